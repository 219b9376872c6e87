/*
 * OkHttp's request builder under the name the cloud clients use, with prepare(), which makes the
 * request a plain GET.
 */
package frames;

public class HttpRequestBuilder extends okhttp3.Request.Builder {
    public HttpRequestBuilder prepare() {
        get();
        return this;
    }
}
