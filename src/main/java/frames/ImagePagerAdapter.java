package frames;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvinex.filemanager.module.activity.XfImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The image viewer's pages: one full-screen image per catalog item, with stable ids so that a
 * delete moves the pager to the right neighbour. A tap on a page shows or hides the controls.
 */
public final class ImagePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final XfImageActivity activity;
    public List<Long> itemIds = new ArrayList<>();
    /**
     * The viewer's hidden mode (XfImageActivity.hiddenMode).
     */
    public boolean mode;
    public MediaCatalog catalog;

    public ImagePagerAdapter(XfImageActivity activity) {
        this.activity = activity;
        setHasStableIds(true);
    }

    public static long itemIdOf(GalleryItem item, int position) {
        String path = item == null ? null : item.getPath();
        return path == null ? position : path.hashCode();
    }

    /**
     * Takes the ids again from the catalog, after items left it.
     */
    public void reload() {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < catalog.getCount(); i++) {
            ids.add(itemIdOf(catalog.getItem(i), i));
        }
        itemIds = ids;
    }

    @Override
    public long getItemId(int position) {
        return itemIds.get(position);
    }

    @Override
    public int getItemCount() {
        return itemIds.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView page = new ImageView(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.setOnClickListener(v -> {
            if (activity.controlsVisible) {
                activity.hideControls();
            } else {
                activity.showControls();
                activity.scheduleAutoHide();
            }
        });
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GalleryItem item = catalog.getItem(position);
        if (item != null) {
            Glide.with(holder.itemView).load(item.getUri()).into((ImageView) holder.itemView);
        }
    }
}
