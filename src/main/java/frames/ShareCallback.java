/*
 * Shares a path under a product name and email; hideContact leaves both out.
 */
package frames;

public interface ShareCallback {
    void shareContent(String productName, String productEmail, boolean hideContact, Object path);
}
