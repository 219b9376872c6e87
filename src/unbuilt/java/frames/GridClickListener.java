/*
 * Click handler for one picture-grid cell. It stores its position as the owner's selected index,
 * then refreshes both grid views, 0 and 1, on every click whichever cell was clicked.
 */
package frames;

import android.view.View;

import com.esuper.file.explorer.R;

public final class GridClickListener implements View.OnClickListener {
    public final int position;
    public final PictureGridPanel owner;

    public GridClickListener(final PictureGridPanel owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        final int position = this.position;
        final PictureGridPanel owner = this.owner;
        // Assigned before the two refresh calls run.
        owner.selectedIndex = position;
        owner.updateGridItem(0, owner.contentView.findViewById(R.id.view_pic_grid1));
        owner.updateGridItem(1, owner.contentView.findViewById(R.id.view_pic_grid2));
    }
}
