/*
 * The answer a DataRepository gives to a request: the request and the value it holds for the
 * request's key (null when it holds none).
 */
package frames;

public final class ResultEvent {
    public final RepositoryRequest request;
    public final Object value;

    public ResultEvent(RepositoryRequest request, Object value) {
        this.request = request;
        this.value = value;
    }
}
