/*
 * Wraps a file-walk error handler so that an answer of OnErrorAction.TERMINATE stops the walk. It
 * does this by throwing TerminateException for the failing file, which the code running the walk
 * catches. For any other answer it returns Unit.INSTANCE.
 */
package com.selvinex.fileprovider.impl.local.adbshell;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.io.File;
import java.io.IOException;

import kotlin.io.OnErrorAction;

public final class TerminatingErrorHandler implements Function2 {

    public final Function2 handler;

    public TerminatingErrorHandler(Function2 handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(final Object fileArg, final Object errorArg) {
        try {
            File file = (File) fileArg;
            IOException error = (IOException) errorArg;
            // Both arguments are cast first, so anything other than a File and an IOException
            // fails with ClassCastException.
            if (handler.invoke(file, error) == OnErrorAction.TERMINATE) {
                throw new TerminateException(file);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Every throwable, TerminateException included, passes through unchanged, even though
            // invoke declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
