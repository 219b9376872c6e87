/*
 * What a MAC is made from: the JCE algorithm name (HmacSha256, say) and its key; MacThreadLocal
 * makes each thread's Mac from it.
 */
package frames;

import java.security.Key;

public final class MacParams {
    public final String algorithm;
    public final Key key;

    public MacParams(String algorithm, Key key) {
        this.algorithm = algorithm;
        this.key = key;
    }
}
