package com.google.common.reflect;

import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/** Makes a type variable of the given declaration, name and bounds (CallbackAdapter.resolveTypeVariable), as Guava's Types does. */
public final class c {
    private c() {
    }

    public static <D extends GenericDeclaration> TypeVariable<D> e(D declaration, String name, Type[] bounds) {
        return Types.newArtificialTypeVariable(declaration, name, bounds);
    }
}
