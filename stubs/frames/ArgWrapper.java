/*
 * Stand-in for Play services measurement's script engine (the interpreter of its server-side tags), which the first commit copies only in part:
 * the event (its Env) handed to the script callbacks as their one argument.
 */
package frames;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArgWrapper implements Value {
    public final Env env;

    public ArgWrapper(Env env) {
        this.env = env;
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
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
        return "object";
    }

    @Override
    public Value callFunction(String function, ExecutionContext context, ArrayList args) {
        throw new IllegalStateException("event has no function " + function);
    }
}
