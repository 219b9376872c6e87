/*
 * Dialog callback that retries a permission request: it dismisses and drops the activity's current
 * permission dialog, then calls requestFeaturePermissions again with the request code, forced flag
 * and permissions captured at construction.
 */
package frames;

import com.selvinex.filemanager.base.perm.FeaturedPermissionActivity;

public final class PermissionResultCallback implements kotlin.jvm.functions.Function1 {
    public final FeaturedPermissionActivity activity;
    public final int requestCode;
    public final boolean forced;
    public final String[] permissions;

    public PermissionResultCallback(FeaturedPermissionActivity activity, int requestCode, boolean forced, String[] permissions) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.forced = forced;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke(Object alertDialog) {
        FeaturedPermissionActivity activity = this.activity;
        activity.permissionDialog.dismiss();
        // permissionDialog must be non-null on entry; clearing it after dismissing leaves no
        // reference to the closed dialog.
        activity.permissionDialog = null;
        activity.requestFeaturePermissions(this.requestCode, this.forced, this.permissions);
        return null;
    }
}
