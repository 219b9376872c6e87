/*
 * A database connection as a transaction runner is handed it (TransactionDelegate).
 */
package frames;

public interface ConnectionHandle {
}
