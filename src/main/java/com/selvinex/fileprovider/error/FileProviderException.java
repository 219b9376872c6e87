package com.selvinex.fileprovider.error;

/**
 * Thrown by the file providers when a file can't be listed, read, written or found; it carries a
 * message, a cause, or both, like its sibling OtgException.
 */
public class FileProviderException extends AbsException {

    public FileProviderException() {
    }

    public FileProviderException(String message) {
        super(message);
    }

    public FileProviderException(Throwable cause) {
        super(cause);
    }

    public FileProviderException(String message, Throwable cause) {
        super(message, cause);
    }
}
