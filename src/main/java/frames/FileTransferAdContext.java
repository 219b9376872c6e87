/*
 * What the incoming-file screen's native ad works with: the screen, the container the ad goes in,
 * its loader, the install time that the protect time counts from and the ad preferences that keep
 * the last show time.
 */
package frames;

public class FileTransferAdContext {

    public Object container;

    public Object activity;

    public Object adLoader;

    public long installTime;

    public Object preferences;
}
