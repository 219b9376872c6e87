/*
 * Stand-in for the Mega SDK's request record: what a finished request carries back.
 */
package nz.mega.sdk;

public class MegaRequest {
    private final String link;
    /** Set by an account details request. */
    private MegaAccountDetails accountDetails;

    public MegaRequest(String link) {
        this.link = link;
    }

    public MegaRequest(String link, MegaAccountDetails accountDetails) {
        this.link = link;
        this.accountDetails = accountDetails;
    }

    public MegaAccountDetails getMegaAccountDetails() {
        return accountDetails;
    }

    /** The local file of a thumbnail or download request; a request built here names none. */
    public String getFile() {
        return null;
    }

    public String getLink() {
        return link;
    }
}
