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

    public ConsentOwner(int capacity, boolean accessOrder) {
    }
}
