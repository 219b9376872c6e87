/*
 * A suspended task that a connection may be asked to take over (TransactionDelegate.canHandle).
 */
package frames;

public interface TaskContinuation {
}
