/*
 * A holder that several screens and tasks hand around: the image viewer's current picture
 * (thumbnail, dirPath, fileName, path), the owning activity of a dialog, the consent filter of an
 * ad dialog, and the handler, routing listener and audio capabilities receiver (sinkHolder) of an
 * audio route watch.
 */
package frames;

public final class ConsentOwner {
    public Object activity;
    public Object filter;
    public Object controller;
    public Object handler;
    public Object onStart;
    public Object onUpdate;
    public Object routingListener;
    public Object sinkHolder;
    public Object thumbnail;
    public String dirPath;
    public String fileName;
    public String path;

    /** The media controllers' results still waiting for their completion (DispatchHandler kind 17). */
    public final java.util.Set<ControllerResult> pendingResults = new java.util.HashSet<>();

    public ConsentOwner(int capacity, boolean accessOrder) {
    }

    public synchronized boolean isPending(ControllerResult result) {
        return pendingResults.contains(result);
    }

    public synchronized void release(ControllerResult result) {
        pendingResults.remove(result);
    }
}
