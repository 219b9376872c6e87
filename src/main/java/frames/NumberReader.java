/*
 * Single-method interface for reading a Number from a Gson JsonReader; it may throw IOException.
 */
package frames;

import java.io.IOException;

public interface NumberReader {
    Number readNumber(com.google.gson.stream.JsonReader reader) throws IOException;
}
