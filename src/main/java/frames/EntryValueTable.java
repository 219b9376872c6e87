package frames;

import java.nio.charset.Charset;

/** The charsets the charset pick offers (ListPickDispatchFunction kind 2): those this runtime has, by name. */
public final class EntryValueTable {
    public static final String[] VALUES = Charset.availableCharsets().keySet().toArray(new String[0]);

    private EntryValueTable() {
    }
}
