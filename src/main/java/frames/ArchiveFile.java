package frames;

/** A file node that is an archive, whose partial extraction the progress dialog checks. */
public interface ArchiveFile extends FileNode {
}
