/*
 * Told to run a guide's next step on the main thread: startUpdate runs its dialog action,
 * startRefresh its guide dialog action (ActionAdapter over an AdbShellGuide).
 */
package frames;

public interface UpdateListener {
	void startUpdate();

	void startRefresh();
}
