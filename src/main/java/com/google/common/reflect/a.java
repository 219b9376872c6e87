package com.google.common.reflect;

import java.lang.reflect.Type;

import frames.TypeMappings;

/** Resolves types against a set of type variable mappings (CallbackAdapter.resolveTypeVariable), through Guava's TypeResolver. */
public final class a {
    private final TypeMappings mappings;

    public a(TypeMappings mappings) {
        this.mappings = mappings;
    }

    public Type b(Type type) {
        return mappings.resolver.resolveType(type);
    }

    public Type[] c(Type[] types) {
        Type[] resolved = new Type[types.length];
        for (int i = 0; i < types.length; i++) {
            resolved[i] = b(types[i]);
        }
        return resolved;
    }
}
