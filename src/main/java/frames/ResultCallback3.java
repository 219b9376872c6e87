/*
 * Single-method callback that receives one untyped result.
 */
package frames;

public interface ResultCallback3 {
    void onResult(Object result);
}
