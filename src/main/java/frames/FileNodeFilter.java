package frames;

/** Chooses which nodes a file system provider's listing keeps. */
public interface FileNodeFilter {

    boolean accept(FileNode node);
}
