/*
 * The list that StorageService's label builder reads before it looks up the localized strings.
 */
package frames;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
    public static final List items = new ArrayList();
}
