package com.selvinex.compress.model;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;

/**
 * One entry of an archive, seen as a File: its index in the archive, its size, whether it is a
 * folder or encrypted, the entries below it, and the thumbnail decoded for it.
 */
public class CompressFile extends File {

    private final int index;

    private final long size;

    private final boolean directory;

    private final boolean encrypted;

    public final ArrayList<CompressFile> children = new ArrayList<>();

    private Bitmap thumbnail;

    public CompressFile(String path, int index, long size, boolean directory, boolean encrypted) {
        super(path);
        this.index = index;
        this.size = size;
        this.directory = directory;
        this.encrypted = encrypted;
    }

    public int getIndex() {
        return index;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    @Override
    public boolean isDirectory() {
        return directory;
    }

    @Override
    public boolean isFile() {
        return !directory;
    }

    @Override
    public long length() {
        return size;
    }

    /** The entries below a folder entry; null for a file entry, as File.listFiles gives. */
    @Override
    public File[] listFiles() {
        return directory ? children.toArray(new File[0]) : null;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }
}
