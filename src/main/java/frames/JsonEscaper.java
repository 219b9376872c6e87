package frames;

/** A JSON Escaper to escape special characters in JSON strings. */
public abstract class JsonEscaper {
  public static final char toHexChar(int nibble) {
    return (nibble &= 15) < 10 ? (char) ((char)48 + nibble) : (char) ((char)97 + nibble - 10);
  }
  
  static {
    String[] table = new String[93];
    int i2 = 0;
    while (i2 < 32) {
      table[i2] = "\\u" + JsonEscaper.toHexChar(i2 >> 12) + JsonEscaper.toHexChar(i2 >> 8) + JsonEscaper.toHexChar(i2 >> 4) + JsonEscaper.toHexChar(i2);
      i2++;
    }
    table[34] = "\\\"";
    table[92] = "\\\\";
    table[9] = "\\t";
    table[8] = "\\b";
    table[10] = "\\n";
    table[13] = "\\r";
    table[12] = "\\f";
    escapeTable = table;
    byte[] bytes = new byte[93];
    i2 = 0;
    while (i2 < 32) {
      bytes[i2] = 1;
      i2++;
    }
    bytes[34] = 34;
    bytes[92] = 92;
    bytes[9] = 116;
    bytes[8] = 98;
    bytes[10] = 110;
    bytes[13] = 114;
    bytes[12] = 102;
    escapeBytes = bytes;
  }

    /** Escape strings indexed by character; null where the character needs no escaping. */
    public static final String[] escapeTable;
    /** Escape markers indexed by character. */
    public static final byte[] escapeBytes;

    /**
     * Appends an escaped version of the content in {@code sourceString} to {@code destinationString}. An opening and
     * closing double quote is added to {@code destinationString}.
     */
    public static final void appendEscaped(StringBuilder destinationString, String sourceString) {
        destinationString.append('\"');
        int previousAppendIndex = 0;
        int length = sourceString.length();
        int currentIndex = 0;
        while (currentIndex < length) {
            char currentChar = sourceString.charAt(currentIndex);
            if (currentChar < JsonEscaper.escapeTable.length && JsonEscaper.escapeTable[currentChar] != null) {
                destinationString.append(sourceString, previousAppendIndex, currentIndex);
                destinationString.append(JsonEscaper.escapeTable[currentChar]);
                previousAppendIndex = currentIndex + 1;
            }
            currentIndex++;
        }
        if (previousAppendIndex != 0) {
            destinationString.append(sourceString, previousAppendIndex, sourceString.length());
        } else {
            destinationString.append(sourceString);
        }
        destinationString.append('\"');
    }
}
