package com.selvinex.access.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;
import android.provider.MediaStore;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.selvinex.access.monitor.FileMonitor;
import com.selvinex.access.monitor.FileMonitorTest;
import com.selvinex.access.monitor.KeepAliveWorksTest;

import frames.MediaStoreObserver;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MediaMonitorServicesTest {

    /** The system's media store, the host's part: one files table that tells its changes. */
    public static class MediaStoreProvider extends ContentProvider {
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, date_modified INTEGER, media_type INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query("files", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = db.insert("files", null, values);
            getContext().getContentResolver().notifyChange(uri, null);
            return Uri.withAppendedPath(uri, String.valueOf(id));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    Application app;
    MediaStoreProvider mediaStore;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // WorkManager holds the keep-alive works without running them: these tests are about the services
        Configuration config = new Configuration.Builder().setExecutor(run -> { }).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        KeepAliveWorksTest.killProcess();
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    @After
    public void tearDown() throws Exception {
        KeepAliveWorksTest.killProcess();
        mediaStore.db.close();
    }

    static void addMedia(String path) {
        ContentValues values = new ContentValues();
        values.put("_data", path);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** The started service hears the media store: media added under a watched path reach its callback. */
    @Test
    public void mediaAddedUnderTheStorageReachTheCallback() throws Exception {
        String added = new File(Environment.getExternalStorageDirectory(), "DCIM/new.jpg").getPath();
        addMedia(new File(Environment.getExternalStorageDirectory(), "DCIM/old.jpg").getPath());
        MediaStoreObserver.maxId = -1L;
        PathMonitorService service = Robolectric.buildService(PathMonitorService.class).create().startCommand(0, 1).get();
        FileMonitorTest.await(() -> MediaStoreObserver.maxId == 1L);

        addMedia("/elsewhere/other.jpg");
        addMedia(added);
        shadowOf(Looper.getMainLooper()).idle();
        FileMonitorTest.await(() -> service.callback.data != null);
        assertEquals(Collections.singletonList(added), service.callback.data);
        assertEquals(1, service.callback.code);
    }

    static void assertWatchesTheMediaStore(JobInfo job) {
        assertEquals(UriMonitorService.class.getName(), job.getService().getClassName());
        assertEquals(UriMonitorService.MEDIA_URI, job.getTriggerContentUris()[0].getUri());
        assertEquals(JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS, job.getTriggerContentUris()[0].getFlags());
    }

    /** Monitoring schedules the content job; a media change starts it, and it schedules itself again and ends, unless stopped. */
    @Test
    public void aMediaChangeStartsTheJobWhichWatchesForTheNextOne() throws Exception {
        FileMonitor.start();
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        assertWatchesTheMediaStore(jobs.getPendingJob(2));

        // what JobScheduler does on a change under content://media/: the one-shot job leaves the
        // pending ones and starts with the changed uri
        jobs.cancel(2);
        Uri changed = Uri.parse("content://media/external/images/media/7");
        JobParameters params = JobParameters.class.getConstructor(IBinder.class, String.class, int.class, PersistableBundle.class,
                Bundle.class, ClipData.class, int.class, boolean.class, boolean.class, boolean.class, Uri[].class, String[].class,
                Network.class).newInstance(null, null, 2, null, null, null, 0, false, false, false, new Uri[] {changed},
                new String[] {"media"}, null);
        UriMonitorService service = Robolectric.buildService(UriMonitorService.class).create().get();
        assertTrue(service.onStartJob(params));
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertNull(jobs.getPendingJob(2));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertWatchesTheMediaStore(jobs.getPendingJob(2));
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());

        // a job that the system stops before its delay ends schedules nothing and asks for no retry
        jobs.cancel(2);
        UriMonitorService stopped = Robolectric.buildService(UriMonitorService.class).create().get();
        stopped.onStartJob(params);
        assertFalse(stopped.onStopJob(params));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull(jobs.getPendingJob(2));
        assertFalse(shadowOf(stopped).getIsJobFinished());
    }
}
