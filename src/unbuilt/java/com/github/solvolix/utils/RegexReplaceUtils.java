/*
 * Runs a regex replacement on text and blocks the calling thread until a coroutine task finishes
 * it. A replacement that begins with "@js:" is flagged as script and has the prefix removed before
 * the task gets it, together with the timeout.
 */
package com.github.solvolix.utils;

import frames.Checks;
import frames.StringSearchUtils;
import frames.Lazy;
import frames.LazyInitializer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Regex;

public abstract class RegexReplaceUtils {
    public static final Lazy lazyDefault = kotlin.LazyKt.lazy(new LazyInitializer(21));

    public static final String replaceWithJs(String text, Regex regex, String replacement, long timeout) {
        // Calling getClass on text and replacement throws NullPointerException when either is
        // null, before any work starts.
        text.getClass();
        replacement.getClass();
        final boolean isJs = StringSearchUtils.startsWith(replacement, "@js:", false);
        if (isJs) {
            // Drops the four prefix characters, so "@js:abc" becomes "abc".
            replacement = replacement.substring(4);
        }
        RegexExtensionsKt$replace$1 replaceTask = new RegexExtensionsKt$replace$1(timeout, regex, text, isJs, replacement, null);
        // runBlocking with an empty context waits here for the task's String result.
        return (String) Checks.runBlocking(EmptyCoroutineContext.INSTANCE, replaceTask);
    }
}
