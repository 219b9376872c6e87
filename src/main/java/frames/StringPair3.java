/*
 * Value pair of two strings. Equality requires the exact class and both fields equal, hashing uses
 * Arrays.hashCode over the same two fields, and toString is delegated to ToStringHelper.
 */
package frames;

import java.util.Arrays;

public final class StringPair3 {
	public final String first;
	public final String second;

	public StringPair3(String str, String str2) {
		this.first = str;
		this.second = str2;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj == null || !obj.getClass().equals(StringPair3.class)) {
			return false;
		}
		StringPair3 f = (StringPair3) obj;
		String str2 = f.first;
		String str3 = this.first;
		if (!(str3 == str2 || str3.equals(str2))) {
			return false;
		}
		String str4 = f.second;
		String str5 = this.second;
		// second may be null: two nulls match, while a null on only one side makes the pairs
		// unequal.
		if (!(str5 == str4 || (str5 != null && str5.equals(str4)))) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{this.first, this.second});
	}

	@Override
	public final String toString() {
		return ToStringHelper.instance.describe(this, false);
	}
}
