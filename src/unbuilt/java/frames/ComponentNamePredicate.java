/*
 * Adapts a stored class name into a Predicate over ComponentName by passing the name and each
 * tested component to IntentSanitizer.Builder.m.
 */
package frames;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate<ComponentName> {
	public final String className;
	public ComponentNamePredicate(String componentName) {
		this.className = componentName;
	}
	@Override
	public final boolean test(final ComponentName componentName) {
		return IntentSanitizer.Builder.m(this.className, componentName);
	}
}
