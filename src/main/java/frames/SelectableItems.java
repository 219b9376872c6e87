/*
 * Extends ItemSource with access to the set of currently selected items.
 */
package frames;

import java.util.Set;

public interface SelectableItems extends ItemSource {
    Set<SelectableItem> getSelectedItems();
}
