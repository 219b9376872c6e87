/*
 * Decides whether a file item passes a filter, in one of three modes chosen by type: every child
 * predicate must accept, the name must end with one of several extensions, or the name must
 * contain a text. value holds the data for the mode: a list of predicates, an array of extensions,
 * or a string.
 */
package frames;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterRule implements ItemPredicate {

    /** Type 0 = and, 1 = ext, 2 = contain */
    public final int type;
    public Serializable value = null;

    /**
     * Types other than 2 start with an empty predicate list; type 2 leaves value unset.
     */
    public FilterRule(int type) {
        this.type = type;
        switch (type) {
            case 2:
                return;
            default:
                value = new ArrayList<ItemPredicate>();
                return;
        }
    }

    /**
     * Splits on semicolons, so ".mp3;.flac" gives two suffixes. A null string leaves value null,
     * and the extension mode then rejects every item.
     */
    public FilterRule(String exts) {
        type = 1;
        if (exts != null) {
            value = exts.split(";");
        }
    }

    public FilterRule(boolean b) {
        type = 0;
    }

    @Override
    public boolean accept(FileEntry item) {
        switch (type) {
            case 0: {
                ArrayList<ItemPredicate> rules = (ArrayList<ItemPredicate>) value;
                boolean result = true;
                // A null or empty list accepts everything. Null entries are skipped, and the first
                // refusal stops the loop.
                if (rules != null) {
                    for (ItemPredicate rule : rules) {
                        if (rule != null && !rule.accept(item)) {
                            result = false;
                            break;
                        }
                    }
                }
                return result;
            }
            case 1: {
                String[] extensions = (String[]) value;
                // Directories never pass an extension rule. Matching ignores case on both sides,
                // so Song.MP3 matches .mp3.
                if (extensions != null && item != null && !item.getFileType().isDirectory) {
                    String name = item.getName().toLowerCase();
                    for (String ext : extensions) {
                        if (ext != null && name.endsWith(ext.toLowerCase())) {
                            return true;
                        }
                    }
                }
                return false;
            }
            default:
                return item.getName().toLowerCase().contains(((String) value).toLowerCase());
        }
    }
}
