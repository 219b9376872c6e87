/*
 * Type that BaseCallbackAdapter implements; it asks for no members.
 */
package frames;

public interface Disposable2 {
}
