/*
 * Adds an integer error code to FileProviderException. The code defaults to 1, and only the
 * message-and-code constructor sets a different value.
 */
package com.selvinex.fileprovider.error;

public class CompressFileProviderException extends FileProviderException{

    /**
     * Stays 1 for the no-arg, cause-only and message-and-cause constructors.
     */
    private int mErrorCode = 1;

    public CompressFileProviderException() {
    }

    public CompressFileProviderException(String detailMessage,int errorCode) {
        super(detailMessage);
        this.mErrorCode = errorCode;
    }

    public CompressFileProviderException(String message, Throwable cause) {
        super(message, cause);
    }

    public CompressFileProviderException(Throwable cause) {
        super(cause);
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
