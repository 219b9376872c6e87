package com.selvinex.fileprovider.error;

/**
 * A FileProviderException raised when the media store refuses a change; callers catch it apart to
 * report the media store error.
 */
public class MediaStoreFileProviderException extends FileProviderException {
}
