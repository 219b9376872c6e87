/*
 * Copies a file or a whole tree from source to target. copyRecursively walks the source top-down
 * and maps each entry to the same relative path under target. It makes directories itself and
 * hands each file to copyFile, then checks that the copied length matches. Each failure is
 * reported to a MultiCaseBiFunction. A TerminateException, thrown when the error handler answers
 * TERMINATE, ends the copy with false. copyFile copies one entry, replacing an existing target
 * only when overwrite is set, and fsyncs both streams before closing them.
 */
package com.selvinex.fileprovider.impl.local.adbshell;

import android.system.Os;

import frames.Constants;
import frames.FileExtensions;
import frames.FileIterator;
import frames.MultiCaseBiFunction;
import frames.gs2;
import frames.pt9;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.FileWalkDirection;
import kotlin.io.NoSuchFileException;

public abstract class FileCopyKt {
    public static boolean copyRecursively(final File source, final File target, final boolean overwrite) {
        MultiCaseBiFunction function = new MultiCaseBiFunction(7);
        // A missing source is reported before any walk starts.
        if (!source.exists()) {
            function.invoke(source, new NoSuchFileException(source, null, "The source file doesn't exist."));
            throw null;
        }
        // With a top-down walk, each directory is visited and created before its contents.
        FileWalkDirection fileWalkDirection = FileWalkDirection.TOP_DOWN;
        try {
            // Lets the compiler accept the catch below.
            if (false) {
                throw (TerminateException) null;
            }
            // Errors met while walking go through TerminatingErrorHandler, so a TERMINATE answer
            // turns into the TerminateException caught below.
            gs2 walk = new gs2(source, fileWalkDirection, new TerminatingErrorHandler(function));
            Iterator iterator = new FileIterator(walk);
            while (iterator.hasNext()) {
                File sourceFile = (File) iterator.next();
                // An entry can vanish between being listed and being visited.
                if (!sourceFile.exists()) {
                    function.invoke(sourceFile, new NoSuchFileException(sourceFile, null, "The source file doesn't exist."));
                    throw null;
                }
                // For example, with source /a, sourceFile /a/b/c.txt and target /t, the relative
                // path is "b/c.txt" and targetFile is /t/b/c.txt.
                String relativePath = FileExtensions.relativePath(sourceFile, source);
                File targetFile = new File(target, relativePath);
                // An existing target is fine only when both sides are directories, and then the
                // two are merged. Otherwise, with overwrite set, the target is removed (deleteTree
                // for a directory, delete for a file). If overwrite is off or the removal fails,
                // the conflict is reported.
                if (targetFile.exists() && (!sourceFile.isDirectory() || !targetFile.isDirectory())
                        && (!overwrite || (targetFile.isDirectory() ? !FileExtensions.deleteTree(targetFile) : !targetFile.delete()))) {
                    function.invoke(targetFile,
                            new FileAlreadyExistsException(sourceFile, targetFile, "The destination file already exists."));
                    throw null;
                }
                if (sourceFile.isDirectory()) {
                    // The result of mkdirs is ignored, so a directory that already exists is
                    // simply reused.
                    targetFile.mkdirs();
                    continue;
                }
                // Any old target was removed above, so copyFile's own existence check normally
                // finds nothing.
                copyFile(sourceFile, targetFile, overwrite);
                // Catches short copies, such as when the source changed during the copy.
                if (targetFile.length() != sourceFile.length()) {
                    function.invoke(sourceFile,
                            new IOException("Source file wasn't copied completely, length of destination file differs."));
                    throw null;
                }
            }
            // Reached only after every walked entry was copied or created.
            return true;
        } catch (TerminateException unused) {
            return false;
        }
    }

    public static void copyFile(File source, File target, boolean overwrite) {
        try {
            if (!source.exists()) {
                throw new NoSuchFileException(source, null, "The source file doesn't exist.");
            }
            // File.delete fails on a non-empty directory, so replacing such a target reports an
            // error here.
            if (target.exists()) {
                if (!overwrite) {
                    throw new FileAlreadyExistsException(source, target, "The destination file already exists.");
                } else if (!target.delete()) {
                    throw new FileAlreadyExistsException(source, target, "Tried to overwrite the destination, but failed to delete it.");
                }
            }
            if (source.isDirectory()) {
                if (!target.mkdirs()) {
                    throw new FileSystemException(source, target, "Failed to create target directory.");
                }
                return;
            }
            // Parent directories are made first because FileOutputStream can't create them; if
            // this fails, opening the output throws.
            File parentFile = target.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            FileInputStream input = new FileInputStream(source);
            try {
                FileOutputStream output = new FileOutputStream(target);
                try {
                    Constants.copyStream(input, output);
                    // The data is forced to storage before the streams close, so a finished copy
                    // stays on disk.
                    Os.fsync(output.getFD());
                    Os.fsync(input.getFD());
                } catch (Throwable throwable) {
                    pt9.e(output, throwable);
                    throw throwable;
                }
                // On success the output is closed before the input; on failure each stream is
                // passed to pt9.e with the error and the error is rethrown.
                output.close();
            } catch (Throwable throwable) {
                pt9.e(input, throwable);
                throw throwable;
            }
            input.close();
        } catch (Throwable throwable) {
            // Checked IO errors leave unwrapped, even though copyFile declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
