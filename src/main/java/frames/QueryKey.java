/*
 * Key made of a name, a type and a set of values; equals and hashCode both use all three fields,
 * null ones included, so keys with equal fields match in hash maps and sets.
 */
package frames;

import java.util.Objects;
import java.util.Set;

public final class QueryKey {
	public final String name;

	public final String type;

	public final Set values;

	public QueryKey(String name, String type, Set values) {
		this.name = name;
		this.type = type;
		this.values = values;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof QueryKey)) {
			return false;
		}
		QueryKey queryKey = (QueryKey) obj;
		return Objects.equals(name, queryKey.name) && Objects.equals(type, queryKey.type) && Objects.equals(values, queryKey.values);
	}

	@Override
	public final int hashCode() {
		return Objects.hash(name, type, values);
	}
}
