/*
 * Holds one clause's registration with the object in select: the clause object, its functions, a
 * probe value and a continuation, plus the state and index set later. disposeOrNotify undoes the
 * registration according to what state holds.
 */
package frames

import kotlin.coroutines.jvm.internal.SuspendLambda

class SelectRegistration(
    @JvmField val select: kotlinx.coroutines.selects.b,
    @JvmField val clauseObject: Any?,
    @JvmField val block: ClauseFunction?,
    @JvmField val onRegister: ClauseFunction?,
    probe: ClauseParam?,
    @JvmField val continuation: SuspendLambda?,
    @JvmField val onCancel: ClauseFunction?
) {
    @JvmField
    val probe: Any? = probe

    @JvmField
    var state: Any? = null

    /**
     * Stays -1 until assigned; it is the index passed to a segment state on cancellation.
     */
    @JvmField
    var index: Int = -1

    /** Notifies a segment state of the cancellation, or disposes a handle state. */
    fun disposeOrNotify() {
        val current = state
        if (current is CancellableSegment) {
            current.onCancellation(index, select.b_3)
            return
        }
        // Any other state, including null, is left untouched.
        val handle: DisposableResource? = if (current is DisposableResource) current else null
        handle?.dispose()
    }
}
