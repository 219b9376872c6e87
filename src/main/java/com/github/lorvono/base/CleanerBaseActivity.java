/*
 * Base activity for cleaner screens. It picks a dark or light theme before the views are built,
 * colours the status bar from a theme attribute and uses one fixed pair of transition animations.
 * Starting an activity for a result only logs ActivityNotFoundException instead of crashing, and
 * goBack ignores any exception thrown by back handling.
 */
package com.github.lorvono.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.base.perm.FeaturedPermissionActivity;

import frames.BackNavigable;
import com.selvinex.filemanager.module.activity.SettingActivity;

public class CleanerBaseActivity extends FeaturedPermissionActivity implements BackNavigable {

    /**
     * Decides whether finish plays the exit transition; onCreate reads it from the intent extra
     * "extra.has_anim" and keeps false when the extra is absent.
     */
    public boolean animEnabled = false;

    @Override
    public final void finish() {
        super.finish();
        if (animEnabled)
            super.overridePendingTransition(R.anim.r, R.anim.s);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme must come before super.onCreate, or views made during creation would keep the
        // default theme.
        if ("Dark".equals(SettingActivity.getThemeName())) {
            setTheme(R.style.qg);
        } else {
            setTheme(R.style.qi);
        }
        super.onCreate(savedInstanceState);
        animEnabled = getIntent().getBooleanExtra("extra.has_anim", animEnabled);
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is the bit which setStatusBarColor
        // needs before it has any effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        Resources resources = getResources();
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, resourceId holds the colour resource that the attribute points
        // to, and the next line reads it.
        getTheme().resolveAttribute(R.attr.hw, typedValue, true);
        int color = resources.getColor(typedValue.resourceId);
        window.setStatusBarColor(color);
    }

    /**
     * Ignores the animations passed in and always applies the same pair, so callers cannot pick
     * other transitions.
     */
    @Override
    public final void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.r, R.anim.s);
    }


    @Override
    public void goBack() {
        try {
            this.onBackPressed();
        } catch (Exception e) {

        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        try {
            super.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        try {
            super.startActivityForResult(intent, requestCode, options);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


}
