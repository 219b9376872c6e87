/*
 * Abstract type joining the two interfaces so one object can serve as either.
 */
package frames;

public abstract class DualListenerBase implements DatabaseHelper, DelegateProvider {
}
