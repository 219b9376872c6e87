package frames;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The image viewer's thumbnail strip: one square thumbnail per catalog item, the selected one
 * framed; a tap hands the item's position to onClick.
 */
public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MediaCatalog source;
    public final Function1<Integer, Unit> onClick;
    /**
     * The count shown; the viewer sets it again from source after a delete.
     */
    public int itemCount;
    public int selectedIndex;

    public GalleryAdapter(MediaCatalog source, Function1<Integer, Unit> onClick) {
        this.source = source;
        this.onClick = onClick;
        this.itemCount = source.getCount();
    }

    /**
     * Moves the frame to position, redrawing the old and the new thumbnail.
     */
    public void select(int position) {
        int old = selectedIndex;
        selectedIndex = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        ImageView thumb = new ImageView(parent.getContext());
        thumb.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int frame = size / 16;
        thumb.setPadding(frame, frame, frame, frame);
        return new RecyclerView.ViewHolder(thumb) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView thumb = (ImageView) holder.itemView;
        thumb.setBackgroundColor(position == selectedIndex ? Color.WHITE : Color.TRANSPARENT);
        thumb.setOnClickListener(v -> onClick.invoke(holder.getAdapterPosition()));
        GalleryItem item = source.getItem(position);
        if (item != null) {
            Glide.with(thumb).load(item.getUri()).into(thumb);
        }
    }
}
