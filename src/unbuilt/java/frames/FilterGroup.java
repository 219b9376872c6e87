/*
 * One section of a filter panel: a titled group of a given FilterGroupType whose items keep
 * insertion order. Items are keyed either by a boxed Integer id or by a name, both in one map.
 * Callers fetch or create items by key, toggle them and gather the selected ones. In Size and Time
 * groups, turning an item on clears every other checked item in the group.
 */
package frames;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.filter.type.FilterGroupType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FilterGroup extends FilterItemBase {
   public FilterGroupType groupType;
   private Map<Object, FilterItem> items;
   public int order = 1;

   public FilterGroup(int titleRes, FilterGroupType groupType) {
      super(titleRes);
      this.groupType = groupType;
      this.items = new LinkedHashMap<>();
   }

   /**
    * Picks the title by the enum constant's position. Positions 0 to 4 each map to a title, and
    * any other position reuses the title for position 0.
    */
   public static FilterGroup createForType(FilterGroupType type) {
      int ordinal = type.ordinal();
      int titleRes;
      if(ordinal == 0) {
         titleRes = R.string.ps;
      } else if(ordinal == 1) {
         titleRes = R.string.q1;
      } else if(ordinal == 2) {
         titleRes = R.string.q3;
      } else if(ordinal == 3) {
         titleRes = R.string.q4;
      } else if(ordinal != 4) {
         titleRes = R.string.ps;
      } else {
         titleRes = R.string.pt;
      }

      return new FilterGroup(titleRes, type);
   }

   public FilterItem findItem(int id) {
      FilterItem result;
      // The int is boxed to Integer to match the keys stored by getOrCreateItem. A name key with
      // the same text, such as "5", does not match the id 5.
      if(!this.items.containsKey(id)) {
         result = null;
      } else {
         FilterItem item = this.items.get(id);
         result = item;
      }

      return result;
   }

   public Collection<FilterItem> getItems() {
      return this.items.values();
   }

   public FilterItem getOrCreateItem(int id) {
      FilterItem item;
      if(!this.items.containsKey(id)) {
         item = new FilterItem(id);
         this.items.put(Integer.valueOf(id), item);
      } else {
         item = this.items.get(id);
      }

      return item;
   }

   /**
    * Returns the existing item for the name, so asking twice for the same name gives the same
    * object.
    */
   public FilterItem getOrCreateNamedItem(String name) {
      FilterItem item;
      if(!this.items.containsKey(name)) {
         item = new FilterItem(name);
         this.items.put(name, item);
      } else {
         item = this.items.get(name);
      }

      return item;
   }

   /**
    * Gathers the items whose isSelected is true, in insertion order. An empty group gives an empty
    * list.
    */
   public List<FilterItem> getSelectedItems() {
      ArrayList<FilterItem> selected = new ArrayList<>();
      Iterator<FilterItem> iterator = this.items.values().iterator();

      while(iterator.hasNext()) {
         FilterItem item = iterator.next();
         if(item.isSelected()) {
            selected.add(item);
         }
      }

      return selected;
   }

   public void toggleItem(FilterItem item) {
      boolean checked;
      if(!item.isChecked()) {
         checked = true;
      } else {
         checked = false;
      }

      item.setChecked(checked);
      // Size and time filters allow only one checked item
      if(this.items.containsKey(item.getKey()) && item.isChecked() && (this.groupType == FilterGroupType.Size || this.groupType == FilterGroupType.Time)) {
         Iterator<FilterItem> iterator = this.items.values().iterator();

         while(iterator.hasNext()) {
            FilterItem other = iterator.next();
            if(other != item && other.isChecked()) {
               other.setChecked(false);
            }
         }
      }

   }
}
