/*
 * Factory that builds an IntTriple from a Context, a string and a FactoryOptions.
 */
package frames;

import android.content.Context;

public interface ContextualFactory {
	IntTriple create(Context context, String str, FactoryOptions firebaseOptions);
}
