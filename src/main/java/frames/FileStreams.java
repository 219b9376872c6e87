package frames;

import com.selvinex.fileprovider.error.FileProviderException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Streams on local files for the providers. */
public final class FileStreams {

    /** Creates or truncates the file, making its missing parent folders first. */
    public static OutputStream openOutputStream(String path) throws IOException, FileProviderException {
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new FileProviderException("Cannot create folder " + parent);
        }
        return new FileOutputStream(path);
    }
}
