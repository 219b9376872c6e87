/*
 * Watches a content URI and answers a change by scheduling refreshTask on the executor three
 * seconds later. A change arriving within one second of the previous one is dropped, and changes
 * are ignored unless a callback and a non-empty listener list exist. Static fields hold the
 * external files table's largest _id and row count, filled by refreshMediaState and shared by
 * every instance.
 */
package frames;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MediaStoreObserver extends ContentObserver {
  public static String[] dataColumns;
  
  /**
   * Updated on every counted change, even a throttled one. With changes at 0, 600 and 1200 ms,
   * only the first schedules, because each gap to the previous change is under 1000.
   */
  public static long lastChangeTime;
  
  public static long maxId;
  
  public final TaskResult callback;
  
  public final ScheduledTask refreshTask = new ScheduledTask(this, 22);
  
  public static long count;
  
  public final List listeners;
  
  public final Context context;
  
  public final ScheduledThreadPoolExecutor executor;
  
  public final Uri uri;
  
  public MediaStoreObserver(ContextWrapper context, ScheduledThreadPoolExecutor executor, Handler handler, Uri uri, List listeners, TaskResult callback) {
    super(handler);
    this.executor = executor;
    this.context = context;
    this.uri = uri;
    this.listeners = listeners;
    this.callback = callback;
  }
  
  public static Pair queryLatestMediaState(Context context) {
    // Aggregate projections, so one row gives max(_id) then count(_id), returned as Pair(max,
    // count).
    String[] columns = { "max(_id)", "count(_id)" };
    Cursor cursor = null;
    try {
      cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), columns, null, null, null);
      if (cursor != null && cursor.moveToFirst())
        return new Pair(cursor.getLong(0), cursor.getLong(1)); 
    } catch (Exception exception) {
      // Falls through to the empty result below.
    } finally {
      if (cursor != null)
        cursor.close(); 
    } 
    // An exception, a null cursor or an empty cursor all give (0, 0), so callers cannot tell
    // failure from an empty store.
    return new Pair(Long.valueOf(0L), Long.valueOf(0L));
  }
  
  public static void refreshMediaState(Context context) {
    // Resetting to 0 lets the next onChange pass the one-second throttle.
    lastChangeTime = 0L;
    Pair latest = queryLatestMediaState(context);
    maxId = ((Long)latest.first).longValue();
    count = ((Long)latest.second).longValue();
    dataColumns = new String[] { "_data" };
  }
  
  @Override
  public final void onChange(boolean selfChange) {
    // With no callback or no listeners, changes are ignored and lastChangeTime is left as it is.
    if (this.listeners != null && 
      this.callback != null && 
      !this.listeners.isEmpty()) {
      long lastTime = lastChangeTime;
      lastChangeTime = System.currentTimeMillis();
      if (lastChangeTime - lastTime < 1000L)
        return; 
      // Each accepted change schedules another run; earlier scheduled runs are not cancelled.
      this.executor.schedule(this.refreshTask, 3L, TimeUnit.SECONDS);
    } 
  }
}
