package com.quarilin.ads.base.consentmanagement

import com.quarilin.ads.consentmanagement.base.CmpPresenter
import com.quarilin.ads.consentmanagement.google.GoogleCmpPresenter

/**
 * The consent wrapper over Google's consent platform.
 */
internal class GoogleCmpWrapper(cmpCleaner: CmpCleanerImpl) : CmpWrapper(cmpCleaner) {

    override fun createPresenter(): CmpPresenter = GoogleCmpPresenter()
}
