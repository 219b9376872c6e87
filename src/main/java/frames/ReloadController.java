package frames;

/**
 * Holds the result of its last load under the key it was loaded for; TaskRunnable5 kind 2 drops
 * both and reloads.
 */
public abstract class ReloadController {
    public Object cachedResult;
    public Object cachedKey;

    public abstract void reload(boolean force);
}
