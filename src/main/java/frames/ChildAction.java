/*
 * What a child page asks of its host: the key of the page that was clicked.
 */
package frames;

public final class ChildAction {
    public final String key;

    public ChildAction(String key) {
        this.key = key;
    }
}
