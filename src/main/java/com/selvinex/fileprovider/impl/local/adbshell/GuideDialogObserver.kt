/*
 * Adapts a MaterialDialog into a zero-argument Action: invoking it casts the stored receiver to MaterialDialog
 * and dismisses it.
 */
package com.selvinex.fileprovider.impl.local.adbshell

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GuideDialogObserver( receiver: Any?) : FunctionReferenceImpl(0, receiver,
    MaterialDialog::class.java, "dismiss", "dismiss()V", 0) ,Function0<Any?> {
    override fun invoke() {
        (receiver as MaterialDialog).dismiss()
    }

}
