/*
 * Presents a LinkedListMultimap as a sequential list. Mode 0 iterates the multimap's nodes
 * directly; any other mode wraps the node iterator in a ValueListIterator. Size is always read
 * from the multimap's size field, so the list follows later changes to the multimap instead of
 * holding a copy.
 */
package frames;

import com.google.common.collect.LinkedListMultimap;

import java.util.AbstractSequentialList;
import java.util.ListIterator;

public final class MultimapEntryList extends AbstractSequentialList
{

	public final int mode;
	public final LinkedListMultimap multimap;

	public MultimapEntryList(LinkedListMultimap lkm, int i)
	{
		super();
		mode = i;
		multimap = lkm;
	}

	@Override
	public ListIterator listIterator(int i)
	{
		int mode2 = this.mode;
		LinkedListMultimap multimap2 = this.multimap;
		
		switch (mode2)
		{
		case 0:
		{
			return new NodeListIterator(multimap2, i);
		}
		default:
		{
			// The same node iterator is passed as both arguments of the value wrapper.
			NodeListIterator nl = new NodeListIterator(multimap2, i);
			return new ValueListIterator(nl, nl);
		}
		}
	}

	@Override
	public int size()
	{
		int mode2 = this.mode;
		LinkedListMultimap multimap2 = this.multimap;
		if (mode2 != 0)
			return multimap2.size;
		else
			return multimap2.size;
		
	}

}
