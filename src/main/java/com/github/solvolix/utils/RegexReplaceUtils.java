/*
 * Runs a regex replacement on text and blocks the calling thread until a coroutine task finishes
 * it. A replacement that begins with "@js:" is flagged as script and has the prefix removed before
 * the task gets it, together with the timeout.
 */
package com.github.solvolix.utils;

import frames.Checks;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Regex;

public abstract class RegexReplaceUtils {
    public static final Lazy<Handler> lazyDefault = kotlin.LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    public static final String replaceWithJs(String text, Regex regex, String replacement, long timeout) throws InterruptedException {
        // Calling getClass on text and replacement throws NullPointerException when either is
        // null, before any work starts.
        text.getClass();
        replacement.getClass();
        final boolean isJs = kotlin.text.StringsKt.startsWith(replacement, "@js:", false);
        if (isJs) {
            // Drops the four prefix characters, so "@js:abc" becomes "abc".
            replacement = replacement.substring(4);
        }
        final String replacementText = replacement;
        kotlin.jvm.functions.Function2 replaceTask = (scope, continuation) -> RegexExtensionsKtReplace1Kt.replace(timeout, regex, text, isJs, replacementText, (kotlin.coroutines.Continuation) continuation);
        // runBlocking with an empty context waits here for the task's String result.
        return (String) Checks.runBlocking(EmptyCoroutineContext.INSTANCE, replaceTask);
    }
}
