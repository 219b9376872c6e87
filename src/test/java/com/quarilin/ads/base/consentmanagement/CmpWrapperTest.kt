package com.quarilin.ads.base.consentmanagement

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.quarilin.ads.consentmanagement.base.CmpPresentationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CmpWrapperTest {
    private val file = "consent_prefs"
    private lateinit var activity: Activity
    private val wrapper = GoogleCmpWrapper(CmpCleanerImpl())

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun tcf() = activity.getSharedPreferences(file, Context.MODE_PRIVATE)

    private fun status() = UserMessagingPlatform.getConsentInformation(activity).consentStatus

    private fun <T> onMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun consentFlowStoresTheAnswerOfThePlatform() {
        val result = onMain { wrapper.requestCmpConsentIfRequired(ContextWrapper(activity), file) }
        assertEquals(CmpPresentationResult.NOT_REQUIRED, result)
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, status())
        assertTrue(UserMessagingPlatform.getConsentInformation(activity.applicationContext).canRequestAds())
    }

    @Test
    fun tcfValuesWithoutTheirPlatformAreDroppedOthersKept() {
        tcf().edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_TCString", "x").putBoolean("other", true).commit()
        onMain { wrapper.requestCmpConsentIfRequired(activity, file) }
        assertFalse(tcf().contains("IABTCF_gdprApplies"))
        assertFalse(tcf().contains("IABTCF_TCString"))
        assertTrue(tcf().contains("other"))

        tcf().edit().putInt("IABTCF_CmpSdkID", 300).putInt("IABTCF_gdprApplies", 1).commit()
        onMain { wrapper.requestCmpConsentIfRequired(activity, file) }
        assertTrue(tcf().contains("IABTCF_gdprApplies"))
    }

    @Test
    fun withoutAnActivityNothingIsPresented() {
        tcf().edit().putInt("IABTCF_gdprApplies", 1).commit()
        val result = onMain { wrapper.requestCmpConsentIfRequired(activity.applicationContext, file) }
        assertEquals(CmpPresentationResult.NOT_REQUIRED, result)
        assertEquals(ConsentInformation.ConsentStatus.UNKNOWN, status())
        assertFalse(tcf().contains("IABTCF_gdprApplies"))
    }

    @Test
    fun requiredConsentShowsTheFormAndResetAsksAgain() {
        activity.getSharedPreferences("ump_consent", Context.MODE_PRIVATE).edit()
            .putInt("consent_status", ConsentInformation.ConsentStatus.REQUIRED).commit()
        assertEquals(CmpPresentationResult.SUCCESS, onMain { wrapper.requestCmpConsentIfRequired(activity, file) })
        onMain { wrapper.reset(activity) }
        assertEquals(ConsentInformation.ConsentStatus.UNKNOWN, status())
    }
}
