/*
 * Told to start an update or a refresh. ActionAdapter over an AdbShellGuide runs the guide's
 * dialog action (startUpdate) or its guide dialog action (startRefresh) on the main thread.
 */
package frames;

public interface UpdateListener {
	void startUpdate();

	void startRefresh();
}
