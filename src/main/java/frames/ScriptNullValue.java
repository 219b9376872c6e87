/*
 * Stands for a null value: it converts to 0.0 and false, reports the type name "null" and uses the
 * default prototype. Every instance equals every other and all share hash code 1, which keeps
 * hashing consistent with equals. Calling any function on it throws IllegalStateException that
 * names the function.
 */
package frames;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScriptNullValue implements Value {
    @Override // frames.Value
    public final Double toNumber() {
        return 0.0d;
    }

    @Override // frames.Value
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof ScriptNullValue;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override // frames.Value
    public final Value getPrototype() {
        return Value.DEFAULT_PROTOTYPE;
    }

    @Override // frames.Value
    public final Iterator emptyIterator() {
        // Returns null rather than an empty iterator, so callers must check the result before
        // iterating.
        return null;
    }

    @Override // frames.Value
    public final String typeName() {
        return "null";
    }

    @Override // frames.Value
    public final Value callFunction(String function, ExecutionContext context, ArrayList args) {
        throw new IllegalStateException("null has no function ".concat(function));
    }
}
