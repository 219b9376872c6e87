package com.selvinex.chromecast

import android.content.Context
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouteProviderDescriptor
import androidx.mediarouter.media.MediaRouter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.esuper.file.explorer.R
import com.selvinex.filemanager.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The route picker against a cast device that a test route provider publishes on this machine. */
@RunWith(RobolectricTestRunner::class)
class CastRoutesDialogTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private class TvProvider(context: Context) : MediaRouteProvider(context) {
        var connected: String? = null

        init {
            val remote = IntentFilter().apply { addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK) }
            descriptor = MediaRouteProviderDescriptor.Builder()
                .addRoute(MediaRouteDescriptor.Builder("tv", "Living room TV").addControlFilter(remote).build())
                .build()
        }

        override fun onCreateRouteController(routeId: String): RouteController =
            object : RouteController() {
                override fun onSelect() {
                    connected = routeId
                }
            }
    }

    private fun shownDialog(): MaterialDialog {
        ShadowLooper.idleMainLooper()
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }

    @Test
    fun pickingARouteSelectsItOnTheMediaRouter() {
        val router = MediaRouter.getInstance(activity)
        val provider = TvProvider(activity)
        router.addProvider(provider)
        ShadowLooper.idleMainLooper()
        val tv = router.routes.first { it.name == "Living room TV" }

        CastRoutesDialog.show(activity, listOf(tv, null))
        val dialog = shownDialog()
        val list = dialog.getRecyclerView()
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 800)
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_title)!!.text.toString() }
        assertEquals(listOf("Living room TV", activity.getString(R.string.i3)), rows)

        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(tv, router.selectedRoute)
        assertEquals("tv", provider.connected)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun noRoutesShowsAMessageThatItsButtonCloses() {
        CastRoutesDialog.show(activity, emptyList())
        val dialog = shownDialog()
        assertEquals(activity.getString(R.string.l0), dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message)!!.text.toString())
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        CastRoutesDialog.show(activity, null)
        assertTrue(shownDialog().isShowing)
    }
}
