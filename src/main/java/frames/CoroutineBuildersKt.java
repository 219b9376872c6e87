package frames;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

/**
 * Static entry points that forward to CommonBuilders and BlockingBuilders.
 */
public final class CoroutineBuildersKt {
    public static final Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    /**
     * The $default variants take a bit mask of omitted arguments and a marker, following Kotlin's
     * default-argument calling convention.
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask, Object marker) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static final <T> T runBlocking(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block)
            throws InterruptedException {
        // Blocks the calling thread until block completes; interruption surfaces as
        // InterruptedException.
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }

    public static Object runBlocking$default(CoroutineContext context, Function2 block, int mask, Object marker)
            throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking((mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, block);
    }

    public static final <T> Object withContext(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> continuation) {
        // Suspends instead of blocking, so the Object result may be a suspension marker rather
        // than a T.
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
