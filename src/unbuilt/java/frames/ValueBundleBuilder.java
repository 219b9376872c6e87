/*
 * Collects key/value pairs in insertion order and turns them into a validated DataMap. copyBoxed
 * copies entries from a HashMap. It keeps nulls, the supported scalars, strings and boxed arrays
 * as they are. It converts each primitive array into a boxed array element by element and rejects
 * any other value type. build wraps the accumulated values, which can also be filled directly
 * through the public map, and validates the result.
 */
package frames;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ValueBundleBuilder {
    /**
     * LinkedHashMap keeps the order in which keys were first put; putting an existing key again
     * replaces its value without moving its position.
     */
    public final LinkedHashMap values = new LinkedHashMap();

    /**
     * Validation runs after the DataMap is constructed, so an unacceptable set of values is
     * reported from build rather than from copyBoxed.
     */
    public final DataMap build() {
        DataMap dataMap = new DataMap(this.values);
        DataMapCodec.encode(dataMap);
        return dataMap;
    }

    public final void copyBoxed(HashMap hashMap) {
        Object[] obj;
        // HashMap iteration order is unspecified, so new keys from one copyBoxed call land in
        // values in that unspecified order.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            // Null values skip every type check and are stored as null.
            if (value != null) {
                KClass kClass = JvmClassMappingKt.getKotlinClass(value.getClass());
                // The fourteen accepted classes are Boolean, Byte, Integer, Long, Float, Double
                // and String, plus arrays of each boxed type and of String. They are matched by
                // class equality and stored unchanged, while everything else enters the conversion
                // branches.
                if (!kClass.equals(JvmClassMappingKt.getKotlinClass(Boolean.TYPE)) && !kClass.equals(JvmClassMappingKt.getKotlinClass(Byte.TYPE)) && !kClass.equals(JvmClassMappingKt.getKotlinClass(Integer.TYPE)) && !kClass.equals(JvmClassMappingKt.getKotlinClass(Long.TYPE)) && !kClass.equals(JvmClassMappingKt.getKotlinClass(Float.TYPE)) && !kClass.equals(JvmClassMappingKt.getKotlinClass(Double.TYPE)) && !kClass.equals(JvmClassMappingKt.getKotlinClass(String.class)) && !kClass.equals(JvmClassMappingKt.getKotlinClass(Boolean[].class)) && !kClass.equals(JvmClassMappingKt.getKotlinClass(Byte[].class)) && !kClass.equals(JvmClassMappingKt.getKotlinClass(Integer[].class)) && !kClass.equals(JvmClassMappingKt.getKotlinClass(Long[].class)) && !kClass.equals(JvmClassMappingKt.getKotlinClass(Float[].class)) && !kClass.equals(JvmClassMappingKt.getKotlinClass(Double[].class)) && !kClass.equals(JvmClassMappingKt.getKotlinClass(String[].class))) {
                    // primitive arrays are stored boxed
                    if (kClass.equals(JvmClassMappingKt.getKotlinClass(boolean[].class))) {
                        // Each primitive array becomes a boxed array of the same length. For
                        // example, int[]{1, 2} becomes Integer[]{1, 2}, and an empty array becomes
                        // an empty boxed array.
                        boolean[] zArr = (boolean[]) value;
                        obj = new Boolean[zArr.length];
                        int length = zArr.length;
                        for (int i = 0; i < length; i++) {
                            obj[i] = Boolean.valueOf(zArr[i]);
                        }
                    } else if (kClass.equals(JvmClassMappingKt.getKotlinClass(byte[].class))) {
                        byte[] bArr = (byte[]) value;
                        obj = new Byte[bArr.length];
                        int length2 = bArr.length;
                        for (int i2 = 0; i2 < length2; i2++) {
                            obj[i2] = Byte.valueOf(bArr[i2]);
                        }
                    } else if (kClass.equals(JvmClassMappingKt.getKotlinClass(int[].class))) {
                        int[] iArr = (int[]) value;
                        obj = new Integer[iArr.length];
                        int length3 = iArr.length;
                        for (int i3 = 0; i3 < length3; i3++) {
                            obj[i3] = Integer.valueOf(iArr[i3]);
                        }
                    } else if (kClass.equals(JvmClassMappingKt.getKotlinClass(long[].class))) {
                        long[] jArr = (long[]) value;
                        obj = new Long[jArr.length];
                        int length4 = jArr.length;
                        for (int i4 = 0; i4 < length4; i4++) {
                            obj[i4] = Long.valueOf(jArr[i4]);
                        }
                    } else if (kClass.equals(JvmClassMappingKt.getKotlinClass(float[].class))) {
                        float[] fArr = (float[]) value;
                        obj = new Float[fArr.length];
                        int length5 = fArr.length;
                        for (int i5 = 0; i5 < length5; i5++) {
                            obj[i5] = Float.valueOf(fArr[i5]);
                        }
                    } else if (kClass.equals(JvmClassMappingKt.getKotlinClass(double[].class))) {
                        double[] dArr = (double[]) value;
                        obj = new Double[dArr.length];
                        int length6 = dArr.length;
                        for (int i6 = 0; i6 < length6; i6++) {
                            obj[i6] = Double.valueOf(dArr[i6]);
                        }
                    } else {
                        // Any other class, such as a short[], a char[] or a List, is reported
                        // together with its key. If that call returns, copyBoxed stops, leaving
                        // the entries copied so far in values and skipping the rest.
                        ExceptionThrower.throwIllegalArgument("Key ", str, " has invalid type ", kClass);
                        return;
                    }
                    // The boxed copy replaces the original value, so the put below never stores a
                    // primitive array.
                    value = obj;
                }
            }
            this.values.put(str, value);
        }
    }
}
