/*
 * Shows a loading screen while EbookTransitViewModel resolves an incoming intent into a book, then
 * either opens the reader or shows an error panel. The view model reports through LiveData:
 * bookLiveData leads to the reader, errorLiveData and messageLiveData lead to the panel, and
 * organizeLiveData either starts organizing or halts the spinner. The intent is dispatched only
 * once storage permission is granted, either from initView or from the permission callback.
 */
package com.github.solvolix.ui.association

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.github.solvolix.base.VMBaseActivity
import frames.ActivityEbookTransitBinding
import frames.Analytics
import frames.Checks3
import kotlin.LazyThreadSafetyMode

class EbookTransitActivity : VMBaseActivity<ActivityEbookTransitBinding, EbookTransitViewModel>() {

    companion object {
        const val defaultMode = 0
    }

    override val binding: ActivityEbookTransitBinding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityEbookTransitBinding.inflate(layoutInflater)
    }

    val viewModel by viewModels<EbookTransitViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEvent("eb_show", "transit")

        // Both pending runnables are cleared before posting start, so a stop queued earlier cannot
        // halt the new animation.
        binding.rotateLoading.let { rotateLoading ->
            rotateLoading.removeCallbacks(rotateLoading.startRunnable)
            rotateLoading.removeCallbacks(rotateLoading.stopRunnable)
            rotateLoading.post(rotateLoading.startRunnable)
        }

        // The book is saved to the bookshelf only if absent, and the reader is started with the
        // returned id before this screen closes.
        viewModel.bookLiveData.observe(this) { book ->
            book.saveToBookshelfIfNotExist { bid ->
                startActivity(defaultParamsReadBook(mBookId = bid))
                finishAfterTransition()
            }
        }

        viewModel.errorLiveData.observe(this) { msg ->
            Checks3.debug(msg)
            // Stopping is delayed by 600 ms, and the got-it button then closes the screen.
            binding.rotateLoading.let { rotateLoading ->
                rotateLoading.removeCallbacks(rotateLoading.startRunnable)
                rotateLoading.postDelayed(rotateLoading.stopRunnable, 600)
            }
            binding.llWelcome.let {
                it.isVisible = true
                binding.tvWelcome.text = msg
                binding.btnGotIt.setOnDebounceClickListener { finish() }
            }
        }

        viewModel.messageLiveData.observe(this) { msg ->
            Checks3.error(msg)
            // Same handling as errors, but logged at error level.
            binding.rotateLoading.let { rotateLoading ->
                rotateLoading.removeCallbacks(rotateLoading.startRunnable)
                rotateLoading.postDelayed(rotateLoading.stopRunnable, 600)
            }
            binding.llWelcome.let {
                it.isVisible = true
                binding.tvWelcome.text = msg
                binding.btnGotIt.setOnDebounceClickListener { finish() }
            }
        }

        viewModel.organizeLiveData.observe(this) { enableOrganize ->
            if (enableOrganize) {
                organize()
            } else {
                // With organizing disabled, a queued start is cancelled and the spinner is halted.
                binding.rotateLoading.let { rotateLoading ->
                    rotateLoading.removeCallbacks(rotateLoading.startRunnable)
                    rotateLoading.post(rotateLoading.stopRunnable)
                }
            }
        }

        // Only run if the permission is already applied.
        // Otherwise, [onRequestPermissionsResult] will be the entry of the initialization work.
        if (checkSdCardPermission()) {
            viewModel.dispatchIntent(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result closes the screen only for request code 4148; OK results do nothing
        // here.
        if (resultCode == Activity.RESULT_OK) {
            // ignore
        } else if (requestCode == 4148) {
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission is checked again here, so a denial leaves the intent undispatched.
        if (checkSdCardPermission()) {
            viewModel.dispatchIntent(intent)
        }
    }
}
