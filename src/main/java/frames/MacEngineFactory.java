package frames;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Makes a JCA engine (a Mac) for an algorithm, from the given provider or the default ones. */
public interface MacEngineFactory {
    Object getMacInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
