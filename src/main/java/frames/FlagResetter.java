/*
 * Clears a pending flag once the work it marked has run.
 */
package frames;

public interface FlagResetter {
    void clearFlag();
}
