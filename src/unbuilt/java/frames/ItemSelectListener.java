/*
 * On click, wraps its single ListItem in a fresh one-element list and passes that list to the
 * static ItemSelector.selectItems with the flag true.
 */
package frames;

import android.view.View;

import java.util.ArrayList;

public final class ItemSelectListener implements View.OnClickListener {
	@Override
	public void onClick(final View view) {
		final ArrayList<ListItem> list = new ArrayList<ListItem>();
		list.add(item);
		ItemSelector.selectItems(list, true);
	}
	
	public final ListItem item;
	
	public ItemSelectListener(final ItemSelector selector, final ListItem item) {
		this.item = item;
	}
}
