/*
 * Opens NIO FileChannels on content Uris through the app's ContentResolver. The read channel uses
 * a path converted by PathCheckUtils. The write channel targets a Storage Access Framework
 * document that is looked up first, or created first if it is new.
 */
package frames;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.selvinex.filemanager.App;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileChannels {

    public static FileChannel openInputChannel(String uri) throws IOException {
        ContentResolver contentResolver = App.getInstance().getContext().getContentResolver();
        Uri srcFileUri = Uri.parse(PathCheckUtils.toUriString(uri));
        ParcelFileDescriptor pfd = contentResolver.openFileDescriptor(srcFileUri, "r");
        // AutoCloseInputStream closes the descriptor when the stream closes, and closing the
        // returned channel closes that stream.
        return new ParcelFileDescriptor.AutoCloseInputStream(pfd).getChannel();
    }

    public static FileChannel openOutputChannel(String uri) throws FileNotFoundException {
        Uri destFileUri = null;
        // An existing document is resolved to its Uri, and a new one is created first. Below
        // Lollipop neither branch runs, so destFileUri stays null.
        if(!DocumentPaths.isNewDocument(uri))
        {
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
            {
                destFileUri = SafDocumentOps.getDocumentUri(uri,false);
            }
        }
        else
        {
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
            {
                destFileUri = SafDocumentOps.createDocumentUri(uri);
            }
        }
        ContentResolver contentResolver = App.getInstance().getContext().getContentResolver();
        // Mode "rwt" opens the file for writing and truncates it, so the write replaces any old
        // content instead of overwriting only part of it.
        ParcelFileDescriptor pfd = contentResolver.openFileDescriptor(destFileUri, "rwt");
        return new ParcelFileDescriptor.AutoCloseOutputStream(pfd).getChannel();
    }

}
