package com.github.solvolix.exception;

/** A regex replacement that did not finish in its time limit. */
public class RegexTimeoutException extends RuntimeException {
    public RegexTimeoutException(String message) {
        super(message);
    }
}
