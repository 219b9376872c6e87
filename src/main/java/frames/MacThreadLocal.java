/*
 * Gives each thread its own Mac, created on that thread's first get() from the template's
 * algorithm and key. A Mac keeps state between calls, so one instance per thread keeps threads
 * from sharing that state.
 */
package frames;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal<Mac> {

    public final MacParams keyTemplate;

    public MacThreadLocal(MacParams keyTemplate) {
        this.keyTemplate = keyTemplate;
    }

    @Override
    public final Mac initialValue() {
        MacParams key_template = keyTemplate;
        try {
            EngineFactory b = EngineFactory.MAC;
            Mac mac = (Mac) b.getInstance(key_template.algorithm);
            mac.init(key_template.key);
            return mac;
        } catch (GeneralSecurityException e) {
            // The error goes to SecurityErrors.handle, and the thread's value becomes null.
            SecurityErrors.handle(e);
            return null;
        }
    }
}
