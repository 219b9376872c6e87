package frames;

import com.google.common.base.Preconditions;

import java.util.Date;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Argument checks, and the coroutine starts that Kotlin code compiles to (the last int of launch
 * marks which of context and start were left to their defaults).
 */
public final class Checks {

    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T notNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static Executor requireExecutor(Executor executor) {
        return Preconditions.checkNotNull(executor);
    }

    /** The date without its milliseconds, as the server keeps it; null stays null. */
    public static Date normalize(Date date) {
        if (date == null) {
            return null;
        }
        long time = date.getTime();
        return new Date(time - time % 1000L);
    }

    /** Fails with the message followed by the value that has no handling. */
    public static void failWith(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static Object launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Object launchTask(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                    Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    /** Kotlin's runBlocking; an interrupt reaches the caller undeclared, as it does from Kotlin. */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw Checks.<RuntimeException>rethrow(e);
        }
    }

    public static Object runBlockingDefault(Function2 block) {
        return runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
