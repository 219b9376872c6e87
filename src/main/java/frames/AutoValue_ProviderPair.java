/*
 * The value class of ProviderPair (no AutoValue processor runs in this build, so it is written):
 * its four parts, compared and hashed together.
 */
package frames;

import android.content.Context;

import java.util.Objects;

final class AutoValue_ProviderPair extends ProviderPair {
    private final Context context;
    private final SourceProvider primarySource;
    private final SourceProvider secondarySource;
    private final String name;

    AutoValue_ProviderPair(Context context, SourceProvider primarySource, SourceProvider secondarySource, String name) {
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        this.context = context;
        if (primarySource == null) {
            throw new NullPointerException("Null primarySource");
        }
        this.primarySource = primarySource;
        if (secondarySource == null) {
            throw new NullPointerException("Null secondarySource");
        }
        this.secondarySource = secondarySource;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public SourceProvider getPrimarySource() {
        return primarySource;
    }

    @Override
    public SourceProvider getSecondarySource() {
        return secondarySource;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProviderPair)) {
            return false;
        }
        ProviderPair that = (ProviderPair) o;
        return context.equals(that.getContext()) && primarySource.equals(that.getPrimarySource())
                && secondarySource.equals(that.getSecondarySource()) && name.equals(that.getName());
    }

    @Override
    public int hashCode() {
        return Objects.hash(context, primarySource, secondarySource, name);
    }

    @Override
    public String toString() {
        return "ProviderPair{context=" + context + ", primarySource=" + primarySource + ", secondarySource="
                + secondarySource + ", name=" + name + "}";
    }
}
