/*
 * Box upload failure carrying a response code and a string error code. isFileSizeLimitExceeded
 * walks a throwable's cause chain, so the size-limit error is found even when it is wrapped.
 */
package com.selvinex.fileprovider.impl.netfs.box;

import java.io.IOException;

public final class BoxUploadException extends IOException {
   public static final String ERROR_FILE_SIZE_LIMIT_EXCEEDED = "file_size_limit_exceeded";
   private final int responseCode;
   private final String errorCode;

   public BoxUploadException(String message, int responseCode, String errorCode) {
      super(message);
      this.responseCode = responseCode;
      this.errorCode = errorCode;
   }

   public static boolean isFileSizeLimitExceeded(Throwable throwable) {
      Throwable current = throwable;

      // A null throwable yields false. For example, an IOException wrapping a BoxUploadException
      // with code "file_size_limit_exceeded" matches on the second step.
      while (current != null) {
         if (current instanceof BoxUploadException && "file_size_limit_exceeded".equals(((BoxUploadException) current).getErrorCode())) {
            return true;
         }
         current = current.getCause();
      }
      return false;
   }

   public String getErrorCode() {
      return this.errorCode;
   }

   public int getResponseCode() {
      return this.responseCode;
   }
}
