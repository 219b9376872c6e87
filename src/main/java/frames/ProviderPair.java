/*
 * Immutable AutoValue value holding a context, a primary and a secondary SourceProvider, and a
 * name. create builds it through the generated AutoValue_ProviderPair subclass, which supplies
 * equals, hashCode and toString.
 */
package frames;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ProviderPair {

    // @formatter:off
    public abstract Context getContext();
    public abstract SourceProvider getPrimarySource();
    public abstract SourceProvider getSecondarySource();
    @NonNull public abstract String getName();
    // @formatter:on

    public static ProviderPair create(Context context, SourceProvider primaryProvider, SourceProvider secondaryProvider, String name) {
        return new AutoValue_ProviderPair(context, primaryProvider, secondaryProvider, name);
    }
}
