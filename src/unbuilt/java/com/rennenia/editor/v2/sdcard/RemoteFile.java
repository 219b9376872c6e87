/*
 * A File that stands for a remote path and works through a local copy. cacheRemoteFile copies the
 * remote content into a fresh cache directory, and syncToRemote writes that copy back.
 * getAbsolutePath returns the cache path, so cacheRemoteFile must run before the absolute path is
 * read or the cache or remote output streams are opened.
 */
package com.rennenia.editor.v2.sdcard;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import frames.PathUtils;
import frames.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class RemoteFile extends java.io.File {
    private final String originPath;
    private String cachePath;
    private final String fileName;

    public RemoteFile(String pathname) {
        super(pathname);
        originPath = pathname;
        // Only the last segment of the path is kept, and it names the cached copy.
        fileName = PathUtils.getFileName(pathname);
    }

    public static boolean isRemoteFile(Uri uri) {
        if(uri == null)
            return false;
        // A null URI is not remote; otherwise the answer rests on the URI's full string form.
        return PathUtils.isRemotePath(uri.toString());
    }

    @Override
    public boolean isFile() {
        return true;
    }

    @Override
    public boolean exists() {
        return true;
    }

    @Override
    public boolean canRead() {
        return true;
    }

    @Override
    public boolean canWrite() {
        return true;
    }

    @NonNull
    @Override
    public String getAbsolutePath() {
        // This is null until cacheRemoteFile has run.
        return cachePath;
    }

    @WorkerThread
    public boolean cacheRemoteFile() {
        String tempCacheDir = PathUtils.getCacheDir();
        if(!tempCacheDir.endsWith("/"))
            tempCacheDir += "/";
        // Each call gets a new directory named after the current millisecond, so an earlier cached
        // copy is never reused.
        tempCacheDir += System.currentTimeMillis();
        File cd = new File(tempCacheDir);
        // A plain file or empty directory already at that name is removed so that mkdirs can
        // create the directory.
        if(cd.exists())
            cd.delete();

        cd.mkdirs();

        // cachePath is set before the copy, so it names the intended location even if the copy
        // fails.
        cachePath = (tempCacheDir + "/" + fileName);
        File cachedFile = new File(cachePath);
        boolean result = false;
        InputStream originIn = null;
        try {
            originIn = getOriginInputStream();
            // The result is whatever the copy reports, and an exception leaves it false.
            result = StreamUtils.copy(originIn, new FileOutputStream(cachedFile));
        } catch (Exception e) {
            // copying failed; the result stays false
            if(originIn != null) {
                try {
                    originIn.close();
                } catch (Exception ignored) {
                }
            }
        }

        return result;
    }

    @WorkerThread
    public boolean syncToRemote() {
        // Nothing is written unless a cached copy exists at cachePath.
        if(originPath == null || cachePath == null)
            return false;
        File cf = new File(cachePath);
        if(!cf.exists())
            return false;

        // The remote stream is opened with the cached file's length in bytes.
        OutputStream remoteOutStream = getOriginOutputStream();
        if(remoteOutStream == null)
            return false;

        InputStream localInputStream = getCacheInputStream();
        if(localInputStream == null)
            return false;

        // Returns the copy's outcome; it has already returned false if either stream could not be
        // opened.
        return StreamUtils.copy(localInputStream, remoteOutStream);
    }

    public InputStream getCacheInputStream() {
        try {
            // Returns null instead of throwing when the cache file cannot be opened.
            return new FileInputStream(cachePath);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public InputStream getOriginInputStream() {
        return PathUtils.openInputStream(originPath);
    }

    public OutputStream getOriginOutputStream() {
        return PathUtils.openOutputStream(originPath, new File(cachePath).length());
    }

    public String getOriginPath() {
        return originPath;
    }

    public String getCachePath() {
        return cachePath;
    }
}
