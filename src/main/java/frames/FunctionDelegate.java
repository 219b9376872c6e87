/*
 * The delegate that a FunctionDelegateHolder hands out.
 */
package frames;

public interface FunctionDelegate {
}
