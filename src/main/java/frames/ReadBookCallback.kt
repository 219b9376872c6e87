/*
 * What the shared ReadBook reports to the reader screen that holds it: content to show again, a
 * menu to refresh, and that another screen took the callback over.
 */
package frames

interface ReadBookCallback {
    fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true, success: (() -> Unit)? = null)

    fun upMenuView()

    fun notifyCallbackChanged()
}
