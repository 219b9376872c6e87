package frames;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} task.
 */
public interface ReturnableTask extends Callable
{
}
