package com.quarilin.ads.consentmanagement.base

import android.app.Activity
import android.content.Context

/**
 * Shows one consent management platform's form when its consent is required.
 */
interface CmpPresenter {
    suspend fun present(activity: Activity): CmpPresentationResult

    fun reset(context: Context)

    fun setDebugParameters(parameters: CmpDebugParameters)
}
