/*
 * Stand-in for Play services measurement's script engine (the interpreter of its server-side tags), which the first commit copies only in part:
 * a value of that engine. Values that change nothing answer copy() with themselves.
 */
package frames;

import java.util.ArrayList;
import java.util.Iterator;

public interface Value {
    Value UNDEFINED = new UndefinedValue();
    Value undefined = UNDEFINED;
    Value DEFAULT_PROTOTYPE = UNDEFINED;

    Double toNumber();

    Boolean toBoolean();

    Value getPrototype();

    Iterator emptyIterator();

    String typeName();

    Value callFunction(String function, ExecutionContext context, ArrayList args);

    default String asString() {
        return typeName();
    }

    default Value copy() {
        return this;
    }
}
