/*
 * Drives a consent-management presenter from coroutines. A consent request first cleans the stored
 * CMP preferences on the IO dispatcher, then finds an activity and presents on the main
 * dispatcher. A subclass creates the presenter lazily the first time any of the three public
 * methods needs it, and it is reused after that. Creating and using the presenter happens only on
 * the main dispatcher.
 */
package com.quarilin.ads.base.consentmanagement

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.quarilin.ads.consentmanagement.base.CmpDebugParameters
import com.quarilin.ads.consentmanagement.base.CmpPresentationResult
import com.quarilin.ads.consentmanagement.base.CmpPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import yads.CmpPreferences

internal abstract class CmpWrapper(
    private val cmpCleaner: CmpCleanerImpl,
) {

    /**
     * Stays null until first use and is read and written only on the main dispatcher.
     */
    private var presenter: CmpPresenter? = null

    protected abstract fun createPresenter(): CmpPresenter

    suspend fun requestCmpConsentIfRequired(
        context: Context,
        defaultPreferenceFilename: String,
    ): CmpPresentationResult {
        val appContext = context.applicationContext
        // Cleaning runs before the activity check, so it happens even when the result is
        // NOT_REQUIRED.
        withContext(Dispatchers.IO) {
            cmpCleaner.clean(CmpPreferences.get(appContext, defaultPreferenceFilename))
        }
        return withContext(Dispatchers.Main) {
            // Without an activity there is nothing to present on.
            val activity = resolveActivity(context)
                ?: return@withContext CmpPresentationResult.NOT_REQUIRED
            val current = presenter ?: initializePresenter().also { presenter = it }
            current.present(activity)
        }
    }

    suspend fun reset(context: Context) {
        withContext(Dispatchers.Main) {
            val current = presenter ?: initializePresenter().also { presenter = it }
            current.reset(context.applicationContext)
        }
    }

    suspend fun setDebugParameters(parameters: CmpDebugParameters) {
        withContext(Dispatchers.Main) {
            val current = presenter ?: initializePresenter().also { presenter = it }
            current.setDebugParameters(parameters)
        }
    }

    private fun initializePresenter(): CmpPresenter = createPresenter()

    // Walks the wrapper chain to find the hosting activity, if any.
    private fun resolveActivity(context: Context): Activity? {
        var current: Context? = context
        // The loop ends with null once a context is not a ContextWrapper, such as the innermost
        // base context.
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }

    private companion object
}
