package frames;

/**
 * Marks a file entry that stands for no file of its own on a disk (BasicFileEntry.isVirtual).
 */
public interface VirtualEntry {
}
