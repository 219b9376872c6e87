/*
 * Rewrites every regex match in a character sequence and delivers the result through a waiting
 * continuation. Each match is replaced by the fixed replacement, or, when isJs is set, by
 * evaluating that replacement as script with the match bound to result. Any exception resumes the
 * continuation with that error instead.
 */
package com.github.solvolix.utils

import com.github.rhino.RhinoScriptEngine
import frames.SimpleBindings
import java.util.regex.Matcher
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.text.Regex
import kotlinx.coroutines.CancellableContinuation

internal suspend fun replace(
    regex: Regex,
    charSequence: CharSequence,
    isJs: Boolean,
    replacement1: String,
    block: CancellableContinuation<String>,
) {
    try {
        val sb = StringBuffer()
        val matcher = regex.toPattern().matcher(charSequence)
        while (matcher.find()) {
            if (isJs) {
                val bindings = SimpleBindings()
                bindings["result"] = matcher.group()
                RhinoScriptEngine.eval(replacement1, bindings).toString().let {
                    // appendReplacement reads dollar signs and backslashes as group references,
                    // so the script output is quoted first to be copied literally.
                    matcher.appendReplacement(sb, Matcher.quoteReplacement(it))
                }
            } else {
                matcher.appendReplacement(sb, replacement1)
            }
        }
        matcher.appendTail(sb)
        block.resume(sb.toString())
    } catch (e: Exception) {
        block.resumeWithException(e)
    }
}
