package com.selvinex.filemanager.utils.entity;

import java.util.HashMap;

/**
 * Values of any type under string keys: the options that a listing or an open request carries,
 * and the extras of a file entry.
 */
public class TypeValueMap extends HashMap<String, Object> {

    /** False when the key is missing or holds no Boolean. */
    public boolean getBoolean(String key) {
        Object value = get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    /** The value as text, or null when the key is missing. */
    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }
}
