/*
 * The work a transaction runs (TransactionDelegate.runInTransaction).
 */
package frames;

public interface TransactionBlock {
}
