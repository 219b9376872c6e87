/*
 * Bundles many unrelated callback roles into one class: the kind chosen at construction decides
 * which interface methods are meaningful, and payload holds the object each role works on, cast at
 * use to the type that role expects. Methods that switch on kind (accept, onIdle, the playback
 * events, provide) pick a branch at call time. All other methods assume the caller built the
 * holder with a matching payload, so a mismatched payload fails with ClassCastException. Roles
 * include a lower-cased path trie (addPath before resolvePath), a product list checked before a
 * purchase (setProductList before startPurchase), protobuf field writers, seek-bar and
 * selection-bar glue, audio event forwarding, and archive callbacks that answer 0.
 */
package frames;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.viewpager2.widget.ViewPager2;
import androidx.webkit.WebViewStartUpConfig;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.XfAudioPlayerActivity;
import com.selvinex.filemanager.module.audio.XfAudioPlayerService;
import com.github.lorvono.space.BaseTrashCleanFragment;
import com.github.lorvono.space.TrashResultWrapper;
import com.github.szbinding.ExtractCallback;
import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import nz.mega.sdk.MegaApiJava;
import nz.mega.sdk.MegaError;
import nz.mega.sdk.MegaRequest;
import nz.mega.sdk.MegaRequestListenerInterface;

import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

public final class TaggedHolder implements MegaRequestListenerInterface, PlaybackObserver, TimeIndex, InstanceSupplier, ExtractCallback, ArchiveCallback, ActionMode.Callback, ViewFilter, WebViewStartUpConfigBoundaryInterface, NativeAdEventListener, BiAcceptor, ServiceRegistry, BitmapReceiver, BundleEventListener, Continuation {
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;
    /**
     * Role-specific state, typed only by how each method casts it; constructors set it, and a
     * successful setProductList replaces it with the value built from the list.
     */
    public Object payload;

    /**
     * Kind 9 gets a SessionConfigSerializer and kind 11 an empty SparseArray. Every other kind
     * gets a root PathNode named "/", which is the node that addPath and resolvePath start from.
     */
    public TaggedHolder(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                this.payload = new SessionConfigSerializer();
                return;
            // Java matches case labels before it falls back to default, so kind 11 still reaches
            // its own case even though default is written first.
            default:
                this.payload = new PathNode("/");
                return;
            case 11:
                this.payload = new SparseArray<>();
                return;
        }
    }

    private final void noOpFirst() {
    }

    private final void noOpSecond() {
    }

    // Inserts the path into the trie of lower-cased segments and stores the value on its last node.
    public final void addPath(String str, String str2) {
        // Null, empty or relative paths are ignored, so only paths starting with a slash enter the
        // trie.
        if (TextUtils.isEmpty(str) || !str.startsWith("/")) {
            return;
        }
        // Splitting "/a/b" gives ["", "a", "b"], so the loop starts at 1 to skip the empty leading
        // element; a trailing slash adds no element, so "/a/" builds the same nodes as "/a".
        String[] split = str.split("/");
        PathNode node = (PathNode) this.payload;
        // z stays true while existing children match. At the first missing segment it turns false
        // for the rest of the path, and every later segment gets a new node.
        boolean z = true;
        for (int i = 1; i < split.length; i++) {
            String lowerCase = split[i].toLowerCase();
            if (z) {
                PathNode existing = (PathNode) node.children.get(lowerCase);
                if (existing != null) {
                    node = existing;
                } else {
                    z = false;
                }
            }
            if (!z) {
                PathNode created = new PathNode(lowerCase);
                HashMap hashMap = node.children;
                // The put happens only when the key is absent, so an existing child and its
                // subtree are never replaced.
                if (hashMap.get(lowerCase) == null) {
                    hashMap.put(lowerCase, created);
                }
                node = created;
            }
            // Only the node of the last segment takes the value. For example,
            // addPath("/Sdcard/DCIM", v) stores v on "dcim" under "sdcard" and leaves "sdcard"
            // without a value; repeating the call with another value overwrites v.
            if (i == split.length - 1) {
                node.value = str2;
            }
        }
    }

    public final QueryProductDetailsParams startPurchase() {
        // startPurchase needs the list stored by setProductList. Without one, BillingErrors
        // reports an invalid argument, and null comes back only if that call returns.
        if (((zzbw) this.payload) != null) {
            QueryProductDetailsParams.Builder builder = new QueryProductDetailsParams.Builder();
            builder.setProductList((zzbw) this.payload);
            return builder.build();
        }
        BillingErrors.invalidArgument("Product list must be set to a non empty list.");
        return null;
    }

    // Returns the value of the deepest node on the path that has one.
    public final String resolvePath(String str) {
        // Segments are lower-cased as in addPath, so lookups ignore case; the loop again starts at
        // 1 to skip the empty element before the leading slash.
        String[] split = str.split("/");
        PathNode node = (PathNode) this.payload;
        String str2 = null;
        for (int i = 1; i < split.length; i++) {
            node = (PathNode) node.children.get(split[i].toLowerCase());
            // The walk stops at the first missing child and returns the last value it met, or null
            // if none. For example, with "/a" mapped to X and "/a/b/c" mapped to Y,
            // resolvePath("/A/b/d") returns X, because "b" has no value and "d" is missing.
            if (node == null) {
                break;
            } else if (!TextUtils.isEmpty(node.value)) {
                str2 = node.value;
            }
        }
        return str2;
    }

    public final void onScanFinished(long j) {
        Objects.toString(Thread.currentThread());
        BaseTrashCleanFragment baseTrashCleanFragment = (BaseTrashCleanFragment) this.payload;
        // The scan total is stored on the fragment before its loading and alert dialogs are
        // dismissed, so the follow-up tasks read the final size.
        baseTrashCleanFragment.totalSize = j;
        Dialog dialog = baseTrashCleanFragment.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Dialog dialog2 = baseTrashCleanFragment.alertDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        // Two TimerUpdateTask instances, with selectors 0 and 1, are queued on the UI handler at
        // one and two seconds. Each post checks the handler on its own, and nothing is queued
        // while it is null.
        TimerUpdateTask firstTask = new TimerUpdateTask(new TrashResultWrapper(baseTrashCleanFragment), 0);
        Handler handler = ThreadUtils.uiHandler;
        if (handler != null) {
            handler.postDelayed(firstTask, 1000L);
        }
        TimerUpdateTask secondTask = new TimerUpdateTask(new TrashResultWrapper(baseTrashCleanFragment), 1);
        Handler handler2 = ThreadUtils.uiHandler;
        if (handler2 == null) {
            return;
        }
        handler2.postDelayed(secondTask, 2000L);
    }

    /**
     * Any state event triggers a refresh of the owner in payload; the event's content is not
     * examined.
     */
    public final void onStateChanged(StateEvent stateEvent) {
        ((StateOwner) this.payload).refresh();
    }

    public final void setProductList(ArrayList arrayList) {
        // An empty list is rejected before any type check.
        if (arrayList.isEmpty()) {
            BillingErrors.invalidArgument("Product list cannot be empty.");
            return;
        }
        // Collects the distinct product types but leaves out "play_pass_subs", so play-pass items
        // may sit beside one other type. For example, two "subs" entries plus one "play_pass_subs"
        // entry give a set of size 1 and pass.
        HashSet hashSet = new HashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            QueryProductDetailsParams.Product productEntry = (QueryProductDetailsParams.Product) it.next();
            if (!"play_pass_subs".equals(productEntry.productType)) {
                hashSet.add(productEntry.productType);
            }
        }
        if (hashSet.size() > 1) {
            BillingErrors.invalidArgument("All products should be of the same product type.");
        } else {
            // payload changes only when the list passes both checks; a rejected list leaves the
            // earlier value in place.
            this.payload = zzbw.zzj(arrayList);
        }
    }

    public final void refreshIfActive(boolean z) {
        SeekBarController seekBarController = (SeekBarController) this.payload;
        // With z false nothing happens; otherwise every tooltip in the controller redraws itself.
        if (z) {
            Iterator it = seekBarController.tooltips.iterator();
            while (it.hasNext()) {
                SeekBarTooltip seekBarTooltip = (SeekBarTooltip) it.next();
                seekBarController.positionProvider.getBaseTimeMs();
                seekBarTooltip.updateTooltip();
            }
        }
    }

    public final void seekToProgress(CastSeekBar castSeekBar) {
        SeekBarController seekBarController = (SeekBarController) this.payload;
        // Progress is an offset from the provider's base time. For example, a base of 60000 and
        // progress of 1500 ask for position 61500.
        int progress = castSeekBar.getProgress();
        Iterator it = seekBarController.tooltips.iterator();
        while (it.hasNext()) {
            SeekBarTooltip seekBarTooltip = (SeekBarTooltip) it.next();
            // Tooltips are marked as seeking and refreshed before any request is built, even when
            // no session exists and nothing is sent.
            seekBarTooltip.seeking = true;
            seekBarTooltip.updateTooltip();
        }
        // The main-thread check runs before the media client is read.
        ThreadChecks.checkMainThread();
        RemoteMediaController mediaController = seekBarController.mediaClient;
        // Without a controller or an active session, the seek is dropped with no error.
        if (mediaController == null || !mediaController.hasSession()) {
            return;
        }
        StreamPositionProvider streamPositionProvider = seekBarController.positionProvider;
        long position = streamPositionProvider.getBaseTimeMs() + progress;
        // The request's second argument is true only for a live stream whose provider accepts the
        // target position.
        mediaController.seek(new SeekRequest(position, mediaController.isLive() && streamPositionProvider.canSeekTo(position)));
    }

    public final void writeGroupField(int i, Object obj, ProtoSchema protoSchema) throws IOException {
        ProtoMessage protoMessage = (ProtoMessage) obj;
        com.google.android.gms.internal.cast.c cVar = (com.google.android.gms.internal.cast.c) this.payload;
        // Group encoding: a start tag with wire type 3 for field i, then the message body, then an
        // end tag with wire type 4. No length is written, so the end tag alone marks where the
        // group stops.
        cVar.k(i, 3);
        protoSchema.serializeTo(protoMessage, cVar.a);
        cVar.k(i, 4);
    }

    public final void writeLengthPrefixedField(int i, Object obj, ProtoSchema protoSchema) throws IOException {
        ProtoMessage protoMessage = (ProtoMessage) obj;
        com.google.android.gms.internal.cast.c cVar = (com.google.android.gms.internal.cast.c) this.payload;
        // The tag is (i << 3) | 2, wire type 2 for length-delimited data; for example, field 5
        // gives 42. The size written next must equal the bytes that serializeTo then writes, or
        // readers will misparse the following fields.
        cVar.m((i << 3) | 2);
        cVar.m(((SerializedMessageBase) obj).computeSize(protoSchema));
        protoSchema.serializeTo(protoMessage, cVar.a);
    }

    public TaggedHolder(com.google.android.gms.internal.cast.c cVar) {
        // Kind 29 links the writer back to this holder through its field a, so each refers to the
        // other and serializeTo receives the writer's a.
        this.kind = 29;
        Charset charset = CharsetHolder.CHARSET;
        this.payload = cVar;
        cVar.a = this;
    }

    public TaggedHolder(ClientApi clientApi, String[] strArr) {
        // Kind 23 stores only the string array; the client argument is not kept.
        this.kind = 23;
        this.payload = strArr;
    }

    public TaggedHolder(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    public TaggedHolder(int i, boolean z) {
        // payload stays null, so this constructor suits only roles whose methods never read it.
        this.kind = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            // Kind 19 sends the telemetry data in payload to a remote service. Every other kind
            // sends the stored string array to a module service with a callback tied to the passed
            // task.
            switch (this.kind) {
                case 19: {
                    TelemetryClient serviceClient = (TelemetryClient) obj;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                    RemoteProxyBase service = (TelemetryService) serviceClient.getService();
                    Parcelable telemetryData = (TelemetryData) this.payload;
                    // Parcel layout: the interface token, then a presence flag of 0 or 1, then the
                    // telemetry data only when it is present.
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.descriptor);
                    if (telemetryData == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        telemetryData.writeToParcel(parcel, 0);
                    }
                    try {
                        // Transaction code 1 with flag 1, IBinder.FLAG_ONEWAY, so the call does
                        // not wait for a reply and no reply parcel is passed.
                        service.remote.transact(1, parcel, null, 1);
                    } finally {
                        // The finally block returns the parcel to the pool even when transact
                        // throws.
                        parcel.recycle();
                    }
                    // The task completes right after the one-way send, not on any reply from the
                    // service.
                    taskCompletionSource.setResult(null);
                    return;
                }
                default: {
                    ModuleClient serviceClient = (ModuleClient) obj;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                    // The callback wraps the task, so the service's answer completes it rather
                    // than this method.
                    TaskResultCallback callback = new TaskResultCallback(1, taskCompletionSource);
                    serviceClient.getClass();
                    ComplianceOptions complianceOptions = new ComplianceOptions(-1, -1, 0, true);
                    RemoteProxyBase service = (ModuleService) serviceClient.getService();
                    ApiMetadata apiMetadata = ApiMetadata.c(complianceOptions);
                    String[] strArr = (String[]) this.payload;
                    // Request layout: the callback, the string array, then the API metadata, sent
                    // with code 6; the service must read the fields in this same order.
                    Parcel parcel = service.obtainParcel();
                    ParcelCodec.writeBinder(parcel, callback);
                    parcel.writeStringArray(strArr);
                    ParcelCodec.writeParcelable(parcel, apiMetadata);
                    service.sendTransaction(parcel, 6);
                    return;
                }
            }
        } catch (Throwable th) {
            // Errors from either branch, runtime ones included, leave here with their own type, so
            // callers see the original exception.
            throw rethrow(th);
        }
    }

    /**
     * The extraction callbacks here answer 0 and ignore their arguments; only the password and
     * encoding callbacks read the options in payload.
     */
    @Override
    public final long askOverwrite(String str, long j, String str2, long j2) {
        return 0L;
    }

    @Override
    public final boolean hasService(Class cls) {
        // Only the first two lookups in the payload array are checked, in order; a shorter array
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            if (((ServiceRegistry[]) this.payload)[i].hasService(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long beforeOpen(String str, boolean z) {
        return 0L;
    }

    @Override
    public final MessageInfo getService(Class cls) {
        // The first lookup that has the type supplies it, so entry 0 wins when both lookups have
        // it.
        for (int i = 0; i < 2; i++) {
            ServiceRegistry serviceLookup = ((ServiceRegistry[]) this.payload)[i];
            if (serviceLookup.hasService(cls)) {
                return serviceLookup.getService(cls);
            }
        }
        // With no match, LookupErrors.fail reports the type's name; null comes back only if that
        // call returns.
        LookupErrors.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final long checkBreak() {
        return 0L;
    }

    @Override
    public final String cryptoGetTextPassword() {
        // Reads the password from the options at call time, so a change to the options before
        // extraction is seen here.
        return ((ArchiveOptions) this.payload).password;
    }

    @Override
    public final long estimateTimeUs(long j, long j2) {
        // The estimate ignores the first argument and returns the second unchanged.
        return j2;
    }

    @Override
    public final long estimatePosition(long j, long j2) {
        return 0L;
    }

    @Override
    public final long extractResult(long j) {
        return 0L;
    }

    @Override
    public final long interpolateTimeUs(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public final long finished() {
        return 0L;
    }

    /**
     * The same stored result comes back for every position, so every seek maps to one fixed point.
     */
    @Override
    public final UriByteRange getSeekPoints(long j) {
        return (UriByteRange) this.payload;
    }

    @Override
    public final Executor getBackgroundExecutor() {
        // The startup-config methods forward to the WebViewStartUpConfig in payload, adapting it
        // to the boundary interface.
        return ((WebViewStartUpConfig) this.payload).getBackgroundExecutor();
    }

    @Override
    public final String getDefaultEncoding() {
        return ((ArchiveOptions) this.payload).encoding;
    }

    @Override
    public final Set getProfileNamesToLoad() {
        return ((WebViewStartUpConfig) this.payload).getProfilesToLoadDuringStartup();
    }

    @Override
    public final long getTimeUs(long j) {
        return 0L;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionModeBase, Menu menu) {
        SelectionModeHelper helper = (SelectionModeHelper) this.payload;
        MainActivity mainActivity = helper.activity;
        // Without an activity or a shown page the bar is left unchanged but still reported as
        // prepared.
        if (mainActivity == null || mainActivity.getCurrentFragment() == null) {
            return true;
        }
        if (helper.selectAllView != null && helper.selectNoneView != null) {
            // When every item is selected only select-none shows, otherwise only select-all shows.
            if (helper.selectedCount == helper.totalCount) {
                helper.selectNoneView.setVisibility(View.VISIBLE);
                helper.selectAllView.setVisibility(View.GONE);
            } else {
                helper.selectNoneView.setVisibility(View.GONE);
                helper.selectAllView.setVisibility(View.VISIBLE);
            }
        }
        TextView textView = helper.selectedInfoView;
        if (textView != null) {
            // Shows the counts as "selected/total", for example "3/10".
            textView.setText(helper.selectedCount + "/" + helper.totalCount);
        }
        if (helper.intervalButton != null) {
            BaseFileFragment adapter = mainActivity.getCurrentFragment();
            int[] range = adapter.getSelectedRange();
            // The interval button is enabled only when a selected range exists and spans at least
            // two positions. For example, range {2, 5} enables it, while {4, 4} disables it.
            if (range == null || range[1] - range[0] < 1) {
                helper.intervalButton.setEnabled(false);
                return true;
            }
            helper.intervalButton.setEnabled(true);
        }
        return true;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionModeBase, Menu menu) {
        SelectionModeHelper helper = (SelectionModeHelper) this.payload;
        MainActivity mainActivity = helper.activity;
        // Builds the custom bar and stores its views on the helper; onPrepareActionMode reads
        // these fields, and each of its checks skips a view that is still null.
        ActionModeLayout layout = new ActionModeLayout(4, mainActivity, this);
        layout.addView(LayoutInflater.from(mainActivity).inflate(R.layout.kx, null), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        actionModeBase.setCustomView(layout);
        TextView textView = (TextView) layout.findViewById(R.id.selected_info);
        helper.selectedInfoView = textView;
        // The selection text is made visible here, while the other views keep their layout
        // defaults.
        textView.setVisibility(View.VISIBLE);
        layout.findViewById(R.id.tool_select_cancel).setOnClickListener(new CancelSelectionListener(this));
        ((ImageView) layout.findViewById(R.id.select_bar_img_cancel)).setImageDrawable(ThemeUtils.getTintedDrawable(R.drawable.a2g, R.color.ez));
        View selectAllView = layout.findViewById(R.id.tool_select_all);
        helper.selectAllView = selectAllView;
        selectAllView.setOnClickListener(new SelectAllListener(this));
        ((ImageView) layout.findViewById(R.id.select_bar_img_all)).setImageDrawable(ThemeUtils.getTintedDrawable(R.drawable.a3t, R.color.ez));
        View selectNoneView = layout.findViewById(R.id.tool_select_none);
        helper.selectNoneView = selectNoneView;
        selectNoneView.setOnClickListener(new SelectNoneListener(this));
        ((ImageView) helper.selectNoneView.findViewById(R.id.select_bar_img_none)).setImageDrawable(ThemeUtils.getTintedDrawable(R.drawable.a3t, R.color.ez));
        layout.findViewById(R.id.tool_select_interval).setOnClickListener(new SelectIntervalListener(this));
        ImageView imageView = (ImageView) layout.findViewById(R.id.select_bar_img_interval);
        helper.intervalButton = imageView;
        imageView.setImageDrawable(ThemeUtils.getTintedDrawable(R.drawable.a3v, R.color.ez));
        // The interval button starts disabled until onPrepareActionMode checks the selection.
        helper.intervalButton.setEnabled(false);
        return true;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionModeBase, MenuItem menuItem) {
        // Menu items are not handled here; taps reach the listeners set on the custom views in
        // onCreateActionMode.
        return true;
    }

    @Override
    public final long getDurationUs() {
        return 0L;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle) {
        // An event with no origin is logged under origin "auto" and name "_err" with its bundle.
        // An event with an origin is not logged at all; an error message is written instead.
        if (TextUtils.isEmpty(str)) {
            ((com.google.android.gms.measurement.internal.c) this.payload).S0("auto", "_err", bundle);
        } else {
            ((com.google.android.gms.measurement.internal.c) this.payload).getClass();
            MeasurementLogger.error("Unexpected call on client side");
        }
    }

    @Override
    public final void onIdle(int i) {
        // Both branches first sleep one second on the calling thread, then stop playback only if
        // nothing is playing, paused or queued; an interrupted sleep just continues.
        switch (this.kind) {
            case 2:
                PlayerController bridge = (PlayerController) this.payload;
                try {
                    Thread.sleep(1000L);
                } catch (Exception unused) {
                }
                PlayerBinder playerController = bridge.player;
                XfAudioPlayerService xfAudioPlayerService = playerController.service;
                // A next index of -1 means no track follows, so the service is stopped only when
                // that holds and nothing is playing or paused.
                if (xfAudioPlayerService.playing || xfAudioPlayerService.paused || playerController.getNextIndex() != -1) {
                    return;
                }
                bridge.player.stopPlayback();
                return;
            default:
                XfAudioPlayerActivity xfAudioPlayerActivity = (XfAudioPlayerActivity) this.payload;
                try {
                    Thread.sleep(1000L);
                } catch (Exception unused2) {
                }
                if (xfAudioPlayerActivity.player.isPlaying() || xfAudioPlayerActivity.player.isPaused()) {
                    return;
                }
                // Here the play and pause checks come first, and the next index is read only after
                // they fail.
                int next = xfAudioPlayerActivity.player.getNextIndex();
                if (next == -1) {
                    xfAudioPlayerActivity.player.stopPlayback();
                    return;
                }
                // When a different track is next, message 2 carrying its index goes out after 100
                // ms. Any pending message 2 is removed first, so only the latest request is
                // delivered; when next equals i nothing is sent.
                if (next != i) {
                    Handler handler = xfAudioPlayerActivity.handler;
                    Message obtainMessage = handler.obtainMessage(2);
                    obtainMessage.arg1 = next;
                    handler.removeMessages(2);
                    handler.sendMessageDelayed(obtainMessage, 100L);
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean shouldRunUiThreadStartUpTasks() {
        return ((WebViewStartUpConfig) this.payload).shouldRunUiThreadStartUpTasks();
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionModeBase) {
        SelectionModeHelper helper = (SelectionModeHelper) this.payload;
        // The helper's action-mode reference is cleared first. The activity leaves selection mode
        // only when keepSelection is false.
        helper.actionMode = null;
        if (helper.keepSelection) {
            return;
        }
        helper.activity.finishSelection();
    }

    @Override
    public final long computeSeekTarget(long j, long j2) {
        return 1L;
    }

    @Override
    public final void onPlayed(int i) {
        // Kind 2 forwards each event to the bridge's listener unless none is set or the bridge is
        // released. Other kinds map it to an activity play state: started 1, paused 2, resumed 3,
        // played 4, dismissed and stopped 0.
        switch (this.kind) {
            case 2:
                PlayerController bridge = (PlayerController) this.payload;
                PlaybackListener listener = bridge.listener;
                if (listener == null || bridge.released) {
                    return;
                }
                listener.onPlayed(i);
                return;
            default:
                XfAudioPlayerActivity xfAudioPlayerActivity = (XfAudioPlayerActivity) this.payload;
                String[] strArr = XfAudioPlayerActivity.PERMISSIONS;
                xfAudioPlayerActivity.updatePlayState(4, i);
                return;
        }
    }

    @Override
    public final void onPaused(int i) {
        // Same routing as onPlayed, with activity state 2.
        switch (this.kind) {
            case 2:
                PlayerController bridge = (PlayerController) this.payload;
                PlaybackListener listener = bridge.listener;
                if (listener == null || bridge.released) {
                    return;
                }
                listener.onPaused(i);
                return;
            default:
                XfAudioPlayerActivity xfAudioPlayerActivity = (XfAudioPlayerActivity) this.payload;
                String[] strArr = XfAudioPlayerActivity.PERMISSIONS;
                xfAudioPlayerActivity.updatePlayState(2, i);
                return;
        }
    }

    @Override
    public final void onResumed(int i) {
        // Same routing as onPlayed, with activity state 3.
        switch (this.kind) {
            case 2:
                PlayerController bridge = (PlayerController) this.payload;
                PlaybackListener listener = bridge.listener;
                if (listener == null || bridge.released) {
                    return;
                }
                listener.onResumed(i);
                return;
            default:
                XfAudioPlayerActivity xfAudioPlayerActivity = (XfAudioPlayerActivity) this.payload;
                String[] strArr = XfAudioPlayerActivity.PERMISSIONS;
                xfAudioPlayerActivity.updatePlayState(3, i);
                return;
        }
    }

    @Override
    public final void onStarted(int i) {
        // Same routing as onPlayed, with activity state 1.
        switch (this.kind) {
            case 2:
                PlayerController bridge = (PlayerController) this.payload;
                PlaybackListener listener = bridge.listener;
                if (listener == null || bridge.released) {
                    return;
                }
                listener.onStarted(i);
                return;
            default:
                XfAudioPlayerActivity xfAudioPlayerActivity = (XfAudioPlayerActivity) this.payload;
                String[] strArr = XfAudioPlayerActivity.PERMISSIONS;
                xfAudioPlayerActivity.updatePlayState(1, i);
                return;
        }
    }

    @Override
    public final void onDismissUi(int i) {
        // Same routing as onPlayed, with activity state 0, the value onStopped also sends.
        switch (this.kind) {
            case 2:
                PlayerController bridge = (PlayerController) this.payload;
                PlaybackListener listener = bridge.listener;
                if (listener == null || bridge.released) {
                    return;
                }
                listener.onDismissUi(i);
                return;
            default:
                XfAudioPlayerActivity xfAudioPlayerActivity = (XfAudioPlayerActivity) this.payload;
                String[] strArr = XfAudioPlayerActivity.PERMISSIONS;
                xfAudioPlayerActivity.updatePlayState(0, i);
                return;
        }
    }

    @Override
    public final long clampTimeUs(long j, long j2) {
        return 0L;
    }

    @Override
    public final boolean accepts(View view) {
        // The index one past the view's current item goes to the pager's h only when its s is
        // true; the method returns true either way.
        ExecutionContext executionContext = (ExecutionContext) this.payload;
        int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) executionContext.pager;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(currentItem, true);
            return true;
        }
        return true;
    }

    @Override
    public final void onRequestFinish(MegaApiJava megaApiJava, MegaRequest megaRequest, MegaError megaError) {
        // The getClass calls act as null checks: a null argument throws NullPointerException
        // before the continuation is touched.
        megaApiJava.getClass();
        megaRequest.getClass();
        megaError.getClass();
        int errorCode = megaError.getErrorCode();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) this.payload;
        // A successful kotlin.Result is represented by the plain value.
        if (errorCode == 0) {
            // Error code 0 resumes the continuation with true and any other code with false, so
            // failures arrive as a value, not as an exception.
            continuation.resumeWith(Boolean.TRUE);
            return;
        }
        continuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public final void onRequestStart(MegaApiJava megaApiJava, MegaRequest megaRequest) {
        // Start, update and temporary-error events only check their arguments; the continuation is
        // resumed once, from onRequestFinish.
        megaApiJava.getClass();
        megaRequest.getClass();
    }

    @Override
    public final void onRequestTemporaryError(MegaApiJava megaApiJava, MegaRequest megaRequest, MegaError megaError) {
        megaApiJava.getClass();
        megaRequest.getClass();
        megaError.getClass();
    }

    @Override
    public final void onRequestUpdate(MegaApiJava megaApiJava, MegaRequest megaRequest) {
        megaApiJava.getClass();
        megaRequest.getClass();
    }

    @Override
    public final long openResult(String str, long j) {
        return 0L;
    }

    @Override
    public final long openSetCompleted(long j, long j2) {
        return 0L;
    }

    @Override
    public final long openSetTotal(long j, long j2) {
        return 0L;
    }

    @Override
    public final void onAdEvent() {
        int i = this.kind;
    }

    @Override
    public final long prepareOperation(String str, int i, int i2) {
        return 0L;
    }

    @Override
    public final long getPosition(long j) {
        return 1L;
    }

    @Override
    public final long reportExtractResult(int i, int i2, String str) {
        return 0L;
    }

    @Override
    public final long setCompleted(long j) {
        return 0L;
    }

    @Override
    public final long setOperationResult(int i, int i2) {
        return 0L;
    }

    @Override
    public final long setPassword(String str) {
        return 0L;
    }

    @Override
    public final long setTotal(long j) {
        return 0L;
    }

    @Override
    public final long thereAreNoFiles() {
        return 0L;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap is ignored, and the placeholder and image keep their current state.
        if (bitmap != null) {
            BackgroundImageBinder binder = (BackgroundImageBinder) this.payload;
            View view = binder.placeholderView;
            ImageView imageView = binder.imageView;
            if (view != null) {
                // The placeholder becomes INVISIBLE, which keeps its space in the layout,
                // while the image becomes VISIBLE.
                view.setVisibility(View.INVISIBLE);
            }
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bitmap);
            ExpandedControllerActivity expandedControllerActivity = (ExpandedControllerActivity) binder.owner.activity;
            int s = ExpandedControllerActivity.s;
            RemoteCastSession sessionState = expandedControllerActivity.q.currentSession();
            RemoteMediaController mediaController;
            // A media controller is taken only from a connected session, and the main-thread check
            // runs before it is read.
            if (sessionState != null && sessionState.isConnected()) {
                ThreadChecks.checkMainThread();
                mediaController = sessionState.mediaSession;
            } else {
                mediaController = null;
            }
            if (mediaController != null) {
                MediaStatus status = mediaController.getMediaStatus();
                if (status != null) {
                    if (!status.w) {
                        throw null;
                    }
                    // The blur runs only while n has visibility GONE; once the blurred bitmap is
                    // set, n is made visible, so later bitmaps skip the blur.
                    if (expandedControllerActivity.n.getVisibility() == View.GONE) {
                        Drawable drawable = expandedControllerActivity.m.getDrawable();
                        if (drawable != null && (drawable instanceof BitmapDrawable)) {
                            Bitmap source = ((BitmapDrawable) drawable).getBitmap();
                            if (source != null) {
                                CastLogger logger = BitmapBlur.LOG;
                                logger.debug("Begin blurring bitmap %s, original width = %d, original height = %d.", source, Integer.valueOf(source.getWidth()), Integer.valueOf(source.getHeight()));
                                Object[] logArgs = new Object[3];
                                // Scaling each side to a quarter before blurring reduces the work;
                                // for example, 800x600 becomes 200x150, and the output bitmap
                                // keeps that reduced size.
                                int round = Math.round(source.getWidth() * 0.25f);
                                int round2 = Math.round(source.getHeight() * 0.25f);
                                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(source, round, round2, false);
                                logArgs[0] = createScaledBitmap;
                                Bitmap createBitmap = Bitmap.createBitmap(round, round2, createScaledBitmap.getConfig());
                                RenderScript create = RenderScript.create(expandedControllerActivity);
                                Allocation createFromBitmap = Allocation.createFromBitmap(create, createScaledBitmap);
                                Allocation createTyped = Allocation.createTyped(create, createFromBitmap.getType());
                                ScriptIntrinsicBlur create2 = ScriptIntrinsicBlur.create(create, createFromBitmap.getElement());
                                create2.setInput(createFromBitmap);
                                // Radius 7.5 is applied to the reduced image, and the RenderScript
                                // context is destroyed only after the result is copied into the
                                // output bitmap.
                                create2.setRadius(7.5f);
                                create2.forEach(createTyped);
                                createTyped.copyTo(createBitmap);
                                create.destroy();
                                logArgs[1] = Integer.valueOf(round);
                                logArgs[2] = Integer.valueOf(round2);
                                logger.debug("End blurring bitmap %s, original width = %d, original height = %d.", logArgs);
                                if (createBitmap != null) {
                                    expandedControllerActivity.n.setImageBitmap(createBitmap);
                                    expandedControllerActivity.n.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    AdBreakClipInfo clipInfo = status.n();
                    String clipUrl;
                    if (clipInfo != null) {
                        clipUrl = clipInfo.n;
                    } else {
                        clipUrl = null;
                    }
                    if (!TextUtils.isEmpty(clipUrl)) {
                        Uri.parse(clipUrl);
                        throw null;
                    }
                    if (!TextUtils.isEmpty(expandedControllerActivity.r)) {
                        Uri.parse(expandedControllerActivity.r);
                        throw null;
                    }
                    throw null;
                }
            }
        }
    }

    @Override
    public final Object then(Task task) {
        AppSetIdClientWrapper clientWrapper = (AppSetIdClientWrapper) this.payload;
        // Only failed tasks that were not canceled are examined; successes and cancellations pass
        // through as the original task.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).getStatusCode();
                // Status codes 17 and 43001 to 43003 retry through the fallback client. Codes
                // 43000 and 15 become a new failed task with a readable message. Any other code,
                // or a failure that is not an ApiException, returns the original failed task.
                if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                    return clientWrapper.fallbackClient.getAppSetIdInfo();
                }
                if (statusCode == 43000) {
                    return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
                if (statusCode == 15) {
                    return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return task;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 21:
                // Kind 21 expects payload to be another holder whose own payload is the
                // Application, and builds a new component on every call; other kinds return
                // payload as is.
                Application application = (Application) ((TaggedHolder) this.payload).payload;
                return new ApplicationComponent(application);
            default:
                return this.payload;
        }
    }

    @Override
    public final void onStopped(int i) {
        // Same routing as onPlayed, with activity state 0, so the activity cannot tell a stop from
        // a dismissal.
        switch (this.kind) {
            case 2:
                PlayerController bridge = (PlayerController) this.payload;
                PlaybackListener listener = bridge.listener;
                if (listener == null || bridge.released) {
                    return;
                }
                listener.onStopped(i);
                return;
            default:
                XfAudioPlayerActivity xfAudioPlayerActivity = (XfAudioPlayerActivity) this.payload;
                String[] strArr = XfAudioPlayerActivity.PERMISSIONS;
                xfAudioPlayerActivity.updatePlayState(0, i);
                return;
        }
    }

    // Rethrows checked exceptions from the binder calls without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
