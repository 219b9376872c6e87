/*
 * Each click on the menu item starts the XfHideActivity menu-item coroutine in the activity's
 * lifecycle scope, so the work is cancelled if the activity is destroyed. The click handler then
 * returns false.
 */
package com.selvinex.filemanager.module.activity;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import frames.Checks;

import java.util.Objects;

public final class HideMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final XfHideActivity activity;

    public HideMenuItemClickListener(XfHideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(@NonNull MenuItem menuItem) {
        Objects.requireNonNull(menuItem);
        XfHideActivity activity = this.activity;
        Checks.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, null, new XfHideActivity$getMenuList$1$onMenuItemClick$1(activity, null), 3);
        return false;
    }
}
