/*
 * Base activity for settings screens. The ActionBar home button acts like Back. On every start,
 * one color resolved from a theme attribute fills the ActionBar background and the status bar.
 */
package com.selvinex.filemanager.base;

import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;

import com.esuper.file.explorer.R;

import frames.ThemeUtils;
import androidx.appcompat.app.ActionBar;

/**
 * 设置类页面的 Activity 基类：处理 ActionBar 返回键，并用 {@link R.attr#hw} 解析出的颜色
 * 填充 ActionBar 背景与状态栏。
 */
public class BaseSettingsActivity extends BaseActivity {

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Goes through the back dispatcher, so any registered back callbacks run before the
            // default back handling.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 用主题属性颜色填充 ActionBar 背景和状态栏。
        ActionBar actionBar = getSupportActionBar();
        // Resolved again on every onStart, so a theme change shows up the next time the screen
        // becomes visible.
        int background = ThemeUtils.resolveColor(this, R.attr.hw);
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(background));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.a3n);
        }
        // Applied even when there is no ActionBar.
        getWindow().setStatusBarColor(background);
    }
}
