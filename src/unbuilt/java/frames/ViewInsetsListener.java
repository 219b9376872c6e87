package frames;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class ViewInsetsListener implements View.OnApplyWindowInsetsListener {
    public WindowInsetsWrapper lastInsets;
    public final WindowInsetsListener listener;
    public final View view;

    public ViewInsetsListener(View view, WindowInsetsListener windowInsetsListener) {
        this.view = view;
        this.listener = windowInsetsListener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsWrapper toWindowInsetsCompat = WindowInsetsWrapper.ofAttachedView(windowInsets, view);
        if (Build.VERSION.SDK_INT < 30) {
            ViewInsetsCompat.notifyInsetsCallback(windowInsets, this.view);
            if (toWindowInsetsCompat.equals(this.lastInsets)) {
                return this.listener.applyWindowInsets(view, toWindowInsetsCompat).toWindowInsets();
            }
        }
        this.lastInsets = toWindowInsetsCompat;
        WindowInsetsWrapper applyWindowInsets = this.listener.applyWindowInsets(view, toWindowInsetsCompat);
        if (Build.VERSION.SDK_INT >= 30) {
            return applyWindowInsets.toWindowInsets();
        }
        WeakHashMap weakHashMap = ViewTags.viewMap;
        ViewCompatHelper.requestInsets(view);
        return applyWindowInsets.toWindowInsets();
    }
}
