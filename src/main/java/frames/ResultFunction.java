/*
 * Turns a result into another (RetryFunction turns a failed fetch response into its failure code).
 */
package frames;

public interface ResultFunction {
    Object apply(Object obj);
}
