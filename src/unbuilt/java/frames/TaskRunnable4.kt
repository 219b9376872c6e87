/*
 * Runs one of ten deferred actions picked by kind, reading its arguments from the untyped slots
 * target, payload, extra, view and callback and casting each back to the type that action needs.
 * Whoever builds the runnable must fill the slots in the layout run() expects for that kind.
 * Otherwise the casts throw ClassCastException when the runnable executes, not when it is built.
 * Most kinds forward straight to a static helper. Kinds 0, 4 and 5 do their own work: chaining a
 * future result, running a traced action that reports success or failure, and starting a file task
 * behind a progress dialog.
 */
package frames

import android.app.Activity
import android.net.Uri
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinAd
import com.esuper.file.explorer.R
import com.selvinex.filemanager.module.activity.XfSaveActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref.ObjectRef
import org.mozilla.javascript.Callable
import org.mozilla.javascript.Context
import org.mozilla.javascript.NativePromise
import org.mozilla.javascript.Scriptable

class TaskRunnable4(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val view: Any?,
    val callback: Any?,
) : Runnable {
    /**
     * Builds a kind 0 runnable. isResolved goes into the view slot and factory into the callback
     * slot, the reverse of their parameter order, and that is exactly where kind 0 in run() reads
     * them back.
     */
    constructor(
        context: SettableResult,
        executor: FutureProducer,
        pending: AtomicBoolean,
        factory: ResultHandler,
        isResolved: AtomicBoolean,
    ) : this(0, context, executor, pending, isResolved, factory)

    override fun run() {
        when (kind) {
            0 -> {
                val target = target as SettableResult
                val executor = payload as FutureProducer
                val pending = extra as AtomicBoolean
                val factory = callback as ResultHandler
                val isResolved = view as AtomicBoolean
                // The future from executor.run() gets its y method called with a ResultListener of
                // kind 2 that holds target, pending, factory and isResolved; this runnable keeps
                // no reference to them afterwards.
                executor.run()
                    .y(
                        ResultListener(
                            2,
                            target,
                            pending,
                            factory,
                            isResolved
                        ), com.google.common.util.concurrent.n.a()
                    )
            }

            1 -> {
                EventServiceImpl.b(
                    target as EventServiceImpl,
                    payload as String,
                    extra as Map<*, *>,
                    view as Map<*, *>,
                    callback as Map<*, *>
                )
            }

            2 -> {
                MediationServiceImpl.c(
                    target as MediationServiceImpl,
                    payload as com.applovin.impl.g3,
                    extra as Map<*, *>,
                    view as Map<*, *>,
                    callback as Activity
                )
            }

            3 -> {
                val target = target as NativePromise
                val cx = payload as Context
                val scope = extra as Scriptable
                val resultHolder = view
                val onThen = callback as Callable
                // view is passed without a cast, so any value, including null, reaches
                // callThenable as its third argument.
                target.callThenable(cx, scope, resultHolder, onThen)
            }

            4 -> {
                val target = target as OperationLauncher
                val key = payload as String
                val supplier = extra as Function0<*>
                val log = view as StatusLiveData
                val signal = callback as androidx.concurrent.futures.b
                // The tracing flag is read once, so beginSection and endSection stay paired even
                // if tracing is switched while supplier runs. An unmatched endSection would close
                // some other open section.
                val isInstalled = TraceHelper.isEnabled()
                try {
                    if (isInstalled) {
                        // Android limits the length of trace section names, and the key goes
                        // through TraceHelper.truncateLabel before it is used as one.
                        Trace.beginSection(TraceHelper.truncateLabel(key))
                    }
                    // Any Throwable, Errors included, is caught here. A failure is posted to log
                    // as FailureState and handed to signal.b instead of propagating out of run.
                    try {
                        supplier.invoke()
                        val success = OperationStates.SUCCESS
                        log.postValue(success)
                        signal.a(success)
                    } catch (e: Throwable) {
                        log.postValue(FailureState(e))
                        signal.b(e)
                    }
                } finally {
                    if (isInstalled) {
                        Trace.endSection()
                    }
                }
            }

            5 -> {
                val self = target as FileService
                val paths = payload as ObjectRef<List<FileEntry>>
                val state = extra as FileEntry
                val stateHolder = view as XfSaveActivity
                val path = callback as String
                // paths is an ObjectRef, so the list used is whatever element holds when this
                // runnable runs, not when it was built.
                val callback =
                    FileListTask(
                        self,
                        paths.element,
                        state
                    )
                callback.setMessage(stateHolder.getString(R.string.j0, FilePathUtils.displayName(path)))
                callback.progressListener = TaskProgressHandler(stateHolder)
                val dialog = ProgressTaskDialog(
                    stateHolder,
                    stateHolder.getString(R.string.afk),
                    callback
                )
                // The same DismissDispatcher, kind 12, is set both as the wrapper's
                // dismissListener and on the underlying alertDialog, so both report dismissal to
                // it.
                val actionClose = DismissDispatcher(stateHolder, 12)
                dialog.dismissListener = actionClose
                dialog.alertDialog.setOnDismissListener(actionClose)
                dialog.show()
                // The dialog is shown before start(true), so it is already on screen when the task
                // begins.
                callback.start(true)
            }

            6 -> {
                com.applovin.impl.f1.a(
                    target as com.applovin.impl.f1,
                    payload as View,
                    extra as FrameLayout,
                    view as ViewTreeObserver,
                    callback as ViewAttachCallback
                )
            }

            7 -> {
                com.applovin.impl.l6.e(
                    target as com.applovin.impl.l6,
                    payload as String,
                    extra as com.applovin.impl.c3,
                    view as Activity,
                    callback as MaxAdFormat
                )
            }

            8 -> {
                com.applovin.impl.r2.f(
                    target as com.applovin.impl.r2,
                    payload as AdRenderListener,
                    extra as AppLovinAd,
                    view as ViewGroup,
                    callback as Activity
                )
            }

            else -> {
                // Every kind above 8, and any negative kind, lands in this branch.
                com.vungle.ads.internal.ui.x.a(
                    target as com.vungle.ads.internal.ui.view.n,
                    payload as String,
                    extra as com.vungle.ads.internal.ui.x,
                    view as WebView,
                    callback as Uri
                )
            }
        }
    }
}
