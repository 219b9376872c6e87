/*
 * Single-method callback signalled when an operation completes.
 */
package frames;

public interface CompletionListener
{
    void onCompleted();
}
