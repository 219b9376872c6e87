/*
 * One DRM session taken ahead of playback from a LoaderManager: its id, the session once taken
 * (result) and whether it was given up before it could be taken (cancelled).
 */
package frames;

public final class LoaderHandle {
    public final LoaderManager manager;
    public final int id;
    public boolean cancelled;
    public Object result;

    public LoaderHandle(LoaderManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }
}
