/*
 * Background thread that uploads data from an UploadSource and stores the outcome in
 * result.success. In resumable mode it reads the source in chunks sized from the free heap and
 * sends each chunk through the uploader, fetching a fresh token and retrying each attempt.
 * Otherwise it sends the whole source in one PATCH request with a bearer token. Any exception
 * leaves success false, and the source is closed at the end in both modes.
 */
package frames;

import android.os.SystemClock;

public final class UploadThread extends Thread {
    public final String contentType;
    /**
     * Byte position to start from; both the read counter and the upload counter begin here.
     */
    public final long offset;
    public final CloudUploader owner;
    public final UploadSource source;
    public final long size;
    public final String objectName;
    public final boolean resumable;
    public final String uploadUrl;
    public final UploadResult result;

    public UploadThread(CloudUploader owner, boolean resumable, String uploadUrl, UploadSource source, long size, String objectName, String unused, String contentType, long offset, UploadResult result) {
        this.owner = owner;
        this.resumable = resumable;
        this.uploadUrl = uploadUrl;
        this.source = source;
        this.size = size;
        this.objectName = objectName;
        this.contentType = contentType;
        this.offset = offset;
        this.result = result;
    }

    @Override
    public final void run() {
        boolean success = false;
        UploadSource fileSource = this.source;
        String objectNameValue = this.objectName;
        boolean isResumable = this.resumable;
        CloudUploader uploader = this.owner;
        String uploadUrlValue = this.uploadUrl;
        if (isResumable) {
            try {
                // Labelled block, so a failure anywhere in the nested loops can jump straight to
                // storing the result.
                upload:
                if (uploader.getAccessToken(objectNameValue, false) != null) {
                    // chunk size depends on the currently free heap
                    int bufferSize = 1048576;
                    try {
                        // 15 MB free gives 5 MB chunks; 6 MB free gives 1 MB * 3 = 3 MB; 1 MB or
                        // less gives 512 KB; any failure here keeps 1 MB.
                        int freeMemoryMB = (int) (Runtime.getRuntime().freeMemory() / 1048576L);
                        if (freeMemoryMB >= 20) {
                            bufferSize = 10485760;
                        } else if (freeMemoryMB >= 10) {
                            bufferSize = 5242880;
                        } else if (freeMemoryMB <= 1) {
                            bufferSize = 524288;
                        } else {
                            bufferSize = 1048576 * (freeMemoryMB / 2);
                        }
                    } catch (Throwable ignored) {
                    }
                    byte[] buf = new byte[bufferSize];
                    long bytesRead = this.offset;
                    long bytesUploaded = bytesRead;
                    while (true) {
                        long totalSize = this.size;
                        long remaining = totalSize - bytesRead;
                        // The last chunk is cut to what remains: 25 MB from offset 0 with 10 MB
                        // chunks sends 10, 10, then 5.
                        int chunkSize = remaining > bufferSize ? bufferSize : (int) remaining;
                        int chunkPos = 0;
                        // Fills the chunk completely, since read may return fewer bytes; hitting
                        // the end of the source first abandons the upload as failed.
                        while (chunkPos < chunkSize) {
                            int readCount = fileSource.read(buf, chunkPos, chunkSize - chunkPos);
                            if (readCount == -1) {
                                break upload;
                            }
                            chunkPos += readCount;
                        }
                        bytesRead += chunkSize;
                        int delay = 1000;
                        int attempt = 0;
                        int resultCode = -1;
                        // Up to three attempts, waiting 1, 2 and 4 seconds after the failed ones;
                        // results 0, 1 and 2 stop the retries.
                        while (attempt < 3) {
                            // The token is fetched before every attempt; a null token ends the
                            // upload as failed.
                            String currentToken = uploader.getAccessToken(objectNameValue, false);
                            if (currentToken == null) {
                                break upload;
                            }
                            resultCode = uploader.uploadChunk(uploadUrlValue, currentToken, bytesUploaded, chunkPos, totalSize, buf);
                            if (resultCode == 0 || resultCode == 1 || resultCode == 2) {
                                break;
                            }
                            attempt++;
                            SystemClock.sleep(delay);
                            delay *= 2;
                        }
                        // Result 0 finishes successfully at once; 2, or three used-up attempts,
                        // fail; 1 goes on to the next chunk.
                        if (resultCode == 0) {
                            success = true;
                            break upload;
                        }
                        if (resultCode == 2 || attempt >= 3) {
                            break upload;
                        }
                        // The upload position moves by the bytes actually read, and reaching the
                        // total size counts as success.
                        bytesUploaded += chunkPos;
                        if (bytesUploaded >= totalSize) {
                            success = true;
                            break upload;
                        }
                    }
                }
            } catch (Exception ignored) {
                success = false;
            }
        } else {
            String currentToken3 = uploader.getAccessToken(objectNameValue, false);
            HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
            requestBuilder.url(uploadUrlValue);
            StringBuilder authBuilder = new StringBuilder();
            authBuilder.append("Bearer ");
            authBuilder.append(currentToken3);
            requestBuilder.header("Authorization", authBuilder.toString());
            String contentType = this.contentType;
            requestBuilder.header("Content-Type", contentType);
            // The body streams the full size from the source, starting at 0.
            requestBuilder.method("PATCH", new StreamRequestBody(contentType, this.size, fileSource, 0));
            okhttp3.Request request = requestBuilder.build();
            try {
                int responseCode = uploader.execute(request).code();
                // Only HTTP 200 or 201 count as success.
                success = responseCode == 200 || responseCode == 201;
            } catch (Exception ignored) {
                success = false;
            }
        }
        // Set before the source is closed, so a failure while closing cannot change the result.
        this.result.success = success;
        try {
            fileSource.close();
        } catch (Exception ignored) {
        }
    }

}
