/*
 * Stand-in for the consent SDK's form header (MultiCallbackAdapter's supplier gives it): the
 * page address and its values.
 */
package frames;

import java.util.HashMap;
import java.util.Map;

public final class HeaderData {
    public String url;
    public final Map<String, String> values = new HashMap<>();
}
