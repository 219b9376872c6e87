/*
 * AutoValue type holding a set of names; of wraps the given set in NameSetValue.
 */
package frames;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.Set;

@AutoValue
public abstract class NameSet {

    @NonNull
    public abstract Set<String> names();

    @NonNull
    public static NameSet of(@NonNull Set<String> names) {
        return new NameSetValue(names);
    }
}
