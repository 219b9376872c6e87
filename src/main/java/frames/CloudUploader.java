/*
 * The cloud account an UploadThread uploads for: it hands out the access token of an object
 * (null when there is none), sends one chunk of a resumable upload (0 when the upload is
 * complete, 1 when the chunk was taken and more is expected, 2 when it was refused for good, any
 * other value to try again), and runs a plain request.
 */
package frames;

import java.io.IOException;

public interface CloudUploader {
    String getAccessToken(String objectName, boolean refresh);

    int uploadChunk(String uploadUrl, String accessToken, long position, int length, long totalSize, byte[] buffer);

    okhttp3.Response execute(okhttp3.Request request) throws IOException;
}
