/*
 * Task whose execute returns at once without touching any state.
 */
package frames;

/**
 * An action that does nothing.
 */
public final class NoOpAction extends Task2 {

	@Override
	public final void execute() {
	}
}
