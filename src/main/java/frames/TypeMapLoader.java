/*
 * Builds, for TypeVariableResolver's cache, the map from each type variable of a type's class
 * chain to the type that the chain binds it to: for class A extends B<String>, B's T maps to
 * String. A variable bound to another variable maps to that variable, which the resolver follows.
 */
package frames;

import cn.hutool.core.util.TypeUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class TypeMapLoader implements Function {
    public final Type type;
    public final int kind;

    public TypeMapLoader(Type type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        Map<Type, Type> typeMap = new HashMap<>();
        Type current = this.type;
        while (current != null) {
            ParameterizedType parameterized = TypeUtil.toParameterizedType(current);
            if (parameterized == null) {
                break;
            }
            Type[] arguments = parameterized.getActualTypeArguments();
            Class<?> rawType = (Class<?>) parameterized.getRawType();
            TypeVariable<?>[] variables = rawType.getTypeParameters();
            for (int i = 0; i < variables.length && i < arguments.length; i++) {
                if (arguments[i] != variables[i]) {
                    typeMap.put(variables[i], arguments[i]);
                }
            }
            current = rawType;
        }
        return typeMap;
    }
}
