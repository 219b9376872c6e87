/*
 * Single-method callback that receives one result value of any type.
 */
package frames;

public interface ResultCallback {
    void accept(Object value);
}
