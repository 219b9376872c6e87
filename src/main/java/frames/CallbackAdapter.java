/*
 * One adapter class that fills many listener and provider roles. kind selects the role and target
 * holds the single object that role works on. Each constructor sets both, and each method casts
 * target to the type its role needs. Calling a method that does not match the target it was built
 * with therefore throws ClassCastException. The roles include building a header set, keeping tabs
 * by id, resolving type variables, moving music-player events onto the UI thread, turning a Task
 * result into a continuation result, converting web messages, and applying window insets.
 */
package frames;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebMessagePortCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebMessagePortImpl;
import androidx.webkit.internal.WebViewFeatureInternal;

import com.adlib.ads.source.SourceType;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.ui.pathindicator.PathIndicatorView;
import com.google.android.gms.measurement.internal.zzji;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import kotlin.Result;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class CallbackAdapter implements ThumbnailListener, ResultCallback, FetcherFactory, com.bumptech.glide.load.model.ModelLoaderFactory, PAGBannerAdInteractionListener, OnFailureListener, OnCompleteListener, ValueProvider, NativeAdSource, WebMessageListenerBoundaryInterface, MessageWriter, PairConsumer, ConnectionCallbacks, PlaybackListener, ServiceRegistry, ConsentInformation.OnConsentInfoUpdateFailureListener, OnApplyWindowInsetsListener, PathIndicatorView.OnAddressBarClickListener, IndexedConsumer, Handle {

    /**
     * After construction, only onFailure reads kind; every other method relies on the type of
     * target alone.
     */
    public int kind;

    public final Object target;

    /**
     * Kind 13 gets a Hashtable for addTab and getTab, and kind 16 gets an empty ImmutableMap for
     * resolveTypeVariable. Every other kind, including 8, gets a new header multimap builder, which
     * putHeader and putHeaders cast to.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 13:
                this.target = new Hashtable();
                break;
            case 16:
                this.target = ImmutableMap.of();
                break;
            default:
                this.target = new ImmutableListMultimap.Builder();
                break;
        }
    }


    /**
     * Kind 4 wraps a native ad, which getClass() null-checks. getNativeAd returns that ad
     * unchanged.
     */
    public CallbackAdapter(PAGNativeAd nativeAd) {

        this.kind = 4;
        nativeAd.getClass();
        this.target = nativeAd;

    }

    /**
     * Kind 18 opens a VideoStreamDbHelper on the database file video_streams.db at schema version
     * 1, after null-checking app.
     */
    public CallbackAdapter(App app) {

        this.kind = 18;
        app.getClass();
        this.target = new VideoStreamDbHelper(app, "video_streams.db", null, 1);

    }

    /**
     * Kind 23 stores this adapter in writer.writer, so the writer and the adapter point at each
     * other; writeMessage relies on target being this writer.
     */
    public CallbackAdapter(MessageOutput target) {

        this.kind = 23;
        this.target = target;
        target.writer = this;

    }

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Creates a header set with the user agent, CSeq and optional session headers.
     *
     * @param userAgent The user agent header.
     * @param session   The session header, or null if not applicable.
     * @param cSeq      The CSeq header value.
     */
    public CallbackAdapter(String userAgent, String session, int cSeq) {
        // this(8) falls into the default branch, so target is a new header multimap builder before any
        // header is added.
        this(8);
        putHeader("User-Agent", userAgent);
        putHeader("CSeq", String.valueOf(cSeq));
        if (session != null) {
            putHeader("Session", session);
        }
    }

    /**
     * Only a string of exactly one character is mapped through ConsentStatusCodes.fromChar. Null,
     * empty or longer input, for example "ab", gives UNINITIALIZED. Either way the result is
     * wrapped with kind 26.
     */
    public static CallbackAdapter fromSingleChar(String source) {
        zzji value;
        if (!TextUtils.isEmpty(source) && source.length() <= 1) {
            value = ConsentStatusCodes.fromChar(source.charAt(0));
        } else {
            value = zzji.UNINITIALIZED;
        }
        return new CallbackAdapter(value, 26);
    }

    @Override
    public void refreshOnUi(int param) {
        // Posts PlayerStateRunnable mode 1 only when the fragment's context is an Activity;
        // otherwise nothing happens.
        Context context = ((MusicFragment) this.target).context;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new PlayerStateRunnable(this, 1));
        }
    }

    /**
     * Builds a request parcel that holds the callback binder first and then the payload bytes
     * taken from target, and sends it through the proxy. Any failure, checked or not, is rethrown
     * unchanged.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            GmsClient service = (MeasurementClient) obj;
            int apiId = MeasurementApi.API_ID;
            TaskResultCallback callback = new TaskResultCallback(taskCompletionSource);
            RemoteProxyBase proxy = (RemoteServiceProxy) service.getService();
            byte[] payload = ((com.google.android.gms.internal.measurement.b1) this.target).a();
            Parcel parcel = proxy.obtainParcel();
            ParcelBundleWriter.writeBinder(parcel, callback);
            parcel.writeByteArray(payload);
            proxy.transact(parcel, 31);
        } catch (Throwable th) {
            // rethrow throws by itself, so this throw statement is never reached; it only ends the
            // method.
            throw rethrow(th);
        }
    }

    @Override
    public MessageInfo getService(Class serviceType) {
        // target must be an array of at least two ServiceRegistry entries, and only the first two
        // are checked, in order, so the first registry wins when both have the service. When
        // neither has it, the error is reported and null is returned.
        for (int i = 0; i < 2; i++) {
            ServiceRegistry registry = ((ServiceRegistry[]) this.target)[i];
            if (registry.hasService(serviceType)) {
                return registry.getService(serviceType);
            }
        }
        DiagnosticLog.reportError("No factory is available for message type: ".concat(serviceType.getName()));
        return null;
    }

    @Override
    public boolean hasService(Class serviceType) {
        for (int i = 0; i < 2; i++) {
            if (((ServiceRegistry[]) this.target)[i].hasService(serviceType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing when index >= flag - 1; for example, index 2 with flag 3 returns at once.
     * Otherwise it keeps the entry at index and pops everything above it, then navigates to that
     * entry. For example, a stack of 5 with index 1 loses 3 entries and ends at size 2.
     */
    @Override
    public void trimStack(int index, int flag) {
        if (index >= flag - 1) {
            return;
        }
        FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) this.target;
        if (fileBrowserFragment.pathStack != null && fileBrowserFragment.pathStack.size() > index) {
            PathEntry elementAt = (PathEntry) fileBrowserFragment.pathStack.elementAt(index);
            while (fileBrowserFragment.pathStack.size() - 1 > index) {
                fileBrowserFragment.pathStack.pop();
            }
            fileBrowserFragment.navigateTo(elementAt, false);
        }
    }

    @Override
    public void acceptIndexed(int i, Object obj) {
        // Whatever the code is, including 6 to 8, it becomes the result code of the
        // ProfileInstallReceiver target (a BroadcastReceiver).
        if (i == 6) {
            Throwable th = (Throwable) obj;
        } else if (i == 7) {
            Throwable th2 = (Throwable) obj;
        } else if (i == 8) {
            Throwable th3 = (Throwable) obj;
        }
        ((BroadcastReceiver) this.target).setResultCode(i);
    }

    /**
     * Both name and value are trimmed, and then the name is canonicalized, so " User-Agent " and
     * "User-Agent" end up as the same header name. Both strings must be non-null.
     */
    public void putHeader(String headerName, String headerValue) {
        ImmutableListMultimap.Builder headers = (ImmutableListMultimap.Builder) this.target;
        headers.put(HeaderNames.canonicalize(headerName.trim()), headerValue.trim());
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher createFetcher(Uri model) {
        ContentResolver contentResolver = (ContentResolver) this.target;
        return new FileDescriptorLoader(contentResolver, model, 1);
    }

    @Override
    public Object getNativeAd() {
        return (PAGNativeAd) this.target;
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    // Each entry has the form "Name: value".
    public void putHeaders(List headers) {
        // Each line is split at its first colon, and one whitespace character after the colon is
        // dropped. Any later colons stay in the value: "Session:abc:def" gives "Session" and
        // "abc:def". Lines with no colon are skipped.
        for (int i = 0; i < headers.size(); i++) {
            String line = (String) headers.get(i);
            String[] parts = line.split(":\\s?", 2);
            if (parts.length == 2) {
                putHeader(parts[0], parts[1]);
            }
        }
    }

    /**
     * Makes this adapter the tab view's listener and stores the tab under its id. A later tab with
     * the same id replaces the earlier one.
     */
    public void addTab(TabEntry tabEntry) {
        tabEntry.view.listener = this;
        ((Hashtable) this.target).put(tabEntry.id, tabEntry);
    }

    @Override
    public void showThumbnail(ImageView view) {
        // Nothing happens unless the view carries a FileItem tag. After the thumbnail load, the
        // optional Runnable in target runs.
        if (view != null && view.getTag() != null) {
            ThumbnailLoader.load(null, view, (FileItem) view.getTag(), FileIconProvider.getIconResId((FileItem) view.getTag()), true);
            Runnable runnable = (Runnable) this.target;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override
    public void finishLoading(int i) {
        // Unlike refreshOnUi, this casts the context to Activity without checking it, and then
        // starts the periodic progress updates.
        MusicFragment musicFragment = (MusicFragment) this.target;
        ((Activity) musicFragment.context).runOnUiThread(new TaskRunnable2(musicFragment, 22));
        musicFragment.scheduleProgressUpdate();
    }

    @Override
    public void onDismissUi(int param) {
        Context context = ((MusicFragment) this.target).context;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new PlayerStateRunnable(this, 2));
        }
    }

    @Override
    public void hideThumbnail(ImageView view) {
        if (view != null && view.getTag() != null) {
            ThumbnailLoader.load(null, view, (FileItem) view.getTag(), FileIconProvider.getIconResId((FileItem) view.getTag()), true);
        }
    }

    @Override
    public void onIdle(int i) {
    }

    @Override
    public void onPrepared(int i) {
        // Posts the same TaskRunnable2 update as finishLoading, but does not schedule progress
        // updates.
        BaseFileFragment page = (MusicFragment) this.target;
        ((Activity) page.context).runOnUiThread(new TaskRunnable2(page, 22));
    }

    @Override
    public void onPlayed(int i) {
        BaseFileFragment page = (MusicFragment) this.target;
        ((Activity) page.context).runOnUiThread(new TaskRunnable2(page, 22));
    }

    @Override
    public void onAdClicked() {
        AdEventListener listener = ((PangleBannerAd) this.target).state.listener;
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdShowed() {
        AdEventListener listener = ((PangleBannerAd) this.target).state.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    /**
     * The exception is checked first, so a failed task always resumes with a Result.Failure. A
     * task with no exception that was cancelled cancels the continuation. Otherwise the
     * continuation resumes with the task's result.
     */
    @Override
    public void onComplete(Task task) {
        kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.target;
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            } else {
                continuation.resumeWith(task.getResult());
                return;
            }
        }
        continuation.resumeWith(new Result.Failure(exception));
    }

    @Override
    public void onConnected(Bundle bundle) {
        ((ConnectionHandler) this.target).onConnected();
    }

    @Override
    public void onConnectionSuspended(int i) {
        ((ConnectionHandler) this.target).onConnectionSuspended(i);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // Clears the updating flag while holding the manager's lock.
        ConsentManager consentManager = (ConsentManager) this.target;
        synchronized (consentManager.lock) {
            consentManager.updating = false;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Kind 12 fails the pending result with the exception. Every other kind logs the failure
        // and completes the TaskCompletionSource with false; trySetResult has no effect if that
        // source is already complete.
        switch (this.kind) {
            case 12:
                exc.getClass();
                ((PendingResultImpl) ((PendingResult) this.target)).fail(exc);
                return;
            default:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                AnalyticsConsent.LOGGER.log("get checkbox consent failed");
                taskCompletionSource.trySetResult(Boolean.FALSE);
                return;
        }
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler invocationHandler, Uri sourceOrigin, boolean z, InvocationHandler invocationHandler2) {
        // Each port handler is wrapped in a WebMessagePortCompat. When payloads are supported,
        // type 0 is read as a string and type 1 as a byte array. Any other type gives null, and
        // the message is then dropped without reaching the listener. Without payload support, the
        // plain data string is used.
        WebMessageBoundaryInterface wmbi = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] portHandlers = wmbi.getPorts();
        int length = portHandlers.length;
        WebMessagePortCompat[] portCompatFrom = new WebMessagePortCompat[length];
        for (int i = 0; i < length; i++) {
            InvocationHandler delegate = portHandlers[i];
            WebMessagePortCompat webMessagePort = new WebMessagePortImpl(delegate);
            portCompatFrom[i] = webMessagePort;
        }
        WebMessageCompat webMessageCompat;
        if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface mpbi = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, wmbi.getMessagePayload());
            int type = mpbi.getType();
            if (type != 0) {
                if (type != 1) {
                    webMessageCompat = null;
                } else {
                    byte[] data = mpbi.getAsArrayBuffer();
                    webMessageCompat = new WebMessageCompat(data, portCompatFrom);
                }
            } else {
                String data2 = mpbi.getAsString();
                webMessageCompat = new WebMessageCompat(data2, portCompatFrom);
            }
        } else {
            webMessageCompat = new WebMessageCompat(wmbi.getData(), portCompatFrom);
        }
        if (webMessageCompat != null) {
            IsomorphicObjectBoundaryInterface rpbi = (JsReplyProxyBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // getOrCreatePeer gives back the peer already attached to this reply-proxy boundary
            // object, or creates one through the SwitchCallable.
            JavaScriptReplyProxy adapterOf = (JavaScriptReplyProxy) rpbi.getOrCreatePeer(new SwitchCallable(rpbi, 5));
            ((WebViewCompat.WebMessageListener) this.target).onPostMessage(view, webMessageCompat, sourceOrigin, z, adapterOf);
        }
    }

    @Override
    public void onReset() {
    }

    /**
     * Copies the four insets into the layout's insets, made on first use (ScrimInsetsBridge). The menu's top padding changes
     * only when the top inset changes: it takes the inset while the header has no children and
     * shouldApplyTopInset is set, and is 0 otherwise. For example, a top inset of 63 with an empty
     * header gives a padding of 63. The bottom padding always follows the bottom inset. The
     * consumed system insets are returned.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return com.google.android.material.internal.ScrimInsetsBridge.applyInsets((NavigationView) this.target, windowInsetsCompat);
    }

    public TabEntry getTab(int tabId) {
        return (TabEntry) ((Hashtable) this.target).get(tabId);
    }

    @Override
    public SourceType getSourceType() {
        return SourceType.PANGLE;
    }

    /**
     * Five fixed folder names map to string resources. Any other name is treated as a package name
     * and replaced by that app's label. If the lookup fails, as it does for "Music" when no
     * package has that name, the stack trace is printed and the name is returned unchanged.
     */
    public String getFolderLabel(String name) {
        FolderNameResolver resolver = (FolderNameResolver) this.target;
        Context context = resolver.context;
        if ("DCIM".equals(name)) {
            return context.getResources().getString(R.string.ve);
        }
        if ("Screenshots".equals(name)) {
            return context.getResources().getString(R.string.vh);
        }
        if ("Download".equals(name)) {
            return context.getResources().getString(R.string.vf);
        }
        if ("Backups".equals(name)) {
            return context.getResources().getString(R.string.vd);
        }
        if ("SDCards".equals(name)) {
            return context.getResources().getString(R.string.vg);
        }
        try {
            return context.getPackageManager().getPackageInfo(name, 0).applicationInfo.loadLabel(context.getPackageManager()).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return name;
        }
    }

    @Override
    public com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory requestContext) {
        return new com.bumptech.glide.load.model.UriLoader(this);
    }

    @Override
    public void teardown() {
    }

    /**
     * A variable found in the map resolves to its mapped type. An unmapped variable with no bounds
     * is returned as it is. Otherwise its bounds are resolved: when nativeEqualsOnly is set and
     * the bounds did not change, the original variable is returned; if not, the result is built
     * from the same declaration and name with the resolved bounds. A kind 16 map is empty, so it
     * always takes the bounds path.
     */
    public Type resolveTypeVariable(TypeVariable variable, TypeMappings resolver) {
        Type type = (Type) ((ImmutableMap) this.target).get(new TypeVariableKey(variable));
        if (type == null) {
            Type[] bounds = variable.getBounds();
            if (bounds.length == 0) {
                return variable;
            }
            Type[] typeArrR = new com.google.common.reflect.a(resolver).c(bounds);
            if (TypeVariableEquality.nativeEqualsOnly && Arrays.equals(bounds, typeArrR)) {
                return variable;
            }
            return com.google.common.reflect.c.e(variable.getGenericDeclaration(), variable.getName(), typeArrR);
        }
        return new com.google.common.reflect.a(resolver).b(type);
    }

    /**
     * The UI post happens only for an Activity context, but pending progressUpdater callbacks are
     * always removed, so progress updates stop even when no post is made.
     */
    @Override
    public void onStopped(int i) {
        MusicFragment musicFragment = (MusicFragment) this.target;
        Context context = musicFragment.context;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new PlayerStateRunnable(this, 0));
        }
        musicFragment.handler.removeCallbacks(musicFragment.playerListener);
    }

    /**
     * Writes the field tag with wire type 2, then the message length from the schema's getSerializedSizeLite, and
     * then the body through this adapter. The length written must match the bytes that writeTo
     * produces.
     */
    public void writeMessage(int i, Object obj, ProtoSchema messageSchema) throws IOException {
        MessageOutput writer = (MessageOutput) this.target;
        com.google.android.gms.internal.measurement.b message = (com.google.android.gms.internal.measurement.b) obj;
        writer.writeTag(i, 2);
        writer.writeUInt32(messageSchema.getSerializedSizeLite(message));
        messageSchema.writeTo(message, this);
    }

    @Override
    public Object getValue() {
        // Builds a new ContextBoundService on every call, from the context held by the target's
        // delegate.
        AppContextProvider contextProvider = (AppContextProvider) ((MultiCallback) this.target).delegate;
        return new ContextBoundService(contextProvider.context);
    }

    /**
     * The cast to T is unchecked and is erased at run time, so the original throwable is thrown as
     * it is, without wrapping. This lets accept rethrow checked exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
