/*
 * A lazily created process-wide singleton holding a selected index, initially -1, and an active
 * flag, initially false, using double-checked locking.
 */
package frames;

public final class SharedState {
	public static SharedState instance;
	public int selectedIndex;
	public boolean active;

	public static SharedState getInstance() {
		if (instance == null) {
			synchronized (SharedState.class) {
				if (instance == null) {
					SharedState state = new SharedState();
					state.active = false;
					state.selectedIndex = -1;
					instance = state;
				}
			}

		}

		return instance;
	}
}
