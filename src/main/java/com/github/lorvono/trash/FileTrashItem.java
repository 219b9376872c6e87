package com.github.lorvono.trash;

/** A found file or folder shown under its own name, such as an entry of the recycle bin. */
public class FileTrashItem extends TrashItem {
    public String mFileName;
    /** Whether the item starts out checked. */
    public boolean isSelectedDefault = true;
}
