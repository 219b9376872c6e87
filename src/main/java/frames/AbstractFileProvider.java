package frames;

import com.selvinex.fileprovider.error.FileProviderException;

import java.io.InputStream;

/**
 * A provider that reads files by their path: it opens a file's content and tells the file's name,
 * size and time. HttpFileProvider reads them from an HTTP server.
 */
public abstract class AbstractFileProvider {

    public abstract InputStream getInputStream(String file) throws FileProviderException;

    public abstract FileNode getFileInfo(String path) throws FileProviderException;
}
