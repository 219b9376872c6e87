/*
 * Produces a value on demand for an Action. kind picks how source, the single stored object, is
 * cast and turned into the result. Some kinds compute a value, such as a cache key string or a
 * stroke Paint. Others perform a side effect, such as releasing a resource or finishing an
 * activity, and return Unit. Kinds 12 and up pass source to a static helper and return its result.
 * A source of the wrong type fails with ClassCastException only when invoke runs.
 */
package frames

import android.graphics.Paint
import androidx.work.Worker
import com.selvinex.filemanager.module.activity.XfAppDetailActivity
import com.selvinex.filemanager.module.activity.XfDialogActivity
import com.github.solvolix.ui.book.read.page.entities.TextPage
import com.github.obrivik.dao.ObriVikDatabase_Impl
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref.ObjectRef

class ValueSupplier5(val source: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Calls the Callable on every invoke; nothing is cached, and exceptions from call
            // propagate to the caller.
            0 -> (source as Callable<Any?>).call()
            // Returns source itself, so the same instance comes back on every call.
            1 -> source
            2 -> {
                val e = source as ResolvableItem
                // The item is resolved against its own input field.
                val destination = ValueResolver.resolve(e, e.input)
                destination
            }

            // Only the first list element is used; an empty list throws IndexOutOfBoundsException.
            3 -> ((source as ArrayList<*>)[0] as ListEntry).resolveValue()
            // Example: a key of photo.jpg gives photo.jpg&imageInfo=null; the suffix is fixed
            // text.
            4 -> "${(source as ImageCacheRequest).keySource.getKey()}&imageInfo=null"
            5 -> {
                val db = source as ObriVikDatabase_Impl
                // A new DAO wrapping db is built on every call.
                ObriVikDaoImpl(db)
            }

            6 -> {
                val destination = source as TextPage
                TextPage.a(destination)
            }

            7 -> {
                val tp = source as com.github.drarilio.zoomimage.view.subsampling.internal.a
                Paint().apply {
                    style = Paint.Style.STROKE
                    // The width is 0.5 density-independent pixels: a density of 2.0 gives 1 pixel
                    // and 3.0 gives 1.5.
                    strokeWidth =
                        0.5f * tp.b.resources.displayMetrics.density
                }
            }

            8 -> {
                val database = source as ReleasableResource
                ResourceReleaser.release(database)
                Unit
            }

            9 -> (source as Worker).d()
            10 -> {
                val activity = source as XfAppDetailActivity
                // The PACKAGE_NAME extra wins when present. Otherwise the id query parameter of
                // the intent data is returned, but only when the scheme is market and the host is
                // details. Example: id=a.b under that scheme and host yields a.b; the same id
                // under any other scheme or host yields null, as does an intent with no data.
                var id = activity.intent.getStringExtra("android.intent.extra.PACKAGE_NAME")
                if (id != null) {
                    id
                } else {
                    val data = activity.intent?.data
                    if (data != null && id == null) {
                        id = data.getQueryParameter("id")
                        if ("market" == data.scheme && "details" == data.host) {
                            id
                        } else null
                    } else null
                }
            }

            11 -> {
                val destination = source as XfDialogActivity
                destination.finish()
                Unit
            }

            12 -> yads.ak5.a(source as yads.ak5)
            13 -> yads.b91.a(source as yads.b91)
            14 -> yads.cb.a(source as yads.cb)
            15 -> yads.cm2.a(source as yads.cm2)
            16 -> yads.f93.a(source as yads.f93)
            17 -> yads.g32.a(source as yads.g32)
            18 -> yads.gg3.a(source as yads.gg3)
            19 -> yads.gm2.a(source as yads.gm2)
            20 -> yads.hf4.a(source as yads.z2)
            21 -> yads.hf4.a(source as yads.e74)
            22 -> yads.hm2.a(source as yads.hm2)
            23 -> yads.ih.a(source as yads.ih)
            // source must really be a ResultProviderImpl for this cast, even though the helper
            // receives it as a ResultProvider.
            24 -> yads.ih2.a(source as ResultProviderImpl as ResultProvider)
            25 -> yads.il2.a(source as yads.il2)
            26 -> yads.im.a(source as yads.im)
            27 -> yads.im2.a(source as ObjectRef<yads.im>)
            28 -> yads.k50.a(source as yads.k50)
            else -> yads.kh0.a(source as yads.kh0)
        }
    }
}
