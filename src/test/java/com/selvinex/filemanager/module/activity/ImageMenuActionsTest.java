package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.OpenFileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import frames.FileOpener;

@RunWith(RobolectricTestRunner.class)
public class ImageMenuActionsTest {

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void pick(XfImageActivity activity, int label) {
        activity.menuButton.performClick();
        ViewGroup rows = (ViewGroup) activity.menuView.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (activity.getString(label).equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no menu entry " + activity.getString(label));
    }

    @Test
    public void rotateShareDetailsAndDeleteActOnTheShownFile() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        dir.mkdirs();
        File a = new File(dir, "a.jpg");
        File b = new File(dir, "b.jpg");
        for (File file : new File[]{a, b}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FileOpener.open(main, null, a.getPath(), "a.jpg");
        Intent intent = shadowOf(main).getNextStartedActivity();
        XfImageActivity activity = Robolectric.buildActivity(XfRemoteImageActivity.class, intent).setup().get();
        idleUntil(() -> activity.currentIndex >= 0);

        pick(activity, R.string.ae);
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, new ExifInterface(a.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        pick(activity, R.string.ae);
        assertEquals(ExifInterface.ORIENTATION_ROTATE_180, new ExifInterface(a.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));

        pick(activity, R.string.b4);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(OpenFileProvider.getUriForFile(a), send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));

        pick(activity, R.string.it);
        MaterialDialog details = (MaterialDialog) ShadowDialog.getLatestDialog();
        idleUntil(() -> details.findViewById(R.id.property_file_name) != null);
        assertEquals("a.jpg", ((TextView) details.findViewById(R.id.property_file_name)).getText().toString());
        details.dismiss();

        pick(activity, R.string.ba);
        assertTrue(activity.menuShowing);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !a.exists() && "1 / 1".equals(activity.dirText.getText().toString()));
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals("b.jpg", activity.nameText.getText().toString());
        assertEquals("1 / 1", activity.dirText.getText().toString());
        assertFalse(activity.menuShowing);
    }
}
