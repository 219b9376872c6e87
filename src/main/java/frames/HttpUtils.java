/*
 * Makes HTTP requests in two ways: an OkHttp probe that checks whether a server answers a Range
 * request, and HttpURLConnection setup for GET and POST. The probe encodes its path with encodeUrl
 * first. openGetConnection and openPostConnection both go through openConnection2, which uses the
 * url as given, sets ten-second timeouts and copies optional headers.
 */
package frames;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class HttpUtils {

    /**
     * A path that already contains a percent sign is taken as encoded and returned unchanged, so
     * it is not encoded a second time.
     */
    public static String encodeUrl(String path){
        if (!path.contains("%")) {
            return PathUtils.encodeUrl(path);
        }
        return path;
    }

    public static boolean isRangeSupported(String path) {
        // Asks for only the first two bytes. Any exception, including a network error, is
        // swallowed and the method falls through to false.
        try (okhttp3.Response response = new HttpClientFactory().newClient().newCall(new okhttp3.Request.Builder().url(encodeUrl(path)).header("Range", "bytes=0-1").build()).execute()) {
            // 206 Partial Content means the server honoured the Range header
            if (response.code() == 206) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    public static HttpURLConnection openGetConnection(@NonNull String path, @Nullable HashMap<String, String> headers) throws IOException {
        return openConnection2(path, "GET", headers);
    }

    public static HttpURLConnection openPostConnection(@NonNull String path) throws IOException {
        return openConnection2(path, "POST", null);
    }

    /**
     * The connection is returned unconnected, so callers can still set properties or write a body
     * before connecting.
     */
    public static HttpURLConnection openConnection2(@NonNull String url, String method, @Nullable HashMap<String, String> headers) throws IOException {
        URL u = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) u.openConnection();
        conn.setRequestMethod(method);
        conn.setConnectTimeout(10_000);
        conn.setReadTimeout(10_000);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                conn.addRequestProperty(entry.getKey(), entry.getValue());
            }

        }
        return conn;
    }

}
