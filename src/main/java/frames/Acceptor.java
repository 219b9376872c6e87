/*
 * Single-method callback that receives one entry as an untyped Object.
 */
package frames;

public interface Acceptor {
    void accept(Object entry);
}
