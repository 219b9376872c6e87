/*
 * A final Listener of Object that declares no members of its own.
 */
package frames;

public final class ObjectCallbackStub implements Listener<Object> {
}
