/*
 * A request to a DataRepository, by key name or by target (one of the two is null), with the
 * action that issues it again (a retry).
 */
package frames;

public final class RepositoryRequest {
    public final RequestTarget target;
    public final String name;
    public final Runnable retry;

    public RepositoryRequest(RequestTarget target, String name, Runnable retry) {
        this.target = target;
        this.name = name;
        this.retry = retry;
    }

    /** The key asked for: the name, or else the target's key. */
    public String key() {
        return name != null ? name : target.key;
    }
}
