package frames;

/**
 * A load's controller (CacheCallback.controller): the listener told of the address the load got
 * (MultiTaskRunnable kind 15 tells it, when one is set).
 */
public final class LoadController {
    public UrlListener listener;
}
