/*
 * The key set that StorageService's click-intent builder reads before it builds its intents.
 */
package frames;

import java.util.HashSet;

public final class ExtraHolder {
    public static final HashSet pendingKeys = new HashSet();
}
