/*
 * Holds parallel arrays of tags and values, a cached size and a mutability flag, with one shared
 * default instance built in the static block from empty arrays and marked immutable. Equality
 * ignores contents: any two FieldValueSet objects compare equal, and all share one constant hash
 * code, which keeps hashCode consistent with equals.
 */
package frames;

public final class FieldValueSet {

	public static final FieldValueSet DEFAULT_INSTANCE;
	public final int[] tags;
	public final Object[] values;
	/**
	 * Starts at -1 from the constructor; nothing in this class sets it afterwards.
	 */
	public int cachedSize;
	public boolean mutable;

	static {
		int[] empty = new int[]{};
		Object[] objs = new Object[]{};
		int[] tags = empty;
		boolean mutable = false;
		FieldValueSet defaultInstance = new FieldValueSet(tags, objs, mutable);
		DEFAULT_INSTANCE = defaultInstance;
	}

	public FieldValueSet(int[] tags, Object[] values, boolean mutable) {
		super();
		this.cachedSize = -1;
		this.tags = tags;
		this.values = values;
		this.mutable = mutable;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof FieldValueSet)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 506991;
	}
}
