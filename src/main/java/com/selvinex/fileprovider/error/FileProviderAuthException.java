package com.selvinex.fileprovider.error;

/**
 * Thrown when a server answers that the file needs credentials (HTTP 401); it carries the
 * challenge's type ("Basic" or "Digest") and realm when the server named them.
 */
public class FileProviderAuthException extends FileProviderException {

    public String type;

    public String realm;

    public FileProviderAuthException() {
        super("Authentication required");
    }

    public FileProviderAuthException(String type, String realm) {
        this();
        this.type = type;
        this.realm = realm;
    }
}
