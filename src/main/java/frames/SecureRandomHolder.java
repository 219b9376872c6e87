/*
 * Supplies one process-wide SecureRandom instance, created once during this class's static
 * initialization.
 */
package frames;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
    public static final SecureRandom secureRandom;

    static {
        secureRandom = new SecureRandom();
    }
}
