/*
 * The pre-handler getter is found once by reflection and cached in _preHandler. Each handled
 * exception then calls the getter statically to fetch the current pre-handler and passes it the
 * exception along with the current thread. If the getter or the handler is missing, nothing
 * happens.
 */
package frames;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.CoroutineContext;

/**
 * Passes coroutine exceptions to `Thread.getUncaughtExceptionPreHandler` on API 26 and 27.
 */
public final class ReflectiveExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {

    // Holds the looked-up method; "this" means it has not been looked up yet.
    private volatile Object _preHandler = this;

    public ReflectiveExceptionHandler() {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }

    private final Method getPreHandler() {
        Object preHandler = _preHandler;
        // Any value other than the sentinel, null included, is a cached result, so a failed lookup
        // is never retried.
        if (preHandler != this) {
            return (Method) preHandler;
        }
        Method result;
        try {
            Method thisMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            final int mod = thisMethod.getModifiers();
            // A method that is not both public and static is treated as absent, since it is later
            // invoked with a null receiver.
            boolean check = Modifier.isPublic(mod) && Modifier.isStatic(mod);
            result = check ? thisMethod : null;
        } catch (Throwable ignored) {
            result = null;
        }
        _preHandler = result;
        return result;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <Build.VERSION_CODES.P) {
            Method method = getPreHandler();
            Object handler;
            // The interface declares no checked exceptions, so a failed call goes out unchecked.
            try {
                handler = method!=null ?method.invoke(null):null;
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException(e);
            }
            // A null return, or one that is not an UncaughtExceptionHandler, is dropped without
            // notice.
            Thread.UncaughtExceptionHandler exceptionHandler = handler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) handler : null;
            if (exceptionHandler != null) {
                exceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
