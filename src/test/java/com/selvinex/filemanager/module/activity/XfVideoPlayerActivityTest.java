package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.OpenFileProvider;
import com.selvinex.filemanager.base.CustomMediaController;
import com.selvinex.filemanager.ui.view.CustomVideoView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import frames.BaseFragment;
import frames.MenuListView;

/** A video tapped in a file page plays in the video screen, which moves on to the next video of its folder. */
@RunWith(RobolectricTestRunner.class)
public class XfVideoPlayerActivityTest {

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void tappedVideoPlaysSeeksPausesAndMovesToTheNextOne() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Movies");
        assertTrue(dir.mkdirs());
        for (String name : new String[]{"one.mp4", "two.mp4"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'});
            }
        }
        String[] order = dir.list();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openPath(dir.getPath());
        BaseFragment page = (BaseFragment) main.getCurrentFragment();
        int position = page.items.get(0).getName().equals(order[0]) ? 0 : 1;
        RecyclerView list = page.listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(XfVideoPlayerActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<XfVideoPlayerActivity> controller = Robolectric.buildActivity(XfVideoPlayerActivity.class, intent).setup();
        XfVideoPlayerActivity activity = controller.get();
        CustomVideoView video = activity.findViewById(R.id.video);
        TextView title = activity.findViewById(R.id.video_name);
        settle();
        assertEquals(order[0], title.getText().toString());
        assertEquals(Uri.fromFile(new File(dir, order[0])).toString(), shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(View.GONE, activity.findViewById(R.id.load_progress).getVisibility());
        settle();

        video.seekTo(1500);
        controller.pause();
        settle();
        assertFalse(video.isPlaying());
        controller.resume();
        assertEquals(1500, video.getCurrentPosition());

        java.lang.reflect.Field field = XfVideoPlayerActivity.class.getDeclaredField("mediaController");
        field.setAccessible(true);
        View next = ((CustomMediaController) field.get(activity)).getIvNext();
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        settle();
        assertEquals(order[1], title.getText().toString());
        assertEquals(Uri.fromFile(new File(dir, order[1])).toString(), shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        assertEquals(View.GONE, next.getVisibility());
    }

    private static XfVideoPlayerActivity open(Uri uri) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*")
                .setClass(RuntimeEnvironment.getApplication(), XfVideoPlayerActivity.class);
        XfVideoPlayerActivity activity = Robolectric.buildActivity(XfVideoPlayerActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static void clickPositive() {
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
    }

    /** Opens the screen's menu (share, delete, replay) and taps the item of that title. */
    private static void clickMenuItem(XfVideoPlayerActivity activity, int title) throws Exception {
        activity.findViewById(R.id.menu_btn).performClick();
        java.lang.reflect.Field field = XfVideoPlayerActivity.class.getDeclaredField("menuAdapter");
        field.setAccessible(true);
        android.view.ViewGroup rows = (android.view.ViewGroup) ((MenuListView) field.get(activity)).getView();
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(activity.getString(title))) {
                rows.getChildAt(i).performClick();
            }
        }
    }

    /** With the recycle bin on (its default), the video deleted from the menu lies in the bin. */
    @Test
    public void deletedVideoGoesToTheRecycleBin() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "bin.mp4");
        assertTrue(file.createNewFile());
        clickMenuItem(open(Uri.fromFile(file)), R.string.aj);
        clickPositive();
        settle();
        assertEquals(1, frames.RecycleBinFiles.list(null, f -> f.getName().equals("bin.mp4")).size());
    }

    @Test
    public void menuSharesAndDeletesTheVideoAndPlaybackErrorsCloseTheScreen() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        assertTrue(file.createNewFile());
        XfVideoPlayerActivity activity = open(Uri.fromFile(file));
        clickMenuItem(activity, R.string.bd);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(OpenFileProvider.getUriForFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));
        clickMenuItem(activity, R.string.aj);
        clickPositive();
        settle();
        assertFalse(file.exists());
        assertTrue(activity.isFinishing());

        // a file that fails to play: a dialog, and either button closes the screen
        XfVideoPlayerActivity failed = open(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "gone.mp4")));
        shadowOf((CustomVideoView) failed.findViewById(R.id.video)).getOnErrorListener().onError(null, 1, 0);
        assertFalse(failed.isFinishing());
        clickPositive();
        assertTrue(failed.isFinishing());

        // a video of the app's own server on this device goes to the remote player, by its path
        XfVideoPlayerActivity local = open(Uri.parse("http://127.0.0.1:8080/Movies/b.mp4"));
        shadowOf((CustomVideoView) local.findViewById(R.id.video)).getOnErrorListener().onError(null, 1, 0);
        Intent remote = shadowOf(local).getNextStartedActivity();
        assertEquals(XfRemotePlayerActivity.class.getName(), remote.getComponent().getClassName());
        assertEquals("/Movies/b.mp4", remote.getData().toString());
        assertTrue(local.isFinishing());
    }

    @Test
    public void replayFromTheMenuRestartsAVideoThatWasSeekedAndPlayedToTheEnd() throws Exception {
        XfVideoPlayerActivity activity = open(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "clip.mp4")));
        CustomVideoView video = activity.findViewById(R.id.video);
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        video.seekTo(1500);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        clickMenuItem(activity, R.string.aew);
        assertEquals(0, video.getCurrentPosition());
    }
}
