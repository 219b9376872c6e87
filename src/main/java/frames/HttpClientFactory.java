package frames;

import okhttp3.OkHttpClient;

/** Makes the HTTP client that fetches the remote config manifest. */
public final class HttpClientFactory {
    public final OkHttpClient newClient() {
        return new OkHttpClient();
    }
}
