/*
 * A state change sent to a state listener; the listeners that take it do not look inside.
 */
package frames;

public interface StateEvent {
}
