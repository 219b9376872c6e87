/*
 * Two maps kept together by a registry (MixedHolder.createRegistry starts both empty).
 */
package frames;

import java.util.Map;

public final class RegistryMaps {
    public Map primary;
    public Map secondary;
}
