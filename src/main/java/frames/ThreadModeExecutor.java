/*
 * An Executor whose behaviour is fixed by mode. Mode 1 starts a new thread per task and mode 2
 * posts the task to the main-thread handler. Modes 0, 3 and any other value run the task at once
 * on the calling thread, so DIRECT and IMMEDIATE both run inline.
 */
package frames;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ThreadModeExecutor implements Executor {
	public static final ThreadModeExecutor DIRECT = new ThreadModeExecutor(0);
	public static final ThreadModeExecutor IMMEDIATE = new ThreadModeExecutor(4);
	public final int mode;

	public ThreadModeExecutor(int i) {
		this.mode = i;
	}

	@Override
	public final void execute(Runnable runnable) {
		switch (this.mode) {
			case 0:
				runnable.run();
				return;
			case 1:
				new Thread(runnable).start();
				return;
			case 2:
				Handler mainHandler = ResourceUtils.getMainHandler();
				mainHandler.post(runnable);
				return;
			case 3:
				runnable.run();
				return;
			default:
				runnable.run();
				return;
		}
	}
}
