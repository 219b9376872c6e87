/* A finished load of a file page's entries: the entry (folder) whose entries were loaded. */
package frames;

public final class LoadEvent {
    public final FileEntry target;

    public LoadEvent(FileEntry target) {
        this.target = target;
    }
}
