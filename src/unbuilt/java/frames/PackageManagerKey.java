/*
 * Wraps a PackageManager as a key whose equals and hashCode follow only the wrapped manager, so
 * two keys over the same manager match. getResourceFetcher returns a new AppIconFetcher over that
 * manager each call.
 */
package frames;

import android.content.pm.PackageManager;

import java.util.Objects;

public final class PackageManagerKey extends StringFormatter implements CryptoFactory {
    public final PackageManager packageManager;

    public PackageManagerKey(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof PackageManagerKey) {
            return Objects.equals(this.packageManager, ((PackageManagerKey) obj).packageManager);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hashCode(this.packageManager);
    }

    @Override // java.lang.Object
    public final String toString() {
        Object[] objArr = {this.packageManager};
        // Field names come from splitting the literal on semicolons: "b" yields one name, so the
        // result reads PackageManagerKey[b=<manager>].
        String[] strArrSplit = "b".length() == 0 ? new String[0] : "b".split(";");
        StringBuilder sb = new StringBuilder();
        sb.append(PackageManagerKey.class.getSimpleName());
        sb.append("[");
        for (int i = 0; i < strArrSplit.length; i++) {
            sb.append(strArrSplit[i]);
            sb.append("=");
            sb.append(objArr[i]);
            if (i != strArrSplit.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final ResourceFetcher getResourceFetcher(RequestContext requestContext) {
        return new AppIconFetcher(this.packageManager);
    }
}
