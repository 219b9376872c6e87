/*
 * Filters file entries by what: modes 0 and 1 reject any path that starts with one of the listed
 * strings, and every other mode matches names by their start and end strings.
 */
package frames;

import java.io.Serializable;

public final class PathFilter implements ItemPredicate {
    public Serializable prefixes;
    public Serializable rules;
    public final int what;

    /**
     * Leaves rules and prefixes null, so both must be set to Strings before accept runs in this
     * mode.
     */
    public PathFilter() {
        this.what = 2;
    }

    @Override
    public final boolean accept(FileEntry fileItem) {
        switch (this.what) {
            case 0:
                // The bound is the PathRule array's length, but the index goes into the String
                // array, so rules needs at least as many entries as prefixes.
                for (int i = 0; i < ((PathRule[]) this.prefixes).length; i++) {
                    if (fileItem.getPath().startsWith(((String[]) this.rules)[i])) {
                        return false;
                    }
                }
                return true;
            case 1:
                for (int i2 = 0; i2 < ((PathRule[]) this.prefixes).length; i2++) {
                    if (fileItem.getPath().startsWith(((String[]) this.rules)[i2])) {
                        return false;
                    }
                }
                return true;
            default:
                String str = (String) this.rules;
                String str2 = (String) this.prefixes;
                String name = fileItem.getName();
                // With rules "movie" and prefixes ".srt", "movie.srt" passes and "movie2.srt"
                // fails because that suffix needs a dot right after the start string; with ".ass"
                // both pass.
                return name.endsWith(str2) && name.startsWith(str)
                        && (!str2.equals(".srt") || name.charAt(str.length()) == '.');
        }
    }

    public PathFilter(PathRule[] pathRules, String[] strings, int i) {
        this.what = i;
        this.prefixes = pathRules;
        this.rules = strings;
    }
}
