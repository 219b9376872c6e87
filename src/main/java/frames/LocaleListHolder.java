/*
 * Wraps a LocaleList and delegates equality, hash code and string form to it, so two holders match
 * exactly when their lists do.
 */
package frames;

import android.os.LocaleList;

public final class LocaleListHolder {
    public final LocaleList localeList;

    public LocaleListHolder(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        // obj must be a non-null LocaleListHolder; any other argument makes the cast or field read
        // throw.
        return this.localeList.equals(((LocaleListHolder) obj).localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
