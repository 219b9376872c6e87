package frames;

/** One entry of an extraction: its archive file, its target path, and how far it got. */
public class ExtractEntry {
    public FileNode file;
    public String path;
    public boolean started;
    public long size;
}
