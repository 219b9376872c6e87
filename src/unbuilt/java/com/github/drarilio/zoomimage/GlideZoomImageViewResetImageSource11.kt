/*
 * Asks each loader in z in turn to load the model or drawable, and passes the successful drawable
 * to s. On any other outcome it builds a debug message with the reason, but only if logger.a
 * accepts the level, and then passes null to s.
 */
package com.github.drarilio.zoomimage

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.github.drarilio.zoomimage.util.Logger
import frames.AnimatedImageError
import frames.LoadResult
import frames.Success

private suspend fun GlideZoomImageView.resetImageSourceCoroutine(model: Any?, drawable: Drawable?) {
    var loadResult: LoadResult? = null
    // the first loader that returns a result wins
    z.find { loader ->
        loadResult = loader.load(context, Glide.get(context), model, drawable)
        // find stops at the first non-null result, so later loaders never run; if no loader
        // returns a result, loadResult stays null.
        loadResult != null
    }
    if (loadResult is Success) {
        // The explicit cast is needed because loadResult is a var captured by the lambda, so the
        // compiler cannot smart cast it.
        val newDrawable = (loadResult as Success).value
        s(newDrawable)
    } else {
        val level = Logger.Level.Debug
        if (logger.a(level)) {
            // A null result, where no loader handled the model, is also reported as unknown error.
            val reason = if (loadResult is AnimatedImageError) {
                "Animated images do not support subsampling"
            } else {
                "unknown error"
            }
            val message = "GlideZoomImageView. setSubsamplingImage failed. $reason. model='$model', drawable=$drawable"
            logger.b.a(level, logger.a, message)
        }
        s(null)
    }
}
