/*
 * Wraps a Java class and a module name as a class container. Equality, hashing and the text form
 * depend on the class alone, so two wrappers of the same class with different module names are
 * equal.
 */
package frames;

public final class ClassWithModule implements ClassContainer {
    private final Class<?> jClass;
    private final String moduleName;

    public ClassWithModule(Class<?> jClass, String moduleName) {
        // Null arguments fail here with Kotlin's null-parameter exception instead of later.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jClass, "jClass");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof ClassWithModule) && kotlin.jvm.internal.Intrinsics.areEqual(getJClass(), ((ClassWithModule) other).getJClass());
    }

    @Override
    public int hashCode() {
        return getJClass().hashCode();
    }

    @Override
    public String toString() {
        return getJClass().toString() + " (Kotlin reflection is not available)";
    }
}
