/*
 * The options of an archive extraction that the extract callbacks read: the password and the
 * encoding of the entry names.
 */
package frames;

public final class ArchiveOptions {
    public String password;
    public String encoding;
}
