/*
 * Starts the messages of list errors (MutableObjectArrayList): the index with the words around it,
 * e.g. "Index:7, Size:", to which the size is added.
 */
package frames;

public final class MessageBuilders {
    private MessageBuilders() {
    }

    public static StringBuilder indexMessage(int index, String prefix, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix);
    }
}
