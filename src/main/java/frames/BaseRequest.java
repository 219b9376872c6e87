/*
 * An abstract base whose constructor takes a RequestSource but neither stores nor uses it.
 */
package frames;

public abstract class BaseRequest {
    public BaseRequest(RequestSource source) {
    }
}
