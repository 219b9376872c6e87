/*
 * The row that an emptied history list shows at its head.
 */
package frames;

public final class ClearHistoryItem {
}
