/*
 * Stand-in for Play services measurement's script engine (the interpreter of its server-side tags), which the first commit copies only in part:
 * what a step gives when it has to be run once more (ScriptFunction evaluates it again).
 */
package frames;

import java.util.ArrayList;
import java.util.Iterator;

public final class Suspended implements Value {
    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.FALSE;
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
        return "suspended";
    }

    @Override
    public Value callFunction(String function, ExecutionContext context, ArrayList args) {
        throw new IllegalStateException("suspended has no function " + function);
    }
}
