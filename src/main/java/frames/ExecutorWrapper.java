/*
 * Executor that routes each runnable by mode: mode 0 hands it to a TaskRunner's run, and any other
 * mode posts it to a MediaSessionCore's handler.
 */
package frames;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {
	public final int mode;

	public final Object target;

	public ExecutorWrapper(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void execute(Runnable runnable) {
		int mode = this.mode;
		Object target = this.target;
		switch (mode) {
			case 0:
				((TaskRunner) target).run(runnable);
				return;
			default:
				androidx.media3.common.util.Util.postOrRun(((MediaSessionCore) target).handler, runnable);
				return;
		}
	}
}
