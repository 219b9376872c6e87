/*
 * One object carrying a position serves three roles, each reading its argument differently: invoke
 * treats it as a Session and, only if that session is still its owner's active one with a listener
 * attached, marks the player ready and posts an EventDispatchRunnable with the position; accept
 * seeks a PlayerSession to the position; apply reads the stored last upload time from an
 * SQLiteDatabase and pairs it with the position.
 */
package frames;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

public final class LastUploadCallback implements Action, ConsumerFunction, Invoker {

    public final long position;

    public LastUploadCallback(long position) {
        this.position = position;
    }

    @Override
    public void invoke(Object state) {
        Session session = (Session)state;
        Owner owner = session.owner;
        PlayerListener observer;
        if (session != owner.activeSession || (observer = owner.playerListener) == null) return;

        Player p = (Player)observer.player;
        p.ready = true;

        PurchaseMatch info = p.info;
        Handler h = (Handler)info.handler;
        // With no handler attached nothing is posted, but ready has already been set.
        if (h != null) {
            h.post(new EventDispatchRunnable(info, position));
        }
    }

    @Override
    public void accept(Object state) {
        ((PlayerSession)state).seekTo(position);
    }

    @Override
    public Object apply(Object db) {
        Cursor cc = ((SQLiteDatabase)db).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            Cursor cursor = cc;
            cursor.moveToNext();
            return new UploadState(cursor.getLong(0), position);
        } finally {
            cc.close();
        }
    }

}
