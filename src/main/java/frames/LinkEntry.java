/*
 * An entry that stands for a link: target is the entry it points to, or null when the link is
 * broken. A page opens a link to a folder as that folder.
 */
package frames;

public abstract class LinkEntry implements FileEntry {
    public FileEntry target;
}
