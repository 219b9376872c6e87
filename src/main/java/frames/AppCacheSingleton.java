/*
 * Lazily creates one shared AppCache on the first call and returns that same instance afterwards.
 * Locking on INSTANCE means concurrent first callers still end up with a single cache.
 */
package frames;

import android.content.Context;

public final class AppCacheSingleton {
	public static final AppCacheSingleton INSTANCE;
	public AppCache cache;

	static {
		AppCacheSingleton instance = new AppCacheSingleton();
		instance.cache = null;
		INSTANCE = instance;
	}

	public static AppCache getCache(Context context) {
		AppCacheSingleton singleton = INSTANCE;
		synchronized (singleton) {
			if (singleton.cache == null) {
				// Uses the application context when one exists and falls back to the passed
				// context when it is null.
				Context appContext = context.getApplicationContext();
				if (appContext == null) {
					appContext = context;
				}
				singleton.cache = new AppCache(appContext);
			}
			return singleton.cache;
		}
	}
}
