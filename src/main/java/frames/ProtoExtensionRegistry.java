/*
 * Supplies one process-wide extension registry, created lazily on first request. It first tries a
 * static getEmptyRegistry method on a class that may be found reflectively. If that class is
 * absent, or the call fails, it uses the local empty instance. The result is cached in a volatile
 * field, so later calls return it without locking.
 */
package frames;

import java.util.Collections;
import java.util.Map;

public final class ProtoExtensionRegistry {
    /**
     * Fallback instance used when no registry can be obtained reflectively.
     */
    public static final ProtoExtensionRegistry emptyInstance =
            new ProtoExtensionRegistry();

    public static volatile ProtoExtensionRegistry globalInstance;

    static {
        Map map = Collections.EMPTY_MAP;
    }

    /**
     * Lazily resolves the shared instance, preferring the registry class's
     * {@code getEmptyRegistry()} when it is available.
     */
    public static ProtoExtensionRegistry getGlobalInstance() {
        ProtoRuntime runtime = ProtoRuntime.INSTANCE;
        ProtoExtensionRegistry result = globalInstance;
        if (result == null) {
            // Double-checked locking: the second read inside the lock stops two threads from both
            // building and publishing a registry.
            synchronized (ProtoExtensionRegistry.class) {
                result = globalInstance;
                if (result == null) {
                    Class registryClass = RegistryFactory.registryClass;
                    if (registryClass != null) {
                        try {
                            // invoke(null) calls the method as a static method. Any exception is
                            // swallowed, which leaves result null so the fallback applies.
                            result = (ProtoExtensionRegistry) registryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception e) {
                        }
                    }
                    if (result == null) {
                        result = emptyInstance;
                    }
                    // Written last, so readers of the volatile field only ever see a fully chosen
                    // instance.
                    globalInstance = result;
                }
            }
        }
        return result;
    }

}
