/*
 * A single adapter class that implements many unrelated callback interfaces and sends each call to
 * the object held in target, cast to the type that callback expects. The kind field records which
 * role an instance was built for. Only the int constructor, getSourceType and getNativeAd branch
 * on kind. Every other method assumes target already holds its matching type and throws
 * ClassCastException if it does not. Each constructor fixes kind and sets target, so a caller must
 * pair the constructor it uses with the callbacks for that role and must not invoke the others.
 */
package frames;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Parcel;
import android.view.View;

import androidx.datastore.core.CorruptionException;
import androidx.viewpager2.widget.ViewPager2;

import com.adlib.ads.source.SourceType;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.github.obrivik.ObriVikAdType;
import com.github.szbinding.OpenCallback;
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.yandex.mobile.ads.nativeads.NativeAd;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;

import kotlin.Result;

import nz.mega.sdk.MegaApiJava;
import nz.mega.sdk.MegaError;
import nz.mega.sdk.MegaRequest;
import nz.mega.sdk.MegaRequestListenerInterface;

final public class CallbackAdapter3 implements MegaRequestListenerInterface, PAGAppOpenAdInteractionListener, MarkerInterface9, AsyncCallable, EditorCallback, AdSource, OpenCallback, CorruptionHandler, SlotProvider, AudioSinkListener, ViewFilter, ValueSupplier, BiAcceptor, ShowFailureListener
{

    /**
     * Role tag fixed at construction. Only the int constructor, getSourceType and getNativeAd read
     * it, and in the last two the value 11 selects the ObriVik branch.
     */
    public final int kind;

    /**
     * Role-specific delegate. Each callback casts it without checking, so its runtime type must
     * match whichever method is invoked.
     */
    public Object target;


    public CallbackAdapter3(int kind)
    {
        this.kind = kind;
        // Every kind except 8 gets a fresh ClickThrottle(500L) as target. Kind 8 leaves target
        // null, so any method that dereferences target would fail for that instance.
        switch (kind)
        {
            case 8:
                return;
            default:
                this.target = new ClickThrottle(500L);
                return;
        }
    }

    public CallbackAdapter3(BillingClientHolder holder)
    {
        this.kind = 5;
        // Stores the holder's client cast to zzbw and tags the instance with kind 5. The cast
        // fails at once if client is some other type.
        this.target = (zzbw) holder.client;
    }

    public CallbackAdapter3(ServiceClient serviceClient, String[] permissionsArray)
    {
        this.kind = 25;
        // Keeps only the permission array and drops serviceClient. accept receives the client
        // separately as its first argument.
        this.target = permissionsArray;
    }


    public CallbackAdapter3(MessageOutput output)
    {
        this.kind = 24;

        Charset charset = CharsetHolder.CHARSET;

        this.target = output;
        // Registers this adapter as the output's writer, so nested messages written through
        // schema.writeMessage call back into this object.
        output.writer = this;
    }

    public CallbackAdapter3(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Writes one length-delimited sub-message in three steps: the tag with wire type 2, then the
     * size from schema.getSerializedSize(message) as an unsigned varint, then the body through the schema with
     * this adapter as writer. The size must come before the body so a reader knows where the
     * sub-message ends. For example, field 3 gives the tag byte (3 << 3) | 2 = 26.
     */
    public void writeMessage(int fieldNumber, Object value, MessageSchema3 schema) throws IOException
    {
        MessageOutput localSink = (MessageOutput) target;

        com.google.android.gms.internal.play_billing.h message = (com.google.android.gms.internal.play_billing.h) value;

        localSink.writeTag(fieldNumber, 2);

        int size = schema.getSerializedSize((com.google.android.gms.internal.play_billing.i) message);

        localSink.writeUInt32(size);

        schema.writeMessage(message, this);
    }


    /**
     * Builds a TaskResultCallback that completes the given TaskCompletionSource. Packs that
     * callback, the stored permission array and compliance metadata into a parcel, then transacts
     * with code 7. Any throwable, including a checked one, is rethrown unchanged through
     * sneakyThrow.
     */
    @Override
    public void accept(Object internalRef, Object completionSource)
    {
        try
        {
            PermissionServiceClient client = (PermissionServiceClient) internalRef;
            TaskCompletionSource getSpatulaHeaderTask = (TaskCompletionSource) completionSource;

            TaskResultCallback callback = new TaskResultCallback(2, getSpatulaHeaderTask);

            // Throws NullPointerException early if no client was passed in.
            client.getClass();
            ComplianceOptions honorNegativeConfigs = new ComplianceOptions(-1, -1, 0, true);

            RemoteProxyBase service = (PermissionServiceProxy) client.getService();

            ApiMetadata metadata = ApiMetadata.c(honorNegativeConfigs);

            String[] permissions = (String[]) target;

            Parcel obtain = service.obtainParcel();

            // A parcel is read sequentially, so the write order (callback binder, then
            // permissions, then metadata) must match the order in which the receiving side reads.
            ParcelCodec.writeBinder(obtain, callback);

            obtain.writeStringArray(permissions);
            ParcelCodec.writeParcelable(obtain, metadata);

            service.transact(obtain, 7);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Logs the error, then posts it to the renderer's event dispatcher handler so that listeners
     * receive it on that handler's thread. If the dispatcher has no handler, the error is only
     * logged.
     */
    public void onAudioSinkError(Exception e)
    {
        Analytics.logError("Audio sink error", e);

        PurchaseMatch dispatchAudioSinkError;

        dispatchAudioSinkError = ((AudioRenderer) target).eventDispatcher;

        Handler handler = (Handler) dispatchAudioSinkError.handler;
        if (handler != null)
        {
            handler.post(new EventDispatchRunnable(dispatchAudioSinkError, e, 8));
        }
    }

    /**
     * Turns the stored Callable into a ListenableFuture through the Guava futures helpers. target
     * must be a Callable.
     */
    @Override
    public ListenableFuture call()
    {
        return Futures.submit((Callable) target, MoreExecutors.directExecutor());
    }

    @Override
    public String cryptoGetTextPassword()
    {
        return "";
    }

    @Override
    public String getDefaultEncoding() {
        return "";
    }


    @Override
    public HighlightInfo getHighlight() {
        return null;
    }

    /**
     * Forwards to the control provider held in target.
     */
    @Override
    public EditorControl getControl() {
        return ((ControlProvider) target).getControl();
    }

    @Override
    public byte getEditType() {
        return 1;
    }

    /**
     * Hands the data-store corruption to the stored callback and returns whatever that callback
     * yields.
     */
    @Override
    public Object handleCorruption(CorruptionException e)
    {
        return ((kotlin.jvm.functions.Function1) target).invoke(e);
    }


    /**
     * Each of the three ad callbacks reads the ad wrapper's mediation callback field f at call
     * time, so all three do nothing until f has been set.
     */
    @Override
    public void onAdClicked()
    {
        MediationAdCallback callback = ((PangleAppOpenAd) target).f;
        if (callback != null)
        {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed()
    {
        MediationAdCallback callback = ((PangleAppOpenAd) target).f;
        if (callback != null)
        {
            callback.onAdClosed();
        }
    }

    @Override
    public void onAdShowed()
    {
        PangleAppOpenAd ad = (PangleAppOpenAd) target;
        MediationAdCallback callback = ad.f;
        if (callback != null)
        {
            // Opened is reported first, then the impression, so every show also counts as one
            // impression.
            callback.onAdOpened();
            ad.f.reportAdImpression();
        }
    }


    @Override
    public void onRequestStart(MegaApiJava api, MegaRequest request)
    {
        // These getClass calls only force a NullPointerException on null arguments. Start, update
        // and temporary-error events are otherwise ignored.
        api.getClass();
        request.getClass();
    }

    /**
     * Resumes the waiting continuation with the free storage when the error code is 0. For
     * example, a max of 100 and 30 used resumes with 70. Any other error code resumes with 0, so a
     * failure and a full account both yield 0.
     */
    @Override
    public void onRequestFinish(MegaApiJava api, MegaRequest request, MegaError e)
    {
        kotlin.coroutines.Continuation c;
        c = (kotlin.coroutines.Continuation) target;

        api.getClass();
        request.getClass();
        e.getClass();
        if (e.getErrorCode() == 0)
        {
            long usedSpace = request.getMegaAccountDetails().getStorageUsed(),
                    availableSpace = request.getMegaAccountDetails().getStorageMax() - usedSpace;
            c.resumeWith(availableSpace);
        }
        else
        {
            c.resumeWith(0L);
        }
    }

    @Override
    public void onRequestUpdate(MegaApiJava api, MegaRequest request)
    {
        api.getClass();
        request.getClass();
    }


    @Override
    public void onRequestTemporaryError(MegaApiJava api, MegaRequest request, MegaError e)
    {
        api.getClass();
        request.getClass();
        e.getClass();
    }


    /**
     * Logs a show-failure event made of the interstitial tag, the placement id and the reason
     * prefixed with 1003_. For example, reason timeout ends the event with #1003_timeout. Then
     * notifies the listener if one is set and drops the held ad reference.
     */
    public void reportShowFailed(String reason)
    {
        String tag = ObriVikAdType.INTERSTITIAL.getTag();
        InterstitialAdHolder adObject = (InterstitialAdHolder) target;
        ClockSync.logEvent("sx_ads_show_failed", tag + "#" + adObject.placementId + "#" + "1003_".concat(reason));
        InterstitialCallback interstitialAdListener2 = adObject.listener;

        if (interstitialAdListener2 != null)
        {
            interstitialAdListener2.onShowFailed();
        }

        adObject.ad = null;
    }


    @Override
    public Slot getSlot(int slotId)
    {
        return null;
    }


    /**
     * Reads the local_testing_dir string from the app's manifest metadata and returns a File with
     * that name under the app's external files directory. Returns null when the package lookup
     * fails, when there is no metadata, or when the key is absent.
     */
    @Override
    public Object getValue()
    {
        Context tc;
        BaseBundle metaData;
        tc = ((ContextHolder) ((MultiCallback) target).delegate).context;
        int flags = PackageManager.GET_META_DATA;
        try
        {
            metaData = tc.getPackageManager().getApplicationInfo(tc.getPackageName(), flags).metaData;
            if (metaData == null)
            {
                return null;
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return null;
        }
        String tag = metaData.getString("local_testing_dir");
        if (tag != null)
        {
            return new File(tc.getExternalFilesDir(null), tag);
        }
        return null;
    }

    /**
     * Takes the current item from the view passed in but moves the pager held in the execution
     * context. It moves to the previous item with smooth scrolling only when that pager takes user
     * input.
     * For example, current item 3 goes to 2. It always returns true.
     */
    @Override
    public boolean accepts(View view)
    {
        ViewPager2 v;
        int currentItem;
        v = (ViewPager2) view;

        ExecutionContext executionContext = (ExecutionContext) target;

        currentItem = v.getCurrentItem() - 1;

        ViewPager2 pager = (ViewPager2) executionContext.viewPager;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(currentItem, true);
        }
        return true;
    }


    /**
     * Kind 11 marks a ObriVik ad and every other kind reports Yandex. getNativeAd below casts
     * target to the matching type.
     */
    @Override
    public SourceType getSourceType()
    {
        switch (kind)
        {
            case 11 -> { return SourceType.OBRIVIK; }
        }

        return SourceType.YANDEX;
    }

    @Override
    public Object getNativeAd() {

        switch (kind)
        {
            case 11 -> { return ((ObriVikNativeAd) (target)); }
        }

        return ((NativeAd) (target));
    }


    /**
     * The four progress callbacks share one rule. Each returns 1 once the cancellation flag is set
     * and 0 otherwise, and all count arguments are ignored.
     */
    @Override
    public long checkBreak()
    {
        if (((CancellationFlag) target).isCancelled()) {
            return 1L;
        }
        return 0L;
    }

    @Override
    public long finished()
    {
        if (((CancellationFlag) target).isCancelled()) {
            return 1L;
        }
        return 0L;
    }

    @Override
    public long openSetCompleted(long var1, long var3)
    {
        if (((CancellationFlag) target).isCancelled()) {
            return 1L;
        }
        return 0L;
    }

    @Override
    public long openSetTotal(long var1, long var3)
    {
        if (((CancellationFlag) target).isCancelled()) {
            return 1L;
        }
        return 0L;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
