package frames;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.github.solvolix.ui.association.EbookTransitActivity;
import com.rennenia.editor.v2.ui.NoteEditorActivity;
import com.selvinex.filemanager.OpenFileProvider;
import com.selvinex.filemanager.module.activity.XfAudioPlayerActivity;
import com.selvinex.filemanager.module.activity.XfVideoPlayerActivity;
import com.selvinex.filemanager.module.markdown.MarkdownViewerActivity;
import com.selvinex.filemanager.utils.entity.TypeValueMap;
import com.selvinex.fileprovider.error.FileProviderException;

import java.io.File;
import java.util.Map;

/**
 * Opens a file in the viewer for its type: Markdown and EPUB in the app's own viewers that the
 * manifest declares for their MIME types, other text in the note editor, audio in the audio
 * player, video in the video player; images and every other type go to the apps that view their
 * MIME type, through OpenFileProvider.
 */
public final class FileOpener {
    /** The app's own viewers of documents, by extension. */
    private static final Map<String, Class<?>> VIEWERS = Map.of("md", MarkdownViewerActivity.class, "epub", EbookTransitActivity.class);

    private FileOpener() {
    }

    /** Opens the file at path (item may be null) in the viewer that its type calls for. */
    public static void open(Activity activity, FileItem item, String path, String title) throws FileProviderException {
        int type = FileNameUtils.getFileType(path);
        Class<?> viewer = VIEWERS.get(FileNameUtils.getExtension(path));
        if (viewer != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(fileUri(path), MimeTypeResolver.getInstance().getMimeType(path));
            intent.setClass(activity, viewer);
            activity.startActivity(intent);
        } else if (FileNameUtils.isText(type)) {
            openAsText(activity, item, path, false);
        } else if (FileNameUtils.isAudio(type)) {
            openAsAudio(activity, item, path, 0, false);
        } else if (FileNameUtils.isVideo(type)) {
            openAsVideo(activity, item, path, title, 0, false);
        } else if (FileNameUtils.isImage(type)) {
            openAsImage(activity, item, path, title, null);
        } else {
            String mimeType = MimeTypeResolver.getInstance().getMimeType(path);
            startViewer(activity, viewIntent(path, TextUtils.isEmpty(mimeType) ? "*/*" : mimeType), path);
        }
    }

    private static Uri fileUri(String path) {
        return Uri.fromFile(new File(path));
    }

    private static Intent viewIntent(String path, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(OpenFileProvider.getUriForPath(new File(path).getAbsolutePath()), mimeType);
        return intent;
    }

    public static void openAsText(Activity activity, FileItem item, String path, boolean openAs) {
        Intent intent = new Intent(Intent.ACTION_VIEW, fileUri(path));
        intent.setClass(activity, NoteEditorActivity.class);
        intent.putExtra("by_open_as", openAs);
        activity.startActivity(intent);
    }

    public static void openAsAudio(Activity activity, FileItem item, String path, int position, boolean openAs) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri(path), "audio/*");
        intent.setClass(activity, XfAudioPlayerActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("by_open_as", openAs);
        activity.startActivity(intent);
    }

    public static void openAsVideo(Activity activity, FileItem item, String path, String title, int position, boolean openAs) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri(path), "video/*");
        intent.setClass(activity, XfVideoPlayerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("position", position);
        intent.putExtra("by_open_as", openAs);
        activity.startActivity(intent);
    }

    public static void openAsImage(Activity activity, FileItem item, String path, String title, TypeValueMap extras) {
        Intent intent = viewIntent(path, "image/*");
        intent.putExtra("title", title);
        if (extras != null && extras.get("by_open_as") instanceof Boolean) {
            intent.putExtra("by_open_as", (Boolean) extras.get("by_open_as"));
        }
        startViewer(activity, intent, path);
    }

    /** Starts the viewing app chosen by the intent's data and type, with read access to the file. */
    public static void startViewer(Activity activity, Intent intent, String path) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            activity.startActivity(Intent.createChooser(intent, null));
        }
    }
}
