/*
 * A route selector backed by a Bundle whose controlCategories string list is read on first use and
 * cached. Equality, hashing, isEmpty and toString all use that cached list, so two selectors with
 * the same categories are equal whatever else their bundles hold.
 */
package frames;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaRouteSelector {

	/**
	 * An empty bundle yields an empty category list, so EMPTY.isEmpty() is true.
	 */
	public static final MediaRouteSelector EMPTY = new MediaRouteSelector(new Bundle(), null);
	public final Bundle bundle;
	public List controlCategories;

	/**
	 * A non-null list passed here is used as is, and the bundle is then never read for categories.
	 */
	public MediaRouteSelector(Bundle bundle, ArrayList<String> arrayList) {
		this.bundle = bundle;
		this.controlCategories = arrayList;
	}

	public static MediaRouteSelector fromBundle(Bundle bundle) {
		if (bundle != null) {
			return new MediaRouteSelector(bundle, null);
		}
		// A null bundle gives null, not EMPTY.
		return null;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof MediaRouteSelector) {
			MediaRouteSelector selector = (MediaRouteSelector) o;
			ensureCategories();
			selector.ensureCategories();
			return this.controlCategories.equals(selector.controlCategories);
		}
		return false;
	}

	public final void ensureCategories() {
		if (this.controlCategories == null) {
			ArrayList<String> stringArrayList = this.bundle.getStringArrayList("controlCategories");
			this.controlCategories = stringArrayList;
			// A missing or empty list becomes Collections.emptyList(), so controlCategories is
			// non-null once this returns.
			if (stringArrayList == null || stringArrayList.isEmpty()) {
				this.controlCategories = Collections.emptyList();
			}
		}
	}

	public final ArrayList getControlCategories() {
		ensureCategories();
		// Returns a copy, so callers cannot change the cached list.
		return new ArrayList(this.controlCategories);
	}

	public final int hashCode() {
		ensureCategories();
		return this.controlCategories.hashCode();
	}

	public final boolean isEmpty() {
		ensureCategories();
		return this.controlCategories.isEmpty();
	}

	public final String toString() {
		return "MediaRouteSelector{ controlCategories=" + Arrays.toString(getControlCategories().toArray()) + " }";
	}
}
