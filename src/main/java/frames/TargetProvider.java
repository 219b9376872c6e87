/*
 * Hands out the object that an adapter wraps (ActionAdapter's target).
 */
package frames;

public interface TargetProvider {
	Object getTarget();
}
