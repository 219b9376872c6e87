/*
 * Row holder that shows up to four file thumbnails from a ThumbnailGroup in a horizontal strip.
 * measureThumbnails fixes a square size that fits four across the screen, createItemView adds
 * hidden slot views of that size, and bind fills the slots, making each bound slot visible and
 * wiring its checkbox and click handler. Checkbox state is read from and written back to each
 * ThumbnailFile through the listeners.
 */
package frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.esuper.file.explorer.R;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileThumbnailAdapter extends ThumbnailRowHolder {

    public int thumbnailSize;

    @Override
    public final void bind(Object item) {
        super.bind(item);
        ThumbnailGroup group = (ThumbnailGroup) item;
        CopyOnWriteArrayList items = group.items;
        // At most four items are shown; a group of six gives count 4.
        boolean capped = items.size() > 4;
        int count = 4;
        if (capped) {
            count = 4;
        } else {
            count = items.size();
        }

        // Show at most four thumbnails, filling the slots from the last one down to the first.
        switch (count - 1) {
            case 0:
                break;
            case 1:
                bindItem(group, 1, this.secondView);
                break;
            case 2:
                bindItem(group, 2, this.thirdView);
                bindItem(group, 1, this.secondView);
                break;
            case 3:
                bindItem(group, 3, this.fourthView);
                bindItem(group, 2, this.thirdView);
                bindItem(group, 1, this.secondView);
                break;
            default:
                return;
        }
        // Every non-empty group reaches this line, so the first slot is always bound last.
        bindItem(group, 0, this.firstView);
    }

    @Override
    public final void measureThumbnails(View view) {
        // The dimension is an upper bound that the screen-width check below may shrink.
        this.thumbnailSize = this.context.getResources().getDimensionPixelSize(R.dimen.ge);
        int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // Width left for each of four thumbnails once margins and spacing are taken off.
        int available = (screenWidth - this.context.getResources().getDimensionPixelSize(R.dimen.ez) - this.context.getResources().getDimensionPixelSize(R.dimen.ez) - this.context.getResources().getDimensionPixelSize(R.dimen.fh) - this.context.getResources().getDimensionPixelSize(R.dimen.fh) - this.context.getResources().getDimensionPixelSize(R.dimen.f8) - this.context.getResources().getDimensionPixelSize(R.dimen.f8) - this.context.getResources().getDimensionPixelSize(R.dimen.fh) * 3) / 4;
        boolean smaller = available < this.thumbnailSize;
        // Example: a 300 px dimension against 240 px available clamps to 240, so four thumbnails
        // still fit.
        if (smaller) {
            this.thumbnailSize = available;
        }
        // thumbnailSize is set before calling super, so anything the superclass does with it sees
        // the clamped value.
        super.measureThumbnails(view);
    }

    @Override
    public final View createItemView() {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.i5, null);
        // Square layout params use the size settled in measureThumbnails.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.thumbnailSize, this.thumbnailSize);
        params.setMarginEnd(this.context.getResources().getDimensionPixelSize(R.dimen.fh));
        params.gravity = 8388627;
        // Slots start hidden; bindItem makes a slot visible only when it holds an item.
        itemView.setVisibility(8);
        this.container.addView(itemView, params);
        return itemView;
    }

    @Override
    public final void setHorizontalOrientation() {
        this.container.setOrientation(0);
    }

    public final void bindItem(ThumbnailGroup group, int index, View itemView) {
        // index must be below the group's size; bind only asks for indexes under count.
        ThumbnailFile file = (ThumbnailFile) group.items.get(index);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.img);
        CompoundButton checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        FileEntry entry = new RecycleItem(null, new File(file.path), false, -1L);
        int fileType = FileNameUtils.getFileType(file.path);
        boolean known = FileNameUtils.isKnownType(fileType);
        // Types FileNameUtils does not recognise get the fallback value 65552 as their sort order.
        int sortOrder = 65552;
        if (known) {
            sortOrder = fileType;
        }
        entry.sortOrder = sortOrder;
        // The icon resource is looked up from the entry after its sort order is set.
        ThumbnailLoader.load(entry, imageView, FileIconProvider.getIconResId(entry));
        // Removing the old listener first stops setChecked from firing a handler tied to a
        // previously bound file.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(file.checked);
        checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(file, group, 1));
        imageView.setOnClickListener(new ThumbnailClickListener(this, file, group));
        itemView.setVisibility(0);
    }

    public FileThumbnailAdapter(Context context, int layoutType) {
        super(context, layoutType);
    }
}
