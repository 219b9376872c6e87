/*
 * Holds one shared map, created once by MapFactory.empty() when the class loads.
 */
package frames;

import java.util.Map;

public abstract class ConstantsHolder {
    public static final Map emptyMap = MapFactory.empty();
}
