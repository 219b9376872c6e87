/*
 * One name that its callers use for several small holders: the cipher, signature or MAC that a
 * fingerprint check unlocks, the x, y and t coordinates of a curve point, the path monitor that
 * the storage watch service starts with its callback and shuts down, and the single holder of the
 * task that the image viewer's media info runs (getInstance, current). It is also the crash
 * reporter's listener for its own ("clx") analytics events, which the crash reporting stand-in
 * does not keep, and its settings request (a GET of url with the query parameters and headers).
 */
package frames;

public final class CryptoBundle implements AppEventListener {
    public static CryptoBundle current;

    public Object cipher;
    public Object signature;
    public Object mac;
    public Object xCoord;
    public Object yCoord;
    public Object tCoord;
    public Object task;
    public Object callback;
    public int code;
    public volatile boolean shutdown;

    public CryptoBundle() {
    }

    public CryptoBundle(int code) {
        this.code = code;
    }

    public String url;
    public java.util.Map params;
    public final java.util.HashMap<String, String> headers = new java.util.HashMap<>();

    public CryptoBundle(String url, java.util.Map params) {
        this.url = url;
        this.params = params;
    }

    public void header(String name, String value) {
        headers.put(name, value);
    }

    /** Sends the GET; the result holds the status code and the body. */
    public StatusResponse execute() throws java.io.IOException {
        StringBuilder address = new StringBuilder(String.valueOf(url));
        char separator = address.indexOf("?") < 0 ? '?' : '&';
        for (Object entry : params.entrySet()) {
            java.util.Map.Entry param = (java.util.Map.Entry) entry;
            address.append(separator).append(java.net.URLEncoder.encode(String.valueOf(param.getKey()), "UTF-8"))
                    .append('=').append(java.net.URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            separator = '&';
        }
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(address.toString()).openConnection();
        try {
            for (java.util.Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int status = connection.getResponseCode();
            java.io.InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, read);
                }
                in.close();
            }
            return new StatusResponse(status, body.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }

    public CryptoBundle(Object callback) {
        this.callback = callback;
    }

    public static synchronized CryptoBundle getInstance() {
        if (current == null) {
            current = new CryptoBundle();
        }
        return current;
    }

    public final void shutdown() {
        shutdown = true;
    }

    /** The crash reporter's own events: nothing is collected or sent, so they are dropped. */
    @Override
    public void onEvent(String name, android.os.Bundle params) {
    }
}
