/*
 * Keeps at most one flow element in sink. A second element resets sink to DelegateHolder2.UNSET
 * and aborts the flow.
 */
package frames

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref.ObjectRef

class AbortingCollector(val sink: ObjectRef<Any?>) : BaseStream {

    override suspend fun emit(element: Any?) {
        val ref = sink
        if (ref.element !== DelegateHolder2.UNSET) {
            ref.element = DelegateHolder2.UNSET
            throw AbortFlowException(this)
        }
        ref.element = element
    }
}
