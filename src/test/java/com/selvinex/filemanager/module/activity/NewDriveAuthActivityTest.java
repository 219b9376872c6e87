package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import frames.DriveAuthChromeClient;

@RunWith(RobolectricTestRunner.class)
public class NewDriveAuthActivityTest {

    private NewDriveAuthActivity start(String nettype) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDriveAuthActivity.class);
        intent.putExtra("nettype", nettype);
        return Robolectric.buildActivity(NewDriveAuthActivity.class, intent).setup().get();
    }

    /** The account list's intent opens the sign-in; with no sign-in service it ends unsigned, with no drive, saying so. */
    @Test
    public void signInEndsWithFailureToast() {
        NewDriveAuthActivity activity = start("dropbox");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("dropbox", activity.driveType);
        assertNull(activity.drivePath);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(com.esuper.file.explorer.R.string.nw), ShadowToast.getTextOfLatestToast());
    }

    /** A sign-in page's icon passes the code in its URL on, only while the page shows. */
    @Test
    public void pageIconSendsItsCode() {
        NewDriveAuthActivity activity = start("box");
        List<Object> sent = new ArrayList<>();
        activity.handler = new Handler(Looper.getMainLooper(), message -> sent.add(message.what + ":" + message.obj));
        DriveAuthChromeClient client = new DriveAuthChromeClient(activity);
        activity.webView.loadUrl("https://localhost/?state=1&code=abc");
        client.onReceivedIcon(activity.webView, null);
        activity.authView.setVisibility(View.VISIBLE);
        client.onReceivedIcon(activity.webView, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1:abc"), sent);
    }
}
