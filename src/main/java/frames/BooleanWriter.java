/*
 * Sink that takes strings and booleans, with each call returning a BooleanWriter so writes can be
 * chained.
 */
package frames;

import java.io.IOException;

public interface BooleanWriter {
    BooleanWriter add(String value) throws IOException;
    BooleanWriter writeBoolean(boolean value) throws IOException;
}
