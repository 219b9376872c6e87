/*
 * Type that BaseCallbacks and BaseCallbacksAdapter implement; it asks for no members.
 */
package frames;

public interface Callbacks {
}
