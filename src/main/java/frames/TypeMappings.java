package frames;

import com.google.common.reflect.TypeResolver;

/** The type variable mappings that resolve a variable's bounds (CallbackAdapter.resolveTypeVariable), as a Guava resolver. */
public final class TypeMappings {
    public final TypeResolver resolver;

    public TypeMappings(TypeResolver resolver) {
        this.resolver = resolver;
    }
}
