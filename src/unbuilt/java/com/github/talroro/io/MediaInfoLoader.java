/*
 * Reads metadata, file size and modification date for a playlist entry and publishes them to the
 * listener on the UI thread. createRetriever opens a MediaMetadataRetriever for file, content or
 * delegate URIs, and loadMediaInfo fills entry.metadata, entry.size and entry.dateText from it
 * before releasing it. When a duration and at least one video dimension are found, a coroutine
 * fetches further video details. The static initializer needs DelegateHolder2.FILE_DELEGATE to be
 * set before the class is first touched, and it makes sure the media directory exists.
 */
package com.github.talroro.io;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.github.talroro.M3PlayerActivity;

import frames.Checks;
import frames.AppDirectories;
import frames.DelegateHolder2;
import frames.FileDelegate;
import frames.IoContext;
import frames.MainContext;
import frames.PropertyChecks;
import frames.PathHashing;
import frames.PlaylistEntry;
import frames.PlaylistManager;
import frames.MediaInfoListener;
import frames.StringUtils;
import frames.UiRunnable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;

/**
 * 媒体信息获取工具
 */
public abstract class MediaInfoLoader {

    public static final SimpleDateFormat dateFormat;

    public static final File appDir;

    /* 确保媒体目录存在 */
    static {
        // The class fails to load if the delegate is missing. The throw null is reached only if
        // throwUninitialized returns, so initialization can never continue without a delegate.
        if (DelegateHolder2.FILE_DELEGATE == null) {
            PropertyChecks.throwUninitialized("delegate");
            throw null;
        }
        // mkdirs is called only when the directory is absent, and its result is not checked, so
        // appDir may name a directory that could not be created.
        File file = new File(AppDirectories.media3VideoDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        appDir = file;
        // Produces dates like 2023.05.07 and is used for entry.dateText.
        dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    }


    /* 创建 MediaMetadataRetriever (支持 file:// 和 content://) */
    public static MediaMetadataRetriever createRetriever(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        // URI schemes are tried in order: file path, then content resolver, then delegate
        // descriptor. Any other scheme, or a null descriptor, returns a retriever with no data
        // source set.
        try {
            if (PathHashing.isFileUri(uri)) {
                retriever.setDataSource(uri.getPath());
            } else if (StringUtils.areEqual("content", uri.getScheme())) {
                retriever.setDataSource(context, uri);
            } else if (PathHashing.isDelegateUri(uri)) {
                FileDelegate delegate = DelegateHolder2.FILE_DELEGATE;
                if (delegate == null) {
                    PropertyChecks.throwUninitialized("delegate");
                    throw null;
                }
                ParcelFileDescriptor pfd = delegate.openDescriptor(uri);
                if (pfd != null) {
                    try {
                        retriever.setDataSource(pfd.getFileDescriptor());
                    } finally {
                        pfd.close();
                    }
                }
            }
        } catch (Exception e) {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
            return null;
        }
        return retriever;
    }

    /* 获取媒体基本信息 */
    public static void loadMediaInfo(M3PlayerActivity context, PlaylistEntry entry, PlaylistManager manager) {
        try {
            Uri uri = entry.uri;
            MediaMetadataRetriever retriever = createRetriever(context, uri);

            // A LinkedHashMap keeps the keys in insertion order for display. Values are null where
            // the container lacks that field.
            LinkedHashMap<String, String> info = new LinkedHashMap<>();

            String duration = null;
            String width = null;
            String height = null;

            if (retriever != null) {
                info.put("Title", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE));
                info.put("Artist", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST));
                info.put("Duration", duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                info.put("Width", width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                info.put("Height", height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                info.put("Rotation", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                info.put("HasVideo", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO));
                info.put("Bitrate", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                // Frame count and capture frame rate are read only on API 28 and up.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    info.put("FrameCount", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT));
                    info.put("FrameRate", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE));
                }
                info.put("HasAudio", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
                info.put("AudioTrackNum", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_NUM_TRACKS));
                info.put("Location", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION));
            }

            // This is assigned even when the retriever is null, so the entry then gets an empty
            // map rather than keeping old data.
            entry.metadata = info;

            /* 文件大小和时间 */
            String path = entry.path;
            // A null path becomes an empty File, whose lastModified and length both return 0. The
            // date then formats as the epoch date in the local time zone.
            if (path == null) path = "";
            File file = new File(path);
            long time = 0L;
            long size = 0L;
            try {
                time = file.lastModified();
            } catch (Exception ignore) {
            }
            try {
                size = file.length();
            } catch (Exception ignore) {
            }

            entry.size = size;
            entry.dateText = dateFormat.format(time);

            /* 回调监听器 UI 更新  */
            MediaInfoListener listener = manager.listener;
            if (listener != null) {
                // The listener callback is posted to the UI thread after metadata, size and date
                // are all set, so it sees a complete entry.
                manager.activity.runOnUiThread(new UiRunnable(25, manager, entry, listener));
            }

            // The retriever is released only after extraction; the async step opens its own source
            // from the URI.
            if (retriever != null) {
                retriever.release();
            }

            /* 异步获取视频信息 */
            if ((width != null || height != null) && duration != null) {
                Checks.launch(IoContext.scope, MainContext.dispatcher, null,
                        new M3MediaInfoRetriever$getVideoInfo$1(context, uri, entry, manager, null), 2);
            }
        } catch (Exception ignore) {
        }
    }
}
