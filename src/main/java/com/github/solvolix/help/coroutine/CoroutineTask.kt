/*
 * A block of work started as a coroutine on the given context, which its starter may cancel.
 */
package com.github.solvolix.help.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CoroutineTask<T>(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> T) {
    val job: Job = scope.launch(context) { block() }

    fun cancel() = job.cancel()

    companion object {
        val DEFAULT_SCOPE = CoroutineScope(SupervisorJob())

        fun <T> async(
            scope: CoroutineScope?,
            context: CoroutineContext,
            block: suspend CoroutineScope.() -> T,
        ) = CoroutineTask(scope ?: DEFAULT_SCOPE, context, block)
    }
}
