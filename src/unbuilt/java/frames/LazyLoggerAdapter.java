package frames;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Queue;

import org.slf4j.helpers.NOPLogger;

/**
 * LazyLoggerAdapter wraps an actual {@link Logger2 logger} which is
 * late-bound. Initially this type of logger delegates all logging requests to a
 * {@link EventQueueLogger} instance. This instance queues logging events
 * which can be later be replayed on an actual logger.
 *
 * <p>
 * Once a "real" logger is attached to this instance, all logging requests are sent
 * to the real logger henceforth.
 *
 */
public class LazyLoggerAdapter implements Logger2 {

    private final String name;
    /**
     * Volatile, so a delegate set on one thread is seen by threads that log.
     */
    private volatile Logger2 delegate;
    private Method logMethod;
    /**
     * Null means not yet looked up; after the first call the result is cached.
     */
    private Boolean logMethodChecked;
    private EventQueueLogger fallbackLogger;
    private Queue<QueuedLogEvent> eventQueue;
    private final boolean disabled;

    public LazyLoggerAdapter(String name, Queue<QueuedLogEvent> eventQueue,
                             boolean disabled) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.disabled = disabled;
    }

    /**
     * Creates a fallback logger which forwards events to the target event
     * queue. This instance is used as the delegate as long as live logger
     * is not set.
     *
     * @return the fallback logger
     */
    private Logger2 createFallbackLogger() {
        // Created once on first use and reused after that.
        if (fallbackLogger == null) {
            fallbackLogger = new EventQueueLogger(this, eventQueue);
        }
        return fallbackLogger;
    }

    Logger2 resolveDelegate() {
        // Order of resolution is the real delegate, then the no-op logger if disabled, else the
        // queueing fallback.
        if (delegate != null) {
            return delegate;
        }
        if (disabled) {
            return NOPLogger.NOP_LOGGER;
        }

        return createFallbackLogger();
    }

    /**
     * Looks up a public log(LogEvent) method on the delegate. The result and method are cached
     * even if setDelegate is called again later.
     */
    public boolean isLogMethodAvailable() {
        if(logMethodChecked != null) {
            return logMethodChecked;
        } else {
            try {
                Class<?> delegateClass = delegate.getClass();
                Class<?>[] args = new Class[1];
                args[0] = LogEvent.class;
                logMethod = delegateClass.getMethod("log", args);
                logMethodChecked = Boolean.TRUE;
            } catch (NoSuchMethodException e) {
                logMethodChecked = Boolean.FALSE;
            }
            return logMethodChecked;
        }
    }

    public boolean isNopDelegate() {
        return delegate instanceof NOPLogger;
    }

    @Override
    public void debug(String msg) {
        resolveDelegate().debug(msg);
    }

    @Override
    public void debug(String msg, Throwable e) {
        resolveDelegate().debug(msg, e);
    }

    public boolean isDelegateMissing() {
        return delegate==null;
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses the name only, matching hashCode.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LazyLoggerAdapter that = (LazyLoggerAdapter) o;
        // Ignore other fields for sake of equality/hashcode. name has to be enough.
        if (!name.equals(that.name)) return false;
        return true;
    }

    @Override
    public void error(String msg) {
        resolveDelegate().error(msg);
    }

    @Override
    public void error(String msg, Throwable e) {
        resolveDelegate().error(msg, e);
    }

    public void invokeLogMethod(LogEvent loggingEvent) {
        if (isLogMethodAvailable()) {
            Object[] args = new Object[1];
            args[0] = loggingEvent;
            try {
                // Failures of the reflective call are dropped, and nothing is logged when the
                // method is not available.
                logMethod.invoke(delegate, args);
            } catch (IllegalAccessException e) {
                // ignore
            } catch (IllegalArgumentException e) {
                // ignore
            } catch (InvocationTargetException e) {
                // ignore
            }
        }
    }

    public void setDelegate(Logger2 delegate) {
        // From now on, every call goes to this delegate. Queued events are not replayed here.
        this.delegate = delegate;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public void info(String msg) {
        resolveDelegate().info(msg);
    }

    @Override
    public void info(String msg, Throwable e) {
        resolveDelegate().info(msg, e);
    }

    @Override
    public boolean isDebugEnabled() {
        return resolveDelegate().isDebugEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return resolveDelegate().isInfoEnabled();
    }

    @Override
    public boolean isTraceEnabled() {
        return resolveDelegate().isTraceEnabled();
    }

    @Override
    public void trace(String msg) {
        resolveDelegate().trace(msg);
    }

    @Override
    public void trace(String msg, Throwable e) {
        resolveDelegate().trace(msg, e);
    }

    @Override
    public void warn(String msg) {
        resolveDelegate().warn(msg);
    }

    @Override
    public void warn(String msg, Throwable e) {
        resolveDelegate().warn(msg, e);
    }
}
