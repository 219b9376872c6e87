/*
 * Keeps two objects by passing them to MultiCallbackAdapter and adds no behaviour.
 */
package frames;

public final class ObjectPair extends MultiCallbackAdapter {

	public ObjectPair(Object buffer, Object truth) {
		super(buffer, truth);
	}
}
