package com.selvinex.filemanager.base.perm;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FeaturedPermissionActivityTest {

    @Test
    public void asksOnlyForPermissionsNotGrantedYet() {
        FeaturedPermissionActivity activity = Robolectric.buildActivity(FeaturedPermissionActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.requestFeaturePermissions(7, false, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
    }
}
