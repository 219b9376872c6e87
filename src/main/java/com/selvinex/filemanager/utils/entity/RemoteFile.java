/*
 * Copies a FileNode's path, length and last-modified time into a serializable record. tmpPath,
 * cachePath and localFileLastModified start as null or -1 and are left for other code to set.
 */
package com.selvinex.filemanager.utils.entity;

import frames.FileNode;

import java.io.Serializable;

public class RemoteFile implements Serializable {

    private static final long serialVersionUID = -1026136086149303164L;

    public String path = null;

    public long size = -1, lastModified = -1;

    public String tmpPath = null;

    public String cachePath = null;

    public long localFileLastModified = -1;

    public RemoteFile(FileNode file) {
        this.path = file.getPath();
        this.size = file.length();
        this.lastModified = file.lastModified();
    }
}
