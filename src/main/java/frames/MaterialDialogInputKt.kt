/*
 * Extension helpers for a MaterialDialog input: one sets the positive button from the input length
 * and the layout's counter limit, the other focuses the field and shows the soft keyboard.
 */
package frames

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.getInputLayout

// Enables the positive button only while the input fits the counter limit
fun MaterialDialog.validateInputLength(allowEmpty: Boolean) {
    val text = getInputField().text
    val length: Int = if (text != null) {
        text.length
    } else {
        0
    }

    // When empty input is not allowed and the field is empty, the button keeps whatever state it
    // already had.
    if (!allowEmpty && length == 0) return

    val counterMaxLength = getInputLayout().counterMaxLength
    // A limit of zero or less counts as no limit, so the button is left untouched.
    if (counterMaxLength > 0) {
        setActionButtonEnabled(WhichButton.POSITIVE, length <= counterMaxLength)
    }
}

fun MaterialDialog.focusInput() {

    val inputField = getInputField()
    // The focus and keyboard request go through post, so they run later from the field's message
    // queue rather than right away.
    inputField.post(object : Runnable {
        override fun run() {
            inputField.requestFocus()

            val imm = windowContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT)
        }
    })

}
