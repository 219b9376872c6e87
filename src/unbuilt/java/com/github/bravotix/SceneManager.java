/*
 * A lazily created process-wide singleton that routes scene notifications to display handlers and
 * tracks whether the app process is in the foreground. Building it takes the application from App,
 * creates a SceneRecordStore, gets the PowerManager, registers this object as a
 * ProcessLifecycleOwner observer, and adds notification, popup and window handlers only when the
 * user is not subscribed. dispatchScene hands a notification to every handler that supports its
 * scene type, so for a subscriber the handler list is empty and nothing is shown.
 */
package com.github.bravotix;

import android.app.Application;
import android.content.Context;
import android.os.PowerManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.selvinex.filemanager.App;
import com.selvinex.filemanager.billing.SubscriptionManager;

import frames.SceneNotification;
import frames.WindowSceneHandler;
import frames.SceneRecordStore;
import frames.NotificationSceneHandler;
import frames.PopupSceneHandler;
import frames.SceneHandler;

import java.util.ArrayList;
import java.util.List;

public class SceneManager implements LifecycleObserver {
    private static SceneManager instance;
    private final List<SceneHandler> handlers = new ArrayList<>();
    private final Application appContext;
    private final SceneRecordStore recorder;
    private PowerManager powerManager;
    private boolean started = false;

    public static SceneManager getInstance() {
        if (instance == null) {
            synchronized (SceneManager.class) {
                // The second check inside the lock stops a thread that waited on the lock from
                // replacing an instance that another thread has just built.
                if (instance == null) {
                    instance = new SceneManager();
                }
            }
        }
        return instance;
    }

    private SceneManager() {
        appContext = App.getInstance();
        recorder = new SceneRecordStore(appContext);
        initHandlers();
    }

    private void initHandlers() {
        powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Subscription state is read once, at construction, and the shown code never rebuilds the
        // handler list afterwards.
        if (!SubscriptionManager.getInstance().isSubscribed()) {
            handlers.add(new NotificationSceneHandler(appContext));
            handlers.add(new PopupSceneHandler(appContext));
            handlers.add(new WindowSceneHandler(appContext));
        }
    }

    public Context getContext() {
        return appContext;
    }

    public SceneRecordStore getRecorder() {
        return recorder;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isScreenOn() {
        // isInteractive exists from API 20, KITKAT_WATCH, on; older devices fall back to the
        // deprecated isScreenOn.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT_WATCH) {
            return powerManager.isInteractive();
        } else {
            return powerManager.isScreenOn();
        }
    }

    public void recordEvent(String event) {
        recorder.record(event);
    }

    public void dispatchScene(final SceneNotification notifyData) {
        for (SceneHandler handler : handlers) {
            if (handler.isSupported(notifyData.getScene().getSceneType())) {
                // The handler is set on the notification before handle runs and is overwritten by
                // each later matching handler, so after the loop it holds the last match.
                notifyData.setHandler(handler);
                handler.handle(notifyData);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Process-level ON_START and ON_STOP make started true only while some activity of the app
        // is visible.
        started = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        started = false;
    }
}
