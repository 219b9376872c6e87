/*
 * Looks a value up by its key; null when it has none.
 */
package frames;

public interface ResolverInterface {
    ResolvedValue resolve(String key);
}
