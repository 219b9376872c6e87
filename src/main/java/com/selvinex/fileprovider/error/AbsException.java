/*
 * Wraps an optional message and an optional underlying Throwable in a checked exception. It
 * overrides getCause, getMessage and printStackTrace so that the wrapped throwable's cause,
 * message and trace take priority over the ones held by the base Throwable.
 */
package com.selvinex.fileprovider.error;

import java.io.PrintStream;
import java.io.PrintWriter;

public abstract class AbsException extends Exception {

    private String _message;
    private Throwable _exception;
    private static final long serialVersionUID = 1L;

    public AbsException() {
    }

    /**
     * The message goes to Throwable itself, so _message stays null and getMessage falls through to
     * super.getMessage().
     */
    public AbsException(String s) {
        super(s);
    }

    public AbsException(Throwable e) {
        // super(e) is not called, so Throwable's own cause stays null. getCause supplies
        // _exception instead.
        _exception = e;
    }

    public AbsException(String message, Throwable e) {
        _message = message;
        _exception = e;
    }

    public Throwable getException() {
        return _exception;
    }

    public Throwable getCause() {
        // The stored throwable wins. Otherwise the base cause is returned, which is null unless it
        // was set through initCause.
        if (_exception != null) {
            return _exception;
        } else {
            return super.getCause();
        }
    }

    public String getMessage() {
        // Order is an explicit message, then the wrapped exception's message, then the base
        // message.
        if (_message != null) {
            return _message;
        } else if (_exception != null) {
            return _exception.getMessage();
        } else {
            return super.getMessage();
        }
    }

    public void printStackTrace(PrintWriter pw) {
        // Locking the writer keeps the header line and the wrapped trace together when other
        // threads print to it.
        synchronized (pw) {
            if (_exception != null) {
                // _message is null for the Throwable-only constructor, so the header then ends in
                // "null".
                pw.println(getClass().toString() + ":" + _message);
                _exception.printStackTrace(pw);
            } else {
                super.printStackTrace(pw);
            }
        }
    }

    public void printStackTrace(PrintStream ps) {
        synchronized (ps) {
            if (_exception != null) {
                ps.println(getClass().toString() + ":" + _message);
                _exception.printStackTrace(ps);
            } else {
                super.printStackTrace(ps);
            }
        }
    }
}
