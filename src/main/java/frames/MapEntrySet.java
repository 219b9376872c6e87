/*
 * Exposes the entries of a MapBuilder as a mutable set view: lookups, single removal, size,
 * iteration and clear all go straight to the backing builder, so changes show in both. Entries
 * cannot be added through the view. removeAll and retainAll first check that the builder is still
 * mutable, then let the superclass remove the matching entries.
 */
package frames;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class MapEntrySet<K, V> extends AbstractMutableSetBase<Map.Entry<K, V>, K, V>
{
	
	private final MapBuilder<K, V> backing;
	
	@Override
	public boolean contains(Map.Entry<? extends K, ? extends V> element)
	{
		Intrinsics.checkNotNullParameter(element, "element");
		return backing.containsEntry$kotlin_stdlib(element);
	}
	
	@Override
	public boolean containsAll(Collection<? extends Object> elements)
	{
		Intrinsics.checkNotNullParameter(elements, "elements");
		return backing.containsAllEntries$kotlin_stdlib(elements);
	}
	
	@Override
	public boolean add(Map.Entry<K, V> element)
	{
		Intrinsics.checkNotNullParameter(element, "element");
		// Null arguments fail the check first; any other argument always throws, since the view
		// only supports removing.
		throw new UnsupportedOperationException();
	}
	
	@Override
	public boolean addAll(Collection<? extends Map.Entry<K, V>> elements)
	{
		Intrinsics.checkNotNullParameter(elements, "elements");
		throw new UnsupportedOperationException();
	}
	
	@Override
	public boolean remove(Map.Entry element)
	{
		Intrinsics.checkNotNullParameter(element, "element");
		return backing.removeEntry$kotlin_stdlib(element);
	}
	
	@Override
	public int getSize()
	{
		return backing.size();
	}
	
	@Override
	public boolean isEmpty()
	{
		return backing.isEmpty();
	}
	
	@Override
	public Iterator<Map.Entry<K, V>> iterator()
	{
		return backing.entriesIterator$kotlin_stdlib();
	}
	
	@Override
	public void clear()
	{
		backing.clear();
	}
	
	@Override
	public boolean removeAll(Collection<? extends Object> elements)
	{
		Intrinsics.checkNotNullParameter(elements, "elements");
		// Checked up front so an immutable builder fails even when no entry would be removed.
		backing.checkIsMutable$kotlin_stdlib();
		return super.removeAll(elements);
	}
	
	@Override
	public boolean retainAll(Collection<? extends Object> elements)
	{
		Intrinsics.checkNotNullParameter(elements, "elements");
		backing.checkIsMutable$kotlin_stdlib();
		return super.retainAll(elements);
	}
	
	public MapEntrySet(MapBuilder<K, V> backing)
	{
		super();
		Intrinsics.checkNotNullParameter(backing, "backing");
		this.backing = backing;
	}
}
