/*
 * Type that ConfigHost extends and CacheUtils takes as its scope; it asks for no members.
 */
package frames;

public interface ScopeHandle {
}
