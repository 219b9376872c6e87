package com.github.lorvono.trash;

/**
 * A folder of images that a trash scan hands to a TrashScanListener in its bucket list. Its
 * callers name only the type.
 */
public class ImageTrashBucket {
}
