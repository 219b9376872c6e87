/*
 * Works out a project identifier and an app instance id from settings held by an
 * AppServiceRegistry. The constructor opens a private SharedPreferences file and picks projectId
 * from the registry's options, falling back to parsing the application id. computeAppInstanceId
 * reads a Base64 RSA public key from those preferences and turns its SHA-1 digest into a short
 * URL-safe string, or returns null when no usable key is stored.
 */
package frames;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class AppIdStore {
    public static final String[] scopes;
    public final SharedPreferences prefs;
    public final String projectId;

    static {
        scopes = new String[] { "*", "", "GCM", "" };
    }

    public AppIdStore(AppServiceRegistry registry) {
        super();
        registry.ensureActive();
        // registry.ensureActive() runs before each read of registry fields, so the registry is
        // checked before its context and options are used.
        this.prefs = registry.context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        registry.ensureActive();
        AppOptions options = registry.options;
        String id = options.senderId;
        // An explicit senderId always wins, and the application id is parsed only when it is null.
        if (id == null) {
            registry.ensureActive();
            id = options.applicationId;
            // An id starting with "1:" or "2:" must split into exactly four parts, and its second
            // part is used. For example, "1:123:android:abc" gives "123". An id with an empty
            // second part gives null, and an id without either prefix is kept whole.
            if (id.startsWith("1:") || id.startsWith("2:")) {
                String[] parts = id.split(":");
                if (parts.length != 4) {
                    id = null;
                }
                else {
                    id = parts[1];
                    if (id.isEmpty()) {
                        id = null;
                    }
                }
            }
        }

        this.projectId = id;
    }

    public final String computeAppInstanceId() {
        // The lock on the shared preferences object serializes the read and the hashing with other
        // code that locks the same object.
        synchronized (this.prefs) {
            SharedPreferences prefs = this.prefs;
            String result = null;
            String encodedKey = prefs.getString("", null);
            if (encodedKey != null) {
                Key key;
                try {
                    // Flag 8 is Base64.URL_SAFE, so the stored key must use the URL-safe alphabet.
                    byte[] keyBytes = Base64.decode(encodedKey, 8);
                    key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
                } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                    e.toString();
                    key = null;
                }
                if (key == null) {
                    return null;
                }
                byte[] encoded = key.getEncoded();
                try {
                    byte[] digest = MessageDigest.getInstance("SHA1").digest(encoded);
                    // Force the high nibble of the first byte to 0x7
                    digest[0] = (byte) ((digest[0] & 0xf) + 112 & 0xff);
                    // Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING. Only the first 8 digest bytes
                    // (64 bits) are encoded, which gives an 11-character id.
                    result = Base64.encodeToString(digest, 0, 8, 11);
                } catch (NoSuchAlgorithmException e) {
                }
                return result;
            }
        }
        return null;
    }
}
