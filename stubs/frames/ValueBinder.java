/*
 * Stand-in for Play services measurement's script engine (see Value): binds a value into an
 * execution context and hands the context back.
 */
package frames;

public interface ValueBinder {
    ExecutionContext apply(Value value);
}
