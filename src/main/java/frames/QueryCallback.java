/*
 * Receives the result of a premium product query: the queried results by product id.
 */
package frames;

import java.util.Map;

public interface QueryCallback {
    void onResult(Map offerMap);
}
