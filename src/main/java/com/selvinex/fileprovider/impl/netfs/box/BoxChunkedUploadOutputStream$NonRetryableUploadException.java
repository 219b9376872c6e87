package com.selvinex.fileprovider.impl.netfs.box;

import java.io.IOException;

/**
 * Wraps an IOException in a distinct package-private type, reusing its message and keeping it as
 * the cause.
 */
final class BoxChunkedUploadOutputStream$NonRetryableUploadException extends IOException {
   public BoxChunkedUploadOutputStream$NonRetryableUploadException(IOException cause) {
      super(cause.getMessage(), cause);
   }
}
