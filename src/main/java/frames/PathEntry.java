package frames;

/** One level of FileBrowserFragment's path: the folder shown there (null at the root) and its label. */
public final class PathEntry {
    public FileEntry file;
    public String name;
}
