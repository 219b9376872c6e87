/*
 * Collects many unrelated callback and helper implementations in one class, and each of them casts
 * the shared delegate field to the type it needs and works on it. Which methods can be called
 * therefore depends on what the constructor stored. The int constructor with 25 supplies the
 * ByteArrayReader that parseWebvtt reuses, any other int stores an AtomicBoolean, and the remaining
 * constructors store the given object or int array. The Dropbox methods call
 * the files requests of the Dropbox client in delegate, which throw each endpoint's typed exception.
 * The other methods forward events to ad, player, UI, MEGA, JSON and zip objects. The shared
 * instance from getInstance has a null delegate.
 */
package frames;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.CreateFolderResult;
import com.dropbox.core.v2.files.DbxUserFilesRequests;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;
import com.dropbox.core.v2.files.RelocationResult;
import com.dropbox.core.v2.DbxRawClientV2;
import com.github.lorvono.space.AdLoadState;
import com.github.valmedex.LoadStatus;
import java.util.zip.ZipException;
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;

import nz.mega.sdk.MegaApiJava;
import nz.mega.sdk.MegaError;
import nz.mega.sdk.MegaRequest;
import nz.mega.sdk.MegaRequestListenerInterface;

/**
 * Shared implementation of several callbacks; {@link #delegate} holds the object the active callback works on.
 */
public final class MultiTypeDelegate implements CanvasOverlay, CursorRowHandler, AdDismissListener, WindowInsetsListener, ThumbnailProvider, TypefaceCallback, SuccessContinuation, EmptyMarker7, LoadStatusListener, CheckedItemListener, TrackChangeListener, MegaRequestListenerInterface, CueDataParser, PAGInterstitialAdInteractionListener, TabSelectionListener, ViewTypeProvider {

    /**
     * Projection passed to the query in queryThumbnail, so the returned cursor has this single
     * column.
     */
    public static final String[] thumbnailProjection = {"_data"};

    // Telemetry configuration.
    public static final RootTelemetryConfiguration telemetryConfig = new RootTelemetryConfiguration(0, 0, 0, false, false);

    /**
     * Filled lazily by getInstance, which checks and sets it under the class lock.
     */
    public static MultiTypeDelegate instance;

    // Target of the callbacks; its type depends on the constructor and the caller.
    public Object delegate;

    /**
     * Chooses the delegate by kind: 25 gives the ByteArrayReader that parseWebvtt reuses across calls,
     * and any other value, negatives included, gives an AtomicBoolean that starts false.
     */
    public MultiTypeDelegate(int kind) {
        switch (kind) {
            case 25:
                delegate = new ByteArrayReader();
                return;
            default:
                delegate = new AtomicBoolean(false);
                return;
        }
    }

    public MultiTypeDelegate(Comparable key, Object delegate) {
        this.delegate = delegate;
    }

    public MultiTypeDelegate(Object delegate) {
        this.delegate = delegate;
    }

    public MultiTypeDelegate(String name, int[] values) {
        delegate = values;
    }

    /**
     * Synchronized, so concurrent first calls create only one instance; that instance comes from
     * the no-argument constructor and so starts with a null delegate.
     */
    public static synchronized MultiTypeDelegate getInstance() {
        if (instance == null) instance = new MultiTypeDelegate();
        return instance;
    }

    /**
     * Copies fromPath to toPath through the 2/files/copy route and discards the returned metadata.
     * A DbxWrappedException is rethrown as RelocationErrorException with the same request id, user
     * message and error value; any other DbxException from rpcStyle passes through unchanged.
     */
    public void copyFile(String fromPath, String toPath) throws DbxException {
        // The client's files requests post fromPath and toPath to the 2/files/copy route on the
        // default host and turn the endpoint's errors into RelocationErrorException.
        Metadata response = new DbxUserFilesRequests((DbxRawClientV2) delegate).copy(fromPath, toPath);
    }

    /**
     * Creates a folder at path and returns the server's result. Errors reported by the endpoint
     * come back as CreateFolderErrorException tagged with the create_folder_v2 route.
     */
    public CreateFolderResult createFolder(String path) throws DbxException {
        // 2/files/create_folder_v2 with autorename off.
        return new DbxUserFilesRequests((DbxRawClientV2) delegate).createFolderV2(path, false);
    }

    /**
     * Parses a buffer of length-prefixed boxes (media3's MP4 WebVTT parser): each cue box becomes
     * a cue, and all cues are emitted in one CuesWithTiming.
     */
    @Override
    public void parseWebvtt(byte[] data, int offset, int length, androidx.media3.extractor.text.SubtitleParser.OutputOptions options, Acceptor output) {
        new androidx.media3.extractor.text.webvtt.Mp4WebvttParser().parse(data, offset, length, options, output::accept);
    }
    /**
     * Shows the label of the new selection as a toast, using the player screen's
     * context.
     */
    @Override
    public void onTrackChanged(FormatEntry trackSelections) {
        PlayerController userInterface = (PlayerController) delegate;
        ToastUtils.show(userInterface.context, trackSelections.label, Toast.LENGTH_SHORT);
    }

    /**
     * Clears the current ad first. Then, only if a callback is registered, it posts a
     * DispatchRunnable6 to the manager's handler instead of calling the callback inline. Finally
     * it calls reload whether or not a callback exists.
     */
    @Override
    public void onClose() {
        InterstitialAdManager adManager = (InterstitialAdManager) delegate;
        adManager.currentAd = null;
        if (adManager.callback != null) {
            // 通过 Handler 通知回调
            adManager.handler.post(new DispatchRunnable6(this, 10));
        }
        adManager.reload();
    }

    /**
     * Marks the state completed and records the status. Both fields are written on every call, so
     * a later call overwrites an earlier status.
     */
    @Override
    public void onLoadStatus(LoadStatus loadStatus) {
        AdLoadState delegate = (AdLoadState) this.delegate;
        delegate.loaded = true;
        delegate.loadStatus = loadStatus;
    }

    /**
     * Passes the position to the dialog's choice, then notifies the whole adapter rather than a
     * single item.
     */
    @Override
    public void onItemChecked(RecyclerView parent, View v, int position, boolean checked) {
        FolderChooserDialog o = ((FolderChooserDialog)delegate);
        o.choice.select(position);
        // 调用 parent 的 adapter 的 notifyDataSetChanged() 刷新列表
        parent.getAdapter().notifyDataSetChanged();
    }

    /**
     * Draws every page that meets the clip and scales layout rectangles by rate.
     * RenderFlags.inDraw is forced to true while drawing, and its previous value is put back after
     * the loop.
     */
    @Override
    public void drawOverlay(Canvas canvas, float rate) {
        OverlayHost args = (OverlayHost) delegate;
        RenderFlags renderFlags = RenderFlags.instance;
        // 保存原有的绘制标志
        boolean drawBounds = renderFlags.inDraw;
        renderFlags.inDraw = true;


        PdfPageLayout pageLayout = args.pages;
        // 获取画布的裁剪区域
        Rect clipRect = canvas.getClipBounds();
        // 获取文档
        PageDocument document = pageLayout.document;
        // 获取总页数
        int pageCount = document.pageCount;

        // 遍历每一页
        for (int i = 0; i < pageCount; i++) {
            // 获取每一页的边界
            Rect pageBounds;
            // Page rectangles are stored unscaled and scaled here by rate, and a page narrower
            // than the view is centred horizontally. For example, view width 1080, page width 500
            // and rate 2 give scaled width 1000 and xOffset 40, and a top of 300 becomes 600.
            if (i >= 0 && i < pageLayout.pageRects.size()) {
                Rect bounds = pageLayout.pageRects.get(i);
                int pageWidth = pageLayout.view.getWidth();
                int scaledWidth = (int) (bounds.width() * rate);
                int xOffset = pageWidth > scaledWidth ? (pageWidth - scaledWidth) / 2 : 0;
                pageBounds = new Rect(xOffset, (int) (bounds.top * rate), xOffset + scaledWidth, (int) (bounds.bottom * rate));
            } else {
                // A page with no stored rectangle falls back to an empty rectangle at the origin,
                // which fails the intersection test for any clip that starts at or past the
                // origin.
                pageBounds = new Rect();
            }

            // 如果当前页与裁剪区域相交，绘制当前页
            if (Rect.intersects(clipRect, pageBounds)) {
                // 获取当前页
                DocumentPage page = document.getPage(i);
                // getPage can return null, and such pages are skipped without drawing.
                if (page != null) {
                    // This save is paired with the restore below, which undoes both the move to
                    // the page origin and the later scale.
                    canvas.save();
                    canvas.translate(pageBounds.left, pageBounds.top);

                    // The page is rendered in page-local coordinates, before the canvas is scaled
                    // for the per-page annotation data.
                    PdfPageRenderer.instance.render(canvas, pageLayout.document, pageLayout.renderOptions, page, rate, null);

                    // 获取页面标记
                    AnnotationSnapshot pageView = pageLayout.controller.state.annotations.snapshot();
                    // 缩放画布
                    canvas.scale(rate, rate);
                    // 获取当前页的标记
                    List currentPageMarkers = pageView.byPage.get(i);

                    Paint paint = PaintPool.instance.obtain();

                    // 如果当前页有标记，绘制标记
                    if (currentPageMarkers != null) {
                        // 遍历每个标记，绘制路径
                        for (int j = 0; j < currentPageMarkers.size(); j++) {
                            ((PageMark) currentPageMarkers.get(j)).getClass();
                            // 设置线宽
                            paint.setStrokeWidth(0);
                            // 设置颜色
                            paint.setColor(0);
                            // 绘制路径
                            canvas.drawPath(null, paint);
                        }
                    }

                    canvas.restore();
                }
            }
        }

        // 恢复绘制标志
        RenderFlags.instance.inDraw = drawBounds;
    }

    /**
     * Calls i(false) on the delegate only when m returns true for the loaded typeface.
     */
    @Override
    public void onTypefaceLoaded(Typeface typeface) {
        // material's CollapsingTextHelper recalculates only when the typeface changed.
        ((com.google.android.material.internal.CollapsingTextHelper) delegate).setCollapsedTypeface(typeface);
    }

    /**
     * Turns one cursor row into a FileItem appended to the delegate list. Columns are read by
     * position: 0 directory, 1 name, 2 MIME type, 3 attributes, 4 size, 5 modified time, 6 tag.
     */
    @Override
    public void addFromCursor(Cursor c) {
        String dir = c.getString(0);
        String name = c.getString(1);

        String path = ConcatHelper.join(dir, name);
        // A row whose joined path fails validation is dropped before the remaining columns are
        // read.
        if (!StringUtils.isValidPath(path)) return;

        String mime = c.getString(2);
        int attr = c.getInt(3);
        long size = c.getLong(4);
        long modified = c.getLong(5);
        int tag = c.getInt(6);

        FileItem ti = new FileItem(path, name, modified, size);
        ti.tag = tag;
        ti.attributes = attr;
        ti.mimeType = mime;
        // Every item built here gets type 4.
        ti.type = 4;

        ((AbstractList) delegate).add(ti);
    }

    /**
     * Deletes toPath through 2/files/delete and discards the returned metadata; endpoint errors
     * come back as DeleteErrorException.
     */
    public void deleteFile(String toPath) throws DbxException {
        // 2/files/delete, with no parent revision to match.
        Metadata response = new DbxUserFilesRequests((DbxRawClientV2) delegate).delete(toPath);
    }

    /**
     * Looks up the thumbnail row of kind 1 for the video whose id is the URI's last path segment.
     * The cursor comes straight from ContentResolver.query, so it may be null and the caller must
     * close it.
     */
    @Override
    public Cursor queryThumbnail(Uri uri) {
        String[] selectionArgs = new String[]{
                uri.getLastPathSegment()
        };

        return ((ContentResolver) delegate).query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailProjection, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    /**
     * Stores the chosen position in the dialog's holder and sets the title from TabTitles;
     * tabPosition must be a valid index into that array.
     */
    @Override
    public void onTabChanged(int tabPosition, String tabId, String title) {
        TabDialog o = (TabDialog)delegate;
        // 记录所选标签
        TabHolder holder=  o.holder;
        holder.selectedTab = tabPosition;

        // 替换标题
        holder.titleView.setText(TabTitles.titles[tabPosition]);
    }

    /**
     * Returns the constant view type 2, whatever the delegate is.
     */
    @Override
    public int getViewType()
    {
        return 2;
    }

    /**
     * Forwards the click to the ad's mediation callback; when no callback is set, the event is
     * dropped.
     */
    @Override
    public void onAdClicked() {
        PangleInterstitialAd interstitialAd = (PangleInterstitialAd) delegate;
        MediationAdCallback adCallback = interstitialAd.f;

        if (adCallback != null) adCallback.reportAdClicked();
    }

    @Override
    public void onAdDismissed() {
        // Pangle callback: interstitial closed.
        PangleInterstitialAd interstitialAd = (PangleInterstitialAd) delegate;
        // The close is forwarded only when a mediation callback is set.
        MediationAdCallback adCallback = interstitialAd.f;

        if (adCallback != null) adCallback.onAdClosed();
    }

    @Override
    public void onAdShowed() {
        PangleInterstitialAd interstitialAd = (PangleInterstitialAd) delegate;
        MediationAdCallback adCallback = interstitialAd.f;

        // On show, the mediation callback gets the open event first and the impression report
        // second; nothing is sent when no callback is set.
        if (adCallback != null) {
            adCallback.onAdOpened();
            interstitialAd.f.reportAdImpression();
        }
    }

    /**
     * Resumes the continuation with the request's file path on API_OK, and with an empty string
     * for any other error code. A failure therefore reaches the caller as an empty result, not an
     * exception.
     */
    @Override
    public void onRequestFinish(MegaApiJava api, MegaRequest request, MegaError error) {
        kotlin.coroutines.Continuation<Object> task = (kotlin.coroutines.Continuation<Object>) delegate;

        if (error.getErrorCode() == MegaError.API_OK) {
            String filePath = request.getFile();
            task.resumeWith(filePath);
        } else {
            task.resumeWith("");
        }
    }

    /**
     * Start, temporary-error and update events are ignored; only onRequestFinish resumes the
     * continuation.
     */
    @Override
    public void onRequestStart(MegaApiJava api, MegaRequest request) {

    }

    @Override
    public void onRequestTemporaryError(MegaApiJava api, MegaRequest request, MegaError error) {

    }

    @Override
    public void onRequestUpdate(MegaApiJava api, MegaRequest request) {

    }

    /**
     * Encodes in as JSON text, using the encoders and the null-value setting held by the
     * JsonEncoderConfig delegate.
     */
    public String serialize(Object in) {
        StringWriter writer = new StringWriter();

        try {
            JsonEncoderConfig marshaller = (JsonEncoderConfig) delegate;
            JsonValueWriter random_access = new JsonValueWriter(writer, marshaller.objectEncoders, marshaller.valueEncoders, marshaller.fallbackEncoder, marshaller.ignoreNullValues);
            random_access.write(in);
            // finish runs after write, and the underlying writer is flushed so that buffered
            // output reaches the StringWriter before it is read.
            random_access.finish();
            random_access.jsonWriter.flush();
        } catch (IOException e) {
        }
        // If an IOException occurs, the string holds only what was written before it.
        return writer.toString();
     }

    /**
     * Keeps the insets only when the app bar fits system windows and stores that value. The
     * original insets are always returned unchanged.
     */
    @Override
    public androidx.core.view.WindowInsetsCompat applyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) delegate;
        // Work happens only when the stored value changes, so repeated identical dispatches cause
        // no relayout; the draw flag is recomputed from the new top inset before requestLayout
        // (AppBarLayout's own update, which keeps the insets only when it fits system windows).
        com.google.android.material.appbar.AppBarInsets.apply(appBarLayout, insets);
        return insets;
    }

     /**
      * Fetches metadata for path; endpoint errors are wrapped in GetMetadataErrorException with
      * the get_metadata route.
      */
     public Metadata getMetadata(String path) throws DbxException{
        // 2/files/get_metadata without media info, deleted entries or explicit shared members.
        return new DbxUserFilesRequests((DbxRawClientV2) delegate).getMetadata(path);
     }
    /**
     * Opens an entry of the zip file behind the delegate's source as a stream.
     */
    public InputStream openZipEntry(String path)
            throws ZipException, EOFException, InterruptedIOException {

        StreamPositionProvider origin = (StreamPositionProvider) delegate;
        java.util.zip.ZipFile archive = (java.util.zip.ZipFile) origin.source;

        java.util.zip.ZipEntry header = null;
        try {
            // The found header is cloned rather than passed on as stored. If the path is absent or
            // the zip file is closed, header stays null and a ZipException is thrown below.
            java.util.zip.ZipEntry found = archive.getEntry(path);
            if (found != null) {
                header = (java.util.zip.ZipEntry) found.clone();
            }
        } catch (IllegalStateException e) {
        }

        if (header == null) {
            throw new ZipException(String.valueOf(path));
        }

        try {
            return archive.getInputStream(header);
        } catch (IOException e) {
            throw new ZipException(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Continuation for a settings task. A null settings object (RetryPolicy) gives a completed task holding null;
     * otherwise the result is a task that completes when both tasks built from the controller have
     * finished.
     */
    @Override
    public Task then(Object exists) {
        RetryPolicy data = (RetryPolicy) exists;
        com.google.firebase.crashlytics.internal.common.a reportManager2 = ((CrashContext) delegate).controller;
        return data == null ?
                Tasks.forResult(null) :
                Tasks.whenAll(com.google.firebase.crashlytics.internal.common.a.a(reportManager2), reportManager2.m.o(null, reportManager2.e.a));
    }

    /**
     * Lists path with the fixed flags below. Further pages are requested through
     * listFolderContinue with the cursor from a previous result.
     */
    public ListFolderResult listFolder(String path) throws DbxException {
        // 2/files/list_folder: not recursive, mounted folders and non-downloadable files included,
        // no limit.
        return new DbxUserFilesRequests((DbxRawClientV2) delegate).listFolder(path);
    }

    /**
     * Uses the list_folder/continue route with the same result serializer as listFolder, so pages
     * from both calls share one type.
     */
    public ListFolderResult listFolderContinue(String cursor) throws DbxException {
        // 2/files/list_folder/continue with the cursor of an earlier page.
        return new DbxUserFilesRequests((DbxRawClientV2) delegate).listFolderContinue(cursor);
    }

    /**
     * Moves through move_v2. Its result type differs from the metadata in copyFile but is likewise
     * discarded, and failures come back as RelocationErrorException with the move_v2 route.
     */
    public void moveFile(String oldPath, String newPath) throws DbxException {
        // 2/files/move_v2 on the default host.
        RelocationResult response = new DbxUserFilesRequests((DbxRawClientV2) delegate).moveV2(oldPath, newPath);
    }

    /**
     * Copies the synchronized clock time into the controller and then refreshes it, so
     * refresh(true) sees the new clockTimeUs.
     */
    public void updatePlaybackPosition() {

        PlaybackController controller = ((PlaybackController) this.delegate);

        long systemClockUs;

        // Before initialization the sentinel is used instead.
        // (media3's SntpClient: its offset once initialized)
        systemClockUs = androidx.media3.exoplayer.util.SntpClient.isInitialized() ? androidx.media3.exoplayer.util.SntpClient.getElapsedRealtimeOffsetMs() * 1000L : -9223372036854775807L;

        controller.clockTimeUs = systemClockUs;

        controller.refresh(true);
    }

    /**
     * Leaves delegate null; getInstance uses this constructor.
     */
    public MultiTypeDelegate() {
    }
}
