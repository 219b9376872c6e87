/*
 * Defers one int-valued call onto one of many unrelated targets. A constructor stores a target, an
 * int value and a kind, and run switches on kind to cast the target and hand the value on. Kinds 0
 * to 16 each expect a distinct target type, and any other kind falls to the default branch, which
 * passes value + 1. The specialised constructors fix the kind for their target type. A caller of
 * the generic constructor must pair the kind with a target of the matching runtime type, or the
 * cast in run throws ClassCastException.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.github.lorvono.space.BaseTrashCleanFragment;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.tiktok.appevents.TTAppEventLogger;

import io.appmetrica.analytics.impl.Ha;

public final class DelayedRunnable implements Runnable {
    /**
     * Selects the branch in run and must match the runtime type of target.
     */
    public final int kind;
    /**
     * The int delivered to the target; its meaning depends on the branch (focus change, result
     * code, index or percentage).
     */
    public final int value;
    public final Object target;

    /**
     * Generic constructor with the argument order target, value, kind.
     */
    public DelayedRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        int i = this.value;
        Object obj = this.target;
        switch (this.kind) {
            // Passes value to the dispatcher's listener as an audio focus change.
            case 0:
                ((AudioFocusDispatcher) obj).listener.onAudioFocusChange(i);
                return;
            case 1:
                // Queues a playback event for value on the session's listener queue and then
                // flushes the queue with the same value.
                PurchaseMatch purchaseMatch = (PurchaseMatch) obj;
                PlaybackController playbackController = (PlaybackController) purchaseMatch.owner;
                String tag = PlaybackConstants.TAG;
                ListenerQueue listenerQueue = playbackController.session.listenerQueue;
                PlaybackEventTask playbackEventTask = new PlaybackEventTask(i);
                listenerQueue.getClass();
                // checkState throws IllegalStateException unless run executes on the looper of the
                // queue's handler, so this branch must be posted to that thread.
                androidx.media3.common.util.Assertions.checkState(Looper.myLooper() == ((LooperHandler) listenerQueue.handlerWrapper).handler.getLooper());
                listenerQueue.pendingCount++;
                listenerQueue.enqueue(new IndexedRunnable(22, listenerQueue, playbackEventTask));
                Integer lastEventType = (Integer) listenerQueue.lastEventType;
                listenerQueue.flush(i);
                return;
            case 2:
                // Result code -3 shows one message and 0 shows another before restarting
                // MainActivity; any other code shows a third message.
                FtpServerManager ftpServerManager = (FtpServerManager) obj;
                if (i != -3) {
                    if (i == 0) {
                        ToastUtils.show(R.string.ahc);
                        Context context = (Context) ftpServerManager.context;
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("action", "action_recreate");
                        // CLEAR_TOP together with SINGLE_TOP delivers the intent to an existing
                        // MainActivity at the top of the stack instead of creating a second
                        // instance.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                        // When the context is an Activity, it is finished after the restart
                        // request; other contexts are left running.
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                            return;
                        }
                        return;
                    }
                    ToastUtils.show(R.string.ah_);
                    return;
                }
                ToastUtils.show(R.string.a0h);
                return;
            case 3:
                // value indexes the renderer array b_3, so it must lie within that array or
                // ArrayIndexOutOfBoundsException is thrown before event 1033 is sent.
                androidx.media3.exoplayer.a aVar = (androidx.media3.exoplayer.a) obj;
                AnalyticsCollector playbackAnalytics = aVar.x;
                int formatSupport = ((RendererFormatInfo) aVar.b_3[i].e).formatSupport;
                playbackAnalytics.sendEvent(playbackAnalytics.generateEventTime(), 1033, new AnalyticsEvent(6));
                return;
            // Kinds 4, 7, 10 and 12 to 16 pass value straight to the named method of their target
            // type.
            case 4:
                Ha.a((Ha) obj, i);
                return;
            // Passes value to the listener's callback as a permission result.
            case 5:
                ((IadbAppCallback) ((IadbListener) obj).callback).onPermissionResult(i);
                return;
            case 6:
                ((StatusListenerDelegate) obj).onStatus(i);
                return;
            case 7:
                MaxAdPlacer.a((MaxAdPlacer) obj, i);
                return;
            case 8:
                ((Params) obj).update(i);
                return;
            case 9:
                // When q.get() yields null nothing happens; otherwise the view, value and false
                // are passed to C.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                View view = (View) sideSheetBehavior.q.get();
                if (view != null) {
                    sideSheetBehavior.C(view, i, false);
                    return;
                }
                return;
            case 10:
                TTAppEventLogger.a((TTAppEventLogger) obj, i);
                return;
            case 11:
                BaseTrashCleanFragment baseTrashCleanFragment = (BaseTrashCleanFragment) ((TaggedHolder) obj).payload;
                // value is read as a percentage, and the remaining (100 - value) percent of
                // totalSize is shown. For example, value 25 with totalSize 2000 gives 0.75 × 2000
                // = 1500. Dividing by 100.0f keeps the fraction; integer division would give 0.
                float f = ((100 - i) / 100.0f) * baseTrashCleanFragment.totalSize;
                baseTrashCleanFragment.sizeText.setText(BaseTrashCleanFragment.formatSizeNumber(f));
                baseTrashCleanFragment.unitText.setText(BaseTrashCleanFragment.formatSizeUnit(f));
                return;
            case 12:
                com.applovin.impl.adview.a.q((com.applovin.impl.adview.a) obj, i);
                return;
            case 13:
                com.applovin.impl.sdk.j.b((com.applovin.impl.sdk.j.a) obj, i);
                return;
            case 14:
                ((yads.ql) obj).a(i);
                return;
            case 15:
                com.applovin.impl.r2.d((com.applovin.impl.r2) obj, i);
                return;
            case 16:
                ((yads.zd4) obj).a(i);
                return;
            // Any kind outside 0 to 16 lands here and passes value + 1 rather than value.
            default:
                ((ads_mobile_sdk.zm3) obj).c(i + 1);
                return;
        }
    }

    /**
     * Fixes kind 5 and takes the delivered value from the third argument, i2.
     */
    public DelayedRunnable(IadbListener iadbListener, int i, int i2) {
        this.kind = 5;
        this.target = iadbListener;
        this.value = i2;
    }

    /**
     * Fixes kind 3; value is the renderer index that run reads.
     */
    public DelayedRunnable(androidx.media3.exoplayer.a aVar, int i, boolean z) {
        this.kind = 3;
        this.target = aVar;
        this.value = i;
    }

    /**
     * Fixes kind 2; value is the result code that run checks against -3 and 0.
     */
    public DelayedRunnable(int i, FtpServerManager ftpServerManager) {
        this.kind = 2;
        this.value = i;
        this.target = ftpServerManager;
    }
}
