/*
 * Lifecycle observer that, on resume, posts DeferredTask(4) to the main looper with a 500 ms
 * delay. On API 28 and above the handler comes from HandlerFactory; below that it is a plain
 * Handler. Only the lifecycle is kept, and the initializer argument is not stored.
 */
package frames;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitObserver implements ResumeObserver {
	public final ObservedLifecycle lifecycle;

	public EmojiInitObserver(EmojiCompatInitializer emojiCompatInitializer, ObservedLifecycle lifecycle) {
		this.lifecycle = lifecycle;
	}

	// Schedules the deferred task on the main thread once, then stops observing.
	@Override
	public final void onResume(LifecycleSource source) {
		(Build.VERSION.SDK_INT >= 28 ? HandlerFactory.createHandler(Looper.getMainLooper()) : new Handler(Looper.getMainLooper()))
				.postDelayed(new DeferredTask(4), 500L);
		// Removal runs after the post, so the pending task still fires even though later resumes
		// schedule nothing.
		this.lifecycle.removeObserver(this);
	}
}
