/*
 * Holds field values in a MapField and freezes them on request. makeImmutable walks the indexed
 * entries and the overflow entries, freezes each nested BaseMessage through its schema and marks
 * it immutable, then seals the map. equals and hashCode delegate to the MapField, so two
 * containers compare by their fields alone. The static writeField encodes one value to a consent
 * SDK stream, choosing the payload form from the type's ordinal.
 */
package frames;

import com.google.android.gms.internal.consent_sdk.zzpm;
import com.google.android.gms.internal.consent_sdk.zzsz;
import com.google.android.gms.internal.consent_sdk.zzta;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessageContainer {
    public static final int EMPTY_TAG;
    public boolean immutable;
    public final MapField fields = new MapField();

    static {
        EMPTY_TAG = 0;
        // Static setup builds one frozen instance and discards it.
        new ProtoMessageContainer(0);
    }

    public ProtoMessageContainer() {
    }

    public ProtoMessageContainer(int unused) {
        // The second call returns at once if the first set immutable. Otherwise it repeats the
        // whole walk.
        this.makeImmutable();
        this.makeImmutable();
    }

    public final void makeImmutable() {
        // Once freezing has completed, the flag turns repeated calls into no-ops.
        if (!this.immutable) {
            MapField map = this.fields;
            int count = map.entryCount;

            int index;
            for(index = 0; index < count; ++index) {
                Object value = map.entryAt(index).value;
                if (value instanceof BaseMessage) {
                    BaseMessage message = (BaseMessage)value;
                    SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                    message.markImmutable();
                }
            }

            // Values kept outside the indexed entries need the same nested freezing.
            Iterator overflow = map.overflowEntries().iterator();

            while(overflow.hasNext()) {
                Object value = ((Map.Entry)overflow.next()).getValue();
                if (value instanceof BaseMessage) {
                    BaseMessage message = (BaseMessage)value;
                    SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                    message.markImmutable();
                }
            }

            // If the map was already sealed, only the container's flag is set.
            if (map.immutable) {
                this.immutable = true;
            } else {
                // An unsealed map with indexed entries ends in throw null after its first key is
                // cast to ExtensionDescriptor. A key of another type throws ClassCastException
                // first.
                if (map.entryCount > 0) {
                    ExtensionDescriptor descriptor = (ExtensionDescriptor)map.entryAt(0).key;
                    throw null;
                } else {
                    // With only overflow entries, the first key is null-checked and a log is
                    // written, and the method returns with both the map and the container still
                    // mutable.
                    Iterator entries = map.overflowEntries().iterator();
                    if (entries.hasNext()) {
                        Object key = ((Map.Entry)entries.next()).getKey();
                        key.getClass();
                        DiagnosticLog.log();
                        return;
                    } else {
                        // With no entries at all, both backing maps become read-only. An empty map
                        // is replaced by the shared Collections.EMPTY_MAP rather than a wrapper.
                        if (!map.immutable) {
                            Map frozen = map.overflowMap;
                            if (frozen.isEmpty()) {
                                frozen = Collections.EMPTY_MAP;
                            } else {
                                frozen = Collections.unmodifiableMap(frozen);
                            }

                            map.overflowMap = frozen;
                            frozen = map.descendingMap;
                            if (frozen.isEmpty()) {
                                frozen = Collections.EMPTY_MAP;
                            } else {
                                frozen = Collections.unmodifiableMap(frozen);
                            }

                            map.descendingMap = frozen;
                            map.immutable = true;
                        }

                        this.immutable = true;
                    }
                }
            }
        }
    }

    @Override
    public final Object clone() {
        // Only a container without entries yields a copy, which is a new, empty, mutable
        // container. Indexed entries end in throw null. A null overflow key reads its value and
        // then throws null, and a non-null overflow key is logged and makes clone return null.
        ProtoMessageContainer copy = new ProtoMessageContainer();
        MapField map = this.fields;
        int count = map.entryCount;
        if (count > 0) {
            ExtensionDescriptor descriptor = (ExtensionDescriptor)map.entryAt(0).key;
            throw null;
        } else {
            Iterator entries = map.overflowEntries().iterator();
            if (!entries.hasNext()) {
                return copy;
            } else {
                Map.Entry entry = (Map.Entry)entries.next();
                Object key = entry.getKey();
                if (key == null) {
                    entry.getValue();
                    throw null;
                } else {
                    DiagnosticLog.log();
                    return null;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProtoMessageContainer)) {
            return false;
        } else {
            MapField ownFields = this.fields;
            other = ((ProtoMessageContainer)other).fields;
            return ownFields.equals(other);
        }
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * The tag is written before the payload, and each case casts value to the boxed type it
     * expects, so a mismatched value throws ClassCastException.
     */
    public static void writeField(com.google.android.gms.internal.consent_sdk.a stream, zzsz type, int index, Object value) throws IOException {
        if (type == zzsz.GROUP) {
            ProtoMessage group = (ProtoMessage) value;
            // A group is written as its message body between two q calls, with 3 before and 4
            // after, and no size is written.
            stream.q(index, 3);
            BaseMessage groupMessage = (BaseMessage)group;
            groupMessage.writeTo(stream);
            stream.q(index, 4);
            return;
        }
        // Every non-group type first gets one tag built from index and the type's zza value. An
        // ordinal above 17 then falls to default and writes only that tag.
        stream.q(index, type.zza());
        zzta intType = zzta.INT;
        switch (type.ordinal()) {
            case 0:
                // Floating-point values are written as raw IEEE 754 bit patterns, so NaN payloads
                // are kept unchanged.
                double doubleValue = (Double)value;
                stream.m(Double.doubleToRawLongBits(doubleValue));
                return;
            case 1:
                float floatValue = (Float)value;
                stream.k(Float.floatToRawIntBits(floatValue));
                return;
            case 2:
            case 3:
                stream.u(((Long)value).longValue());
                return;
            case 4:
                stream.o(((Integer)value).intValue());
                return;
            case 5:
                stream.m(((Long)value).longValue());
                return;
            case 6:
                stream.k(((Integer)value).intValue());
                return;
            case 7:
                // true is stored as byte 1 and false as byte 0.
                int booleanValue = ((Boolean)value).booleanValue() ? 1 : 0;
                // flush when the buffer is full, then write the single byte
                if (stream.d == stream.c_3) {
                    stream.d();
                }
                byte[] buffer = stream.b;
                int position = stream.d;
                buffer[position] = (byte) booleanValue;
                stream.d = position + 1;
                return;
            case 8:
                // A zzpm value goes through its own zzd and zzg calls instead of the String path.
                // Any other value must be a String, or the cast throws.
                if (value instanceof zzpm) {
                    zzpm text = (zzpm)value;
                    stream.s(text.zzd());
                    text.zzg(stream);
                    return;
                }
                stream.p((String)value);
                return;
            case 9:
                ((BaseMessage)(ProtoMessage)value).writeTo(stream);
                return;
            case 10:
                // Unlike case 9, this case writes getSerializedSize before the message body, so
                // the message carries a length prefix.
                BaseMessage message = (BaseMessage)(ProtoMessage)value;
                stream.s(message.getSerializedSize());
                message.writeTo(stream);
                return;
            case 11:
                if (value instanceof zzpm) {
                    zzpm bytesValue = (zzpm)value;
                    stream.s(bytesValue.zzd());
                    bytesValue.zzg(stream);
                    return;
                }

                // The array length is passed to s, and then the length and the whole array are
                // passed to v. An empty array passes 0.
                byte[] bytes = (byte[])value;
                int length = bytes.length;
                stream.s(length);
                stream.v(length, bytes);
                return;
            case 12:
                stream.s(((Integer)value).intValue());
                return;
            case 13:
                stream.o(((Integer)value).intValue());
                return;
            case 14:
                int fixedInt = ((Integer)value).intValue();
                stream.k(fixedInt);
                return;
            case 15:
                long fixedLong = ((Long)value).longValue();
                stream.m(fixedLong);
                return;
            case 16:
                int zigzagInt = (Integer)value;
                // Zigzag mapping keeps small magnitudes small: 0→0, -1→1, 1→2, -2→3. Shifting
                // right by 31 gives all ones for a negative value, and adding the value to itself
                // doubles it. For -1 that is -1 ^ -2 = 1.
                zigzagInt = zigzagInt >> 31 ^ zigzagInt + zigzagInt;
                stream.s(zigzagInt);
                return;
            case 17:
                long zigzagLong = (Long)value;
                // The same zigzag mapping on 64 bits, with a shift of 63, so -3 becomes 5.
                zigzagLong = zigzagLong >> 63 ^ zigzagLong + zigzagLong;
                stream.u(zigzagLong);
                return;
            default:
        }
    }
}
