/*
 * Describes one constructor of a type, identified by its owning TypeToken. toString prints it as
 * "Owner(Param1, Param2)", with each generic parameter type resolved against the owner's invariant
 * type resolver. An implicit outer-instance parameter of an inner class is left out of the
 * printout.
 */
package frames;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ConstructorSignature extends ExecutableWrapper {
    public final TypeToken ownerType;
    public final Constructor constructor;

    @Override
    public final TypeToken getOwnerType() {
        return this.ownerType;
    }

    public ConstructorSignature(TypeToken type, Constructor constructor) {
        super(constructor);
        this.ownerType = type;
        this.constructor = constructor;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(this.ownerType).append("(");
        ListJoiner joiner = new ListJoiner(", ");
        com.google.common.reflect.TypeResolver resolver = this.ownerType.getInvariantTypeResolver();
        Constructor constructor = this.constructor;
        Type[] parameterTypes = constructor.getGenericParameterTypes();
        if (parameterTypes.length > 0) {
            Class declaringClass = constructor.getDeclaringClass();
            boolean isInner = false;
            // A class counts as inner when it is declared inside a constructor, inside a
            // non-static method, or as a non-static member class. A class inside a static method
            // or a static nested class has no outer instance.
            if (declaringClass.getEnclosingConstructor() == null) {
                Method enclosingMethod = declaringClass.getEnclosingMethod();
                if (enclosingMethod != null) {
                    isInner = !Modifier.isStatic(enclosingMethod.getModifiers());
                } else if (declaringClass.getEnclosingClass() != null && !Modifier.isStatic(declaringClass.getModifiers())) {
                    isInner = true;
                }
            } else {
                isInner = true;
            }

            if (isInner) {
                Class[] rawTypes = constructor.getParameterTypes();
                // The generic and raw parameter arrays can differ in length for inner classes, so
                // the first type is dropped only when both lengths match and the first raw type is
                // the enclosing class. For example, Outer.Inner(String) with raw types [Outer,
                // String] prints only String.
                if (parameterTypes.length == rawTypes.length && rawTypes[0] == this.member.getDeclaringClass().getEnclosingClass()) {
                    // drop the implicit outer-instance parameter
                    parameterTypes = Arrays.copyOfRange(parameterTypes, 1, parameterTypes.length);
                }
            }
        }

        // Type variables in the parameters are substituted using the owner type, so a constructor
        // of Box<T> seen through Box<String> prints String.
        for (int i = 0; i < parameterTypes.length; i++) {
            parameterTypes[i] = resolver.resolveType(parameterTypes[i]);
        }

        return builder.append(joiner.join(Arrays.asList(parameterTypes))).append(")").toString();
    }
}
