/*
 * Shows a chooser of cast routes, or a plain message dialog with one dismissing button when the
 * list is null or empty. Picking an entry closes the chooser and hands the matching route to
 * CastUtils.selectRoute.
 */
package com.selvinex.chromecast

import android.content.Context
import androidx.mediarouter.media.MediaRouter
import com.afollestad.materialdialogs.MaterialDialog
import com.esuper.file.explorer.R
import frames.CastUtils
import com.afollestad.materialdialogs.list.listItems

object CastRoutesDialog {
    fun show(context: Context, routes: List<MediaRouter.RouteInfo?>?) {
        if (routes == null || routes.isEmpty()) {
            val dialog = MaterialDialog(context)
            dialog.title(R.string.l2, null)
            dialog.message(R.string.l0, null, null)
            dialog.positiveButton(R.string.kx, null) { dialog.dismiss() }
            dialog.show()
        } else {
            val items = ArrayList<String>()
            for (route in routes) {
                // A null route or a route without a name gets the fallback label, so items keeps
                // exactly one label per route in the same order.
                val name = if (route?.name != null) route.name else context.getString(
                    R.string.i3)
                items.add(name)
            }
            val dialog = MaterialDialog(context)
            dialog.title(R.string.js, null)
                dialog.listItems(items = items) { _, which, _ ->
                    dialog.dismiss()
                    // which indexes routes directly; this relies on items matching routes one to
                    // one.
                    CastUtils.selectRoute(context, routes[which]!!)
                }.cancelOnTouchOutside(true)
            dialog.show()
        }
    }
}
