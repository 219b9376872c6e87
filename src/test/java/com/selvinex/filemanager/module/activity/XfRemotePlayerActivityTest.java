package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.ui.view.CustomVideoView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The remote player against a small HTTP server on this machine, which serves one audio file of 1.5 MiB: playback starts once 1 MiB is cached. */
@RunWith(RobolectricTestRunner.class)
public class XfRemotePlayerActivityTest {
    private final byte[] media = new byte[1536 * 1024];
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private File cacheFile;

    @Before
    public void startServer() throws Exception {
        System.arraycopy("RIFF".getBytes(), 0, media, 0, 4);
        for (int i = 44; i < media.length; i++) {
            media[i] = (byte) i;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            boolean found = exchange.getRequestURI().getPath().equals("/media/clip.wav");
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.getResponseHeaders().add("Content-Length", String.valueOf(media.length));
            exchange.sendResponseHeaders(found ? 200 : 404, head || !found ? -1 : media.length);
            if (found && !head) {
                exchange.getResponseBody().write(media);
            }
            exchange.close();
        });
        server.start();
        cacheFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloadingMedia.dat");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ActivityController<XfRemotePlayerActivity> open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XfRemotePlayerActivity.class)
                .setData(Uri.parse("http://localhost:" + server.getAddress().getPort() + path));
        ActivityController<XfRemotePlayerActivity> controller = Robolectric.buildActivity(XfRemotePlayerActivity.class, intent).setup();
        return controller;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void streamsRemoteFileIntoCacheAndPlaysIt() throws Exception {
        ActivityController<XfRemotePlayerActivity> controller = open("/media/clip.wav");
        CustomVideoView video = controller.get().findViewById(R.id.video);
        await(() -> cacheFile.length() == media.length && video.isPlaying());
        assertArrayEquals(media, Files.readAllBytes(cacheFile.toPath()));
        assertEquals(cacheFile.getAbsolutePath(), shadowOf(video).getVideoPath());
        // the finished download reloads the whole file, from the position reached
        Thread.sleep(500);
        await(video::isPlaying);

        video.seekTo(1500);
        controller.pause();
        assertFalse(video.isPlaying());
        video.seekTo(0);
        controller.resume();
        assertTrue(video.isPlaying());
        assertEquals(1500, video.getCurrentPosition());

        controller.pause().stop().destroy();
        assertFalse(cacheFile.exists());
    }

    @Test
    public void afterTheDownloadOnlyAnUnsupportedFormatErrorShowsADialog() throws Exception {
        ActivityController<XfRemotePlayerActivity> controller = open("/media/clip.wav");
        CustomVideoView video = controller.get().findViewById(R.id.video);
        await(() -> cacheFile.length() == media.length && video.isPlaying());
        Thread.sleep(500);
        await(video::isPlaying);
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        shadowOf(video).getOnErrorListener().onError(null, 1, -1);
        ShadowLooper.idleMainLooper();
        assertEquals(shown, ShadowDialog.getLatestDialog());
        shadowOf(video).getOnErrorListener().onError(null, 1, -15);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(controller.get().getString(R.string.abc), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void unsupportedAndMissingFilesShowTheirErrorAndCloseOnOk() throws Exception {
        XfRemotePlayerActivity notMedia = open("/media/notes.txt").get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(notMedia.getString(R.string.abc), shadowOf(dialog).getMessage().toString());
        assertEquals(0, requests.get());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(notMedia.isFinishing());

        XfRemotePlayerActivity missing = open("/media/gone.mp4").get();
        await(() -> ShadowDialog.getLatestDialog() != dialog);
        AlertDialog streamError = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(missing.getString(R.string.abb), shadowOf(streamError).getMessage().toString());
        assertFalse(cacheFile.exists());
    }
}
