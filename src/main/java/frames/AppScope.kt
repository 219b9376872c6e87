/*
 * The app-wide coroutine scope, on the main thread, for work that outlives one screen's lifecycle.
 */
package frames

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun get(): CoroutineScope = scope
}
