/*
 * A function of two arguments.
 */
package frames;

public interface PairFunction {
    Object invoke(Object first, Object second);
}
