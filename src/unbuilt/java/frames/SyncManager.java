/*
 * Holds the collaborators of a sync component: three task caches, fetch, scheduling and storage
 * helpers, a listener registry, an executor and a logger. It offers listener registration and
 * suspension of fetching, both done under the registry's monitor. A static helper turns a JSON
 * array of objects into a list of string maps.
 */
package frames;

import android.content.Context;
import android.os.Build;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SyncManager {
    public final TaskCache primaryStore;
    public final TaskCache secondaryStore;
    public final TaskCache tertiaryStore;
    public final ConfigFetchCore clock;
    public final ConfigScheduler scheduler;
    public final ConfigStorageCache transport;
    public final GoogleDriveManager listeners;
    public final ExecutionContext logger;

    /**
     * Each object becomes a HashMap from key to getString value, and array order is kept. An empty
     * array gives an empty list. An element that is not an object makes getJSONObject throw
     * JSONException, which aborts the whole parse.
     */
    public static ArrayList parseJsonRows(JSONArray jsonArray) throws JSONException{
        ArrayList row  = new ArrayList<HashMap<String,String>>();
        int i = 0;
        while(true){
            if(i<jsonArray.length()){
                HashMap jsonRow = new HashMap<String,String>();
                JSONObject data = jsonArray.getJSONObject(i);
                Iterator keys = data.keys();
                while(keys.hasNext()){
                    String key = (String)keys.next();
                    String value = data.getString(key);
                    jsonRow.put(key,value);
                }
                row.add(jsonRow);
                ++i;
                continue;
            }
            return row;
        }
    }

    /**
     * The set is insertion-ordered, so listeners keep the order they were added in, and adding a
     * duplicate changes nothing. flush runs while the monitor is still held. The result wraps kind
     * 6 together with the registry and the listener.
     */
    public final CipherResult addListener(ConfigListener configListener) {
        GoogleDriveManager googleDriveManager = this.listeners;
        synchronized (googleDriveManager) {
            ((LinkedHashSet) googleDriveManager.listenerSet).add(configListener);
            googleDriveManager.flush();
            return new CipherResult(6, googleDriveManager, configListener);
        }
    }

    public final void setSuspended(boolean suspended) {
        GoogleDriveManager googleDriveManager = this.listeners;
        // Locks are taken in this order: the registry monitor first, then the connection lock. Any
        // other path that takes both must use the same order to avoid deadlock.
        synchronized (googleDriveManager) {
            ConfigFetchConnection configFetchConnection = (ConfigFetchConnection) googleDriveManager.connection;
            synchronized (configFetchConnection.lock) {
                configFetchConnection.suspended = suspended;
                // On API 26 and later, suspending also disconnects any in-flight HTTP connection.
                // On older versions only the flag changes.
                if (Build.VERSION.SDK_INT >= 26 && suspended) {
                    HttpURLConnection httpURLConnection = configFetchConnection.activeConnection;
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
            // Resuming calls flush after the connection lock is released but while the registry
            // monitor is still held.
            if (!suspended) {
                googleDriveManager.flush();
            }
        }
    }

    public final Context context;
    public final SyncConfig config;
    public final Executor executor;

    /**
     * Only stores its arguments. None of them is checked for null.
     */
    public SyncManager(Context context, SyncConfig configValues, Executor executor, TaskCache configCacheClient, TaskCache configCacheClient2, TaskCache configCacheClient3, ConfigFetchCore configFetchHandler, ConfigScheduler configGetParameterHandler, ConfigStorageCache configMetadataClient, GoogleDriveManager googleDriveManager, ExecutionContext logger) {
        this.context = context;
        this.config = configValues;
        this.executor = executor;
        this.primaryStore = configCacheClient;
        this.secondaryStore = configCacheClient2;
        this.tertiaryStore = configCacheClient3;
        this.clock = configFetchHandler;
        this.scheduler = configGetParameterHandler;
        this.transport = configMetadataClient;
        this.listeners = googleDriveManager;
        this.logger = logger;
    }


}
