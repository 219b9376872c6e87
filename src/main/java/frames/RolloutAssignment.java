/*
 * Immutable value describing one rollout assignment: rollout id, variant id, parameter key and
 * value, and template version. It has field-by-field equals, a matching hashCode and a descriptive
 * toString. All four strings are dereferenced in equals and hashCode, so they must be non-null.
 */
package frames;

public final class RolloutAssignment extends RolloutAssignmentBase {
	public final String rolloutId;
	public final String variantId;
	public final String parameterKey;
	public final String parameterValue;
	public final long templateVersion;

	public RolloutAssignment(String str, String str2, String str3, String str4, long j) {
		this.rolloutId = str;
		this.variantId = str2;
		this.parameterKey = str3;
		this.parameterValue = str4;
		this.templateVersion = j;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof RolloutAssignmentBase) {
			RolloutAssignment p = (RolloutAssignment) ((RolloutAssignmentBase) obj);
			// Equal objects match in all five fields, which are exactly the fields hashed below,
			// so equals and hashCode stay consistent.
			return this.rolloutId.equals(p.rolloutId) && this.variantId.equals(p.variantId) && this.parameterKey.equals(p.parameterKey) && this.parameterValue.equals(p.parameterValue) && this.templateVersion == p.templateVersion;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int hashCode = this.rolloutId.hashCode();
		int hashCode2 = this.variantId.hashCode();
		int hashCode3 = this.parameterKey.hashCode();
		int hashCode4 = this.parameterValue.hashCode();
		long j = this.templateVersion;
		// Each string hash is mixed in by XOR followed by multiplication by 1000003. The long
		// version is folded to an int by XOR-ing its high and low halves; for example, (1L<<32)+5
		// gives 1^5 = 4.
		return (((((((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ hashCode4) * 1000003) ^ ((int) (j ^ (j >>> 32))));
	}

	@Override
	public final String toString() {
		String str = this.rolloutId;
		String str2 = this.variantId;
		String str3 = this.parameterKey;
		String str4 = this.parameterValue;
		long j = this.templateVersion;
		StringBuilder q = new StringBuilder("RolloutAssignment{rolloutId=");
		q.append(str);
		q.append(", variantId=");
		q.append(str2);
		q.append(", parameterKey=");
		q.append(str3);
		q.append(", parameterValue=");
		q.append(str4);
		q.append(", templateVersion=");
		// StringFormatter.appendTail is handed the version and the closing brace to complete the
		// text.
		return StringFormatter.appendTail(q, j, "}");
	}
}
