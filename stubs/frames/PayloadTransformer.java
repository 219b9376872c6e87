/*
 * Stand-in for the Cast SDK's event-to-bytes transformer for the data transport library (Firelog);
 * no event is sent, so nothing is transformed.
 */
package frames;

public final class PayloadTransformer {
    public final int kind;

    public PayloadTransformer(int kind) {
        this.kind = kind;
    }
}
