package com.selvinex.compress.model;

import frames.EntryHolder;

/** An entry of a RAR archive, named by its path inside the archive. */
public class RarFile extends CompressFile {
    private final EntryHolder entry;

    public RarFile(EntryHolder entry) {
        super(entry.getName(), entry.index, entry.getSize(), entry.isDirectory(), entry.isEncrypted());
        this.entry = entry;
    }

    public EntryHolder getArchiveEntry() {
        return entry;
    }
}
