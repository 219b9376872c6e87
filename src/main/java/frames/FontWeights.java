/*
 * Static lookup from font-weight names and numeric strings to boxed Integer weights, filled once
 * when the class loads.
 */
package frames;

import java.util.HashMap;

public abstract class FontWeights {
    /**
     * Raw HashMap created with an initial capacity of 13.
     */
    public static final HashMap WEIGHTS = new HashMap(13);

    static{
        Integer normal = 400;
        WEIGHTS.put("normal", normal);
        Integer bold = 700;
        WEIGHTS.put("bold", bold);
        MapUtils.putPair(1, WEIGHTS, "bolder", -1, "lighter");
        MapUtils.putPair(100, WEIGHTS, "100", 200, "200");
        WEIGHTS.put("300", 300);
        // "400" shares the boxed Integer stored under "normal", and "700" below shares the one
        // stored under "bold".
        WEIGHTS.put("400", normal);
        MapUtils.putPair(500, WEIGHTS, "500", 600, "600");
        MapUtils.putBoxedPair(WEIGHTS, "700", bold, 800, "800");
        WEIGHTS.put("900", 900);
    }
}
