/*
 * Tints the status bar with a color darkened by an alpha value. On Lollipop and later it sets the
 * window's status bar color; on KitKat it makes the bar translucent and places a StatusBarView of
 * status-bar height under it. The drawer variant inserts such a view at the top of the drawer's
 * main child and adds or recolors a black overlay in the activity content. Views are found by
 * position and StatusBarView type, so repeated calls recolor rather than stack.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class StatusBarUtils {

    private static void applyScrimOverlay(Activity activity, int alpha) {
        final ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        // Any second child of the content view is treated as the overlay and recolored, whatever
        // its type; otherwise a new overlay view is appended.
        if (contentView.getChildCount() > 1) {
            contentView.getChildAt(1).setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            contentView.addView(createDimView(activity, alpha));
        }
    }

    private static int blendColor(int cl, int alpha) {
        // Scales each channel of cl toward black by alpha and returns it fully opaque; cl's own
        // alpha is ignored. Example: cl 0xFF8040, alpha 51 gives percent 0.8 and channels 204,
        // 102, 51, so 0xFFCC6633; alpha 0 keeps the color, 255 gives black.
        float percent = 1f - alpha / 255f;
        int red = (int) (((cl >> 16) & 0xFF) * percent + 0.5);
        int green = (int) (((cl >> 8) & 0xFF) * percent + 0.5);
        int blue = (int) ((cl & 0xFF) * percent + 0.5);
        return 0xFF << 24 | red << 16 | green << 8 | blue;
    }

    private static StatusBarView createScrimView(Activity activity, int color) {
        StatusBarView statusBarView = new StatusBarView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(color);
        return statusBarView;
    }

    private static StatusBarView createBlendedView(Activity activity, int cl, int alpha) {
        StatusBarView statusBarView = new StatusBarView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColor(cl, alpha));
        return statusBarView;
    }

    private static StatusBarView createDimView(Activity activity, int alpha) {
        StatusBarView statusBarView = new StatusBarView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        return statusBarView;
    }

    private static int getStatusBarHeight(Context context) {
        // Looks the height up by name among the platform's dimensions; if the name is missing,
        // getIdentifier returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static void setTranslucentStatus(Activity activity, int bgColor, int alpha) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(bgColor, alpha));
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            int count = decorView.getChildCount();
            // Reuses the last decor child when it is a StatusBarView, so repeated calls only
            // recolor it.
            if (count > 0 && decorView.getChildAt(count - 1) instanceof StatusBarView) {
                decorView.getChildAt(count - 1).setBackgroundColor(blendColor(bgColor, alpha));
            } else {
                decorView.addView(createBlendedView(activity, bgColor, alpha));
            }
            // Makes the content inset below the now translucent status bar rather than drawing
            // under it.
            resetContentInsets(activity);
        }
    }

    public static void setDrawerStatusBar(Activity activity, ViewGroup drawerLayout, int bgColor, int alpha) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) return;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Transparent, so the view inserted into the drawer's main child shows through as the
            // status bar color.
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        final ViewGroup rootView = (ViewGroup) drawerLayout.getChildAt(0);
        if (rootView.getChildCount() > 0 && rootView.getChildAt(0) instanceof StatusBarView) {
            rootView.getChildAt(0).setBackgroundColor(blendColor(bgColor, alpha));
        } else {
            rootView.addView(createScrimView(activity, bgColor), 0);
        }

        // Outside a LinearLayout the inserted view does not push its sibling down, so child 1 is
        // padded by the status bar height instead.
        if (!(rootView instanceof LinearLayout) && rootView.getChildAt(1) != null) {
            rootView.getChildAt(1).setPadding(0, getStatusBarHeight(activity), 0, 0);
        }

        final ViewGroup rootView1 = (ViewGroup) drawerLayout.getChildAt(1);
        // Turns off system-window fitting on the drawer and both its children so the system does
        // not add its own insets on top of the manual padding.
        drawerLayout.setFitsSystemWindows(false);
        rootView.setFitsSystemWindows(false);
        rootView.setClipToPadding(true);
        rootView1.setFitsSystemWindows(false);

        applyScrimOverlay(activity, alpha);
    }

    private static void resetContentInsets(Activity activity) {
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup content = (ViewGroup) parent.getChildAt(0);
        content.setFitsSystemWindows(true);
        content.setClipToPadding(true);
    }

    /**
     * Empty marker subclass; the instanceof checks use it to find views this class added.
     */
    public static class StatusBarView extends View {
        public StatusBarView(Context context) {
            super(context);
        }
    }
}
