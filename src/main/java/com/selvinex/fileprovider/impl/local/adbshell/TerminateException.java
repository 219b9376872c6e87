package com.selvinex.fileprovider.impl.local.adbshell;

import java.io.File;

import kotlin.io.FileSystemException;

/**
 * Thrown for the file whose error the handler answered with TERMINATE; the copy catches it and
 * ends with false.
 */
public final class TerminateException extends FileSystemException {
    public TerminateException(File file) {
        super(file, null, null);
    }
}
