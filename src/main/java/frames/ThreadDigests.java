package frames;

import cn.hutool.crypto.digest.DigestUtil;
import cn.hutool.crypto.digest.Digester;

/**
 * Hex digest utilities backed by a per-thread {@link Digester}.
 */
public abstract class ThreadDigests {

    public static final ThreadLocal<Digester> digesterHolder = new ThreadLocal<>();


    /**
     * Computes the hex digest of the given string with this thread's
     * {@link Digester}, creating it on first use.
     */
    public static String hexDigest(String data) {
        Digester digester = digesterHolder.get();
        if (digester == null) {
            digester = DigestUtil.digester("MD5");
            digesterHolder.set(digester);
        }
        return digester.digestHex(data);
    }

    /**
     * Returns the 16 characters at positions 8 to 23 of
     * {@link #hexDigest(String)}.
     */
    public static String shortDigest(String data) {
        String digest = hexDigest(data);
        return digest.substring(8, 24);
    }

}
