/*
 * Item predicate that accepts exactly the file entries whose isReadable returns true.
 */
package frames;

public final class ReadableFilter implements ItemPredicate {
    @Override
    public final boolean accept(FileEntry file) {
        return file.isReadable();
    }
}
