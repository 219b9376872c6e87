/*
 * Resolves a type variable against a given type, caching per type the variable-to-type map built
 * by TypeMapLoader in a weak-keyed WeakConcurrentMap, so repeated lookups skip rebuilding it.
 */
package frames;

import cn.hutool.core.map.WeakConcurrentMap;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Map;

public abstract class TypeVariableResolver {
    public static final WeakConcurrentMap resolvedCache = new WeakConcurrentMap();

    public TypeVariableResolver() {
    }

    public static Type resolveTypeVariable(Type type, TypeVariable variable) {
        TypeMapLoader loader = new TypeMapLoader(type, 0);
        Map typeMap = (Map) resolvedCache.computeIfAbsent(type, loader);

        // follow chains of type variables until a non-variable type (or null) is reached
        Type resolved;
        for (resolved = (Type) typeMap.get(variable); resolved instanceof TypeVariable; resolved = (Type) typeMap.get(resolved)) {
        }

        // Null when the variable, or any link in its chain, has no entry.
        return resolved;
    }
}
