package com.quarilin.ads.consentmanagement.google

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.quarilin.ads.consentmanagement.base.CmpDebugParameters
import com.quarilin.ads.consentmanagement.base.CmpPresentationResult
import com.quarilin.ads.consentmanagement.base.CmpPresenter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Presents Google's consent form: updates the consent information, and shows the form only when
 * consent is required. The platform stores the result on the device.
 */
class GoogleCmpPresenter : CmpPresenter {

    override suspend fun present(activity: Activity): CmpPresentationResult {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        val updated = suspendCoroutine { continuation ->
            consentInformation.requestConsentInfoUpdate(
                activity,
                ConsentRequestParameters.Builder().build(),
                { continuation.resume(true) },
                { continuation.resume(false) },
            )
        }
        if (!updated || consentInformation.consentStatus != ConsentInformation.ConsentStatus.REQUIRED) {
            return CmpPresentationResult.NOT_REQUIRED
        }
        suspendCoroutine { continuation ->
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { continuation.resume(Unit) }
        }
        return CmpPresentationResult.SUCCESS
    }

    override fun reset(context: Context) {
        UserMessagingPlatform.getConsentInformation(context).reset()
    }

    // The platform takes no debug geography here.
    override fun setDebugParameters(parameters: CmpDebugParameters) {
    }
}
