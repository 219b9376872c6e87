/*
 * Runs the regex replacement as a background task and suspends until it resumes; after timeout
 * milliseconds a delayed callback cancels both the task and the caller.
 */
package com.github.solvolix.utils

import com.github.solvolix.help.coroutine.CoroutineTask
import kotlinx.coroutines.Dispatchers
import kotlin.text.Regex
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun replace(
    timeout: Long,
    regex: Regex,
    charSequence: CharSequence,
    isJs: Boolean,
    replacement1: String,
): String {
    return suspendCancellableCoroutine { block ->
        val coroutine = CoroutineTask.async(null, Dispatchers.IO) {
            replace(regex, charSequence, isJs, replacement1, block)
        }
        //设置超时
        RegexReplaceUtils.lazyDefault.value.postDelayed({
            coroutine.cancel()
            // If the result has not arrived yet, cancelling the continuation resumes the caller
            // with a CancellationException.
            block.cancel()
        }, timeout)
    }
}
