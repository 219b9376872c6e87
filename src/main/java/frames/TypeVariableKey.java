/*
 * Wraps a reflected type variable so it can serve as a map or set key, comparing by declaring
 * element and name instead of by the variable object itself.
 */
package frames;

import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.Objects;

/**
 * Matches type variables by their generic declaration and name.
 */
public final class TypeVariableKey {
    public final TypeVariable variable;

    /**
     * Wraps the given type variable in a TypeVariableKey.
     */
    public TypeVariableKey(TypeVariable variable) {
        this.variable = Objects.requireNonNull(variable);
    }

    /**
     * Returns {@code true} if the given type variable has the same name and declaration as the
     * underlying type variable.
     */
    public boolean sameAs(TypeVariable var) {
        // A null argument throws NullPointerException. The wrapped variable is never null, because
        // the constructor rejects null.
        return variable.getGenericDeclaration().equals(var.getGenericDeclaration())
                && variable.getName().equals(var.getName());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TypeVariableKey) {
            TypeVariableKey other = (TypeVariableKey) obj;
            return sameAs(other.variable);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two values that sameAs compares, which keeps hashCode consistent with
        // equals.
        return Arrays.hashCode(new Object[]{variable.getGenericDeclaration(), variable.getName()});
    }

    @Override
    public String toString() {
        return variable.toString();
    }
}
