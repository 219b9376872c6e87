package frames;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupMenu;

import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.R;

/**
 * A popup over a screen. The main screen's toolbar popups (ToolbarActionListener: 0 the path
 * popup, 1 and 2 the view and sort popups) start from the sort mode and order stored for the shown
 * folder, are busy while they show and tell their listener when they close. A popup given a
 * content view (the video player's menu) shows that view in a panel at the top end of the window
 * and closes on a touch outside it.
 */
public class MenuPopup {
    /** Told when a popup with a content view closes. */
    public interface OnDismissListener {
        void onDismiss();
    }

    public final Context context;
    public final MainActivity activity;
    public final boolean cloudPath;
    public final boolean compact;
    public final int type;
    public final DisplaySettings displaySettings = new DisplaySettings();
    public boolean busy;
    public PopupMenu.OnDismissListener listener;
    public WindowManager.LayoutParams layoutParams;
    public Object menuListView;
    private View contentView;
    private OnDismissListener onDismissListener;
    private boolean showing;

    public MenuPopup(Context context, boolean cloudPath, boolean compact) {
        this(context, cloudPath, compact, -1);
    }

    public MenuPopup(Context context, boolean cloudPath, boolean compact, int type) {
        this.context = context;
        this.activity = context instanceof MainActivity ? (MainActivity) context : null;
        this.cloudPath = cloudPath;
        this.compact = compact;
        this.type = type;
        BaseFileFragment fragment = activity != null ? activity.getCurrentFragment() : null;
        if (fragment != null) {
            FolderDisplayConfig config = FolderDisplayStore.load(fragment.getRootPath());
            displaySettings.sortMode = config.sortMode;
            displaySettings.sortOrder = config.sortOrder;
        }
    }

    /** The panel's window: wrapped to its content at the top end, closing on a touch outside. */
    protected void initLayoutParams() {
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.END;
    }

    public void setMenuListView(Object menuListView) {
        this.menuListView = menuListView;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (contentView != null) {
            initLayoutParams();
            contentView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            });
            context.getSystemService(WindowManager.class).addView(contentView, layoutParams);
            showing = true;
            return;
        }
        View anchor = activity.findViewById(R.id.toolbar);
        PopupMenu menu = new PopupMenu(activity, anchor != null ? anchor : activity.getWindow().getDecorView(), Gravity.END);
        busy = true;
        if (type == 0) {
            // The path popup offers the sort modes of the sort dialog (FeatureListFragment.OPTIONS)
            // and the two orders; a choice is kept in displaySettings, which its listener saves.
            int[] labels = {R.string.d3, R.string.d2, R.string.d1, R.string.sort_ascending, R.string.sort_descending};
            for (int i = 0; i < labels.length; i++) {
                menu.getMenu().add(0, i, i, labels[i]);
            }
            menu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() < 3) {
                    displaySettings.sortMode = item.getItemId();
                } else {
                    displaySettings.sortOrder = item.getItemId() - 3;
                }
                return true;
            });
        }
        menu.setOnDismissListener(popupMenu -> {
            busy = false;
            if (listener != null) {
                listener.onDismiss(popupMenu);
            }
        });
        menu.show();
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        context.getSystemService(WindowManager.class).removeView(contentView);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
