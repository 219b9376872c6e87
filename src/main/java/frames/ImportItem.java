/*
 * The outcome of importing one item, with the message to show for it.
 */
package frames;

public final class ImportItem {
    public String message;
}
