/*
 * BasicFileEntry variant whose setName stores the new name directly in the inherited name field.
 */
package frames;

public final class RenamableEntry extends BasicFileEntry {

    public RenamableEntry(FileType type, String text, String detail) {
        super(type, text, detail);
    }

    @Override
    public final void setName(String name) {
        this.name = name;
    }
}
