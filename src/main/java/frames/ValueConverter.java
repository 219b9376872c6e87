/*
 * Declares one conversion method that takes a reflective Type and an object.
 */
package frames;

import java.lang.reflect.Type;

public interface ValueConverter {
    Object convert(Type type, Object obj);
}
