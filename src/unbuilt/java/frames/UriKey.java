/*
 * Key that wraps the Uri of a UriRequest and compares and hashes by that Uri alone.
 */
package frames;

import android.net.Uri;

public final class UriKey {

    public static final String ZERO_ID;

    public final Uri uri;

    static {
        // touches Util so that its class is initialized first
        String name = Util.NAME;
        // Integer.toString(0, 36) yields "0".
        ZERO_ID = Integer.toString(0, 36);
    }

    public UriKey(UriRequest uriRequest) {
        // A uri value that is not a Uri throws ClassCastException here.
        this.uri = (Uri) uriRequest.uri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof UriKey) {
            return uri.equals(((UriKey) o).uri);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 keeps equal uris hashing equally, consistent with equals.
        return 31 * uri.hashCode();
    }

}
