/*
 * A final Callback of Object that declares no members of its own.
 */
package frames;

public final class ObjectObserverStub implements Callback<Object> {
}
