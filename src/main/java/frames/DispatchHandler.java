/*
 * Routes Android Handler messages to many unrelated components. The integer kind, fixed at
 * construction, picks the branch, and target is cast to the type that branch expects. Each message
 * runs on the Looper the handler was built with, so a branch runs only after earlier messages on
 * that looper and never at the same time as another message of the same handler. Branches read and
 * update their target's fields directly and often post follow-up messages or runnables to other
 * handlers. For example, a worker branch decodes an archive thumbnail and then sends message 291
 * to a UI handler, which the archive browser branch uses to redraw the matching row. The caller
 * must pair kind and target correctly, because a mismatch only fails as a ClassCastException when
 * a message arrives.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceGroup;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.esuper.file.explorer.R;
import com.selvinex.compress.model.CompressFile;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.ftpremote.RemoteFtpService;
import com.selvinex.filemanager.module.activity.NewDriveAuthActivity;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;
import com.selvinex.filemanager.module.recent.entity.RecentApkSelectGroup;
import com.selvinex.filemanager.ui.view.BaseScrollView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.exception.PageRenderingException;
import com.google.common.collect.ImmutableList;
import com.reader.office.fc.xls.SSReader;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One Handler subclass is shared by many components: kind selects the behavior and target holds
 * the object it acts on. Both fields are final, so a handler's role cannot change after
 * construction.
 */
public final class DispatchHandler extends Handler {
    /**
     * Branch selector read by handleMessage. Values 0 through 27 have their own case, and any
     * other value falls to the default branch. Two constructors hard-code 11 and 17.
     */
    public final int kind;
    /**
     * The object the selected branch casts and changes. Its required type depends entirely on
     * kind.
     */
    public final Object target;

    /**
     * Uses the no-argument Handler constructor, which binds to the calling thread's Looper, so it
     * must be called on a thread that has one.
     */
    public DispatchHandler(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    /**
     * Binds to the given looper, so a branch can run on a worker thread, as the thumbnail and PDF
     * render branches do.
     */
    public DispatchHandler(Object obj, Looper looper, int i) {
        super(looper);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Always dispatches on the main looper, so pending-callback results for the holder are
     * delivered on the UI thread.
     */
    public DispatchHandler(RemoteServiceClient holder) {
        super(Looper.getMainLooper());
        this.kind = 11;
        this.target = holder;
    }

    /**
     * Fixes kind to 17 for the consent owner while letting the caller choose the looper.
     */
    public DispatchHandler(Looper looper, ConsentOwner owner) {
        super(looper);
        this.kind = 17;
        this.target = owner;
    }

    /**
     * Dispatches on kind. Every case returns after its work, so only one branch runs per message.
     * Unlisted what codes are ignored, except in the codec branch, which records them as errors,
     * and the web view branch, which finishes the activity.
     */
    @Override
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0: {
                // Analyzer list updates. what 1 loads the next item. what 2 detaches the session's
                // scan listener and requests another load. what 3 or 4 refreshes a finished or
                // changed feed item. Each path checks destroyed so nothing touches views after
                // teardown.
                AnalyzerController controller = (AnalyzerController) this.target;
                int what1 = message.what;
                if (what1 != 1) {
                    if (what1 != 2) {
                        if (what1 == 3 || what1 == 4) {
                            FeedAdapter feedAdapter1 = controller.feedAdapter;
                            if (feedAdapter1 != null) {
                                Object obj1 = message.obj;
                                // If the item is no longer in the adapter's list, the adapter
                                // update is skipped, but the matching format below is still
                                // flagged and redrawn.
                                if (obj1 != null && !controller.destroyed) {
                                    FeedItem loadingModel = (FeedItem) obj1;
                                    CopyOnWriteArrayList data = feedAdapter1.items;
                                    int index = data.indexOf(loadingModel);
                                    if (index != -1) {
                                        // Finished items are removed; unfinished ones are only
                                        // redrawn in place. When a removal empties the list, a
                                        // single placeholder item with visible set is inserted at
                                        // position 0, so the list shows it instead of nothing.
                                        if (loadingModel.finished) {
                                            data.remove(index);
                                            feedAdapter1.notifyItemRemoved(index);
                                            if (data.isEmpty()) {
                                                String string = feedAdapter1.context.getString(R.string.agl);
                                                FeedItem emptyModel = new TypedFeedItem(10, 18);
                                                emptyModel.title = string;
                                                emptyModel.visible = true;
                                                data.add(emptyModel);
                                                feedAdapter1.notifyItemInserted(0);
                                            }
                                        } else {
                                            feedAdapter1.notifyItemChanged(index);
                                        }
                                    }
                                    // arg1 carries a format id. The first entry in the activity's
                                    // list with that id gets flag set and its row redrawn. With
                                    // ids 3, 7, 9 and arg1 7, position 1 is flagged. No match
                                    // leaves everything unchanged.
                                    int formatId = message.arg1;
                                    XfAnalyzeActivity xfActivity = controller.activity;
                                    int position = -1;
                                    for (int i = 0; i < xfActivity.items.size(); i++) {
                                        FlaggedFormat rdModel = (FlaggedFormat) xfActivity.items.get(i);
                                        if (rdModel.id == formatId) {
                                            rdModel.mLoading = true;
                                            position = i;
                                            break;
                                        }
                                    }
                                    if (position != -1) {
                                        androidx.recyclerview.widget.RecyclerView.Adapter adapter = xfActivity.loadingAdapter;
                                        if (adapter != null) {
                                            adapter.notifyItemChanged(position);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Removing the session's listener from the shared TrashManager list stops
                        // further scan callbacks for it. The isEmpty check only avoids a remove
                        // call on an empty list.
                        AnalyzeSession session = controller.session;
                        if (session != null) {
                            TrashManager manager = TrashManager.instance;
                            ScanListener listener = session.listener;
                            CopyOnWriteArrayList listeners = manager.listeners;
                            if (listener != null && !listeners.isEmpty()) {
                                listeners.remove(listener);
                            }
                        }
                        // While paused, this branch queues no further load, so the chain of what 1
                        // messages stops here.
                        if (!controller.destroyed && !controller.paused) {
                            controller.handler.sendEmptyMessage(1);
                        }
                    }
                } else if (!controller.destroyed) {
                    AnalyzerController.loadNext(controller);
                }
                return;
            }
            case 1: {
                super.handleMessage(message);
                // Archive thumbnail worker. what 293 decodes one entry and notifies the UI; what
                // 292 shuts the worker down and recycles every thumbnail. All state comes from
                // ReportManager fields. One scratch buffer is reused for every entry, which works
                // because this looper handles one message at a time.
                ReportManager reportManager = (ReportManager) this.target;
                Handler refreshHandler = (Handler) reportManager.uiHandler;
                byte[] scratchBuffer = (byte[]) reportManager.buffer;
                ArchiveReader decoder = (ArchiveReader) reportManager.reader;
                Set<String> queuedPaths = (LinkedHashSet<String>) reportManager.loadedPaths;
                HandlerThread backgroundThread = (HandlerThread) reportManager.workerThread;
                // Once what 292 has cleared workerThread, this check turns any later message into
                // a no-op.
                if (backgroundThread != null) {
                    int what2 = message.what;
                    if (what2 == 293) {
                        CompressFile compressFile = (CompressFile) message.obj;
                        // The path is recorded before decoding, so this branch does not attempt an
                        // entry again even if reading or decoding fails. Directories are never
                        // decoded.
                        if (!queuedPaths.contains(compressFile.getAbsolutePath()) && !compressFile.isDirectory()) {
                            queuedPaths.add(compressFile.getAbsolutePath());
                            String entryPath = compressFile.getAbsolutePath();
                            // The length is narrowed to int. Size-limited types are skipped above
                            // 20971520 bytes (20 MiB), and only image, video and APK types reach
                            // the decoder.
                            int entrySize = (int) compressFile.length();
                            if (entryPath != null) {
                                int entryType = FileNameUtils.getFileType(entryPath);
                                if ((!FileNameUtils.isSizeLimited(entryPath) || entrySize <= 20971520)
                                        && (FileNameUtils.isImage(entryType) || FileNameUtils.isVideo(entryType)
                                                || FileNameUtils.isApk(entryType))) {
                                    int streamResult;
                                    try {
                                        // readEntry fills scratchBuffer, and its result is used as
                                        // the byte count for decoding. A result of -1 or an
                                        // exception ends handling for this entry without any UI
                                        // message.
                                        streamResult = decoder.readEntry(compressFile.getIndex(), scratchBuffer);
                                        if (streamResult == -1) {
                                            return;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    String thumbPath = compressFile.getAbsolutePath();
                                    Bitmap thumbnailBitmap = null;
                                    if (scratchBuffer != null && thumbPath != null) {
                                        int thumbType = FileNameUtils.getFileType(thumbPath);
                                        try {
                                            if (FileNameUtils.isImage(thumbType)) {
                                                // RGB_565 stores two bytes per pixel instead of the
                                                // four of ARGB_8888, halving thumbnail memory at the
                                                // cost of alpha.
                                                BitmapFactory.Options opts4 = new BitmapFactory.Options();
                                                opts4.inJustDecodeBounds = true;
                                                BitmapFactory.decodeByteArray(scratchBuffer, 0, streamResult, opts4);
                                                opts4.inSampleSize = ResourceIconProvider.calculateInSampleSize(opts4, 384);
                                                opts4.inInputShareable = true;
                                                opts4.inPurgeable = true;
                                                opts4.inJustDecodeBounds = false;
                                                opts4.inDither = false;
                                                opts4.inTempStorage = new byte[16384];
                                                opts4.inPreferredConfig = Bitmap.Config.RGB_565;
                                                thumbnailBitmap = BitmapFactory.decodeByteArray(scratchBuffer, 0, streamResult, opts4);
                                            } else if (FileNameUtils.isVideo(thumbType)) {
                                                // Video and APK entries are decoded by ClockBase
                                                // from the same buffer and byte count. Any decode
                                                // exception just leaves the bitmap null.
                                                thumbnailBitmap = ClockBase.decodeVideoThumbnail(streamResult, scratchBuffer);
                                            } else if (FileNameUtils.isApk(thumbType)) {
                                                thumbnailBitmap = ClockBase.decodeApkIcon(streamResult, scratchBuffer);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Only a successful decode sends message 291 to the UI
                                    // handler. The path goes both into obj and into the Bundle
                                    // under refresh_item_path, the key the archive browser branch
                                    // reads to find rows to redraw.
                                    if (thumbnailBitmap != null) {
                                        compressFile.setThumbnail(thumbnailBitmap);
                                        Message refreshMsg = refreshHandler.obtainMessage(291, compressFile.getAbsolutePath());
                                        Bundle data = new Bundle();
                                        data.putString("refresh_item_path", compressFile.getAbsolutePath());
                                        refreshMsg.setData(data);
                                        refreshHandler.sendMessage(refreshMsg);
                                    }
                                }
                            }
                        }
                    } else if (what2 == 292) {
                        // Shutdown order: stop the thread, clear the field so the guard above
                        // drops later messages, close the reader, then free the bitmaps.
                        backgroundThread.quit();
                        reportManager.workerThread = null;
                        // instanceof is false for null, so close is skipped when no reader was
                        // set.
                        if (decoder instanceof ArchiveReader) {
                            decoder.close();
                        }
                        CompressFile rootFile = (CompressFile) reportManager.root;
                        ArrayList<CompressFile> allFiles = new ArrayList<>();
                        allFiles.add(rootFile);
                        // Recycle the thumbnails of the whole tree
                        while (!allFiles.isEmpty()) {
                            // An explicit stack replaces recursion, so a deep archive tree cannot
                            // overflow the call stack. Each node's thumbnail is recycled and
                            // cleared before its children are pushed. listFiles results are cast
                            // to CompressFile, so every child must be of that type.
                            CompressFile fileToProcess = allFiles.remove(allFiles.size() - 1);
                            Bitmap bitmap = fileToProcess.getThumbnail();
                            if (bitmap != null) {
                                bitmap.recycle();
                                fileToProcess.setThumbnail(null);
                            }
                            if (fileToProcess.isDirectory()) {
                                File[] filesList = fileToProcess.listFiles();
                                if (filesList != null) {
                                    for (File child : filesList) {
                                        allFiles.add((CompressFile) child);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                // MediaCodec feeding thread. what 1 queues a plain input buffer, 2 queues a secure
                // one with its CryptoInfo, 3 opens the condition, and 4 sets codec parameters. Any
                // other code is recorded as an IllegalStateException carrying the what value.
                AsyncMediaCodecAdapter codecAdapter = (AsyncMediaCodecAdapter) this.target;
                InputFrame recycled = null;
                int what = message.what;
                if (what == 1) {
                    InputFrame params = (InputFrame) message.obj;
                    int index = params.index;
                    int size = params.size;
                    long presentationTimeUs = params.presentationTimeUs;
                    int flags = params.flags;
                    try {
                        // Codec errors are not thrown here; they are parked in pendingError. The
                        // loop exits once compareAndSet succeeds or an error is already present,
                        // so the first recorded error is kept and later ones are dropped. If an
                        // earlier failure stored X, this exception is discarded and X remains.
                        codecAdapter.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                    } catch (RuntimeException e) {
                        AtomicReference<RuntimeException> pendingError = codecAdapter.pendingError;
                        while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
                        }
                    }
                    recycled = params;
                } else if (what == 2) {
                    InputFrame params = (InputFrame) message.obj;
                    int index = params.index;
                    MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
                    long presentationTimeUs = params.presentationTimeUs;
                    int flags = params.flags;
                    try {
                        // Secure queueing runs while holding the static poolLock, so it never
                        // overlaps other code synchronized on that lock.
                        synchronized (AsyncMediaCodecAdapter.lock) {
                            codecAdapter.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                        }
                    } catch (RuntimeException e2) {
                        AtomicReference<RuntimeException> pendingError = codecAdapter.pendingError;
                        while (!pendingError.compareAndSet(null, e2) && pendingError.get() == null) {
                        }
                    }
                    recycled = params;
                } else if (what == 3) {
                    // Messages run in order, so opening the condition happens only after every
                    // buffer queued ahead of it has been handed to the codec. Anything waiting on
                    // the condition therefore proceeds only after that point.
                    codecAdapter.conditionVariable.open();
                } else if (what == 4) {
                    Bundle bundle = (Bundle) message.obj;
                    try {
                        codecAdapter.codec.setParameters(bundle);
                    } catch (RuntimeException e3) {
                        AtomicReference<RuntimeException> pendingError = codecAdapter.pendingError;
                        while (!pendingError.compareAndSet(null, e3) && pendingError.get() == null) {
                        }
                    }
                } else {
                    AtomicReference<RuntimeException> pendingError = codecAdapter.pendingError;
                    // The message code becomes the exception text; for example, what 9 produces an
                    // IllegalStateException with message "9".
                    IllegalStateException error = new IllegalStateException(String.valueOf(what));
                    while (!pendingError.compareAndSet(null, error) && pendingError.get() == null) {
                    }
                }
                // Params objects from what 1 and 2 return to the shared pool only after their
                // fields have been read. Pool access is synchronized on the pool itself.
                if (recycled != null) {
                    ArrayDeque pool = AsyncMediaCodecAdapter.framePool;
                    synchronized (pool) {
                        pool.add(recycled);
                    }
                }
                return;
            }
            case 3: {
                BaseScrollView scrollView = (BaseScrollView) this.target;
                super.handleMessage(message);
                if (message.what == 1) {
                    int height = scrollView.content.getMeasuredHeight();
                    int scrollY = scrollView.getScrollY();
                    if (height > scrollView.getHeight() + scrollY) {
                        scrollView.getScrollY();
                    }
                }
                return;
            }
            case 4: {
                // Archive browser UI branch. Any exception from these handlers is swallowed, so a
                // failing message does not reach the looper.
                ArchiveBrowserFragment fragment = (ArchiveBrowserFragment) this.target;
                try {
                    int what = message.what;
                    if (1 == what) {
                        Dialog previewDialog = fragment.progressDialog;
                        if (previewDialog != null) {
                            previewDialog.dismiss();
                        }
                        // what 1 carries the extracted path as obj. It is cached in files under
                        // the fragment's current key before onFileExtracted, so a later lookup of
                        // that key finds the extracted file.
                        fragment.files.put(fragment.key, new File(message.obj.toString()));
                        fragment.onFileExtracted(message.obj.toString());
                    } else if (2 == what) {
                        // what 2 carries an error text. After the toast, the fragment resets its
                        // state and reloads.
                        ToastUtils.show(fragment.activity, message.obj.toString(), Toast.LENGTH_SHORT);
                        fragment.resetState();
                        fragment.refresh();
                    } else if (what == 0) {
                        fragment.showProgress();
                    } else if (291 == what) {
                        // Handles the 291 refresh sent by the thumbnail worker. Every row whose
                        // path equals refresh_item_path is redrawn, so duplicate paths all
                        // refresh. A missing key defaults to the empty string.
                        String path = message.getData().getString("refresh_item_path", "");
                        List items = fragment.items;
                        if (items != null) {
                            for (int index = 0; index < items.size(); index++) {
                                if (TextUtils.equals(((FileEntry) items.get(index)).getPath(), path)) {
                                    fragment.adapter.notifyItemChanged(index);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 5: {
                // DRM replies arrive as a Pair of the request object and its result, which is
                // either a ResponseData or an exception. Comparing first with the session's
                // current request discards replies to requests that have since been replaced or
                // cleared.
                Pair pair = (Pair) message.obj;
                Object first = pair.first;
                Object second = pair.second;
                int what7 = message.what;
                if (what7 == 1) {
                    DrmSession session = (DrmSession) this.target;
                    ProvisioningManager helper = session.helper;
                    // Provisioning replies count only while state is 2 or the session is open. The
                    // request field is cleared first, so a second delivery of the same reply fails
                    // the identity check.
                    if (first == session.provisionRequest && (session.state == 2 || session.isOpened())) {
                        session.provisionRequest = null;
                        if (second instanceof Exception) {
                            helper.onProvisionError((Exception) second, false);
                        } else {
                            try {
                                // A failure applying the response is reported with true and
                                // returns at once. A failed request is reported with false.
                                // Neither path reopens the waiting sessions.
                                session.drm.provideProvisionResponse(((ResponseData) second).bytes);
                            } catch (Exception e5) {
                                helper.onProvisionError(e5, true);
                                return;
                            }
                            // On success, the waiting set is copied and then cleared before
                            // reopening. Sessions added back to primary during openInternal or
                            // doLicense therefore don't disturb the iteration. Only sessions that
                            // reopen get a license request.
                            helper.secondary = null;
                            HashSet primary = helper.primary;
                            ImmutableList waiting = ImmutableList.copyOf(primary);
                            primary.clear();
                            Iterator iterator = waiting.iterator();
                            while (iterator.hasNext()) {
                                DrmSession waitingSession = (DrmSession) iterator.next();
                                if (waitingSession.openInternal()) {
                                    waitingSession.doLicense(true);
                                }
                            }
                        }
                    }
                } else if (what7 == 2) {
                    DrmSession session = (DrmSession) this.target;
                    // Key replies need an open session and the current key request. The pending
                    // sessionRequest's callback is released and the field cleared under
                    // session.lock, and a DrmEvent is created for the listeners.
                    if (first == session.keyRequest && session.isOpened()) {
                        session.keyRequest = null;
                        DrmEvent event;
                        synchronized (session.lock) {
                            SessionRequest request = session.sessionRequest;
                            event = new DrmEvent();
                            request.callback.release();
                            session.sessionRequest = null;
                        }
                        // NoSuchMethodError is handled alongside exceptions, both as a result
                        // value and when thrown by provideKeyResponse, so both go through onError.
                        if (!(second instanceof Exception) && !(second instanceof NoSuchMethodError)) {
                            try {
                                byte[] response = ((ResponseData) second).bytes;
                                byte[] keySetId = session.drm.provideKeyResponse(session.sessionId, response);
                                // keySetId is replaced only when one was already present and the
                                // new one is non-empty; with no prior keySetId, the returned id is
                                // ignored. State 4 is set before listeners run, so they see the
                                // updated state.
                                if (session.keySetId != null && keySetId != null && keySetId.length != 0) {
                                    session.keySetId = keySetId;
                                }
                                session.state = 4;
                                ListenerHub listenerHub = session.listenerHub;
                                Set listeners;
                                // The listener set is fetched under the hub lock but iterated
                                // outside it, so listener callbacks never run while holding that
                                // lock.
                                synchronized (listenerHub.lock) {
                                    listeners = listenerHub.listeners;
                                }
                                for (DrmEventListener listener : (Set<DrmEventListener>) listeners) {
                                    listener.onEvent(event);
                                }
                            } catch (Exception | NoSuchMethodError e10) {
                                session.onError(e10, true);
                            }
                        } else {
                            session.onError((Throwable) second, false);
                        }
                    }
                }
                return;
            }
            case 6: {
                // obj holds a raw session id, compared by content with Arrays.equals. checkState
                // runs on every session visited, up to and including the match. With no match or a
                // null id, nothing more happens.
                byte[] sessionId = (byte[]) message.obj;
                if (sessionId != null) {
                    Iterator iterator = ((DrmSessionManager) this.target).sessions.iterator();
                    DrmSession session;
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        session = (DrmSession) iterator.next();
                        session.checkState();
                    } while (!Arrays.equals(session.sessionId, sessionId));
                    // Only what 2, on a matched session in state 4, triggers a renewed license
                    // request, passing false to doLicense.
                    if (message.what != 2 || session.state != 4) {
                        return;
                    }
                    session.doLicense(false);
                }
                return;
            }
            case 7: {
                // Progress panel redraws. This branch only copies panel fields such as total,
                // current and message into views, so those fields must be set before the message
                // is sent.
                ProgressPanel panel = (ProgressPanel) this.target;
                boolean formatSizes = panel.formatSizes;
                TextView percentView = panel.percentView;
                TextView currentSizeView = panel.currentSizeView;
                TextView totalSizeView = panel.totalSizeView;
                TextView messageView = panel.messageView;
                ProgressBar progressBar = panel.progressBar;
                switch (message.what) {
                    case 1:
                        panel.show();
                        break;
                    case 4:
                        panel.hide();
                        break;
                    case 5:
                        // messageLocked, set by what 9, stops later what 5 updates from
                        // overwriting the message. Only what 10 unlocks it.
                        if (!panel.messageLocked) {
                            messageView.setText(panel.message);
                        }
                        break;
                    case 6:
                        progressBar.setIndeterminate(true);
                        break;
                    case 7: {
                        // ProgressBar takes int values, so a total over Integer.MAX_VALUE switches
                        // scale to 100. A total of 5,000,000,000 sets max 50,000,000, and a
                        // current of 2,500,000,000 later shows 25,000,000. Otherwise scale keeps
                        // its existing value, which must be non-zero. what 8 divides by the same
                        // scale, so bar and max stay proportional.
                        long total = panel.total;
                        String totalText = formatSizes ? Formats.formatSize(total) : String.valueOf(total);
                        if (totalSizeView != null) {
                            totalSizeView.setText(totalText);
                        }
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setIndeterminate(false);
                        long total2 = panel.total;
                        if (total2 > 2147483647L) {
                            panel.scale = 100;
                        }
                        progressBar.setMax((int) (total2 / panel.scale));
                        break;
                    }
                    case 8:
                        progressBar.setProgress((int) (panel.current / panel.scale));
                        if (currentSizeView != null) {
                            long current = panel.current;
                            currentSizeView.setText(formatSizes ? Formats.formatSize(current) : String.valueOf(current));
                        }
                        // The percentage comes from ProgressPanel.percentOf and is truncated to
                        // int before the percent sign is appended.
                        percentView.setText(String.valueOf((int) ProgressPanel.percentOf(panel.current, panel.total)) + "%");
                        break;
                    case 9:
                        panel.messageLocked = true;
                        messageView.setText(panel.message);
                        break;
                    case 10:
                        // Full reset for reuse: counters, timing, message and lock are cleared,
                        // the bar returns to indeterminate, and each view is blanked behind a null
                        // check.
                        panel.startTime = 0L;
                        panel.lastTime = 0L;
                        panel.message = null;
                        panel.messageLocked = false;
                        panel.total = 0L;
                        panel.current = 0L;
                        panel.currentItem = null;
                        progressBar.setIndeterminate(true);
                        if (totalSizeView != null) {
                            totalSizeView.setText(null);
                        }
                        if (currentSizeView != null) {
                            currentSizeView.setText(null);
                        }
                        if (percentView != null) {
                            percentView.setText(null);
                        }
                        if (messageView != null) {
                            messageView.setText(null);
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
            case 8: {
                // what 1 drains the manager's queued local broadcasts on this looper. Other codes
                // fall back to the default Handler behavior.
                if (message.what == 1) {
                    // The manager's drain is not public: it is reached as its own handler does.
                    try {
                        java.lang.reflect.Method drain = LocalBroadcastManager.class.getDeclaredMethod("executePendingBroadcasts");
                        drain.setAccessible(true);
                        drain.invoke(this.target);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                } else {
                    super.handleMessage(message);
                }
                return;
            }
            case 9: {
                // Recent-APK dialog. what 1 carries an app list serialized in the data Bundle
                // under AppListData. It is appended to items, and then two groups are built: one
                // holding a copy of all items with their count, and one empty group with count 0.
                SelectRecentDialog dialog = (SelectRecentDialog) this.target;
                ArrayList items = dialog.allItems;
                if (message.what == 1) {
                    items.addAll((ArrayList) message.getData().getSerializable("AppListData"));
                    dialog.refreshCheckState();
                    RecentApkSelectGroup group = new RecentApkSelectGroup();
                    Context context = dialog.context;
                    group.name = context.getString(R.string.v2);
                    group.children = new ArrayList<>();
                    group.children.addAll(items);
                    group.count = group.children.size();
                    RecentApkSelectGroup emptyGroup = new RecentApkSelectGroup();
                    emptyGroup.name = context.getString(R.string.v4);
                    emptyGroup.children = new ArrayList<>();
                    emptyGroup.count = 0;
                    // The groups are appended to recentGroups rather than replacing it, so each
                    // what 1 adds another pair before setupList rebuilds the list.
                    ArrayList groups = dialog.groups;
                    groups.add(group);
                    groups.add(emptyGroup);
                    dialog.setupList();
                }
                super.handleMessage(message);
                return;
            }
            case 10: {
                // Main activity commands: what 0 reloads, 1 and 2 select or close the tab at arg1,
                // 3 closes other unpinned tabs, and 211 finishes the activity.
                MainActivity mainActivity = (MainActivity) this.target;
                switch (message.what) {
                    case 0:
                        mainActivity.reload(null);
                        break;
                    case 1:
                        mainActivity.selectTab(message.arg1);
                        break;
                    case 2:
                        mainActivity.closeTab(message.arg1);
                        break;
                    case 3: {
                        // The current index is read once, and the loop runs from the last tab
                        // down, so closing a tab never shifts the indices still to be visited.
                        // With five unpinned tabs and current 2, tabs 4, 3, 1 and 0 close and 2
                        // stays.
                        int currentTabId = mainActivity.getTabManager().getCurrentIndex();
                        // Close every other tab that is not pinned
                        for (int i4 = mainActivity.getTabManager().getTabCount() - 1; i4 >= 0; i4--) {
                            if (i4 != currentTabId && !mainActivity.getTabManager().getTab(i4).pinned) {
                                mainActivity.closeTab(i4);
                            }
                        }
                        break;
                    }
                    case 211:
                        mainActivity.finish();
                        break;
                    default:
                        break;
                }
                return;
            }
            case 11: {
                // arg1 is the request id, and the callback is removed before use, so each callback
                // fires at most once. what 3 passes obj as the result Bundle. Messages for unknown
                // ids are ignored.
                int what3 = message.what;
                int requestId = message.arg1;
                Object objEl = message.obj;
                BaseBundle data3 = message.peekData();
                SparseArray callbacks = ((RemoteServiceClient) this.target).pendingCallbacks;
                ResultCallback callback = (ResultCallback) callbacks.get(requestId);
                if (callback != null) {
                    callbacks.remove(requestId);
                    if (what3 == 3) {
                        callback.onResult((Bundle) objEl);
                    } else if (what3 == 4) {
                        if (data3 != null) {
                            data3.getString("error");
                        }
                        Objects.toString((Bundle) objEl);
                    }
                }
                return;
            }
            case 12: {
                // Record collection with a quiet period. what 1 hands a batch to onRecords. what
                // 2, with nothing pending, enters state 2 and arms a 15000 ms timer. what 3
                // finishes only if nothing is pending by then.
                RecordCollector collector = (RecordCollector) this.target;
                Handler collectorHandler = collector.handler;
                int what4 = message.what;
                if (what4 != 1) {
                    if (what4 != 2) {
                        if (what4 == 3 && collector.pending.isEmpty()) {
                            collector.setState(3);
                            collectorHandler.removeMessages(2);
                            collectorHandler.removeMessages(3);
                            // Completion clears every queued message type, so no earlier-scheduled
                            // step runs after onComplete reports the token.
                            collectorHandler.removeMessages(1);
                            collector.sink.onComplete(collector.token);
                        }
                    } else if (collector.pending.isEmpty()) {
                        collector.setState(2);
                        collectorHandler.removeMessages(2);
                        collectorHandler.removeMessages(3);
                        // Removing 2 and 3 before rearming restarts the timer: two what 2 messages
                        // 5 s apart complete 15 s after the second, not the first. If records are
                        // pending when 3 fires, completion is skipped.
                        collectorHandler.sendMessageDelayed(collectorHandler.obtainMessage(3), 15000L);
                    }
                } else {
                    collector.onRecords((List) message.obj);
                }
                return;
            }
            case 13: {
                if (message.what == 1) {
                    // Replaces the list wholesale and stamps lastUpdate from
                    // SystemClock.uptimeMillis. That clock is monotonic and excludes deep sleep,
                    // so it does not jump with wall-clock changes.
                    SoftwareListModel model = (SoftwareListModel) this.target;
                    List newItems = (List) message.obj;
                    model.lastUpdate = SystemClock.uptimeMillis();
                    model.items.clear();
                    model.items.addAll(newItems);
                    model.listener.onChanged();
                }
                return;
            }
            case 14: {
                // what 1 pushes an update. what 2 flushes only when pending is set, and it clears
                // pending first, so one pending value is flushed once.
                RouteSession routeSession = (RouteSession) this.target;
                int i6 = message.what;
                if (i6 == 1) {
                    routeSession.dispatchUpdate();
                } else if (i6 == 2 && routeSession.pending != null) {
                    routeSession.pending = null;
                    routeSession.dispatchPendingUpdate();
                }
                return;
            }
            case 15: {
                // what 1 clears dirty, then tells the proxy about the current descriptor, but only
                // if the proxy still finds this provider. what 2 clears scheduled and passes
                // pendingId on.
                RouteProvider provider = (RouteProvider) this.target;
                int i7 = message.what;
                if (i7 == 1) {
                    provider.dirty = false;
                    TaggedAdapter tagAdapter = provider.adapter;
                    if (tagAdapter != null) {
                        androidx.mediarouter.media.MediaRouteProviderDescriptor info = provider.info;
                        RouteControllerProxy controllerCallbackProxy = (RouteControllerProxy) tagAdapter.target;
                        RouteProviderInfo providerInfo = controllerCallbackProxy.findRoute(provider);
                        if (providerInfo != null) {
                            controllerCallbackProxy.onDescriptorChanged(providerInfo, info);
                        }
                    }
                } else if (i7 == 2) {
                    provider.scheduled = false;
                    provider.onPendingChanged(provider.pendingId);
                }
                return;
            }
            case 16:
                handleSyncResult(message);
                return;
            case 17: {
                // Completes a result only while the owner still reports it as pending, then
                // releases it. A result that is no longer pending is ignored.
                ControllerResult updatePatch = (ControllerResult) message.obj;
                ConsentOwner owner = (ConsentOwner) this.target;
                if (owner.isPending(updatePatch)) {
                    updatePatch.callback.onComplete();
                    owner.release(updatePatch);
                }
                return;
            }
            case 18: {
                // Music controls, ignored once the fragment is released. arg1 is the track
                // position. what 2 plays it on a new MusicActionThread in mode 0; what 8 either
                // re-posts as 2 or uses mode 1; 1200003 toggles playback or changes track.
                MusicFragment musicFragment = (MusicFragment) this.target;
                if (!musicFragment.playerController.released) {
                    int position7 = message.arg1;
                    int isPlay = message.arg2;
                    int msgWhat2 = message.what;
                    if (msgWhat2 == 2) {
                        if (musicFragment.playerController != null) {
                            new MusicActionThread(this, position7, 0).start();
                        }
                    } else if (msgWhat2 == 8) {
                        // A true obj turns what 8 into a what 2 for the same position. Queued 2s
                        // are removed first, so only the newest request survives.
                        if ((Boolean) message.obj) {
                            Message msg42 = obtainMessage(2);
                            msg42.arg1 = message.arg1;
                            removeMessages(2);
                            sendMessage(msg42);
                        } else if (musicFragment.playerController.player != null) {
                            new MusicActionThread(this, position7, 1).start();
                        }
                    } else if (msgWhat2 == 1200003) {
                        PlayerController playerController = musicFragment.playerController;
                        // arg2 of 1 means toggle. A playing player pauses or resumes according to
                        // its paused flag. Otherwise, if a playlist exists, a paused player
                        // resumes and a stopped one starts playing.
                        if (isPlay == 1) {
                            PlayerBinder player = playerController.player;
                            if (player != null && player.service.playing) {
                                if (!player.service.paused) {
                                    player.pause();
                                } else {
                                    player.resume();
                                }
                            } else if (playerController != null && player != null && player.getPlaylist() != null) {
                                PlayerBinder player2 = musicFragment.playerController.player;
                                boolean playing = player2 != null && player2.service.playing;
                                boolean paused = player2 != null && player2.service.paused;
                                if (playing && !paused) {
                                    if (player2 != null) {
                                        player2.pause();
                                    }
                                } else if (paused) {
                                    if (player2 != null) {
                                        player2.resume();
                                    }
                                } else if (player2 != null) {
                                    player2.play();
                                }
                            }
                        } else {
                            // For other arg2 values, the player is switched to the view's playlist
                            // when it differs by reference. A what 2 is then scheduled 100 ms
                            // later after removing queued ones, so quick taps collapse into one
                            // play of the last position.
                            PlayerBinder player = playerController.player;
                            RouteInfo currentPlayList = player != null ? player.getPlaylist() : null;
                            if (currentPlayList != musicFragment.playListView.getPlayList()) {
                                PlayerController playerController2 = musicFragment.playerController;
                                RouteInfo playList = musicFragment.playListView.getPlayList();
                                PlayerBinder player2 = playerController2.player;
                                if (player2 != null) {
                                    player2.setPlaylist(playList);
                                }
                            }
                            Message msg2 = musicFragment.handler.obtainMessage(2);
                            msg2.arg1 = position7;
                            musicFragment.handler.removeMessages(2);
                            musicFragment.handler.sendMessageDelayed(msg2, 100L);
                        }
                    }
                }
                return;
            }
            case 19: {
                MainActivity mainActivity = ((MainEventReceiver) this.target).activity;
                int what = message.what;
                if (what == 3) {
                    mainActivity.openPath("app://system", false);
                    BaseFileFragment currentFragment = mainActivity.getCurrentFragment();
                    if (currentFragment != null) {
                        currentFragment.load("app://system", null);
                    }
                } else if (what == 4) {
                    DialogHolder holder = new DialogHolder(16);
                    MaterialDialog mountDialog = new MaterialDialog(mainActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
                    holder.dialog = mountDialog;
                    View view5 = LayoutInflater.from(mainActivity).inflate(R.layout.li, null);
                    com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(mountDialog, null, view5, false, false, false, false);
                    mountDialog.title(R.string.ada, null);
                    ListView mountList = (ListView) view5.findViewById(R.id.mount_list);
                    holder.listView = mountList;
                    mountList.setSelector(R.drawable.yb);
                    // Mount table entries come in triples: device, mount point, mode
                    String[] mounts = Permissions.getMounts(false);
                    // Integer division drops an incomplete trailing triple, so 7 strings give 2
                    // entries and the seventh is ignored. A null array yields an empty adapter.
                    int infoLen = (mounts != null ? mounts.length : 0) / 3;
                    ExecutionContext[] mountInfos = new ExecutionContext[infoLen];
                    if (mounts != null) {
                        for (int i9 = 0; i9 < infoLen; i9++) {
                            int mountPos = i9 * 3;
                            // The mode is compared in lower case, so RO is shown as ro. Any other
                            // mode string is shown as rw.
                            if (mounts[mountPos + 2].toLowerCase().equals("ro")) {
                                mountInfos[i9] = new ExecutionContext(mounts[mountPos], mounts[mountPos + 1], "ro", 7);
                            } else {
                                mountInfos[i9] = new ExecutionContext(mounts[mountPos], mounts[mountPos + 1], "rw", 7);
                            }
                        }
                    }
                    FileListAdapter mountAdapter = new FileListAdapter();
                    mountAdapter.source = mainActivity;
                    mountAdapter.data = mountInfos;
                    holder.adapter = mountAdapter;
                    ((ListView) holder.listView).setDivider(mainActivity.getResources().getDrawable(R.drawable.a3s));
                    ((ListView) holder.listView).setFocusable(true);
                    ((ListView) holder.listView).setCacheColorHint(0);
                    ((ListView) holder.listView).setAdapter(mountAdapter);
                    ((MaterialDialog) holder.dialog).positiveButton(null, mainActivity.getText(R.string.io), new ActionLambda(holder, 23));
                    ((MaterialDialog) holder.dialog).negativeButton(null, mainActivity.getText(R.string.ij), null);
                    ((MaterialDialog) holder.dialog).show();
                } else if (what == 5) {
                    new Thread(new BackgroundTask(17)).start();
                    ServerPreferences.getInstance().setForStart(false);
                    Permissions.mountCheckPending = false;
                }
                return;
            }
            case 20: {
                // Drawer commands, with arg1 as group and arg2 as child. 101, 102 and 104 look up
                // the child item. If the drawer is open, its action is stored as pendingAction and
                // the drawer closed, animated, instead of running the action now.
                LeftDrawerPanel drawerPanel = (LeftDrawerPanel) this.target;
                MainActivity mainActivity10 = drawerPanel.activity;
                super.handleMessage(message);
                int what5 = message.what;
                int group3 = message.arg1;
                int child2 = message.arg2;
                if (what5 == 104) {
                    DrawerChild item = ((LeftDrawerAdapter) drawerPanel.listView.getExpandableListAdapter()).getChild(group3, child2);
                    if (item != null) {
                        View.OnClickListener defaultListener = item.onClickListener;
                        Object obj = message.obj;
                        // A View.OnClickListener passed in obj overrides the item's own listener.
                        View.OnClickListener listener8 = obj != null ? (View.OnClickListener) obj : defaultListener;
                        ModalDispatcher action = new ModalDispatcher(listener8, 23);
                        DrawerState drawerState = mainActivity10.drawerState;
                        if (drawerState != null && drawerState.opened) {
                            drawerState.pendingAction = action;
                            drawerState.drawer.closeDrawer(drawerState.drawerView, true);
                            return;
                        }
                        action.runAction();
                    }
                } else if (what5 == 105) {
                    // 105 closes an open drawer and clears pendingAction, so no stored action is
                    // left behind.
                    DrawerState drawerState = mainActivity10.drawerState;
                    if (drawerState != null && drawerState.opened) {
                        drawerState.pendingAction = null;
                        drawerState.drawer.closeDrawer(drawerState.drawerView, true);
                    }
                } else if (what5 == 103) {
                    // 103 toggles the group between expanded and collapsed.
                    boolean groupExpanded = drawerPanel.listView.isGroupExpanded(group3);
                    ExpandableListView listView = drawerPanel.listView;
                    if (!groupExpanded) {
                        listView.expandGroup(group3);
                    } else {
                        listView.collapseGroup(group3);
                    }
                } else if (what5 == 102) {
                    DrawerChild item = ((LeftDrawerAdapter) drawerPanel.listView.getExpandableListAdapter()).getChild(group3, child2);
                    if (item != null) {
                        // 102 and 101 differ only in the mode passed to DrawerItemAction: 0 or 1.
                        DrawerItemAction action = new DrawerItemAction(this, item, 0);
                        DrawerState drawerState = mainActivity10.drawerState;
                        if (drawerState != null && drawerState.opened) {
                            drawerState.pendingAction = action;
                            drawerState.drawer.closeDrawer(drawerState.drawerView, true);
                            return;
                        }
                        action.runAction();
                    }
                } else if (what5 == 101) {
                    DrawerChild item = ((LeftDrawerAdapter) drawerPanel.listView.getExpandableListAdapter()).getChild(group3, child2);
                    if (item != null) {
                        DrawerItemAction action = new DrawerItemAction(this, item, 1);
                        DrawerState drawerState = mainActivity10.drawerState;
                        if (drawerState != null && drawerState.opened) {
                            drawerState.pendingAction = action;
                            drawerState.drawer.closeDrawer(drawerState.drawerView, true);
                            return;
                        }
                        action.runAction();
                    }
                }
                return;
            }
            case 21: {
                // Web view activity branch. Any path that does not return early ends by finishing
                // the activity: what 1 without a result, 4, 5 and any unlisted code.
                NewDriveAuthActivity remoteAuthActivity = (NewDriveAuthActivity) this.target;
                Handler uiHandler = remoteAuthActivity.uiHandler;
                int what = message.what;
                if (what == 1) {
                    Object obj = message.obj;
                    // A non-null obj is the result string. It goes to a TaskThread in mode 4 with
                    // this handler, and the activity stays open.
                    if (obj != null) {
                        String result = (String) obj;
                        new TaskThread(4, this, result).start();
                        return;
                    }
                    ToastUtils.show(remoteAuthActivity, remoteAuthActivity.getText(R.string.nw), Toast.LENGTH_LONG);
                } else {
                    if (what == 2) {
                        remoteAuthActivity.webView.loadUrl((String) message.obj);
                        String url = (String) message.obj;
                        int pos9 = url.indexOf("://");
                        remoteAuthActivity.expectedUrl = pos9 > 0 ? url.substring(pos9 + 3) : url;
                        return;
                    }
                    if (what == 7) {
                        // Height is content height times scale, rounded up. A zero height re-sends
                        // what 7 after 300 ms, retrying until the content has height.
                        float webpageHeight = remoteAuthActivity.webView.getContentHeight();
                        int viewHeight = (int) Math.ceil(remoteAuthActivity.webView.getScale() * webpageHeight);
                        if (viewHeight > 0) {
                            ViewGroup.LayoutParams viewParams = remoteAuthActivity.webView.getLayoutParams();
                            viewParams.height = viewHeight;
                            remoteAuthActivity.webView.setLayoutParams(viewParams);
                            if (remoteAuthActivity.fullscreen) {
                                DisplayMetrics dm = new DisplayMetrics();
                                remoteAuthActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                                // In fullscreen, the view is capped at 4/5 of screen height and
                                // its width scaled to keep the aspect ratio. A 2000 px screen caps
                                // at 1600, so a 1080 px wide view whose content is 2400 px tall
                                // becomes 1600 high by 720 wide. handlerPending makes the what 3
                                // reveal fire once.
                                int maxHeight = dm.heightPixels * 4 / 5;
                                if (remoteAuthActivity.handlerPending) {
                                    uiHandler.sendMessage(uiHandler.obtainMessage(3));
                                    remoteAuthActivity.handlerPending = false;
                                }
                                int webWidth = remoteAuthActivity.webView.getWidth();
                                float contentHeight = remoteAuthActivity.webView.getContentHeight();
                                int webViewHeight = (int) (remoteAuthActivity.webView.getScale() * contentHeight);
                                if (webViewHeight > maxHeight) {
                                    ViewGroup.LayoutParams scaledParams = remoteAuthActivity.webView.getLayoutParams();
                                    scaledParams.height = maxHeight;
                                    scaledParams.width = (int) (maxHeight * ((float) webWidth / webViewHeight));
                                    remoteAuthActivity.webView.setLayoutParams(scaledParams);
                                }
                            }
                            return;
                        }
                        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(7), 300L);
                        return;
                    }
                    if (what == 3) {
                        // Reveal: progress and error views become GONE, and the web view
                        // becomes VISIBLE and takes focus in direction View.FOCUS_DOWN.
                        remoteAuthActivity.progressView.setVisibility(View.GONE);
                        remoteAuthActivity.errorView.setVisibility(View.GONE);
                        remoteAuthActivity.webView.setVisibility(View.VISIBLE);
                        remoteAuthActivity.webView.requestFocus(View.FOCUS_DOWN);
                        return;
                    }
                    if (what == 4) {
                        // what 4 always, and what 5 only with a false obj, show the same toast
                        // before finishing. what 5 with true finishes without a toast.
                        ToastUtils.show(remoteAuthActivity, R.string.a1_, Toast.LENGTH_LONG);
                    } else if (what == 5 && !(Boolean) message.obj) {
                        ToastUtils.show(remoteAuthActivity, R.string.a1_, Toast.LENGTH_LONG);
                    }
                }
                remoteAuthActivity.finish();
                return;
            }
            case 22: {
                // Spreadsheet loader results: 0 loaded, 1 failed, 2 and 3 show or hide progress,
                // and 4 hands over a reader. loading is cleared for 0 and 1 before the closed
                // check, so it is reset even after close.
                SheetDocumentLoader loader = (SheetDocumentLoader) this.target;
                int msgCode = message.what;
                if (msgCode == 0 || msgCode == 1) {
                    loader.loading = false;
                }
                // After close, results are disposed instead of shown. A loaded ExcelSession is
                // marked closeRequested, its reader is asked to close, and the session is closed
                // on a thread named excel-close, with pendingCloses counting it. A reader from
                // what 4 is closed or aborted. finishClose runs for every message in this state.
                if (loader.closed) {
                    Object objEl = message.obj;
                    if (msgCode == 0 && objEl instanceof ExcelSession) {
                        ExcelSession session = (ExcelSession) objEl;
                        loader.pendingCloses++;
                        TaskRunnable2 onClosed = new TaskRunnable2(loader, 29);
                        session.closeRequested = true;
                        BaseEvent reader = session.reader;
                        if (reader != null) {
                            reader.requestClose();
                        }
                        new Thread(new TaskRunnable7(13, session, onClosed), "excel-close").start();
                    } else if (msgCode == 4 && objEl instanceof SSReader) {
                        ((SSReader) (loader.reader = (ReaderHandle) objEl)).requestClose();
                    } else if (msgCode == 4 && objEl instanceof ReaderHandle) {
                        ((ReaderHandle) objEl).abortReader();
                    }
                    loader.finishClose();
                    return;
                }
                // onDocumentLoaded is skipped when the host has no activity. Any exception goes to
                // the error reporter instead of propagating.
                if (msgCode == 0) {
                    try {
                        loader.host.showProgressBar(false);
                        if (loader.host.getActivity() != null) {
                            SheetDocumentLoader.onDocumentLoaded(loader, message.obj);
                        }
                    } catch (Exception e6) {
                        loader.errorSink.reporter.reportError(e6, true);
                    }
                } else if (msgCode == 1) {
                    loader.host.showProgressBar(false);
                    loader.host.onOpenFailed(message.obj);
                } else if (msgCode == 2) {
                    loader.host.showProgressBar(true);
                } else if (msgCode == 3) {
                    loader.host.showProgressBar(false);
                } else if (msgCode == 4) {
                    loader.reader = (ReaderHandle) message.obj;
                }
                return;
            }
            case 23: {
                // PDF work on a render looper. what 1 produces a page thumbnail for given bounds,
                // backed by a cache of weak references. what 2 renders a page part through the PDF
                // view's renderer.
                PdfThumbnailLoader pageViewer = (PdfThumbnailLoader) this.target;
                super.handleMessage(message);
                int what = message.what;
                if (what == 1) {
                    BitmapHolder holder = (BitmapHolder) message.obj;
                    Rect bounds = holder.bounds;
                    // Cache key: the requested bounds with the page number folded in
                    Rect cacheKey = new Rect(bounds);
                    cacheKey.left = holder.page;
                    cacheKey.bottom = 0;
                    ConcurrentHashMap cacheMap = pageViewer.bitmapCache;
                    Handler mainHandler = pageViewer.mainHandler;
                    // Weak references let cached bitmaps be collected. A cleared or recycled entry
                    // is removed and the page rendered again.
                    WeakReference reference = (WeakReference) cacheMap.get(cacheKey);
                    Bitmap cached = reference != null ? (Bitmap) reference.get() : null;
                    if (cached != null && !cached.isRecycled()) {
                        mainHandler.post(new TaskRunnable(10, pageViewer, holder, cached));
                    } else {
                        cacheMap.remove(cacheKey);
                        int page = holder.page;
                        Bitmap bitmap = null;
                        render:
                        {
                            // released is checked before each costly step, so rendering stops once
                            // it is set. If openPage throws, the labeled break skips straight to
                            // posting a null result.
                            if (!pageViewer.released) {
                                PdfDocument document = pageViewer.document;
                                if (document != null) {
                                    try {
                                        document.openPage(page);
                                    } catch (Throwable th5) {
                                        th5.printStackTrace();
                                        break render;
                                    }
                                    if (!pageViewer.released) {
                                        SizeF pageSize = pageViewer.getPageSize(page);
                                        float pageWidth = pageSize.getWidth();
                                        float pageHeight = pageSize.getHeight();
                                        float width = bounds.width();
                                        float height = bounds.height();
                                        // A missing dimension is derived from the page's aspect
                                        // ratio. Width 200 on a 612 by 792 page gives height 200 /
                                        // 612 × 792 ≈ 258.8. If both dimensions are missing,
                                        // nothing is rendered.
                                        if (width > 0.0F && height <= 0.0F) {
                                            height = width / pageWidth * pageHeight;
                                        } else if (height > 0.0F && width <= 0.0F) {
                                            width = height / pageHeight * pageWidth;
                                        }
                                        if (width > 0.0F && height > 0.0F) {
                                            Bitmap rendered = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.RGB_565);
                                            if (!pageViewer.released) {
                                                try {
                                                    // The bitmap is filled white (-1 is 0xFFFFFFFF)
                                                    // before drawing. A render exception is ignored, and
                                                    // the white bitmap is still returned.
                                                    rendered.eraseColor(-1);
                                                    pageViewer.pdfiumCore.renderPageBitmap(pageViewer.document, rendered, page, 0, 0,
                                                            Math.round(width), Math.round(height));
                                                } catch (Throwable ignored) {
                                                }
                                                bitmap = rendered;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Only successful renders are cached, but a result is always posted to the
                        // main handler, null included, so every request gets an answer.
                        if (bitmap != null && !pageViewer.released) {
                            cacheMap.put(cacheKey, new WeakReference<>(bitmap));
                        }
                        mainHandler.post(new DispatchRunnable(29, holder, bitmap));
                    }
                } else if (what == 2) {
                    // renderHandler must be set before any what 2 arrives; otherwise
                    // throwUninitialized reports it.
                    PageRenderer renderer = pageViewer.renderHandler;
                    if (renderer == null) {
                        ObjectsUtil.throwUninitialized("renderHandler");
                        throw null;
                    }
                    View pdfView = renderer.pdfView;
                    RenderingTask request = (RenderingTask) message.obj;
                    try {
                        // A rendered part is posted to the view only while the renderer is
                        // running; otherwise its bitmap is recycled at once. Render errors are
                        // also posted to the view's thread.
                        PagePart renderedPage = renderer.render(request);
                        if (renderedPage != null) {
                            if (renderer.running) {
                                pdfView.post(new com.github.barteksc.pdfviewer.b(renderer, renderedPage));
                            } else {
                                renderedPage.bitmap.recycle();
                            }
                        }
                    } catch (PageRenderingException ex) {
                        pdfView.post(new ActionRunnable2(7, renderer, ex));
                    }
                }
                return;
            }
            case 24: {
                if (message.what == 1) {
                    // what 1 binds a new PreferenceAdapter over the root group and does nothing
                    // while the screen has no root group.
                    androidx.preference.PreferenceFragmentCompat screenHost = (androidx.preference.PreferenceFragmentCompat) this.target;
                    PreferenceGroup rootGroup = screenHost.getPreferenceScreen();
                    if (rootGroup != null) {
                        screenHost.getListView().setAdapter(new androidx.preference.PreferenceGroupAdapter(rootGroup));
                        rootGroup.onAttached();
                    }
                }
                return;
            }
            case 25: {
                // Recent-files delivery, ignored after cancel. what 1 needs loadPending and what 2
                // needs refreshPending. Each flag is cleared before delivery, so a duplicate
                // message does not deliver twice.
                RecentFilesLoader recentLoader = (RecentFilesLoader) this.target;
                if (!recentLoader.cancelled) {
                    int what = message.what;
                    if (what != 1) {
                        if (what == 2 && recentLoader.refreshPending) {
                            recentLoader.refreshPending = false;
                            recentLoader.resultListener.onFilesLoaded(recentLoader.files);
                        }
                    } else if (recentLoader.loadPending) {
                        recentLoader.loadPending = false;
                        ListenerAdapter listener = recentLoader.callback;
                        if (listener != null) {
                            int size = recentLoader.files.size();
                            int selectedNumber = recentLoader.selectedCount;
                            RecentFilesFragment fragment = (RecentFilesFragment) listener.host;
                            SwipeRefreshLayout refreshLayout = fragment.swipeRefresh;
                            // Fragment updates: stop the refresh spinner, show the selected count
                            // when above zero, dismiss and drop the progress dialog, and show
                            // either the list or the empty view. Zero files shows the empty view
                            // and hides the list.
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            if (selectedNumber > 0) {
                                fragment.toastView.setText(fragment.activity.getResources()
                                        .getQuantityString(R.plurals.d, selectedNumber, Integer.valueOf(selectedNumber)));
                            }
                            fragment.rootView.post(new FragmentRunnable(fragment, 2));
                            SpinnerDialog progressDialog = fragment.progressDialog;
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                fragment.progressDialog = null;
                            }
                            View view = fragment.emptyView;
                            if (size > 0) {
                                view.setVisibility(View.GONE);
                                fragment.recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                view.setVisibility(View.VISIBLE);
                                fragment.recyclerView.setVisibility(View.GONE);
                            }
                        }
                        // resultListener gets the files even when no fragment callback is
                        // attached.
                        recentLoader.resultListener.onFilesLoaded(recentLoader.files);
                    }
                }
                return;
            }
            case 26: {
                // Notification updates for RemoteFtpService. what 1 carries two counts in arg1 and
                // arg2; what 2 carries two byte rates.
                RemoteFtpService ftpService = (RemoteFtpService) this.target;
                int msgCode = message.what;
                if (msgCode == 1) {
                    int activeCount = message.arg1;
                    int passiveCount = message.arg2;
                    // The state encodes both counts: both above zero gives 3, only arg1 gives 1,
                    // only arg2 gives 2, and none gives 0. So arg1 2 and arg2 0 gives 1. State 0
                    // shows the server's address text, or a fallback string followed by ... when
                    // no status exists.
                    int newState = activeCount > 0 && passiveCount > 0 ? 3 : activeCount > 0 ? 1 : passiveCount > 0 ? 2 : 0;
                    if (newState == 0) {
                        String text;
                        ServerStatus serverStatus = ServerStatus.getCurrent();
                        if (serverStatus == null) {
                            text = ftpService.resolveString(R.string.a26) + "...";
                        } else {
                            text = ftpService.buildAddressText(serverStatus);
                        }
                        ftpService.updateNotification(newState, text);
                    } else {
                        ftpService.updateNotification(newState, ftpService.resolveString(R.string.a27) + "...");
                    }
                    // The stored state decides the text for what 2, so a rate message while the
                    // state is 0 changes nothing.
                    ftpService.foregroundState = newState;
                } else if (msgCode == 2) {
                    // The arg1 rate is shown for state 1 and the arg2 rate for state 2; state 3
                    // shows both. Each is formatted with Formats.formatSize plus a /s suffix.
                    String downRate = Formats.formatSize(message.arg1).concat("/s");
                    String upRate = Formats.formatSize(message.arg2).concat("/s");
                    int state = ftpService.foregroundState;
                    if (state == 1) {
                        ftpService.updateNotification(state, ftpService.resolveString(R.string.afp) + ": " + downRate);
                    } else if (state == 2) {
                        ftpService.updateNotification(state, ftpService.resolveString(R.string.a28) + ": " + upRate);
                    } else if (state == 3) {
                        ftpService.updateNotification(state, ftpService.resolveString(R.string.a25) + ": " + downRate + ", "
                                + ftpService.resolveString(R.string.a29) + ": " + upRate);
                    }
                }
                return;
            }
            case 27: {
                // loading is cleared whether or not a callback exists. Each entry's path picks one
                // key from the badge map. Entries with unlisted paths keep their badge, and a key
                // missing from the map sets the badge to null.
                HomeCornerMarkTracker badgeLoader = (HomeCornerMarkTracker) this.target;
                badgeLoader.loading = false;
                BadgeCallback callback = (BadgeCallback) badgeLoader.callback;
                if (callback != null) {
                    HashMap map = (HashMap) badgeLoader.payload;
                    HostHolder holder = callback.holder;
                    ArrayList entries = holder.entries;
                    if (entries != null) {
                        for (RouteRequest entry : (ArrayList<RouteRequest>) entries) {
                            String path = entry.path;
                            if ("log://".equals(path)) {
                                entry.badge = (ConfigState) map.get(1);
                            } else if ("archive://".equals(path)) {
                                entry.badge = (ConfigState) map.get(2);
                            } else if ("encrypt://".equals(path)) {
                                entry.badge = (ConfigState) map.get(3);
                            } else if ("music://".equals(path) || "gallery://music/buckets/".equals(path)) {
                                entry.badge = (ConfigState) map.get(6);
                            } else if ("video://".equals(path) || "gallery://video/buckets/".equals(path)) {
                                entry.badge = (ConfigState) map.get(7);
                            } else if ("book://".equals(path)) {
                                entry.badge = (ConfigState) map.get(5);
                            } else if ("app://".equals(path)) {
                                entry.badge = (ConfigState) map.get(4);
                            } else if ("finder://".equals(path)) {
                                entry.badge = (ConfigState) map.get(8);
                            } else if ("pic://".equals(path) || "gallery://local/buckets/".equals(path)) {
                                entry.badge = (ConfigState) map.get(9);
                            } else if ("net://".equals(path)) {
                                entry.badge = (ConfigState) map.get(12);
                            }
                        }
                    }
                    // The adapter is refreshed once, after all entries are updated, with -1 and
                    // false.
                    holder.adapter.refresh(-1, false);
                }
                return;
            }
            default: {
                com.github.lorvono.space.BaseTrashCleanFragment trashCleanHomeFragment =
                        (com.github.lorvono.space.BaseTrashCleanFragment) this.target;
                if (message.what == 1) {
                    if (message.obj == null) {
                        if (!trashCleanHomeFragment.trashAnimator.animating) {
                            throw null;
                        }
                        Handler handler = trashCleanHomeFragment.refreshTask;
                        if (handler != null) {
                            handler.removeMessages(1);
                        }
                        if (trashCleanHomeFragment.trashCircleView != null) {
                            throw null;
                        }
                    } else {
                        DiagnosticLog.flush();
                    }
                }
                return;
            }
        }
    }

    /**
     * Delivers a controller result only if this record is still its owner's active record. Owner,
     * record and handler are read under the record lock and the active record under the owner
     * lock, and dispatch runs outside both locks.
     */
    private final void handleSyncResult(Message message) {
        if (message.what == 1) {
            SessionOwner owner;
            CallbackRecord record;
            DispatchHandler handler;
            synchronized (((CallbackRecord) this.target).lock) {
                // ownerRef may yield null, in which case the result is dropped.
                owner = (SessionOwner) ((CallbackRecord) this.target).ownerRef.get();
                record = (CallbackRecord) this.target;
                handler = record.handler;
            }
            if (owner != null) {
                CallbackRecord activeRecord;
                synchronized (owner.lock) {
                    activeRecord = owner.activeRecord;
                }
                if (record == activeRecord && handler != null) {
                    // The controller from obj is set as current only around the dispatch and reset
                    // to null afterwards.
                    owner.setCurrentController((androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo) message.obj);
                    ((CallbackRecord) this.target).dispatch(owner, handler);
                    owner.setCurrentController(null);
                }
            }
        }
    }
}
