package frames;

import android.view.View;

import com.selvinex.filemanager.module.activity.XfImageActivity;

/**
 * The image viewer's menu button in the title bar: it opens the menu, or closes it when open.
 */
public final class MenuButtonClickListener implements View.OnClickListener {
    public final XfImageActivity activity;

    public MenuButtonClickListener(XfImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showMenu();
    }
}
