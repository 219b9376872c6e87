/*
 * Abstract BaseEvent subtype with no members of its own.
 */
package frames;

public abstract class BaseHolder extends BaseEvent {
}
