/*
 * Executor subtype that adds no methods, used only as a distinct type.
 */
package frames;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
