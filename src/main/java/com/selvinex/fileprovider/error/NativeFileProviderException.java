package com.selvinex.fileprovider.error;

/** The native helper answered a request with an error status; the message tells which. */
public class NativeFileProviderException extends FileProviderException {

    public NativeFileProviderException(String message) {
        super(message);
    }
}
