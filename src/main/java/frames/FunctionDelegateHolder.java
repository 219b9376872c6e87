/*
 * Contract for any object that can hand out its FunctionDelegate.
 */
package frames;

public interface FunctionDelegateHolder {
    FunctionDelegate getFunctionDelegate();
}
