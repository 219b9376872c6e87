package frames

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.URLSpan
import android.util.Log
import android.view.View

/** A link of the rendered Markdown: opens its target with the app that handles it. */
class MarkdownLinkSpan(private val activity: Activity, url: String) : URLSpan(url) {
    override fun onClick(widget: View) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Log.w("MarkdownLinkSpan", "No app opens $url", e)
        }
    }
}
