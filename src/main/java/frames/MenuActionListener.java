package frames;

import android.app.AlertDialog;
import android.media.ExifInterface;
import android.view.MenuItem;
import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.activity.XfImageActivity;
import com.selvinex.filemanager.module.details.DetailsDialog;

import java.io.IOException;

/**
 * An entry of the image viewer's menu, by kind, on the current image: 0 deletes it once confirmed,
 * 1 shows its details, 2 turns it a quarter clockwise (its EXIF orientation), 3 shares it, and 5
 * starts the slideshow, or stops it while it runs (the entry's label says which). Every entry
 * closes the menu.
 */
public final class MenuActionListener implements MenuItem.OnMenuItemClickListener {
    public final XfImageActivity activity;
    public final int kind;

    public MenuActionListener(XfImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        GalleryItem current = activity.currentIndex < 0 ? null : activity.imageAdapter.getItem(activity.currentIndex);
        if (kind == 5) {
            if (activity.slideshowController.running) {
                activity.slideshowController.running = false;
                activity.slideshowController.stop();
            } else {
                activity.slideshowController.restartAt(activity.currentIndex);
            }
        } else if (current == null) {
            // Nothing is shown yet, so there is nothing to act on.
        } else if (kind == 0) {
            // While the question is open the slideshow holds; the TaskThread deletes the file and
            // refreshes the viewer, and closing the question lets the slideshow go on.
            ImageMenuHandler handler = new ImageMenuHandler(activity);
            activity.menuShowing = true;
            new AlertDialog.Builder(activity)
                    .setTitle(current.getDisplayName())
                    .setPositiveButton(R.string.ba, (dialog, which) -> new TaskThread(8, handler, current).start())
                    .setNegativeButton(R.string.m8, null)
                    .setOnDismissListener(new DismissDispatcher(handler, current))
                    .show();
        } else if (kind == 1) {
            new DetailsDialog(activity, current.getPath(), false).show();
        } else if (kind == 2) {
            try {
                ExifInterface exif = new ExifInterface(current.getPath());
                int turned;
                switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        turned = ExifInterface.ORIENTATION_ROTATE_180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        turned = ExifInterface.ORIENTATION_ROTATE_270;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        turned = ExifInterface.ORIENTATION_NORMAL;
                        break;
                    default:
                        turned = ExifInterface.ORIENTATION_ROTATE_90;
                }
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(turned));
                exif.saveAttributes();
                activity.pageChangeListener.notifyItemChanged(activity.currentIndex);
            } catch (IOException e) {
                ToastUtils.show(activity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT);
            }
        } else if (kind == 3) {
            ShareHelper.shareFile(activity, current.getPath());
        }
        activity.hideMenu(activity.menuView);
        return true;
    }
}
