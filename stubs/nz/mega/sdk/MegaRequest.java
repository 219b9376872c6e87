/*
 * Stand-in for the Mega SDK's request record: what a finished request carries back.
 */
package nz.mega.sdk;

public class MegaRequest {
    private final String link;

    public MegaRequest(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
