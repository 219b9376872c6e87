package frames;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry2 {
    /**
     * Fallback instance used when no registry can be obtained reflectively.
     */
    public static final ExtensionRegistry2 emptyInstance =
            new ExtensionRegistry2();

    public static volatile ExtensionRegistry2 globalInstance;

    static {
        Map map = Collections.EMPTY_MAP;
    }

    /**
     * Lazily resolves the shared instance, preferring the registry class's
     * {@code getEmptyRegistry()} when it is available.
     */
    public static ExtensionRegistry2 getGlobalInstance() {
        ProtoRuntime runtime = ProtoRuntime.INSTANCE;
        ExtensionRegistry2 result = globalInstance;
        if (result == null) {
            synchronized (ExtensionRegistry2.class) {
                result = globalInstance;
                if (result == null) {
                    Class registryClass = RegistryFactory.registryClass;
                    if (registryClass != null) {
                        try {
                            result = (ExtensionRegistry2) registryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception e) {
                        }
                    }
                    if (result == null) {
                        result = emptyInstance;
                    }
                    globalInstance = result;
                }
            }
        }
        return result;
    }

}
