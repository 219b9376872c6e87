/*
 * Mutable key for looking up bitmaps in a pool. Two keys are equal when their size and config
 * match, and release hands this same object back to the pool given at construction.
 */
package frames;

import android.graphics.Bitmap;

public final class BitmapPoolKey implements Recyclable {
	public int size;
	public Bitmap.Config config;
	public final TypedDelegate pool;

	public BitmapPoolKey(TypedDelegate typedDelegate) {
		this.pool = typedDelegate;
	}

	@Override
	public final void release() {
		this.pool.recycle(this);
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof BitmapPoolKey) {
			BitmapPoolKey other = (BitmapPoolKey) obj;
			if (this.size == other.size && ResourceUtils.areEqual(this.config, other.config)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The hash is 31 times size plus the config's hash, with a null config adding 0; for
		// example, size 10 with a null config hashes to 310, which stays consistent with equals.
		int i = this.size * 31;
		Bitmap.Config config = this.config;
		return i + (config != null ? config.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return BitmapKeyFormatter.format(this.size, this.config);
	}
}
