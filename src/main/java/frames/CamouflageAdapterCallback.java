/*
 * The camouflage list's link back to its screen: a long tap puts the screen in edit mode through
 * activity, and each change of the selection shows the count and the total size in the edit bar.
 */
package frames;

import com.selvinex.filemanager.module.activity.XfCamouflageActivity;

public final class CamouflageAdapterCallback {
    public final XfCamouflageActivity activity;

    public CamouflageAdapterCallback(XfCamouflageActivity activity) {
        this.activity = activity;
    }

    public final void onSizeChanged(long size) {
        activity.editTitle.setText(String.valueOf(activity.adapter.selectedItems.size()));
        activity.deleteText.setText(SizeFormatter.formatSize(size));
    }
}
