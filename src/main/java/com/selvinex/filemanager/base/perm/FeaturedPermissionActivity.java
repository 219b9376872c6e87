package com.selvinex.filemanager.base.perm;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selvinex.filemanager.base.BaseActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that need runtime permissions for a feature: asks for those of the given
 * permissions that are not granted yet, and keeps the dialog that explains them while it shows.
 */
public class FeaturedPermissionActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    public MaterialDialog permissionDialog;
    public boolean permissionDialogShowing;

    /** Asks the system for those of the permissions that are not granted yet. */
    public void requestFeaturePermissions(int requestCode, boolean forced, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        }
    }
}
