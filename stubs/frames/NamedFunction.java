/*
 * Stand-in for Play services measurement's script engine (the interpreter of its server-side tags), which the first commit copies only in part:
 * a function value with its name; invoke runs it with its arguments in the caller's context.
 */
package frames;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class NamedFunction implements Value {
    public final String name;

    protected NamedFunction(String name) {
        this.name = name;
    }

    public abstract Value invoke(ExecutionContext context, List arguments);

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public String asString() {
        return name == null ? "function" : name;
    }

    @Override
    public Value getPrototype() {
        return DEFAULT_PROTOTYPE;
    }

    @Override
    public Iterator emptyIterator() {
        return null;
    }

    @Override
    public String typeName() {
        return "function";
    }

    @Override
    public Value callFunction(String function, ExecutionContext context, ArrayList args) {
        throw new IllegalStateException("function has no function " + function);
    }
}
