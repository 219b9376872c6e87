/*
 * Each instance wraps one target object plus an integer kind, and answers many unrelated listener,
 * factory and codec interfaces by casting target to whatever type that callback needs. Which
 * interface method is called decides what target must be, and a mismatched pairing fails with
 * ClassCastException only when the call happens. The kind changes behaviour in only a few places:
 * the storage the first constructor creates, toString, buildLoader, and the ad callbacks, where
 * kind 7 reports to a PangleRewardedAd and every other kind to a RewardedAdHolder. A static shared
 * instance wraps the WebView profile store, and several interface methods are empty no-ops.
 */
package frames;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.media3.decoder.CryptoInfo;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.ftpremote.RemoteFtpService;
import com.selvinex.filemanager.module.activity.XfSaveNoteActivity;
import com.selvinex.filemanager.ui.view.MusicPlayListView;
import com.github.valmedex.LoadStatus;
import com.github.drarilio.zoomimage.util.Logger$Level;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;

import nz.mega.sdk.MegaApiJava;
import nz.mega.sdk.MegaError;
import nz.mega.sdk.MegaRequest;
import nz.mega.sdk.MegaRequestListenerInterface;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

public final class TypedHolder implements MegaRequestListenerInterface, InputBufferQueue, PAGRewardedAdInteractionListener, com.bumptech.glide.load.model.ModelLoaderFactory, LoadStatusListener, ImportListener, PAGInterstitialAdInteractionListener, SplitStrategy, FetcherFactory, ConnectionFailedListener, NameInputListener, EncodingDialog.EncodingListener, QueueLifecycle, QueueControl, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    /**
     * Created on the first getInstance call and never cleared by the code here, so later calls
     * return the same wrapper.
     */
    public static TypedHolder instance;
    /**
     * Fixed at construction and read by toString, buildLoader and the ad callbacks to pick a
     * branch.
     */
    public final int kind;
    /**
     * The wrapped object; its runtime type must match every method that is called on this holder.
     */
    public Object target;

    /**
     * Kind 23 gets an ArrayList, which addEntry and findEntry use; any other kind gets a HashMap
     * with initial capacity 3, which putEntry uses.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 23:
                this.target = new ArrayList();
                return;
            default:
                this.target = new HashMap(3);
                return;
        }
    }

    /**
     * Leaves target null, so it must be assigned before any method that reads it, or that method
     * throws NullPointerException.
     */
    public TypedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public TypedHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The feature check runs before the store is touched, so on unsupported devices nothing is
     * created and the exception propagates to the caller.
     */
    public static TypedHolder getInstance() {
        if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        if (instance == null) {
            instance = new TypedHolder(WebViewGlueCommunicator.getFactory().getProfileStore(), 8);
        }
        return instance;
    }

    @Override
    public void waitUntilIdle() {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void onImportResult(ImportItem item) {
        // Target must be an ImportSession; the item's message is shown as a short toast in that
        // session's context.
        ToastUtils.show(((ImportSession) this.target).context, item.message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onLoadStatus(LoadStatus loadStatus) {
        // Every status marks the state as loaded, whatever the status says, so loaded means "a
        // result arrived", not "succeeded". Kind 20 is the clean page waiting for its after-clean ad.
        com.github.lorvono.space.BaseTrashCleanFragment state = (com.github.lorvono.space.BaseTrashCleanFragment) this.target;
        state.adLoaded = true;
        state.loadStatus = loadStatus;
    }

    /**
     * The offset is always 0, so the data must start at the beginning of the buffer, and size
     * counts bytes from there.
     */
    @Override
    public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Replaces any form stored earlier, so the reference always holds the most recently loaded
     * form.
     */
    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((AtomicReference) this.target).set(consentForm);
    }

    @Override
    public void onUserEarnedRewardFail(int code, String message) {
        AdError e = PangleConstants.createSdkError(code, "Failed to reward user: " + message);
        // Only the error's description is built; nothing reports it.
        String tag = PangleMediationAdapter.TAG;
        e.toString();
    }

    @Override
    public void onUserEarnedReward(PAGRewardItem rewardItem) {
        // When the field f is null, the reward is dropped without any other report.
        MediationRewardedAdCallback mediationRewardedAdCallback = ((PangleRewardedAd) this.target).f;
        if (mediationRewardedAdCallback != null) {
            mediationRewardedAdCallback.onUserEarnedReward();
        }
    }

    @Override
    public void start() {
    }

    @Override
    public String toString() {
        // Only kind 2 has a custom form, which needs a ComponentName target; every other kind
        // falls back to Object's identity string.
        switch (this.kind) {
            case 2:
                return "ProviderMetadata{ componentName=" + ((ComponentName) this.target).flattenToShortString() + " }";
            default:
                return super.toString();
        }
    }

    public WebProfile getProfile(String name) {
        if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        // A new WebProfile proxy wrapper is built on every call, so two calls with the same name
        // return distinct wrapper objects.
        return new WebProfile((ProfileBoundaryInterface) AppUtils.createProxy(ProfileBoundaryInterface.class, ((ProfileStoreBoundaryInterface) this.target).getOrCreateProfile(name)));
    }

    @Override
    public void onAdShowed() {
        // Kind 0 and every kind other than 7 take identical paths into the RewardedAdHolder
        // listener; kind 7 reports opened and then the impression, in that order, and only when
        // the callback exists.
        int i = this.kind;
        if (i == 0) {
            AdEventListener adEventListener = ((RewardedAdHolder) this.target).listener;
            if (adEventListener != null) {
                adEventListener.onShow();
                return;
            }
            return;
        }
        if (i != 7) {
            AdEventListener adEventListener2 = ((RewardedAdHolder) this.target).listener;
            if (adEventListener2 != null) {
                adEventListener2.onShow();
                return;
            }
            return;
        }
        PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.target;
        MediationRewardedAdCallback mediationRewardedAdCallback = pangleRewardedAd.f;
        if (mediationRewardedAdCallback != null) {
            mediationRewardedAdCallback.onAdOpened();
            pangleRewardedAd.f.reportAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        // As in onAdShowed, only kind 7 reaches the mediation callback, and it reports a click;
        // all other kinds forward to the holder's listener if one is set.
        int i = this.kind;
        if (i == 0) {
            AdEventListener adEventListener = ((RewardedAdHolder) this.target).listener;
            if (adEventListener != null) {
                adEventListener.onClick();
                return;
            }
            return;
        }
        if (i != 7) {
            AdEventListener adEventListener2 = ((RewardedAdHolder) this.target).listener;
            if (adEventListener2 != null) {
                adEventListener2.onClick();
                return;
            }
            return;
        }
        MediationRewardedAdCallback mediationRewardedAdCallback = ((PangleRewardedAd) this.target).f;
        if (mediationRewardedAdCallback != null) {
            mediationRewardedAdCallback.reportAdClicked();
        }
    }

    /**
     * Target must be the HashMap that the first constructor makes for kinds other than 23; a
     * second binding for the same class replaces the first.
     */
    public void putEntry(Class cls, ClassBinding binding) {
        ((HashMap) this.target).put(cls, binding);
    }

    @Override
    public com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory requestContext) {
        // Kind 11 needs a Resources target; every other kind returns a uri loader whose fetchers
        // this holder itself makes.
        switch (this.kind) {
            case 11:
                return new com.bumptech.glide.load.model.ResourceLoader((Resources) this.target, TypedModelLoaderFactory.ALWAYS_TRUE_FACTORY);
            default:
                return new com.bumptech.glide.load.model.UriLoader(this);
        }
    }

    @Override
    public void teardown() {
    }

    @Override
    public void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, cryptoInfo.getFrameworkCryptoInfo(), presentationTimeUs, flags);
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher createFetcher(Uri uri) {
        // Target must be a ContentResolver; a new fetcher is made for each uri, always with the
        // constant 1.
        return new FileDescriptorLoader((ContentResolver) this.target, uri, 1);
    }

    @Override
    public void onAdDismissed() {
        // For holder kinds, the listener is told first and then loadedAd is cleared, and the
        // clearing happens even when no listener is set; kind 7 only reports the close.
        int i = this.kind;
        if (i == 0) {
            RewardedAdHolder rewardedAdHolder = (RewardedAdHolder) this.target;
            AdEventListener adEventListener = rewardedAdHolder.listener;
            if (adEventListener != null) {
                adEventListener.onDismiss();
            }
            rewardedAdHolder.loadedAd = null;
            return;
        }
        if (i != 7) {
            RewardedAdHolder rewardedAdHolder2 = (RewardedAdHolder) this.target;
            AdEventListener adEventListener2 = rewardedAdHolder2.listener;
            if (adEventListener2 != null) {
                adEventListener2.onDismiss();
            }
            rewardedAdHolder2.loadedAd = null;
            return;
        }
        MediationRewardedAdCallback mediationRewardedAdCallback = ((PangleRewardedAd) this.target).f;
        if (mediationRewardedAdCallback != null) {
            mediationRewardedAdCallback.onAdClosed();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionHandler) this.target).onConnectionFailed(connectionResult);
    }

    @Override
    public void onRequestFinish(MegaApiJava megaApiJava, MegaRequest megaRequest, MegaError megaError) {
        // Any non-zero error code resumes the waiting caller with an empty string instead of an
        // exception, so callers must treat "" as failure; success resumes with the request's link.
        if (megaError.getErrorCode() != 0) {
            ((kotlin.coroutines.Continuation) this.target).resumeWith("");
            return;
        }
        String link = megaRequest.getLink();
        ((kotlin.coroutines.Continuation) this.target).resumeWith(link);
    }

    /**
     * The start, temporary-error and update callbacks are ignored; only onRequestFinish resumes
     * the continuation.
     */
    @Override
    public void onRequestStart(MegaApiJava megaApiJava, MegaRequest megaRequest) {
    }

    @Override
    public void onRequestTemporaryError(MegaApiJava megaApiJava, MegaRequest megaRequest, MegaError megaError) {
    }

    @Override
    public void onRequestUpdate(MegaApiJava megaApiJava, MegaRequest megaRequest) {
    }

    @Override
    public void onEncodingChosen(String encoding, String label, int i) {
        XfSaveNoteActivity xfSaveNoteActivity = (XfSaveNoteActivity) this.target;
        // With no encoding chosen yet, a default is taken from the locale's country: CN gives GBK,
        // TW gives BIG5, JP gives EUC-JP, KR gives EUC-KR, and any other country gives UTF-8.
        if (xfSaveNoteActivity.fileEncoding == null) {
            String[] names = ArchiveSettings.encodings;
            String country = Locale.getDefault().getCountry();
            xfSaveNoteActivity.fileEncoding = "CN".equalsIgnoreCase(country) ? "GBK" : "TW".equalsIgnoreCase(country) ? "BIG5" : "JP".equalsIgnoreCase(country) ? "EUC-JP" : "KR".equalsIgnoreCase(country) ? "EUC-KR" : "UTF-8";
        }
        // Picking the entry that equals the first element of NAMES, ignoring case, leaves the
        // current encoding untouched.
        if (ArchiveSettings.encodings[0].equalsIgnoreCase(encoding)) {
            return;
        }
        // Re-selecting the current encoding is a no-op; for example, with UTF-8 current, choosing
        // GBK stores GBK and updates the label, while choosing UTF-8 again changes nothing.
        if (xfSaveNoteActivity.fileEncoding.equals(encoding)) {
            encoding = null;
        }
        if (encoding == null || xfSaveNoteActivity.fileEncoding.equals(encoding)) {
            return;
        }
        xfSaveNoteActivity.fileEncoding = encoding;
        xfSaveNoteActivity.mDialog.encodingInput.setText(encoding);
    }

    @Override
    public boolean onNameEntered(String name) {
        // Returns true in both branches; a duplicate name only shows the playlist_exists message
        // and skips the rename.
        boolean exists = MusicListManager.getInstance().contains(name);
        MusicPlayListView view = (MusicPlayListView) this.target;
        if (exists) {
            ToastUtils.show(view.getContext(), R.string.playlist_exists, Toast.LENGTH_SHORT);
            return true;
        }
        // The name is applied only when the view shows a playlist; after that, the current
        // playlist is cleared, editing is turned off, and the view reloads and refreshes, in that
        // order.
        RouteInfo foregroundlist = view.getPlayList();
        if (foregroundlist != null) {
            foregroundlist.name = name;
            foregroundlist.displayName = name;
        }
        MusicListManager.getInstance().current = null;
        view.setEditing(false);
        view.reload();
        view.updateViews();
        return true;
    }

    public void setItemSelected(SelectableItem item, boolean selected) {
        SelectionTracker tracker = (SelectionTracker) this.target;
        Context context = tracker.context;
        ArrayList selectedItems = tracker.selectedItems;
        // ArrayList add and remove, so selecting the same item twice stores it twice, and one
        // deselect removes only one occurrence.
        if (selected) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
        // onSelectionStarted fires only on the change from no selection to some selection;
        // emptying the list turns selection mode off without any callback.
        if (tracker.selectedItems.size() > 0) {
            if (!tracker.selectionMode) {
                tracker.selectionMode = true;
                ((MainActivity) context).onSelectionStarted();
            }
        } else {
            tracker.selectionMode = false;
        }
        ((MainActivity) context).onItemsSelected(new ArrayList<>(tracker.selectedItems));
    }

    @Override
    public Iterator iterator(TaskHolder taskHolder, CharSequence charSequence) {
        // A new iterator is made on each call, with this holder as its strategy and the constant
        // 0.
        return new SplitIterator(this, taskHolder, charSequence, 0);
    }

    @Override
    public void flush() {
    }

    /**
     * Shares its lock with findEntry; entries are appended in call order, and findEntry's search
     * relies on them arriving in increasing start order.
     */
    public synchronized void addEntry(LayoutElement entry) {
        // Entries ending at or beyond 2^60 are not stored.
        if (entry.end < 1152921504606846976L) {
            ((ArrayList) this.target).add(entry);
        }
    }

    public LayoutElement findEntry(long offset) {
        synchronized (this) {
            int size = ((ArrayList) this.target).size() - 0;
            // Returns null for an empty list, a negative offset, or an offset at or beyond the
            // last entry's end.
            if (size != 0 && offset >= 0) {
                LayoutElement entry = (LayoutElement) ((ArrayList) this.target).get(size - 1);
                if (offset < entry.end) {
                    // Binary search over the entries, which are ordered by start offset.
                    int i = 0;
                    while (i < size) {
                        // Example: with entries [0,10), [10,20) and [20,30), offset 15 starts with
                        // i=0 and size=3, so mid=1, and [10,20) contains 15 and is returned.
                        int mid = (i + size) / 2;
                        LayoutElement entry2 = (LayoutElement) ((ArrayList) this.target).get(mid);
                        long start = entry2.start;
                        long end = entry2.end;
                        if (offset >= start && offset < end) {
                            return entry2;
                        }
                        if (start > offset) {
                            size = mid;
                        } else if (end <= offset) {
                            i = mid + 1;
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Sends message code 1 with both ints as arg1 and arg2, so the service's handler processes
     * them on its own thread.
     */
    public void sendRemoteMessage(int i, int i2) {
        Handler handler = ((RemoteFtpService) this.target).messageHandler;
        handler.sendMessage(handler.obtainMessage(1, i, i2));
    }

    /**
     * The new size is published to the state flow on every call, even when unchanged; the engine
     * only updates, logs at Debug level and recomputes with the reason contentOriginSizeChanged
     * when the size actually differs.
     */
    public void setContentOriginSize(long contentOriginSize) {
        ZoomState zoomState = ((ZoomHolder) this.target).zoomState;
        ContentSize size = new ContentSize(contentOriginSize);
        zoomState.contentOriginSizeState.setValue(size);
        com.github.drarilio.zoomimage.zoom.internal.b core = zoomState.core;
        AdHelper.ensureMainThread();
        if (ContentSize.isEqual(core.g, contentOriginSize)) {
            return;
        }
        core.g = contentOriginSize;
        LogHelper logHelper = core.a;
        Logger$Level level = Logger$Level.Debug;
        if (logHelper.isLoggable(level)) {
            String str = "ZoomableEngine. contentOriginSize=" + ContentSize.asString(contentOriginSize);
            Logger.log(level, logHelper.tag, str);
        }
        com.github.drarilio.zoomimage.zoom.internal.b.g(core, "contentOriginSizeChanged");
    }
}
