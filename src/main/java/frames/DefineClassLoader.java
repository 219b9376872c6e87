/*
 * Class loader that defines classes from raw bytes, preferring its parent loader through
 * reflection, and always answers a load of HostClass's name with HostClass itself.
 */
package frames;

import java.lang.reflect.Method;

public final class DefineClassLoader extends ClassLoader {

    public static final Class<?>[] defineParamTypes;
    public static final String hostClassName;

    static {
        Class<String> stringClass = String.class;
        hostClassName = HostClass.class.getName();
        // These types match ClassLoader.defineClass(String, byte[], int, int), which the
        // reflective lookup below needs to find.
        defineParamTypes = new Class<?>[]{stringClass, byte[].class, Integer.TYPE, Integer.TYPE};
    }

    public DefineClassLoader(ClassLoader classLoader) {
        super(classLoader);
    }

    // Defines the class in the parent loader, falling back to this loader.
    public final Class<?> defineClassBytes(String name, byte[] bytes) {
        try {
            Method defineClass =
                    ClassLoader.class.getDeclaredMethod("defineClass", defineParamTypes);
            // defineClass is protected, so it must be made accessible before it can be invoked on
            // the parent.
            defineClass.setAccessible(true);
            ClassLoader classLoader = getParent();
            Object[] objArr = new Object[4];
            objArr[0] = name;
            objArr[1] = bytes;
            // Offset 0 together with the full array length defines the class from every byte
            // passed in.
            objArr[2] = 0;
            objArr[3] = bytes.length;
            return (Class<?>) defineClass.invoke(classLoader, objArr);
        } catch (Exception e) {
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    @Override
    public synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Returning HostClass.class for its own name skips parent delegation, so this loader never
        // yields a different Class object for that name.
        if (name.equals(hostClassName)) {
            return HostClass.class;
        }
        return super.loadClass(name, resolve);
    }

}
