/*
 * Stand-in for the consent SDK's executor data (BundleSource.getData): the executor its form's
 * work runs on.
 */
package frames;

import java.util.concurrent.Executor;

public final class ExecutorData {
    public final Executor executor;

    public ExecutorData(Executor executor) {
        this.executor = executor;
    }
}
