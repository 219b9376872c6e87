package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.time.Duration;

import frames.FileOpener;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Writes the pictures in Pictures, opens the shown one from the file list and waits for the viewer to show it. */
    private static XfImageActivity open(String shown, Bitmap.CompressFormat format, String... names) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        dir.mkdirs();
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(format, 90, out);
            }
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FileOpener.open(main, null, new File(dir, shown).getPath(), shown);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ResolveInfo viewer = main.getPackageManager().resolveActivity(intent, 0);
        assertEquals(XfRemoteImageActivity.class.getName(), viewer.activityInfo.name);
        XfImageActivity activity = Robolectric.buildActivity(XfRemoteImageActivity.class, intent).setup().get();
        idleUntil(() -> activity.currentIndex >= 0);
        return activity;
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
    public void openAnImageShowsItWithItsSiblings() throws Exception {
        XfImageActivity activity = open("b.png", Bitmap.CompressFormat.PNG, "a.png", "b.png");
        assertEquals("b.png", activity.nameText.getText().toString());
        assertEquals("2 / 2", activity.dirText.getText().toString());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(2, activity.viewPager.getAdapter().getItemCount());
        assertEquals(2, activity.galleryPreview.getAdapter().getItemCount());
    }

    @Test
    public void swipeSlideshowAndControlsHideAfterTheDelay() throws Exception {
        XfImageActivity activity = open("a.png", Bitmap.CompressFormat.PNG, "a.png", "b.png", "c.png");
        assertEquals("1 / 3", activity.dirText.getText().toString());

        // A swipe to the left turns to the next image
        activity.viewPager.beginFakeDrag();
        activity.viewPager.fakeDragBy(-activity.viewPager.getWidth() * 0.8f);
        activity.viewPager.endFakeDrag();
        idle(1000);
        assertEquals("b.png", activity.nameText.getText().toString());
        assertEquals("2 / 3", activity.dirText.getText().toString());

        // A tap on the image shows the controls, which hide by themselves three seconds later
        RecyclerView pages = (RecyclerView) activity.viewPager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.VISIBLE, activity.imageTitleBar.getVisibility());
        idle(2000);
        assertEquals(View.VISIBLE, activity.imageBottomBar.getVisibility());
        idle(1500);
        assertEquals(View.INVISIBLE, activity.imageTitleBar.getVisibility());
        assertEquals(View.INVISIBLE, activity.imageBottomBar.getVisibility());

        // The slideshow, started from the menu, turns to the next image by itself
        pick(activity, R.string.ajq);
        idle(3000);
        assertEquals("2 / 3", activity.dirText.getText().toString());
        idle(3000);
        assertEquals("c.png", activity.nameText.getText().toString());
        assertEquals("3 / 3", activity.dirText.getText().toString());
    }

    @Test
    public void rotateShareDetailsAndDeleteActOnTheShownFile() throws Exception {
        XfImageActivity activity = open("a.jpg", Bitmap.CompressFormat.JPEG, "a.jpg", "b.jpg");
        File a = new File(Environment.getExternalStorageDirectory(), "Pictures/a.jpg");
        File b = new File(Environment.getExternalStorageDirectory(), "Pictures/b.jpg");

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
