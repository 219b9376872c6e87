/*
 * Packs a deferred method call into a Runnable. The opcode picks which of many unrelated actions
 * run performs, target is the object acted on, payload is a second object and arg is an int. Both
 * constructors fill the same four fields and differ only in parameter order. run casts target and
 * payload without checks, so callers must pass the types expected by the chosen opcode, or a
 * ClassCastException follows. Every opcode not listed, including anything above 18, falls to the
 * reward-listener branch. The fields are final, so repeated runs repeat the same action.
 */
package frames;

import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.selvinex.filemanager.module.activity.XfImageActivity;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DeferredCall implements Runnable {
    public final int opcode;
    public final Object target;

    public DeferredCall(Object obj, int i, Object obj2, int i4) {
        this.opcode = i4;
        this.target = obj;
        this.arg = i;
        this.payload = obj2;
    }

    public final int arg;
    public final Object payload;

    @Override // java.lang.Runnable
    public final void run() {
        // The fields are copied to locals once and then used by whichever branch the opcode
        // selects.
        int arg = this.arg;
        Object target = this.target;
        int opcode = this.opcode;
        Object payload = this.payload;

        switch (opcode) {
            case 0:
                ((com.google.common.util.concurrent.c) target).v(arg, (ListenableFuture) payload);
                return;
            case 1:
                FeatureListFragment featureFragment = (FeatureListFragment) target;
                RadioGroup radioGroup = (RadioGroup) payload;
                // arg is the id of the checked radio button. It is mapped to its child position,
                // and selectOption is called only when that position differs from selectedIndex,
                // so re-checking the current option does nothing.
                View findViewById = radioGroup.findViewById(arg);
                int indexOfChild = radioGroup.indexOfChild(findViewById);
                if (indexOfChild != featureFragment.selectedIndex) {
                    featureFragment.selectOption(new FeatureBase(FeatureListFragment.OPTIONS[indexOfChild]), null);
                    return;
                }
                return;
            case 2:
                TextUpdater textUpdater = (TextUpdater) target;
                textUpdater.updateText(arg, (CharSequence) payload);
                return;
            case 3:
                FileCacheManager fileCacheManager = (FileCacheManager) target;
                ScanState scanState = (ScanState) payload;
                CopyOnWriteArrayList copyOnWriteArrayList = fileCacheManager.items;
                if (scanState.active) {
                    // Entries are inserted one after another right behind position arg, which
                    // keeps their order: with arg 4 and three entries they land at 5, 6 and 7.
                    for (int i10 = 0; i10 < scanState.entries.size(); i10++) {
                        copyOnWriteArrayList.add(arg + i10 + 1, scanState.entries.get(i10));
                    }
                } else {
                    // An inactive scan removes each of its entries from the shared list by
                    // equality. In both branches a CacheTask with code 2 is posted afterwards.
                    Iterator it = scanState.entries.iterator();
                    while (it.hasNext()) {
                        ScanState child = (ScanState) it.next();
                        copyOnWriteArrayList.remove(child);
                    }
                }

                DelayedExecutor.post(new CacheTask(fileCacheManager, 2));
                return;
            case 4:
                HomeCornerMarkTracker tracker = (HomeCornerMarkTracker) target;
                IndexedConsumer pendingTaskConsumer = (IndexedConsumer) tracker.pendingTask;
                pendingTaskConsumer.acceptIndexed(arg, payload);
                return;
            case 5:
                IntRange rangeHolder = (IntRange) target;
                int start = rangeHolder.start;
                int end = rangeHolder.end;
                ((RangeCallback) payload).onRange(start, end, arg);
                return;
            case 6:
                CopyOnWriteArraySet<ListenerEntry> copyOnWriteArraySet = (CopyOnWriteArraySet<ListenerEntry>) target;
                ConsumerFunction action = (ConsumerFunction) payload;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // while this loop runs do not change which entries it visits. Entries flagged
                // removed are skipped.
                Iterator<ListenerEntry> iterator = copyOnWriteArraySet.iterator();
                while (iterator.hasNext()) {
                    ListenerEntry listenerEntry = iterator.next();
                    if (!listenerEntry.removed) {
                        // arg -1 means no flag is recorded. Any other value is added to the
                        // entry's notifier before the entry is marked pending and the action is
                        // invoked on its listener.
                        if (arg != -1) {
                            listenerEntry.notifier.add(arg);
                        }
                        listenerEntry.pending = true;
                        action.invoke(listenerEntry.listener);
                    }
                }
                return;
            case 7:
                MaxAdPlacer.b((MaxAdPlacer) target, arg, (Collection) payload);
                return;
            case 8:
                PlaybackHolder playbackHolder = (PlaybackHolder) target;
                Pair<Integer, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId> pair = (Pair<Integer, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId>) payload;
                // The pair carries the window index and the media period of the event, and arg is passed along
                // as the third argument.
                int intValue = pair.first.intValue();
                Object second = pair.second;
                ((androidx.media3.exoplayer.drm.DrmSessionEventListener) playbackHolder.session.listener)
                        .onDrmSessionAcquired(intValue, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) second, arg);
                return;
            case 9:
                ShareHolder shareHolder = (ShareHolder) target;
                String str = (String) payload;
                ShareState shareState = shareHolder.state;
                ShareListener listener = shareState.listener;
                if (listener != null) {

                    // The result string is arg, a dash, then the payload; for example, arg 2 and
                    // "ok" give "2-ok". Nothing is sent when no listener is set.
                    listener.onResult(shareState.key, arg + "-" + str);
                }
                return;
            case 10:
                ((PremiumBilling) target).retryRestore((SubscriptionActivityWrapper) payload, arg + 1);
                return;

            case 11:
                String str2 = (String) payload;
                ArrayList list = (ArrayList) target;
                for (IntStringConsumer callback : (ArrayList<IntStringConsumer>) list) {
                    try {
                        callback.accept(arg, str2);
                    } catch (RuntimeException e) {
                        // a failing callback must not stop the others
                    }
                }
                return;
            case 12:
                LeftTextUpdater leftTextUpdater = (LeftTextUpdater) target;
                TextView textView = (TextView) payload;
                // Both text updaters receive arg minus one, so an arg of 1 becomes 0.
                leftTextUpdater.update(textView, arg - 1);
                return;
            case 13:
                RightTextUpdater rightTextUpdater = (RightTextUpdater) target;
                rightTextUpdater.update((TextView) payload, arg - 1);
                return;
            case 14:
                XfImageActivity activity = (XfImageActivity) target;
                GalleryItem mediaItem = (GalleryItem) payload;
                int DEFAULT_FLAG = XfImageActivity.DEFAULT_FLAG;
                boolean isMotionPhoto = mediaItem.isMotionPhoto();
                // Only whether the media item is a motion photo is passed on, together with arg,
                // to the refresh task posted for the activity.
                DelayedExecutor.post(new ActivityRefreshTask(activity, arg, isMotionPhoto));
                return;
            case 15:
                ToastUtils.show(com.selvinex.filemanager.App.instance, (CharSequence) payload, arg);
                return;
            case 16:
                yads.g03.a((CopyOnWriteArraySet) target, arg, (yads.d03) payload);
                return;
            case 17:
                com.vungle.ads.internal.util.i.a((com.vungle.ads.internal.util.j) target, (Bitmap) payload, arg);
                return;
            case 18:
                com.applovin.impl.x2.m((AppLovinPostbackListener) target, (String) payload, arg);
                return;

            default:
                com.applovin.impl.x2.M((AppLovinAdRewardListener) target, (AppLovinAd) payload, arg);
        }
    }

    /**
     * Same four fields as the first constructor, taken in the order target, payload, arg, opcode.
     */
    public DeferredCall(Object obj, Object obj2, int i, int opcode) {
        this.opcode = opcode;
        this.target = obj;
        this.payload = obj2;
        this.arg = i;
    }

}
