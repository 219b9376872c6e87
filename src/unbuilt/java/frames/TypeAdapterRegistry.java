/*
 * Builds, once at class initialization, a lookup map from KotlinClasses.of keys to singleton
 * adapters for strings, primitives, primitive arrays, unsigned values, Unit and Void. Entries
 * whose classes may be absent at runtime are added last, each in its own guard. The finished map
 * is only published through adapters after every insertion has been attempted.
 */
package frames;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.uuid.Uuid;
import kotlin.Unit;

public abstract class TypeAdapterRegistry {
    public static final Map adapters;

    static {
        MapBuilder builder = new MapBuilder();
        builder.put(KotlinClasses.of(String.class), StringAdapter.INSTANCE);
        builder.put(KotlinClasses.of(Character.TYPE), CharAdapter.INSTANCE);
        builder.put(KotlinClasses.of(char[].class), CharArrayAdapter.INSTANCE);
        builder.put(KotlinClasses.of(Double.TYPE), DoubleAdapter.INSTANCE);
        builder.put(KotlinClasses.of(double[].class), DoubleArrayAdapter.INSTANCE);
        builder.put(KotlinClasses.of(Float.TYPE), FloatAdapter.INSTANCE);
        builder.put(KotlinClasses.of(float[].class), FloatArrayAdapter.INSTANCE);
        builder.put(KotlinClasses.of(Long.TYPE), LongAdapter.INSTANCE);
        builder.put(KotlinClasses.of(long[].class), LongArrayAdapter.INSTANCE);
        builder.put(KotlinClasses.of(UnsignedLong.class), UnsignedLongAdapter.INSTANCE);
        builder.put(KotlinClasses.of(Integer.TYPE), IntAdapter.INSTANCE);
        builder.put(KotlinClasses.of(int[].class), IntArrayAdapter.INSTANCE);
        builder.put(KotlinClasses.of(UnsignedInt.class), UnsignedIntAdapter.INSTANCE);
        builder.put(KotlinClasses.of(Short.TYPE), ShortAdapter.INSTANCE);
        builder.put(KotlinClasses.of(short[].class), ShortArrayAdapter.INSTANCE);
        builder.put(KotlinClasses.of(UnsignedShort.class), UnsignedShortAdapter.INSTANCE);
        builder.put(KotlinClasses.of(Byte.TYPE), ByteAdapter.INSTANCE);
        builder.put(KotlinClasses.of(byte[].class), ByteArrayAdapter.INSTANCE);
        builder.put(KotlinClasses.of(UnsignedByte.class), UnsignedByteAdapter.INSTANCE);
        builder.put(KotlinClasses.of(Boolean.TYPE), BooleanAdapter.INSTANCE);
        builder.put(KotlinClasses.of(boolean[].class), BooleanArrayAdapter.INSTANCE);
        builder.put(KotlinClasses.of(Unit.class), UnitAdapter.INSTANCE);
        builder.put(KotlinClasses.of(Void.class), VoidAdapter.INSTANCE);

        // the following types may be missing at runtime; they are skipped then
        try {
            builder.put(KotlinClasses.of(DurationValue.class), DurationAdapter.INSTANCE);
        } catch (NoClassDefFoundError e) {
        }

        try {
            builder.put(KotlinClasses.of(UnsignedLongArray.class), UnsignedLongArrayAdapter.INSTANCE);
        } catch (NoClassDefFoundError e) {
        }

        try {
            builder.put(KotlinClasses.of(UnsignedIntArray.class), UnsignedIntArrayAdapter.INSTANCE);
        } catch (NoClassDefFoundError e) {
        }

        try {
            builder.put(KotlinClasses.of(UnsignedShortArray.class), UnsignedShortArrayAdapter.INSTANCE);
        } catch (NoClassDefFoundError e) {
        }

        try {
            builder.put(KotlinClasses.of(UnsignedByteArray.class), UnsignedByteArrayAdapter.INSTANCE);
        } catch (NoClassDefFoundError e) {
        }

        try {
            builder.put(KotlinClasses.of(Uuid.class), UuidAdapter.INSTANCE);
        } catch (NoClassDefFoundError e) {
        }

        // build() runs after all puts, including the skipped optional ones, so adapters never
        // holds a partly filled builder.
        adapters = builder.build();
    }
}
