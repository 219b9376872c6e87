/*
 * Computes the serialized size of one map entry from the WireFormat key and value types held in an
 * EntryMetadata. Each half adds an l.g term (1 for the key, 2 for the value, doubled for GROUP) to
 * a size chosen by a switch on the field type. That size is a fixed width for boxed doubles,
 * floats, booleans and fixed-width numbers, l helper results for variable-width numbers, and a
 * reported or array length for strings, bytes and messages.
 */
package frames;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.WireFormat;
import androidx.datastore.preferences.protobuf.l;
import androidx.datastore.preferences.protobuf.n;

public final class MapEntryLite {
    /**
     * Holds the key type, the value type and the MapDefaultValue given to the constructor.
     */
    public final EntryMetadata a;

    public MapEntryLite(WireFormat.FieldType keyMeta, WireFormat.FieldType valueMeta, MapDefaultValue array) {
        this.a = new EntryMetadata(5, keyMeta, valueMeta, array);
    }

    /**
     * Returns keyValueTag (key size plus its l.g(1) term) plus the value's size and its l.g(2)
     * term. Despite their names, keyFieldType ends up holding the value's term and valueFieldType
     * holds the value's size.
     */
    public static int a(EntryMetadata entry, Object key, Object value) {
        WireFormat.FieldType keyMeta = (WireFormat.FieldType) entry.keyType;
        int keyFieldType = ProtoFieldSets.value;
        int keyTag = l.g(1);
        // A GROUP key counts its l.g term twice, so a term of 1 becomes 2.
        if (keyMeta == WireFormat.FieldType.GROUP) {
            keyTag = keyTag * 2;
        }
        int keyValueSize;
        // Cases follow the FieldTypeSwitchMap order for the key's type, and each case casts key to
        // the Java type it expects, so a mismatched key throws ClassCastException.
        switch (FieldTypeSwitchMap.$SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[keyMeta.ordinal()]) {
            case 1:
                ((Double) key).getClass();
                keyValueSize = 8;
                break;
            case 2:
                ((Float) key).getClass();
                keyValueSize = 4;
                break;
            case 3:
                // Cases 3 to 5 size the number through l.i rather than a fixed width, so the
                // result depends on the key's value.
                keyValueSize = l.i(((Long) key).longValue());
                break;
            case 4:
                keyValueSize = l.i(((Long) key).longValue());
                break;
            case 5:
                keyValueSize = l.i(((Integer) key).intValue());
                break;
            case 6:
                ((Long) key).getClass();
                keyValueSize = 8;
                break;
            case 7:
                ((Integer) key).getClass();
                keyValueSize = 4;
                break;
            case 8:
                ((Boolean) key).getClass();
                keyValueSize = 1;
                break;
            case 9:
                // Case 9 takes the message's a(null) result as is; case 10 below adds l.h of that
                // result on top, so 20 becomes l.h(20) + 20.
                keyValueSize = ((n) (ProtoMessage) key).a(null);
                break;
            case 10: {
                int numberOfBytesOfKeyValue = ((n) (ProtoMessage) key).a(null);
                keyValueSize = l.h(numberOfBytesOfKeyValue) + numberOfBytesOfKeyValue;
                break;
            }
            case 11:
                // A ByteString key counts its size plus l.h of that size; any other key must be a
                // String and is sized by l.f.
                if (key instanceof ByteString) {
                    int numberOfBytesOfKeyValue = ((ByteString) key).size();
                    keyValueSize = l.h(numberOfBytesOfKeyValue) + numberOfBytesOfKeyValue;
                    break;
                } else {
                    keyValueSize = l.f((String) key);
                    break;
                }
            case 12:
                if (key instanceof ByteString) {
                    int numberOfBytesOfKeyValue = ((ByteString) key).size();
                    keyValueSize = l.h(numberOfBytesOfKeyValue) + numberOfBytesOfKeyValue;
                    break;
                } else {
                    // A raw byte[] key is sized like a ByteString: its length plus l.h of that
                    // length.
                    int numberOfBytesOfKeyValue = ((byte[]) key).length;
                    keyValueSize = numberOfBytesOfKeyValue + l.h(numberOfBytesOfKeyValue);
                    break;
                }
            case 13:
                keyValueSize = l.h(((Integer) key).intValue());
                break;
            case 14:
                ((Integer) key).getClass();
                keyValueSize = 4;
                break;
            case 15:
                ((Long) key).getClass();
                keyValueSize = 8;
                break;
            case 16:
                // Cases 16 and 17 size the number through l.d for an Integer and l.e for a Long.
                keyValueSize = l.d(((Integer) key).intValue());
                break;
            case 17:
                keyValueSize = l.e(((Long) key).longValue());
                break;
            case 18:
                // An enum key may arrive as a ProtoEnum, sized from its getNumber(), or as a plain
                // Integer; both go through l.i.
                if (key instanceof ProtoEnum) {
                    keyValueSize = l.i(((ProtoEnum) key).getNumber());
                    break;
                } else {
                    keyValueSize = l.i(((Integer) key).intValue());
                    break;
                }
            default:
                // If fail returns, the method returns 0 without sizing the value.
                ErrorHelper.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // Key subtotal: a Boolean key with term t1 gives 1 + t1.
        int keyValueTag = keyValueSize + keyTag;

        WireFormat.FieldType valueMeta = (WireFormat.FieldType) entry.valueType;
        // The value's term comes from l.g(2) and is doubled for GROUP, just as for the key.
        keyFieldType = l.g(2);
        if (valueMeta == WireFormat.FieldType.GROUP) {
            keyFieldType = keyFieldType * 2;
        }
        int valueFieldType;
                // Mirrors the key switch case for case, with value in place of key, so the two
                // switches must be changed together.
                switch (FieldTypeSwitchMap.$SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[valueMeta.ordinal()]) {
                    case 1:
                        ((Double) value).getClass();
                        valueFieldType = 8;
                        break;
                    case 2:
                        ((Float) value).getClass();
                        valueFieldType = 4;
                        break;
                    case 3:
                        valueFieldType = l.i(((Long) value).longValue());
                        break;
                    case 4:
                        valueFieldType = l.i(((Long) value).longValue());
                        break;
                    case 5:
                        valueFieldType = l.i(((Integer) value).intValue());
                        break;
                    case 6:
                        ((Long) value).getClass();
                        valueFieldType = 8;
                        break;
                    case 7:
                        ((Integer) value).getClass();
                        valueFieldType = 4;
                        break;
                    case 8:
                        ((Boolean) value).getClass();
                        valueFieldType = 1;
                        break;
                    case 9:
                        valueFieldType = ((n) (ProtoMessage) value).a(null);
                        break;
                    case 10: {
                        int numberOfBytesOfValue = ((n) (ProtoMessage) value).a(null);
                        valueFieldType = l.h(numberOfBytesOfValue) + numberOfBytesOfValue;
                        break;
                    }
                    case 11:
                        if (value instanceof ByteString) {
                            int numberOfBytesOfValue = ((ByteString) value).size();
                            valueFieldType = l.h(numberOfBytesOfValue) + numberOfBytesOfValue;
                            break;
                        } else {
                            valueFieldType = l.f((String) value);
                            break;
                        }
                    case 12:
                        if (value instanceof ByteString) {
                            int numberOfBytesOfValue = ((ByteString) value).size();
                            valueFieldType = l.h(numberOfBytesOfValue) + numberOfBytesOfValue;
                            break;
                        } else {
                            int numberOfBytesOfValue = ((byte[]) value).length;
                            valueFieldType = numberOfBytesOfValue + l.h(numberOfBytesOfValue);
                            break;
                        }
                    case 13:
                        valueFieldType = l.h(((Integer) value).intValue());
                        break;
                    case 14:
                        ((Integer) value).getClass();
                        valueFieldType = 4;
                        break;
                    case 15:
                        ((Long) value).getClass();
                        valueFieldType = 8;
                        break;
                    case 16:
                        valueFieldType = l.d(((Integer) value).intValue());
                        break;
                    case 17:
                        valueFieldType = l.e(((Long) value).longValue());
                        break;
                    case 18:
                        if (value instanceof ProtoEnum) {
                            valueFieldType = l.i(((ProtoEnum) value).getNumber());
                            break;
                        } else {
                            valueFieldType = l.i(((Integer) value).intValue());
                            break;
                        }
                    default:
                        ErrorHelper.fail("There is no way to get here, but the compiler thinks otherwise.");
                        return 0;
            }
        // A Boolean key and an Integer value in case 7 give (1 + t1) + t2 + 4, where t1 = l.g(1)
        // and t2 = l.g(2).
        return valueFieldType + keyFieldType + keyValueTag;
    }
}
