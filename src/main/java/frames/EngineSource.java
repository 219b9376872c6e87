/*
 * Looks up a JCE engine (a Cipher, Mac, ...) by its algorithm name, trying the providers the
 * policy prefers.
 */
package frames;

public interface EngineSource {
    Object getCipher(String algorithm);
}
