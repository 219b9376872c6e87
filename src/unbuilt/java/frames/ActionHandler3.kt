/*
 * Carries out one of thirty callback actions chosen by kind, casting the stored source and the
 * incoming payload to the types that action needs. The low kinds do UI work directly: dialog
 * button clicks, touch handling, enabling a confirm button, switching audio play mode, returning a
 * picked item to the caller and copying a zoom state snapshot into separate state holders. Kinds
 * 10 and up forward source and payload to static helpers and return what those return. Mismatched
 * types fail with ClassCastException when invoke runs.
 */
package frames

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvinex.filemanager.module.activity.XfAudioPlayerActivity
import com.selvinex.filemanager.module.activity.XfContentSelectActivity
import com.quarilin.ads.mediation.base.MediatedAdRequestError
import java.io.File
import kotlin.jvm.internal.Ref.ObjectRef

class ActionHandler3(val source: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The TouchTracker argument is not stored. Only view is kept, as source with kind 2, so invoke
     * performs a click on it.
     */
    constructor(iy: TouchTracker, view: ClickThroughView) : this(view, 2)

    override fun invoke(payload: Any?): Any? {
        val a: Unit
        when (kind) {
            0 -> {
                // Kinds 0 and 1 route to the owner's primary or secondary listener, each receiving
                // the dialog with -1 as the second argument. That listener must itself be a
                // DialogClickHandler or the cast fails.
                val dialog = payload as AppDialog
                ((source as DialogClickHandler).owner.primaryListener as DialogClickHandler).onClick(dialog, -1)
                return Unit
            }

            1 -> {
                val dialog = payload as AppDialog
                ((source as DialogClickHandler).owner.secondaryListener as DialogClickHandler).onClick(dialog, -1)
                return Unit
            }

            2 -> {
                val event = payload as MotionEvent
                val view: View = source as ClickThroughView
                // The motion event is ignored; the result is whatever performClick returns for the
                // view.
                return view.performClick()
            }

            3 -> {
                val event = payload as MotionEvent
                val tracker = source as TouchTracker
                val f = event.x
                val y = event.y
                // Both coordinates are packed into one value by Offsets.pack and stored as the
                // tracker's last position; this kind always returns true.
                tracker.lastPosition = PackedPosition(Offsets.pack(f, y))
                return true
            }

            4 -> {
                // Overwrites the shared ObjectRef, so only the most recent item passed in remains
                // visible to holders of that ref.
                val value = payload as CapturedItem
                (source as ObjectRef<Any?>).element = value
                return Unit
            }

            5 -> {
                val e = payload as DescriptorBuilder
                val e2 = source as TripleDescriptorSource
                a = Unit
                // Elements are added in first, second, third order, matching the triple's
                // components.
                DescriptorBuilder.addElement(e, "first", e2.first.descriptor)
                DescriptorBuilder.addElement(e, "second", e2.second.descriptor)
                DescriptorBuilder.addElement(e, "third", e2.third.descriptor)
                return a
            }

            6 -> {
                val homeActivity = source as InputDialog
                val name = payload as CharSequence
                val context: TextView = homeActivity.confirmButton
                // The confirm button is enabled only while the entered text is non-empty, so an
                // empty name can't be confirmed.
                context.isEnabled = name.length != 0
                return Unit
            }

            7 -> {
                val mode = payload as Int
                val observer = source as PlayModeObserver
                val xfAudioPlayerActivity: XfAudioPlayerActivity = observer.activity
                xfAudioPlayerActivity.playMode = mode
                // modeFlag is 1 only for mode 3 and 0 for every other mode. Example: mode 3 sets
                // 1, mode 2 sets 0.
                xfAudioPlayerActivity.modeFlag = if (mode == 3) 1 else 0
                val player = xfAudioPlayerActivity.player
                // Without a player, the mode is only stored on the activity; updateModeViews still
                // runs in both cases.
                if (player != null) {
                    player.setModeFlag(xfAudioPlayerActivity.modeFlag)
                    val currentPlayer = xfAudioPlayerActivity.player
                    val currentMode = xfAudioPlayerActivity.playMode
                    currentPlayer.setPlayMode(currentMode)
                }
                xfAudioPlayerActivity.updateModeViews()
                return Unit
            }

            8 -> {
                val dialog = payload as AppDialog
                val activity = source as XfContentSelectActivity
                val uri = activity.contentPanel.currentItem.path
                activity.setResult(
                    Activity.RESULT_OK,
                    if (FilePathUtils.isLocalPath(uri)) Intent(null, Uri.fromFile(File(uri))) else Intent(null, Uri.parse(uri)),
                )
                // The result is set before finish, so it is attached when the activity closes.
                activity.finish()
                return Unit
            }

            9 -> {
                val toValue = payload as com.github.drarilio.zoomimage.zoom.internal.b
                val target = source as ZoomStateHolder
                // Every snapshot field is pushed to its own holder. Each rect is also stored a
                // second time as a float rect through RectConversions.toFloatRect, so an integer
                // rect state and its float twin always come from the same source rect.
                target.viewSizeState.o(toValue.s)
                target.contentSizeState.o(toValue.t)
                target.originSizeState.o(toValue.u)
                target.minScaleState.p(null, toValue.v)
                target.mediumScaleState.p(null, toValue.w)
                target.maxScaleState.p(null, toValue.x)
                target.baseDisplayRectState.o(toValue.y)
                target.baseDisplayRectFState.p(null, RectConversions.toFloatRect(toValue.y))
                target.baseVisibleRectState.o(toValue.z)
                target.baseVisibleRectFState.p(null, RectConversions.toFloatRect(toValue.z))
                target.displayRectState.o(toValue.A)
                target.displayRectFState.p(null, RectConversions.toFloatRect(toValue.A))
                target.visibleRectState.o(toValue.B)
                target.visibleRectFState.p(null, RectConversions.toFloatRect(toValue.B))
                // The edge value is wrapped in PackedValue before being stored.
                target.edgeState.p(null, PackedValue(toValue.C))
                target.contentRectState.o(toValue.D)
                target.contentRectFState.p(null, RectConversions.toFloatRect(toValue.D))
                target.boundsRectState.o(toValue.F)
                target.boundsRectFState.p(null, RectConversions.toFloatRect(toValue.F))
                target.transformState.o(toValue.E)
                target.transformTypeState.p(null, toValue.G)
                return Unit
            }

            10 -> {
                val request = payload as yads.ge3
                // From here on, each kind passes source and payload, cast as shown, to a static
                // helper and returns its result unchanged.
                return com.quarilin.ads.mediation.appopenad.b.a(
                    source as com.quarilin.ads.mediation.appopenad.b,
                    request
                )
            }

            11 -> {
                val error = payload as Throwable
                return yads.b70.a(source as yads.x60, error)
            }

            12 -> {
                val value = payload as yads.al2
                val holder = source as AdRequestHolder
                return yads.bl2.a(holder, value)
            }

            13 -> {
                val value = payload as Double
                return yads.bq.a(source as View, value)
            }

            14 -> {
                val value = payload as Boolean
                return yads.bq.a(source as ViewGroup, value)
            }

            15 -> {
                val request = payload as yads.ge3
                return com.quarilin.ads.mediation.interstitial.c.a(
                    source as com.quarilin.ads.mediation.interstitial.c,
                    request
                )
            }

            16 -> {
                val error = payload as MediatedAdRequestError
                return yads.cb3.a(source as yads.cb3, error)
            }

            17 -> {
                val value = payload as String
                return yads.cz2.a(source as yads.cz2, value)
            }

            18 -> {
                val value = payload as List<*>
                // source is passed without a cast here, so any value reaches the helper.
                return yads.dt0.a(source, value)
            }

            19 -> {
                val no = payload as yads.e93
                val x6 = source as yads.f93
                return yads.f93.a(x6, no)
            }

            20 -> {
                val value = payload as yads.ih4
                return yads.fh4.a(source as Function1<Any?, Any?>, value)
            }

            21 -> {
                val value = payload as yads.q5
                return yads.i04.a(source as Set<*>, value)
            }

            22 -> {
                val value = payload as yads.ck3
                return yads.is3.a(source as yads.is3, value)
            }

            23 -> {
                val value = payload as yads.xy1
                val holder = source as yads.xo0
                return yads.kf1.a(holder, value)
            }

            24 -> {
                val value = payload as String
                return yads.lo1.a(source as yads.lo1, value)
            }

            25 -> {
                val request = payload as yads.ge3
                return yads.ob3.a(source as yads.ob3, request)
            }

            26 -> {
                val value = payload as yads.ia5
                return yads.pa5.a(source as yads.pa5, value)
            }

            27 -> {
                val value = payload as Boolean
                return yads.ph1.a(source as yads.vh1, value)
            }

            28 -> {
                val value = payload as yads.ia5
                return yads.ry1.a(source as yads.ry1, value)
            }

            else -> {
                // Every kind from 29 upward, and any negative kind, lands in this branch.
                val value = payload as Boolean
                return yads.sb1.a(source as yads.lc1, value)
            }
        }
    }
}
