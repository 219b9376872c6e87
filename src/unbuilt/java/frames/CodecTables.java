/*
 * Holds DEFAULT_FLAGS, always 0. When the class loads, it builds maps with FieldHasher for
 * DefaultCodec.INSTANCE alone and copies them into two local maps.
 */
package frames;

import java.util.Collections;
import java.util.HashMap;

public abstract class CodecTables {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        MapPair tables = FieldHasher.buildMaps(Collections.singleton(DefaultCodec.INSTANCE));
        HashMap newHashMap = new HashMap<>();
        HashMap newHashMap2 = new HashMap<>();
        newHashMap.putAll(tables.first);
        newHashMap2.putAll(tables.second);
    }
}
