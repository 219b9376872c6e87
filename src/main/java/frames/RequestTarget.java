/*
 * What a RepositoryRequest asks for when it names no key: the item's key.
 */
package frames;

public class RequestTarget {
    public final String key;

    public RequestTarget(String key) {
        this.key = key;
    }
}
