/*
 * One class serves many unrelated callback and reader roles, each through its own interface, over
 * a single shared target object. Each constructor decides what target holds, and every method
 * casts target to the type its role expects. Calling a method whose role does not match the
 * constructor used therefore fails with a ClassCastException, or a NullPointerException when
 * target was left null. The kind value fixes the initial target in the int constructor and picks
 * the branch in onResult. Roles include stream reading for image headers, protobuf group writing,
 * SAX attributes over a pull parser, MEGA upload progress, biometric prompts and menu forwarding.
 */
package frames;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.fragment.app.FragmentActivity;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.esuper.file.explorer.R;
import com.selvinex.fileprovider.impl.netfs.mega.CachedFileOutputStream;
import com.selvinex.filemanager.module.activity.notifypages.ResultPageActivity;
import com.google.android.gms.tasks.Task;
import com.reader.office.java.awt.geom.AffineTransform;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import nz.mega.sdk.MegaApiJava;
import nz.mega.sdk.MegaError;
import nz.mega.sdk.MegaTransfer;
import nz.mega.sdk.MegaTransferListenerInterface;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public class TaggedAdapter implements ByteReader,
        StreamReader,
        ActionModeCallbackWrapper,
        ProgressReporter,
        SearchListener,
        StatusListener,
        ThumbnailProvider,
        CursorReader,
        OptionSelectListener,
        DecodeResult,
        MegaTransferListenerInterface,
        PAGAppOpenAdInteractionListener,
        Attributes,
        AdResultCallback,
        InsetTransform,
        ConfirmDialogHost {

    /**
     * Holds the object the current role works on. It is public and mutable, so anything that
     * reassigns it changes what every method below operates on.
     */
    public Object target;
    /**
     * Set once per instance. Only the int constructor's switch and onResult read it.
     */
    public final int kind;
    public static volatile TaggedAdapter instance;

    /**
     * Kind 7 starts an AudioAttributes builder for buildAudioAttributes, kind 24 an empty HashMap,
     * and kind 18 no target at all. Every other kind gets an empty CopyOnWriteArrayList.
     */
    public TaggedAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7 -> target = new AudioAttributes.Builder();
            case 18 -> target = null;
            case 24 -> target = new HashMap<>();
            default -> target = new CopyOnWriteArrayList<>();
        }
    }

    /**
     * Leaves target null. The flag is ignored, so the caller must assign target before using any
     * role method.
     */
    public TaggedAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    /** Writes protobuf fields to output; writeMessage writes a message's body back through this same adapter. */
    public TaggedAdapter(androidx.datastore.preferences.protobuf.CodedOutputStream output) {
        this.kind = 10;
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        this.target = output;
    }

    public TaggedAdapter(FragmentActivity activity) {
        this.kind = 8;
        this.target = activity;
    }

    /**
     * Wraps the stream in a buffered stream backed by the pool and marks it at the start.
     * resetAndGet later rewinds to that mark, so header parsing can reread the first bytes.
     */
    public TaggedAdapter(InputStream stream, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool) {
        this.kind = 20;
        com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream buffered = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(stream, pool);
        this.target = buffered;
        // Allow rewinding over the first 5 MB of the stream
        buffered.mark(5242880);
    }

    public TaggedAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public static TaggedAdapter ofKind(int kind) {
        // The argument only chooses the key the adapter holds: the kind, boxed. The adapter's own
        // kind is always 29, so onResult on such an instance takes the default branch.
        return new TaggedAdapter(Integer.valueOf(kind), 29);
    }

    /**
     * Column list for queryThumbnail: only the thumbnail's file path column is requested.
     */
    public final static String[] DATA_PROJECTION = {MediaStore.Images.Thumbnails.DATA};

    @Override
    public void recordProgress(String tag, long duration, int frequency) {
    }

    private void traceInfo(String labelText) {
    }

    private void traceError(String labelText) {
    }

    /**
     * Combines two successive unsigned bytes big-endian into a value from 0 to 65535. The first
     * byte becomes the high byte. For example, bytes 0x12 then 0x34 give 0x1234, which is 4660.
     * End of stream on either read throws through readUnsignedByte.
     */
    @Override
    public int readInt32() throws IOException {
        int readUnsignedByte = readUnsignedByte() << 8;
        return readUnsignedByte() | readUnsignedByte;
    }

    /**
     * Handles one uncaught exception against the crash controller held in target. It locks the
     * controller so concurrent crashes are processed one at a time, and records the crash on the
     * controller's worker.
     */
    public void handleUncaughtException(com.google.firebase.crashlytics.internal.settings.a settings, Thread thread, Throwable throwable) {
        com.google.firebase.crashlytics.internal.common.a controller =
                (com.google.firebase.crashlytics.internal.common.a) target;
        synchronized (controller) {
            Objects.toString(throwable);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            long currentTimeMillis = System.currentTimeMillis();
            Executor worker = controller.e.a;
            // The crash is recorded as a fatal event on the controller's worker, which runs its
            // tasks in order; the crashing thread waits for it and swallows a failure in it.
            try {
                com.google.android.gms.tasks.Tasks.await(com.google.android.gms.tasks.Tasks.call(worker, () -> {
                    controller.m.persistEvent(throwable, thread, "crash", null, true);
                    return currentTimeMillis;
                }));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Notifies the RecyclerView that the child is detaching and stops its animation before the
     * view is removed. When no child exists at that index, removeViewAt is still called.
     */
    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) target;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            recyclerView.onChildDetachedFromWindow(childAt);
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().onViewDetachedFromWindow(recyclerView.getChildViewHolder(childAt));
            }
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    public void writeBytes(int i, ByteString byteString) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) target).writeBytes(i, byteString);
    }

    /**
     * Encodes the message as a protobuf group: field i with wire type 3, the start-group marker,
     * before the body and wire type 4, the end-group marker, after it. The body is written back
     * through this adapter, as the protobuf-output constructor sets it up.
     */
    public void writeMessage(int i, Object obj, MessageSchema schema) throws IOException {
        ProtoMessage message = (ProtoMessage) obj;
        androidx.datastore.preferences.protobuf.CodedOutputStream output = (androidx.datastore.preferences.protobuf.CodedOutputStream) target;
        output.writeTag(i, 3);
        schema.writeTo(message, this);
        output.writeTag(i, 4);
    }

    @Override
    public void resetBuffer() {
        ((com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) target).release();
    }

    /**
     * Shrinks the shape so its width and height each lose borderSize, then moves it to stay
     * centred inside the original bounds. For example, with width 100 and border 10, the x scale
     * is 0.9, so the shape becomes 90 wide. The shift (x - x2) + 5 then puts the left edge 5
     * inside the original, leaving a 5-unit inset on each side. A zero width or height skips that
     * axis, which avoids dividing by zero. The inset outline is written back into shape's points.
     */
    @Override
    public void applyInsetTransform(ShapePath shape) {
        BorderInset shrinkRect = (BorderInset) target;
        if (shape == null) {
            return;
        }
        Rect2D bounds2D = shape.getBounds2D();
        float borderSize = shrinkRect.size;
        AffineTransform transform = new AffineTransform();
        if (bounds2D.getWidth() > 0.0) {
            transform.scale((bounds2D.getWidth() - borderSize) / bounds2D.getWidth(), 1.0);
        }
        if (bounds2D.getHeight() > 0.0) {
            transform.scale(1.0, (bounds2D.getHeight() - borderSize) / bounds2D.getHeight());
        }
        ShapePath transformedShape = transform.createTransformedShape(shape);
        Rect2D bounds2D2 = transformedShape.getBounds2D();
        AffineTransform newTransform = AffineTransform.getTranslateInstance((bounds2D.getX() - bounds2D2.getX()) + (borderSize / 2.0f), (bounds2D.getY() - bounds2D2.getY()) + (borderSize / 2.0f));
        System.arraycopy(newTransform.createTransformedShape(transformedShape).points, 0, shape.points, 0, shape.points.length);
    }

    @Override
    public boolean isCompleted() {
        // Any state other than 2 counts as completed.
        return ((ProgressController) target).getState() != 2;
    }

    @Override
    public Object resetAndGet() throws IOException {
        // Rewinds to the mark set by the stream constructor and returns the same stream object,
        // now positioned at its start.
        com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream rewindableInputStream = (com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) target;
        rewindableInputStream.reset();
        return rewindableInputStream;
    }

    @Override
    public int readFully(int byteCount, byte[] buffer) throws IOException {
        int total = 0;
        int lastRead = 0;
        // Keeps reading until byteCount bytes are in the buffer or the stream ends, because a
        // single read may return fewer bytes than asked.
        while (total < byteCount && (lastRead = ((InputStream) target).read(buffer, total, byteCount - total)) != -1) {
            total += lastRead;
        }
        // Throws only when the stream ended before any byte arrived. A short read returns its
        // count: asking for 10 bytes from a stream holding 4 returns 4. A byteCount of 0 returns 0
        // without reading.
        if (total == 0 && lastRead == -1) {
            throw new java.io.EOFException();
        }
        return total;
    }

    @Override
    public void onResult(AdSource adSource) {
        switch (kind) {
            // Kind 17 hands the ad source to a background task together with the ad context in
            // target.
            case 17 -> {
                FileTransferAdContext context = (FileTransferAdContext) target;
                DelayedExecutor.post(new MultiTaskRunnable(17, context, adSource));
            }
            default -> {
                ResultPageActivity activity = (ResultPageActivity) target;
                // A destroyed or finishing activity is left untouched. Otherwise the ad goes to
                // the result list adapter when one exists.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    break;
                }
                MainListAdapter resultAdapter = activity.resultAdapter;
                if (resultAdapter != null) {
                    resultAdapter.setAdSource(adSource);
                }
            }
        }
    }

    /**
     * Lookups by name are not supported, so the index is always -1 and the name-based getters
     * below always return null.
     */
    @Override
    public int getIndex(String qName) {
        return -1;
    }

    @Override
    public int getIndex(String uri, String localName) {
        return -1;
    }

    @Override
    public int getLength() {
        // SAX attribute count and per-index values are read straight from the pull parser's
        // current start tag, so they are only meaningful while the parser is positioned on one.
        return ((XmlPullParser) this.target).getAttributeCount();
    }

    @Override
    public String getLocalName(int index) {
        return ((XmlPullParser) this.target).getAttributeName(index);
    }

    @Override
    public String getQName(int index) {
        XmlPullParser parser = (XmlPullParser) this.target;
        String attributeName = parser.getAttributeName(index);
        // A prefixed attribute gets the qualified form prefix:name. For example, prefix "android"
        // and name "id" give "android:id". An unprefixed attribute returns the bare name.
        if (parser.getAttributePrefix(index) != null) {
            return parser.getAttributePrefix(index) + ":" + attributeName;
        }
        return attributeName;
    }

    @Override
    public String getType(int index) {
        // Attribute types are never reported; every getType overload returns null.
        return null;
    }

    @Override
    public String getType(String qName) {
        return null;
    }

    @Override
    public String getType(String uri, String localName) {
        return null;
    }

    @Override
    public String getURI(int index) {
        return ((XmlPullParser) this.target).getAttributeNamespace(index);
    }

    @Override
    public String getValue(int index) {
        return ((XmlPullParser) this.target).getAttributeValue(index);
    }

    @Override
    public String getValue(String qName) {
        return null;
    }

    @Override
    public String getValue(String uri, String localName) {
        return null;
    }

    @Override
    public void recordError(String error) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Without a toolbar around the menu view, the item is reported as unhandled.
        ActionMenuView menuView = (ActionMenuView) target;
        if (menuView.getParent() instanceof Toolbar) {
            // The item goes to the window callback, with feature id 0, as the toolbar's action
            // bar hands it on.
            Context context = menuView.getContext();
            android.view.Window.Callback callback = context instanceof android.app.Activity
                    ? ((android.app.Activity) context).getWindow().getCallback() : null;
            return callback != null && callback.onMenuItemSelected(0, item);
        }
        return false;
    }

    @Override
    public void readTransferRow(Cursor cursor) {
        // target is a one-slot array used as an out parameter: each row read overwrites
        // records[0].
        TransferRecord[] records = ((TransferRecord[]) target);
        // Column layout: 0 is the id, 1 and 3 are flags that are true only when equal to 1, and 2
        // is an integer value passed as the record's first argument.
        long id = cursor.getLong(0);
        boolean first = cursor.getInt(1) == 1;
        boolean second = cursor.getInt(3) == 1;
        int value = cursor.getInt(2);
        records[0] = new TransferRecord(value, first, second, id);
    }

    /**
     * Remembers the query on the builder and starts an asynchronous search from the owner's
     * current path, with a result callback and a listener attached before execute. It always
     * returns true, whatever the search later finds.
     */
    @Override
    public boolean startSearch(String query) {
        FolderChooserDialog builder = (FolderChooserDialog) target;
        builder.query = query;
        String path = PathUtils.format(builder.owner.currentPath);
        SearchTask searchTask = new SearchTask(builder, path, query);
        searchTask.callback = new ActionAdapter(builder.callbackTarget);
        searchTask.addListener(new TaskEventHandler(2, builder, path));
        searchTask.execute(true);
        return true;
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // The image id is taken as the last segment of the content URI, and the selection keeps
        // only rows whose kind column equals 1. The result may be null if the provider fails.
        String[] selectionArgs = {uri.getLastPathSegment()};
        return ((ContentResolver) target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, null);
    }

    @Override
    public void onOptionSelected(int scrollPosition, String name, String label) {
        PathRadioClickListener charsetAction = (PathRadioClickListener) target;
        ExtractDialogState viewer = charsetAction.dialog;
        // The label is changed only when the charset really changes, so choosing the current
        // charset again does nothing.
        if (!viewer.charset.equals(name)) {
            viewer.charset = name;
            ((TextView) charsetAction.rootView.findViewById(R.id.btn_charset)).setText(label);
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Inside a toolbar, the window callback hears the menu close while the overflow shows,
        // else open once it agrees to prepare it (as the toolbar's action bar tells it); otherwise
        // the call does nothing.
        ActionMenuView menuView = (ActionMenuView) target;
        Context context = menuView.getContext();
        if (menuView.getParent() instanceof Toolbar && context instanceof android.app.Activity) {
            android.view.Window.Callback callback = ((android.app.Activity) context).getWindow().getCallback();
            if (callback != null) {
                if (menuView.isOverflowMenuShowing()) {
                    callback.onPanelClosed(108, menu);
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }
    }

    @Override
    public void onAdShowed() {
        MixedHolder holder = (MixedHolder) target;
        // Records that the splash ad was shown; onAdDismissed below resets the splash state.
        holder.recordSplashShown();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissed() {
        MixedHolder holder = (MixedHolder) target;
        holder.resetSplash();
    }

    @Override
    public void onTransferUpdate(MegaApiJava megaApi, MegaTransfer transfer) {
        CachedFileOutputStream cachedFOS = (CachedFileOutputStream) target;
        long delta = transfer.getDeltaSize();
        long transferred = transfer.getTransferredBytes();
        long total = transfer.getTotalBytes();
        // A transfer cancelled on the local side is passed on by cancelling the MEGA token. This
        // is checked on every progress update, so the upload stops at the next callback after
        // cancellation.
        if (cachedFOS.transfer != null && cachedFOS.transfer.isCancelled()) {
            if (cachedFOS.cancelToken != null) {
                cachedFOS.cancelToken.cancel();
            }
        }
        if (cachedFOS.transfer != null) {
            // Each step rechecks transfer for null, so an update arriving before a transfer is
            // attached is ignored. Progress reports the totals; the delta reports only the bytes
            // added since the last update.
            cachedFOS.transfer.reportProgress(9, total, transferred);
        }
        if (cachedFOS.transfer != null) {
            String info = "upload to MEGA";
            cachedFOS.transfer.reportDelta(2, delta, info);
        }
    }

    @Override
    public void onTransferStart(MegaApiJava megaApi, MegaTransfer transfer) {
    }

    @Override
    public void onTransferFinish(MegaApiJava megaApi, MegaTransfer transfer, MegaError e) {
        // Only error code 0 marks the stream's transfer as done. Any other error leaves
        // transferDone unchanged.
        if (e.getErrorCode() == 0) {
            ((CachedFileOutputStream) target).transferDone = true;
        }
    }

    @Override
    public void onTransferTemporaryError(MegaApiJava megaApi, MegaTransfer transfer, MegaError e) {
    }

    @Override
    public boolean onTransferData(MegaApiJava megaApi, MegaTransfer transfer, byte[] data) {
        // Always returns true, whatever data arrives.
        return true;
    }

    @Override
    public void onFolderTransferUpdate(MegaApiJava megaApi, MegaTransfer transfer,
                                       int stage, long processedFiles, long createdFolders, long filesToUpload, String currentFolder, String currentFileLeaf) {
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        try {
            return ((InputStream) target).read(buffer, offset, readLength);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public short readUnsignedByte() throws IOException {
        // InputStream.read gives 0 to 255, or -1 at end of stream, which becomes the end-of-file
        // exception. The short result is therefore never negative.
        int s = ((InputStream) target).read();
        if (s == -1) {
            throw new java.io.EOFException();
        }
        return (short) s;
    }

    @Override
    public void showConfirmDialog(CustomAlertDialog dialog, int param, DialogResultCallback resultCallback) {
        // The dialog that triggered this call is dismissed before the confirmation is built, so
        // only one dialog is visible at a time.
        dialog.dismiss();
        Context context = (Context) ((ObjectHolder) target).value;
        TaskResult result = new TaskResult(this, param, 8);
        String msg = context.getString(R.string.rk);
        String ok = context.getString(android.R.string.ok);
        String cancel = context.getString(android.R.string.cancel);
        CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(context);
        builder.dialogInstance = null;
        builder.message = msg;
        builder.positiveText = ok;
        builder.negativeText = cancel;
        builder.positiveListener = new ResultClickListener(result, 7);
        builder.negativeListener = new CancelListener(result);
        // The confirmation can be closed with the back button but not by touching outside it. The
        // OK and Cancel buttons both report to the same TaskResult.
        final Dialog dialog2 = builder.show();
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.setCancelable(true);
    }

    @Override
    public long skip(long ns) throws IOException {
        InputStream is = (InputStream) target;
        // A negative count skips nothing and returns 0.
        if (ns < 0) {
            return 0;
        }
        long remaining = ns;
        while (remaining > 0) {
            long skipped = is.skip(remaining);
            // When skip makes no progress, one byte is read to tell a real end of stream from a
            // stalled skip. An end of stream stops the loop; otherwise that byte counts as
            // skipped.
            if (skipped <= 0) {
                if (is.read() == -1) {
                    break;
                } else {
                    skipped = 1;
                }
            }
            remaining -= skipped;
        }
        // Returns the bytes actually passed over. For example, asking to skip 10 with 3 bytes left
        // returns 3.
        return ns - remaining;
    }

    @Override
    public void onStatus(String info) {
        int currentKind = kind;
    }

    @Override
    public void setCompleted(long nanos) {
    }

    public void authenticate(BiometricCallback callback) {
        FragmentActivity activity = (FragmentActivity) target;
        int sdkInt = Build.VERSION.SDK_INT;
        Executor executor;
        // From API 28 the activity's main executor is used; older releases post to a Handler on
        // the main looper.
        if (sdkInt >= Build.VERSION_CODES.P) {
            executor = androidx.core.content.ContextCompat.getMainExecutor(activity);
        } else {
            Handler handler = new Handler(activity.getMainLooper());
            executor = new HandlerPostExecutor(handler, 3);
        }
        if (executor == null) {
            ErrorUtils.reportError("Executor must not be null.");
            return;
        }
        String title = activity.getString(R.string.anl);
        String subtitle = activity.getString(R.string.ex);
        String negativeText = activity.getString(R.string.ij);
        if (TextUtils.isEmpty(title)) {
            ErrorUtils.reportError("Title must be set and non-empty.");
            return;
        }
        if (TextUtils.isEmpty(negativeText)) {
            ErrorUtils.reportError("Negative text must be set and non-empty.");
            return;
        }
        // The prompt is the platform's (API 28 and up); nothing is shown before that, nor once the
        // activity's state is saved.
        if (sdkInt < Build.VERSION_CODES.P || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        android.hardware.biometrics.BiometricPrompt prompt = new android.hardware.biometrics.BiometricPrompt.Builder(activity)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setNegativeButton(negativeText, executor, (dialog, which) -> callback.onError(negativeText))
                .build();
        prompt.authenticate(new android.os.CancellationSignal(), executor, new android.hardware.biometrics.BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onError(errString);
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onFailed();
            }

            @Override
            public void onAuthenticationSucceeded(android.hardware.biometrics.BiometricPrompt.AuthenticationResult result) {
                callback.onSucceeded(new BiometricResult(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? result.getAuthenticationType() : 2));
            }
        });
    }

    public AudioAttributesImpl buildAudioAttributes() {
        // Works only with the kind-7 constructor, whose target is the AudioAttributes builder.
        AudioAttributes.Builder builder = (AudioAttributes.Builder) target;
        AudioAttributesImplApi21 attributes = new AudioAttributesImplApi21();
        attributes.mAudioAttributes = builder.build();
        attributes.mLegacyStreamType = -1;
        return attributes;
    }

    // Returns true only when biometric authentication is available; otherwise optionally shows why.
    public boolean checkBiometricAvailability(boolean showToast) {
        FragmentActivity activity = (FragmentActivity) target;
        int status = new BiometricChecker(new BiometricInjector(activity.getApplicationContext(), 0)).canAuthenticate();
        // Status 0 means available. Each other listed status maps to its own message, with -2 and
        // 1 sharing one and 11 and 15 sharing another. Any unlisted status returns false without a
        // toast.
        switch (status) {
            case 0:
                return true;
            case -2:
            case 1:
                if (showToast) {
                    AppUtils.toast(R.string.pg);
                }
                return false;
            case -1:
                if (showToast) {
                    AppUtils.toast(R.string.ke);
                }
                return false;
            case 11:
            case 15:
                if (showToast) {
                    AppUtils.toast(R.string.pj);
                }
                return false;
            case 12:
                if (showToast) {
                    AppUtils.toast(R.string.ph);
                }
                return false;
            default:
                return false;
        }
    }

    public Bitmap getBitmap() {
        // Throws NullPointerException if the referenced bitmap has already been cleared.
        Object bitmap = ((BitmapHolder) target).reference.get();
        Objects.requireNonNull(bitmap);
        return (Bitmap) bitmap;
    }
}
