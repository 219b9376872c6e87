/*
 * Told of a status text.
 */
package frames;

public interface StatusListener {
    void onStatus(String info);
}
