/*
 * Stand-in for Play services measurement's script engine (the interpreter of its server-side tags), which the first commit copies only in part:
 * what a "return" gives while a body runs: the returned value, which ends the call.
 */
package frames;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReturnSignal implements Value {
    public final Value value;

    public ReturnSignal(Value value) {
        this.value = value;
    }

    @Override
    public Double toNumber() {
        return value.toNumber();
    }

    @Override
    public Boolean toBoolean() {
        return value.toBoolean();
    }

    @Override
    public Value getPrototype() {
        return value.getPrototype();
    }

    @Override
    public Iterator emptyIterator() {
        return null;
    }

    @Override
    public String typeName() {
        return "return";
    }

    @Override
    public Value callFunction(String function, ExecutionContext context, ArrayList args) {
        return value.callFunction(function, context, args);
    }
}
