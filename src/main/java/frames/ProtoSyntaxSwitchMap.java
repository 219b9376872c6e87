/*
 * Lookup from ProtoSyntax ordinal to switch case number: PROTO3 maps to 1 and every other constant
 * stays 0.
 */
package frames;

import com.google.crypto.tink.shaded.protobuf.ProtoSyntax;

public abstract class ProtoSyntaxSwitchMap {
    public static final int[] $SwitchMap$com$google$crypto$tink$shaded$protobuf$ProtoSyntax = new int[ProtoSyntax.values().length];

    static {
        try {
            // Catching NoSuchFieldError means an enum lacking PROTO3 at runtime leaves the table
            // all zeros.
            $SwitchMap$com$google$crypto$tink$shaded$protobuf$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
