package frames;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

public abstract class ProtoSyntaxSwitchMap2 {

    /**
     * Maps from a {@link ProtoSyntax} to an integer suitable for use in a switch-case.
     */
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$ProtoSyntax = new int[ProtoSyntax.values().length];

    static {
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
