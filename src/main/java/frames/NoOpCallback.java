/*
 * Listener whose start and stop do nothing, for callers that need one.
 */
package frames;

public final class NoOpCallback implements Listener
{
    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
