/*
 * Stand-in for Play services measurement's script engine (the interpreter of its server-side tags), which the first commit copies only in part:
 * the evaluator a context carries (ExecutionContext.evaluator). The engine's statements are not
 * in the first commit, so a value evaluates to itself.
 */
package frames;

public class WebVttDecoder {
    public Value evaluate(ExecutionContext context, Value expression) {
        return expression;
    }
}
