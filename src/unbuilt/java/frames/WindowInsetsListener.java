/*
 * Single-method callback given a view and an lq8, returning an lq8.
 */
package frames;

import android.view.View;

/**
 * 窗口插入监听器
 */
public interface WindowInsetsListener {
    lq8 applyWindowInsets(View v, lq8 insets);
}
