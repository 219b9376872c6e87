package com.selvinex.fileprovider.impl.local.zwcuri;

/**
 * How the app reaches other apps' folders (Android/data, Android/obb) on this system: as plain
 * files (before Android 11), through a granted document tree (Android 11 and 12), or through a
 * tree whose path carries a zero-width space before "Android" (from Android 13, which refuses the
 * plain tree).
 */
public enum DataAccessType {
    DIRECT,
    URI_AUTH,
    ZWSP_URI_AUTH
}
