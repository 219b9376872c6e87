package frames;

import java.lang.reflect.Type;

/**
 * Whether the runtime's own type variables equal only each other, never a made one with the same
 * declaration and name; then a variable whose bounds did not change is kept as it is
 * (CallbackAdapter.resolveTypeVariable).
 */
public final class TypeVariableEquality {
    public static final boolean nativeEqualsOnly =
            !Probe.class.getTypeParameters()[0].equals(com.google.common.reflect.c.e(Probe.class, "X", new Type[0]));

    private TypeVariableEquality() {
    }

    private static final class Probe<X> {
    }
}
