/*
 * Bounded, synchronized map of string attributes. Keys and values are trimmed and cut to
 * maxKeyLength, and at most 64 distinct keys are stored. Existing keys can still be updated once
 * the limit is reached.
 */
package frames;

import java.util.HashMap;
import java.util.Map;

public final class AttributeStore {
    public final HashMap<String, String> attributes = new HashMap<>();
    public final int maxAttributeCount;
    public final int maxKeyLength;

    public AttributeStore(int maxKeyLength) {
        this.maxAttributeCount = 64;
        this.maxKeyLength = maxKeyLength;
    }

    /**
     * Trims first, then cuts: with maxLength 3, "  abcd " becomes "abc". Null is returned
     * unchanged.
     */
    public static String truncate(int maxLength, String text) {
        if (text == null) {
            return text;
        }
        String strTrim = text.trim();
        return strTrim.length() > maxLength ? strTrim.substring(0, maxLength) : strTrim;
    }

    /**
     * Stores the value under a fixed key and reports whether anything changed. It returns false
     * when the store is full and the key is new, or when the truncated value equals the stored
     * one, with null equal to null. A null value is stored as null here.
     */
    public synchronized boolean setVersionControlInfo(String versionControlInfo) {
        String truncatedKey = truncate(this.maxKeyLength, "com.crashlytics.version-control-info");
        if (this.attributes.size() >= this.maxAttributeCount && !this.attributes.containsKey(truncatedKey)) {
            return false;
        }
        String truncatedValue = truncate(this.maxKeyLength, versionControlInfo);
        String current = this.attributes.get(truncatedKey);
        if (current == null ? truncatedValue == null : current.equals(truncatedValue)) {
            return false;
        }
        this.attributes.put(truncatedKey, truncatedValue);
        return true;
    }

    /**
     * Entries are handled one by one, so once the limit is hit mid-map, later new keys are dropped
     * silently. A null key throws, possibly after earlier entries were already stored. Null values
     * become empty strings.
     */
    public synchronized void setAttributes(Map<String, String> attributesToAdd) {
        String storedValue;
        for (Map.Entry<String, String> entry : attributesToAdd.entrySet()) {
            String key = entry.getKey();
            if (key == null) {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }
            String truncatedKey = truncate(this.maxKeyLength, key);
            if (this.attributes.size() < this.maxAttributeCount || this.attributes.containsKey(truncatedKey)) {
                HashMap<String, String> map = this.attributes;
                String value = entry.getValue();
                if (value == null) {
                    storedValue = "";
                } else {
                    storedValue = truncate(this.maxKeyLength, value);
                }
                map.put(truncatedKey, storedValue);
            }
        }
    }
}
