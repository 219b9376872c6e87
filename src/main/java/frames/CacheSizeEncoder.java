/*
 * Encodes a cache size snapshot as two fields, current and maximum cache size in bytes, tagged 1
 * and 2. Each tag is stored as a ProtoTag entry in its field descriptor's property map. The
 * descriptors are built once in the static initializer and shared by the single INSTANCE, which
 * holds no state of its own.
 */
package frames;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class CacheSizeEncoder implements ObjectEncoder {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor currentCacheSizeBytesKey;
    public static final FieldDescriptor maxCacheSizeBytesKey;

    static {
        ProtoTagBuilder builder = ProtoTagBuilder.newBuilder();
        builder.tag = 1;
        ProtoTagValue tagValue = builder.build();
        HashMap map = new HashMap<>();
        map.put(ProtoTag.class, tagValue);
        // The property map is copied and wrapped as unmodifiable, so the descriptor's properties
        // cannot change after creation.
        currentCacheSizeBytesKey = new FieldDescriptor("currentCacheSizeBytes", Collections.unmodifiableMap(new HashMap<>(map)));
        ProtoTagBuilder builder2 = ProtoTagBuilder.newBuilder();
        builder2.tag = 2;
        ProtoTagValue tagValue2 = builder2.build();
        HashMap map2 = new HashMap<>();
        map2.put(ProtoTag.class, tagValue2);
        maxCacheSizeBytesKey = new FieldDescriptor("maxCacheSizeBytes", Collections.unmodifiableMap(new HashMap<>(map2)));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        CacheSizeSnapshot cacheSizeSnapshot = (CacheSizeSnapshot) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
        // Values are added in tag order, current size first and maximum second.
        objectEncoderContext.add(currentCacheSizeBytesKey, cacheSizeSnapshot.currentCacheSizeBytes);
        objectEncoderContext.add(maxCacheSizeBytesKey, cacheSizeSnapshot.maxCacheSizeBytes);
    }
}
