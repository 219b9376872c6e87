/*
 * A filter of one kind of file (archives, audio, ...): it tells both the nodes that a file system
 * provider lists and the file entries of a screen whether they are of that kind.
 */
package frames;

public abstract class FileEntryFilter implements FileNodeFilter {

    @Override
    public abstract boolean accept(FileNode node);

    public abstract boolean acceptEntry(FileEntry entry);
}
