/*
 * Holds ad unit ids for one key and picks one by SourceType ordinal. Ordinals 0 to 2 index
 * primaryIds and 3 to 5 index secondaryIds. Ordinals 6 to 11 check Collections.EMPTY_LIST, whose
 * size is zero, so they give null. Ordinal 12 returns defaultValue, and any other ordinal gives
 * null. An index past the end of its list yields null instead of throwing.
 */
package frames;

import com.adlib.ads.source.SourceType;

import java.util.Collections;
import java.util.List;

public final class AdSourceIds {
    public final String key;
    public final List primaryIds;
    public final List secondaryIds;
    public final String defaultValue;

    /**
     * The parameter order is key, defaultValue and then the two lists, unlike the field order.
     */
    public AdSourceIds(String key, String defaultValue, List primaryIds, List secondaryIds) {
        List unusedIds = Collections.EMPTY_LIST;
        this.key = key;
        // The lists are stored by reference, so later changes the caller makes to them show up in
        // getSourceId.
        this.primaryIds = primaryIds;
        this.secondaryIds = secondaryIds;
        this.defaultValue = defaultValue;
    }

    public final String getSourceId(SourceType sourceType) {
        // A null list throws NullPointerException only when an ordinal that reads it is requested.
        List primary = this.primaryIds;
        List secondary = this.secondaryIds;
        // Switching on ordinal ties the mapping to the declaration order of SourceType, so
        // reordering its constants changes which id each type gets.
        switch (sourceType.ordinal()) {
            case 0:
                // The size check gives null instead of IndexOutOfBoundsException. For example,
                // with primaryIds [a, b], ordinal 1 returns b and ordinal 2 returns null.
                if (primary.size() > 0) {
                    return (String) primary.get(0);
                }
                return null;
            case 1:
                if (primary.size() > 1) {
                    return (String) primary.get(1);
                }
                return null;
            case 2:
                if (primary.size() > 2) {
                    return (String) primary.get(2);
                }
                return null;
            case 3:
                // Secondary ids are offset by 3, so ordinal 4 reads secondaryIds.get(1).
                if (secondary.size() > 0) {
                    return (String) secondary.get(0);
                }
                return null;
            case 4:
                if (secondary.size() > 1) {
                    return (String) secondary.get(1);
                }
                return null;
            case 5:
                if (secondary.size() > 2) {
                    return (String) secondary.get(2);
                }
                return null;
            case 6: {
                List emptyIds = Collections.EMPTY_LIST;
                if (emptyIds.size() > 0) {
                    return (String) emptyIds.get(0);
                }
                return null;
            }
            case 7: {
                List emptyIds = Collections.EMPTY_LIST;
                if (emptyIds.size() > 1) {
                    return (String) emptyIds.get(1);
                }
                return null;
            }
            case 8: {
                List emptyIds = Collections.EMPTY_LIST;
                if (emptyIds.size() > 2) {
                    return (String) emptyIds.get(2);
                }
                return null;
            }
            case 9: {
                List emptyIds = Collections.EMPTY_LIST;
                if (emptyIds.size() > 0) {
                    return (String) emptyIds.get(0);
                }
                return null;
            }
            case 10: {
                List emptyIds = Collections.EMPTY_LIST;
                if (emptyIds.size() > 1) {
                    return (String) emptyIds.get(1);
                }
                return null;
            }
            case 11: {
                List emptyIds = Collections.EMPTY_LIST;
                if (emptyIds.size() > 2) {
                    return (String) emptyIds.get(2);
                }
                return null;
            }
            case 12:
                // defaultValue is returned exactly as passed to the constructor.
                return this.defaultValue;
            default:
                return null;
        }
    }
}
