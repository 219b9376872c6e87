/*
 * Advances a ViewPager2 one page at a time on a coroutine tied to the host's lifecycle, animating
 * each move as a fake drag driven by a ValueAnimator. The loop waits the interval plus 800 ms
 * between steps and skips a step while the host reports user interaction. It ends when the last
 * page is reached or the running and stopped flags say to stop. Only one animator is kept, so each
 * new step cancels the previous one.
 */
package com.selvinex.filemanager.module.image

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.selvinex.filemanager.module.activity.XfImageActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageSlideshowController(
    private val viewPager: ViewPager2,
    private val host: XfImageActivity
) {

    private var animator: ValueAnimator? = null
    private var slideshowJob: Job? = null
    @JvmField var running = false
    private var stopped = false

    /** Set when the menu stopped a running slideshow, which resumes at savedPosition when it closes. */
    @JvmField var resumePending = false
    @JvmField var savedPosition = 0

    /** The interval dialog's choices in ms; selectedIndex is the one picked, applyOption takes it. */
    @JvmField val options = longArrayOf(1000L, 3000L, 5000L, 10000L)
    @JvmField var selectedIndex = 1
    private var interval = options[selectedIndex]

    /** Uses the picked interval from the next step on, restarting a running slideshow with it. */
    fun applyOption(option: Long) {
        interval = option
        if (running) {
            stop()
            restartAt(savedPosition)
        }
    }

    fun stop() {
        savedPosition = viewPager.currentItem
        stopped = true
        finishSlideshow()
    }

    fun restartAt(position: Int) {
        if (!viewPager.isFakeDragging) viewPager.setCurrentItem(position, false)
        running = true
        stopped = false
        startSlideshow(interval)
    }

    fun startSlideshow(interval: Long) {
        slideshowJob?.cancel()
        slideshowJob = host.lifecycleScope.launch {
            // This is checked before the first wait and again around every step, so clearing
            // running or setting stopped ends the loop within one wait.
            if (!running || stopped) return@launch
            // Each step waits for the 800 ms page animation plus the interval
            delay(interval + 800L)
            while (true) {
                if (!running || stopped) return@launch
                if (!host.menuShowing) {
                    // With no adapter the count is 0, so nextItem is never below it and the else
                    // branch finishes the slideshow.
                    val itemCount = viewPager.adapter?.itemCount ?: 0
                    val nextItem = viewPager.currentItem + 1
                    if (nextItem < itemCount) {
                        val interpolator = AccelerateDecelerateInterpolator()
                        animator?.cancel()
                        // The target distance is always one page width in pixels, since nextItem
                        // is currentItem + 1; for example, 1080 on a pager 1080 px wide.
                        val newAnimator = ValueAnimator.ofInt(0, (nextItem - viewPager.currentItem) * viewPager.width)
                        animator = newAnimator
                        // Scrolls the pager by fake drag so the page change follows the animator
                        var previousValue = 0
                        newAnimator.addUpdateListener { animation ->
                            val value = animation.animatedValue as Int
                            // fakeDragBy takes only the change since the last frame, negated so
                            // that a growing value drags the content toward the next page.
                            viewPager.fakeDragBy(-(value - previousValue).toFloat())
                            previousValue = value
                        }
                        newAnimator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                // The fake drag must begin before the first fakeDragBy and end
                                // once the animator stops.
                                viewPager.beginFakeDrag()
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                viewPager.endFakeDrag()
                            }
                        })
                        newAnimator.duration = 800L
                        newAnimator.interpolator = interpolator
                        newAnimator.start()
                    } else {
                        // Reaching the last page clears running, so the check after this branch
                        // ends the coroutine.
                        running = false
                        stopped = false
                        finishSlideshow()
                    }
                }
                if (!running || stopped) return@launch
                delay(interval + 800L)
            }
        }
    }

    private fun finishSlideshow() {
        animator?.cancel()
        animator = null
    }

}
