/*
 * Single interface combining the update and result listener contracts.
 */
package frames;

public interface CompositeListener extends UpdateListener, ResultListener {
}
