/*
 * Single-method callback given a view and an lq8, returning an lq8.
 */
package frames;

import android.view.View;

/**
 * 窗口插入监听器
 */
public interface WindowInsetsListener {
    androidx.core.view.WindowInsetsCompat applyWindowInsets(View v, androidx.core.view.WindowInsetsCompat insets);
}
