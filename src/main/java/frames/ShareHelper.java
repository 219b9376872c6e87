package frames;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.selvinex.filemanager.OpenFileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Hands local files to the app the user picks, through OpenFileProvider's URIs. */
public final class ShareHelper {
    private ShareHelper() {
    }

    /** Shares one file; a null MIME type is taken from the file's name. */
    public static void shareFile(Context context, String path, String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = MimeTypeResolver.getInstance().getMimeType(path);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(TextUtils.isEmpty(mimeType) ? "*/*" : mimeType);
        send.putExtra(Intent.EXTRA_STREAM, OpenFileProvider.getUriForFile(new File(path)));
        start(context, send);
    }

    /** Shares a web page's address as text, or else the local file at path. */
    public static void shareFile(Context context, String path) {
        if (FilePathUtils.isWebUrl(path)) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, path);
            start(context, send);
        } else {
            shareFile(context, path, null);
        }
    }

    /** Shares several files at once. */
    public static void shareFiles(Context context, List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>(paths.size());
        for (String path : paths) {
            uris.add(OpenFileProvider.getUriForFile(new File(path)));
        }
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE);
        send.setType("*/*");
        send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        start(context, send);
    }

    private static void start(Context context, Intent send) {
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
