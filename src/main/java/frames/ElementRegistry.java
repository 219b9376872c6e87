/*
 * Keeps named elements in registration order across parallel lists of names, descriptors, extras
 * and flags that share one index per element. A hash set of names rejects duplicates, and each new
 * entry starts with an empty extras list and a false flag.
 */
package frames;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ElementRegistry
{
    public final String name;
    public final ArrayList<String> names;
    public final HashSet<String> nameSet;
    public final ArrayList<ElementDescriptor> elements;
    public final ArrayList<List<?>> extras;
    public final ArrayList<Boolean> flags;
    public List values;

    public ElementRegistry(final String name) {
        this.name = name;
        this.values = EmptyList.INSTANCE;
        this.names = new ArrayList<String>();
        this.nameSet = new HashSet<String>();
        this.elements = new ArrayList<ElementDescriptor>();
        this.extras = new ArrayList<List<?>>();
        this.flags = new ArrayList<Boolean>();
    }

    public static void register(final ElementRegistry obj, final String s, final ElementDescriptor el) {
        final List emptyList = EmptyList.INSTANCE;
        // The set check runs before any append, so a duplicate name throws without touching the
        // lists and they keep the same length.
        if (!obj.nameSet.add(s)) {
            throw new IllegalArgumentException(StringBuilderUtils.concat("Element with name '", s, "' is already registered in ").append(obj.name).toString());
        }
        obj.names.add(s);
        obj.elements.add(el);
        obj.extras.add(emptyList);
        obj.flags.add(false);
    }
}
