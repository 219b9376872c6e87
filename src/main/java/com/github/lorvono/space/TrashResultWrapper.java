/*
 * Holds a BaseTrashCleanFragment reference as a TrashCleanCallback: once the clean is done it
 * stores the freed size on the fragment, closes its dialogs and queues the result on the UI
 * handler (TimerUpdateTask: the counter to zero after one second, the result after two).
 */
package com.github.lorvono.space;

import android.os.Handler;

import frames.ThreadUtils;
import frames.TimerUpdateTask;
import frames.TrashCleanCallback;

public final class TrashResultWrapper implements TrashCleanCallback {

    public final BaseTrashCleanFragment target;

    public TrashResultWrapper(BaseTrashCleanFragment target) {
        this.target = target;
    }

    @Override
    public final void onCleanFinished(long j) {
        BaseTrashCleanFragment baseTrashCleanFragment = this.target;
        baseTrashCleanFragment.totalSize = j;
        if (baseTrashCleanFragment.loadingDialog != null) {
            baseTrashCleanFragment.loadingDialog.dismiss();
        }
        if (baseTrashCleanFragment.alertDialog != null) {
            baseTrashCleanFragment.alertDialog.dismiss();
        }
        Handler handler = ThreadUtils.mainHandler;
        if (handler != null) {
            handler.postDelayed(new TimerUpdateTask(this, 0), 1000L);
            handler.postDelayed(new TimerUpdateTask(this, 1), 2000L);
        }
    }

}
