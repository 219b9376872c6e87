/*
 * Stand-in for Play services measurement's script engine (the interpreter of its server-side tags), which the first commit copies only in part:
 * a number.
 */
package frames;

import java.util.ArrayList;
import java.util.Iterator;

public final class NumberValue implements Value {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value == null ? Double.NaN : value;
    }

    @Override
    public Double toNumber() {
        return value;
    }

    @Override
    public Boolean toBoolean() {
        return !value.isNaN() && value != 0.0d;
    }

    @Override
    public String asString() {
        double d = value;
        return d == Math.rint(d) && !Double.isInfinite(d) ? Long.toString((long) d) : value.toString();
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
        return "number";
    }

    @Override
    public Value callFunction(String function, ExecutionContext context, ArrayList args) {
        throw new IllegalStateException("number has no function " + function);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NumberValue && value.equals(((NumberValue) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
