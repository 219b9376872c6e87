/*
 * Immutable record of one cloud configuration state: a timestamp, two sources, the key-value map
 * and an optional HTTP revision string. Equality and hashing are value-based over all five fields.
 */
package frames;

import com.github.dalnevex.CloudConfigSource;

import java.util.LinkedHashMap;

public final class CloudConfigSnapshot {
	public final long timestamp;
	public final CloudConfigSource source;
	public final LinkedHashMap values;
	public final CloudConfigSource origin;
	public final String httpRevision;

	public CloudConfigSnapshot(long timestamp, CloudConfigSource source, LinkedHashMap values, CloudConfigSource origin, String httpRevision) {
		// getClass() throws NullPointerException on null, so source and origin are required;
		// values and httpRevision are not checked.
		source.getClass();
		origin.getClass();
		this.timestamp = timestamp;
		this.source = source;
		this.values = values;
		this.origin = origin;
		this.httpRevision = httpRevision;
	}

	/**
	 * Uses source as origin too. Bit 0x10 of mask drops httpRevision: mask 0x10 stores null, while
	 * mask 0 keeps the passed string.
	 */
	public CloudConfigSnapshot(long timestamp, CloudConfigSource source, LinkedHashMap values, String httpRevision, int mask) {
		this(timestamp, source, values, source, (mask & 0x10) != 0 ? null : httpRevision);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof CloudConfigSnapshot)) return false;
		CloudConfigSnapshot c = (CloudConfigSnapshot) obj;
		// The two sources are compared by reference; the map and the revision go through
		// ObjectsUtil.areEqual.
		return this.timestamp == c.timestamp && this.source == c.source && ObjectsUtil.areEqual(this.values, c.values) && this.origin == c.origin && ObjectsUtil.areEqual(this.httpRevision, c.httpRevision);
	}

	@Override
	public final int hashCode() {
		int hashCode = ((Long.hashCode(timestamp) * 31) + source.hashCode()) * 31;
		// A null httpRevision contributes 0, so snapshots that differ only by a null revision
		// still hash consistently.
		return ((((hashCode + values.hashCode()) * 31) + origin.hashCode()) * 31) + (httpRevision == null ? 0 : httpRevision.hashCode());
	}

	@Override
	public final String toString() {
		return "CloudConfigSnapshot(timestamp=" + this.timestamp + ", source=" + this.source + ", values=" + this.values + ", origin=" + this.origin + ", httpRevision=" + this.httpRevision + ")";
	}
}
