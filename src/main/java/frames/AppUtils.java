/*
 * Static helpers for views, preferences, HTTP caching, cue timelines, file metadata, permissions
 * and media checks, with little state in common. Some helpers build on others: clearPreferenceKeys
 * parses each entry with parsePrefsKey, emitCuesBetween walks a timeline through emitCueAt, and
 * compareByGetters ranks values with compareNullable. The only mutable state a method here changes
 * is useNativeApi, which setClipChildrenCompat clears once the clip-children call turns out to be
 * missing at runtime. The class is abstract and every member is static, so it is used without
 * instances.
 */
package frames;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.github.obrivik.utils.ResourceType;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public abstract class AppUtils {

    /**
     * Starts true; setClipChildrenCompat sets it false after a NoSuchMethodError and nothing here
     * sets it back, so below API 29 the call is skipped from then on.
     */
    public static boolean useNativeApi = true;

    public static void applyLayoutDirection(View view, Context context) {
        if (view != null) {
            // A null context falls back to left-to-right, while text direction always follows the
            // locale.
            view.setLayoutDirection(context == null ? View.LAYOUT_DIRECTION_LTR : context.getResources().getConfiguration().getLayoutDirection());
            view.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        }
    }

    public static void logWarning() {
        Log.isLoggable("InstallReferrerClient", 5);
    }

    /**
     * Returns null for a null handler instead of building a proxy. The proxy implements only
     * target, which must therefore be an interface, and is defined in this class's loader, so the
     * cast to target cannot fail.
     */
    public static Object createProxy(Class target, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return target.cast(Proxy.newProxyInstance(
                AppUtils.class.getClassLoader(),
                new Class[]{target},
                handler));
    }

    /**
     * Null is ignored and only IOException is swallowed; a runtime exception thrown by close still
     * propagates.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Orders null before any non-null value, and the same reference, including two nulls, gives 0
     * without calling compareTo; for example (null, 5) gives -1 and (5, null) gives 1.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    /**
     * Removes each key through one Editor per preferences file, then commits every editor once, so
     * keys in the same file are written together. Entries that parsePrefsKey rejects are skipped,
     * and every element must be a String or the cast fails.
     */
    public static void clearPreferenceKeys(Context context, HashSet keys) {
        EditorCache cache = new EditorCache(context);
        java.util.Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            DelegatingCallback parsed = parsePrefsKey(context, key);
            if (parsed == null) {
                "clearKeys: unable to process key: ".concat(String.valueOf(key));
                continue;
            }

            String prefsName = (String) parsed.owner;
            // Editors are created lazily and reused, so two keys for the same file share one
            // pending edit; MODE_PRIVATE keeps the file private to the app.
            if (!cache.editors.containsKey(prefsName)) {
                cache.editors.put(prefsName, cache.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit());
            }
            android.content.SharedPreferences.Editor editor = (android.content.SharedPreferences.Editor) cache.editors.get(prefsName);
            // Here owner is read as the file name and extra as the key to remove.
            editor.remove((String) parsed.extra);
        }

        java.util.Iterator it = cache.editors.values().iterator();
        while (it.hasNext()) {
            android.content.SharedPreferences.Editor editor = (android.content.SharedPreferences.Editor) it.next();
            // commit writes synchronously, once for each file touched.
            editor.commit();
        }
    }

    public static final KeyTag idKey = new KeyTag("id");
    public static final Object lock = new Object();

    public static final KeyTag typeKey = new KeyTag("type");

    public static long lastEventTime = -1;
    public static long lastUpdateTime = -1;

    /**
     * Appends class.method:line only when i is exactly 1 and the location is known; otherwise sb
     * is left unchanged and false is returned. For example, i = 1 with a known location appends
     * something like Foo.bar:42 and returns true.
     */
    public static boolean appendSourceLocation(int i, SourceLocation info, StringBuilder sb) {
        if (i - 1 != 0 || info == SourceLocation.UNKNOWN) {
            return false;
        }

        sb.append(info.className())
                .append('.')
                .append(info.methodName())
                .append(':')
                .append(info.lineNumber());
        return true;
    }

    public static final androidx.core.util.Pools.SynchronizedPool pool = new androidx.core.util.Pools.SynchronizedPool(4);

    /**
     * Accepts only the listed status codes and treats 302 and 307 as cacheable only with explicit
     * freshness or visibility data. It then rejects anything marked no-store, either by the
     * response or by the request's cache entry.
     */
    public static boolean isResponseCacheable(okhttp3.Response response, okhttp3.Request request) {
        switch (response.code()) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                // These codes are cacheable by default and go on to the no-store checks.
                break;
            case 302:
            case 307:
                // temporary redirects need explicit freshness information
                if (response.header("Expires") == null &&
                        response.cacheControl().maxAgeSeconds() == -1 &&
                        !response.cacheControl().isPrivate() &&
                        !response.cacheControl().isPublic()) {
                    return false;
                }
                break;
            // Any other status, such as 201 or 500, is never cached.
            default:
                return false;
        }

        if (response.cacheControl().noStore()) {
            return false;
        }

        // The request's cache control is parsed from its headers on first use and kept on the
        // request, so later calls reuse it.
        return !request.cacheControl().noStore();
    }

    /**
     * Emits one window for the event at index, lasting until the next event time and holding the
     * cues active at that time. Nothing is emitted when no cues are active, when index is the last
     * event, or when the next event is not later. For example, events at 0, 10 and 20 with index 1
     * give a window at 10 lasting 10.
     */
    public static void emitCueAt(androidx.media3.extractor.text.Subtitle timeline, int index, Acceptor acceptor) {
        long eventTime = timeline.getEventTime(index);
        List cues = timeline.getCues(eventTime);

        if (cues.isEmpty()) {
            return;
        }

        if (index == timeline.getEventTimeCount() - 1) {
            ErrorUtils.raise();
        } else {
            long durationUs = timeline.getEventTime(index + 1) - timeline.getEventTime(index);
            if (durationUs > 0) {
                acceptor.accept(new androidx.media3.extractor.text.CuesWithTiming(cues, eventTime, durationUs));
            }
        }
    }

    /**
     * Builds FileInfo through the document-file API for document URIs, or otherwise by treating
     * the URI path as a local file path. In the document branch a missing name becomes empty and
     * the fifth argument is file.e(); in the file branch it is the URI itself. isDirectory is
     * passed through and never checked against the file.
     */
    public static FileInfo fromUri(boolean isDirectory, Uri uri) {
        if (android.provider.DocumentsContract.isDocumentUri(com.selvinex.filemanager.App.context, uri)) {
            androidx.documentfile.provider.DocumentFile file = isDirectory ?
                    androidx.documentfile.provider.DocumentFile.fromTreeUri(com.selvinex.filemanager.App.context, uri) :
                    androidx.documentfile.provider.DocumentFile.fromSingleUri(com.selvinex.filemanager.App.context, uri);

            String name = file.getName();
            if (name == null) {
                name = "";
            }
            long size = file.length();
            long lastModified = file.lastModified();
            Uri parentUri = file.getUri();

            return new FileInfo(name, isDirectory, size, lastModified, parentUri);
        }

        // requireNonNull throws NullPointerException when the URI has no path.
        File file = new File(Objects.requireNonNull(uri.getPath()));
        String name = file.getName();
        long size = file.length();
        long lastModified = file.lastModified();

        return new FileInfo(name, isDirectory, size, lastModified, uri);
    }

    /** Shows the string resource as a short toast from any thread. */
    public static void toast(int resId) {
        showToastOnMainThread(com.selvinex.filemanager.App.context, com.selvinex.filemanager.App.context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static final void showToastOnMainThread(Context context, CharSequence charSequence, int i) {
        // Dereferences context so that a null context fails here, before any work is run or
        // posted.
        context.getClass();
        ToastTask task = new ToastTask(context, charSequence, i, 2);

        // On the main thread the toast task runs at once; from any other thread it is wrapped and
        // posted to the main handler, so the call returns before the toast shows.
        if (android.os.Looper.getMainLooper().getThread() == Thread.currentThread()) {
            task.invoke();
        } else {
            ThreadUtils.mainHandler.post(new DelegatingRunnable(task, 28));
        }
    }

    /**
     * Returns PERMISSION_GRANTED (0), or -1 when this process lacks the permission or no package
     * can be found for its UID, or -2 when the permission has an app op that is not allowed. A
     * permission with no app op is granted on the runtime check alone.
     */
    public static int checkAppOpPermission(android.content.Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        String[] packages;
        int opResult;

        // The app-op check runs only after the runtime permission check passes.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }

        String op = android.app.AppOpsManager.permissionToOp(permission);
        if (op != null) {
            // When the context reports no package name, the first package sharing this UID is used
            // instead.
            if (packageName == null) {
                packages = context.getPackageManager().getPackagesForUid(uid);
                if (packages == null || packages.length <= 0) {
                    return -1;
                }
                packageName = packages[0];
            }

            int myUid = android.os.Process.myUid();
            String myPackageName = context.getPackageName();

            // uid and myUid both come from this process, so only the package names can send
            // control to the else branch.
            if (myUid == uid && java.util.Objects.equals(myPackageName, packageName)) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    android.app.AppOpsManager appOpsManager = context.getSystemService(android.app.AppOpsManager.class);
                    int callingUid = android.os.Binder.getCallingUid();

                    // a missing AppOpsManager counts as ignored
                    opResult = appOpsManager == null ? android.app.AppOpsManager.MODE_IGNORED :
                            appOpsManager.checkOpNoThrow(op, callingUid, packageName);

                    // When the op is allowed for the Binder calling UID, it is checked again for
                    // this UID with the package from ReceiverRegistrar.resolveCallingPackage, and
                    // that second result decides.
                    if (opResult == android.app.AppOpsManager.MODE_ALLOWED) {
                        String callingPackage = ReceiverRegistrar.resolveCallingPackage(context);
                        opResult = appOpsManager != null ?
                                appOpsManager.checkOpNoThrow(op, uid, callingPackage) :
                                android.app.AppOpsManager.MODE_IGNORED;
                    }
                } else {
                    // Before API 29 the op is noted as a proxy operation for packageName.
                    opResult = context.getSystemService(android.app.AppOpsManager.class)
                            .noteProxyOpNoThrow(op, packageName);
                }
            } else {
                opResult = context.getSystemService(android.app.AppOpsManager.class)
                        .noteProxyOpNoThrow(op, packageName);
            }

            // Any mode other than MODE_ALLOWED, such as ignored, errored or default, maps to -2.
            if (opResult != android.app.AppOpsManager.MODE_ALLOWED) {
                return -2;
            }
        }
        return PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requires an existing, non-empty regular file, then checks its content by type: images by
     * their decoded bounds and videos by their track MIME types. Any exception gives false.
     */
    public static boolean isValidMediaFile(java.io.File file, ResourceType type) {
        if (!file.isFile() || file.length() <= 0) {
            return false;
        }

        switch (type) {
            case IMAGE:
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Only the header is read to fill outWidth and outHeight, so no pixel memory
                    // is allocated, and an unreadable image leaves both values non-positive.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    return options.outWidth > 0 && options.outHeight > 0;
                } catch (Exception e) {
                    return false;
                }
            case VIDEO:
                MediaExtractor extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(file.getAbsolutePath());
                    // A file with zero tracks yields an empty range and returns false at once.
                    kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, extractor.getTrackCount());
                    if (range.isEmpty()) {
                        return false;
                    }
                    kotlin.collections.IntIterator iterator = range.iterator();
                    while (iterator.hasNext()) {
                        MediaFormat format = extractor.getTrackFormat(iterator.nextInt());
                        String mime = format.getString("mime");
                        // The first track whose MIME type starts with video/ makes the file valid,
                        // so a file with only audio tracks returns false.
                        if (mime != null && mime.startsWith("video/")) {
                            return true;
                        }
                    }
                    return false;
                } catch (Exception e) {
                    return false;
                } finally {
                    // The extractor is released on every path, including early returns and
                    // exceptions.
                    extractor.release();
                }
            default:
                ErrorUtils.raise();
                return false;
        }
    }

    public static void logVerbose() {
        Log.isLoggable("InstallReferrerClient", 2);
    }

    public static final Object sInstance = new Object();

    /**
     * Compares a and b by each getter in turn and returns the first non-zero result, so earlier
     * getters take priority. An empty getters array, or values equal under every getter, give 0.
     * Each getter's value must be Comparable or null.
     */
    public static final int compareByGetters(Object a, Object b, kotlin.jvm.functions.Function1[] getters) {
        int result;
        for (kotlin.jvm.functions.Function1 getter : getters) {
            result = compareNullable(
                    (Comparable) getter.invoke(a),
                    (Comparable) getter.invoke(b));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    /**
     * Emits windows starting at range.startTime. With includeEnd it wraps to the start of the
     * timeline, so every event interval is covered once and the interval containing startTime is
     * split in two.
     */
    public static void emitCuesBetween(androidx.media3.extractor.text.Subtitle timeline, androidx.media3.extractor.text.SubtitleParser.OutputOptions range, Acceptor acceptor) {
        long startTime = range.startTimeUs;
        int fromIndex;
        int toIndex;

        // -9223372036854775807L marks an unset time
        if (startTime == -9223372036854775807L) {
            // An unset start begins at the first event, and no partial window is emitted.
            fromIndex = 0;
        } else {
            fromIndex = timeline.getNextEventTimeIndex(startTime);
            if (fromIndex == -1) {
                fromIndex = timeline.getEventTimeCount();
            }
            // Steps back onto an event that falls exactly on startTime, so that event's own full
            // window is included.
            if (fromIndex > 0 && timeline.getEventTime(fromIndex - 1) == startTime) {
                fromIndex--;
            }
        }

        toIndex = fromIndex;

        boolean emitted = false;
        if (startTime != -9223372036854775807L && fromIndex < timeline.getEventTimeCount()) {
            List cues = timeline.getCues(startTime);
            long nextTime = timeline.getEventTime(fromIndex);

            // Emits the partial window from startTime up to the next event, using the cues active
            // at startTime. When startTime is itself an event nothing is emitted here, because it
            // is not before nextTime.
            if (!cues.isEmpty()) {
                long duration = range.startTimeUs;
                if (duration < nextTime) {
                    acceptor.accept(new androidx.media3.extractor.text.CuesWithTiming(cues, duration, nextTime - duration));
                    emitted = true;
                }
            }
        }

        // Every event from fromIndex to the last gets its full window through emitCueAt.
        for (int i = fromIndex; i < timeline.getEventTimeCount(); i++) {
            emitCueAt(timeline, i, acceptor);
        }

        if (range.outputAllCues) {
            // Events before the start come next, leaving out the event just before startTime when
            // a partial window was emitted, because its remaining piece is added below. For
            // example, events at 0, 10 and 20 with startTime 15, if getNextEventTimeIndex gives 2,
            // produce windows 15 lasting 5, then 0 lasting 10, then 10 lasting 5.
            int endIndex = emitted ? toIndex - 1 : toIndex;
            for (int i = 0; i < endIndex; i++) {
                emitCueAt(timeline, i, acceptor);
            }
            if (emitted) {
                List cues = timeline.getCues(startTime);
                long prevTime = timeline.getEventTime(endIndex);
                acceptor.accept(new androidx.media3.extractor.text.CuesWithTiming(cues, prevTime, startTime - prevTime));
            }
        }
    }

    /**
     * Accepts either key, which means the app's default file packageName_preferences, or file/key.
     * Null, empty input, more than one slash, or an empty file or key part all return null. split
     * with limit -1 keeps trailing empty parts, so file/ is rejected instead of being read as a
     * bare key.
     */
    public static DelegatingCallback parsePrefsKey(Context context, String str) {
        String prefsName;
        String key;

        if (TextUtils.isEmpty(str)) {
            return null;
        }

        String[] parts = str.split("/", -1);
        int length = parts.length;

        if (length == 1) {
            String packageName = context.getPackageName();
            key = parts[0];
            prefsName = packageName + "_preferences";
        } else {
            if (length != 2) {
                return null;
            }
            prefsName = parts[0];
            key = parts[1];
        }

        if (!TextUtils.isEmpty(prefsName) && !TextUtils.isEmpty(key)) {
            return new DelegatingCallback(key, prefsName);
        }

        return null;
    }

    /**
     * On API 29 and later the call is made directly. Below that it is tried until a
     * NoSuchMethodError shows the method is missing, after which the request is dropped without
     * effect.
     */
    public static void setClipChildrenCompat(ViewGroup group, boolean clip) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            group.setClipChildren(clip);
        } else if (useNativeApi) {
            try {
                group.setClipChildren(clip);
            } catch (NoSuchMethodError e) {
                useNativeApi = false;
            }
        }
    }

    /**
     * Picks a text width in this order: a still-available Layout from a LayoutRef span, then the
     * content width of a still-available TextView from a TextViewRef span, then the canvas width.
     * Only the first span of each kind is used, and text that is not Spanned always uses the
     * canvas.
     */
    public static int getTextWidth(Canvas canvas, CharSequence charSequence) {
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;

            LayoutRef[] spans = spanned.getSpans(0, spanned.length(), LayoutRef.class);
            Layout layout = (spans != null && spans.length > 0) ? (Layout) spans[0].layoutRef.get() : null;
            if (layout != null) {
                return layout.getWidth();
            }

            TextViewRef[] viewSpans = spanned.getSpans(0, spanned.length(), TextViewRef.class);
            View view = (viewSpans != null && viewSpans.length > 0) ? (TextView) viewSpans[0].viewRef.get() : null;
            if (view != null) {
                // Horizontal padding is subtracted so that only the text area counts; for example,
                // width 300 with 16 padding on each side gives 268.
                return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            }
        }

        return canvas.getWidth();
    }
}
