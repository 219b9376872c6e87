/*
 * Reads a tagged binary value format from a ByteArrayReader. Each value follows a one-byte type
 * code, and readValue switches on that code to read doubles, booleans, length-prefixed strings,
 * objects, maps, lists and dates. It calls itself for nested values. Objects run until a type-9
 * marker, while maps and lists start with an int count. An unknown type code decodes to null, and
 * that value is left out of its container.
 */
package frames;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class CborDecoder extends TypedNode {
  public long[] timestamps;
  public long offset;
  public long[] values;

  /**
   * ttb is the type code the caller has already read, so the reader must sit just past it.
   * Recursion goes as deep as the input is nested.
   */
  public static Serializable readValue(int ttb, ByteArrayReader reader) {
    switch (ttb) {
      case 0:
        // Eight bytes are read as the raw IEEE 754 bits of a double.
        return Double.longBitsToDouble(reader.readLong());
      case 1:
        // Only a byte equal to 1 is true; any other value, such as 0 or 2, is false.
        return reader.readUnsignedByte() == 1;
      case 2:
        return readString(reader);
      case 3:
        HashMap object = new HashMap();
        while (true) {
          String key = readString(reader);
          int type = reader.readUnsignedByte();
          // type 9 marks the end of the object
          if (type == 9) return object;
          Serializable value = readValue(type, reader);
          // The key has already been read from the stream, so a null value drops the entry without
          // losing the reader's place.
          if (value != null) object.put(key, value);
        }
      case 8:
        return readMap(reader);
      case 10:
        int capacity = reader.readInt();
        // A negative count would make the ArrayList constructor throw IllegalArgumentException.
        ArrayList list = new ArrayList(capacity);
        for(int i = 0;;) {
          if(i >= capacity) break;
          Serializable value = readValue(reader.readUnsignedByte(), reader);
          if(value != null) list.add(value);
          i++;
        }
        return list;
      case 11:
        // The date is stored as a double of epoch milliseconds and cut to a long; for example, 1.9
        // becomes 1 ms.
        Date date = new Date((long)Double.longBitsToDouble(reader.readLong()));
        // skip the two bytes that follow the timestamp
        reader.skipBytes(2);
        return date;
      default:
        return null;
    }
  }

  public static HashMap readMap(ByteArrayReader reader) {
    int size = reader.readInt();
    HashMap map = new HashMap(size);
    for (int i=0; i<size; i++) {
      String key = readString(reader);
      Serializable value = readValue(reader.readUnsignedByte(), reader);
      if(value != null) map.put(key, value);
    }
    return map;
  }

  public static String readString(ByteArrayReader reader) {
    // The length is an unsigned 16-bit prefix, so a string holds at most 65535 bytes. The bytes
    // are decoded with the platform default charset.
    int length = reader.readUnsignedShort();
    // position is saved before skipBytes moves it, so the string is built from exactly the bytes
    // just skipped.
    int start = reader.position;
    reader.skipBytes(length);
    return new String(reader.data, start, length);
  }

  public CborDecoder(Object o) {
    super(o);
  }
}
