/*
 * Stand-in for Play services measurement's script engine (the interpreter of its server-side tags), which the first commit copies only in part:
 * its undefined value (Value.UNDEFINED).
 */
package frames;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements Value {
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
        return this;
    }

    @Override
    public Iterator emptyIterator() {
        return null;
    }

    @Override
    public String typeName() {
        return "undefined";
    }

    @Override
    public Value callFunction(String function, ExecutionContext context, ArrayList args) {
        throw new IllegalStateException("undefined has no function " + function);
    }
}
