package com.selvinex.filemanager.utils.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * A bookmark of the drawer and the home screen: its name, the location it opens and its extra
 * attributes (such as "virtualKey" for the add and web search entries).
 */
public class BookmarkData {
    public String shortcutName;
    public String targetLocation;
    public final Map<String, String> attributes = new HashMap<>();

    public String getAttribute(String key) {
        return attributes.get(key);
    }
}
