/*
 * Adapts a Dialog2 into a zero-argument Action: invoking it casts the stored receiver to Dialog2
 * and dismisses it.
 */
package com.selvinex.fileprovider.impl.local.adbshell

import frames.Dialog2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GuideDialogObserver( receiver: Any?) : FunctionReferenceImpl(0, receiver,
    Dialog2::class.java, "dismiss", "dismiss()V", 0) ,Function0<Any?> {
    override fun invoke() {
        (receiver as Dialog2).dismiss()
    }

}
