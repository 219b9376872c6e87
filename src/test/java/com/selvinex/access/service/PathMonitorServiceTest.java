package com.selvinex.access.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.selvinex.access.monitor.FileMonitorTest;
import com.selvinex.access.monitor.KeepAliveWorksTest;

import frames.MediaStoreObserver;

import java.io.File;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PathMonitorServiceTest {

    /** The system's media store, the host's part: one files table that tells its changes. */
    public static class MediaStoreProvider extends ContentProvider {
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT)");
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
}
