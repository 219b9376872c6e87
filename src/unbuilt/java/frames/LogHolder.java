/*
 * Builds the static Phlogger handle at class load, choosing between a logger bound to the current
 * configuration and a deferred one that is configured later. When no configuration exists yet, the
 * deferred logger gets a temporary delegate or none, and it is queued in PendingLoggers so that it
 * can receive a configured delegate once configuration arrives.
 */
package frames;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class LogHolder {
    public static final LoggerHandle PhloggerDelegate;

    static {
        ((LoggerPlatform) LoggerPlatformHolder.platform).getClass();
        AtomicReference config = DeferredLogger.config;
        Object current = config.get();
        String name = "Phlogger";
        BaseLogger logger;
        // Without a configuration the logger is deferred; with one, it is configured at once in
        // the else branch.
        if (current == null) {
            // A '$' in the last name segment is turned into '.'
            for (int i = 7; i >= 0; i--) {
                // "Phlogger" has neither '$' nor '.', so all eight characters are scanned and the
                // name stays unchanged.
                char charAt = "Phlogger".charAt(i);
                if (charAt == '$') {
                    name = "Phlogger".replace('$', '.');
                    break;
                }
                if (charAt == '.') {
                    break;
                }
            }
            DeferredLogger deferred = new DeferredLogger(name, 1);
            logger = deferred;
            // Either flag forces a SimpleLogger; otherwise the default config gives a Level.OFF
            // delegate, or there is no delegate at all.
            if (!DeferredLogger.forceSimple && !DeferredLogger.simpleFallback) {
                if (DeferredLogger.useDefaultConfig) {
                    LogConfig defaults = ConfiguredLogger.DEFAULT_CONFIG;
                    Set tags = defaults.tags;
                    LogFormatter formatter = defaults.formatter;
                    Level level = Level.OFF;
                    deferred.delegate = new ConfiguredLogger(name, level, tags, formatter);
                } else {
                    deferred.delegate = null;
                }
            } else {
                deferred.delegate = new SimpleLogger(name);
            }
            ConcurrentLinkedQueue queue = PendingLoggers.queue;
            queue.offer(logger);
            // Re-checked after enqueueing, so a configuration set between the first read and the
            // offer drains the queue here and leaves no queued logger unconfigured.
            if (config.get() != null) {
                while (true) {
                    DeferredLogger pending = (DeferredLogger) queue.poll();
                    if (pending == null) {
                        break;
                    }
                    LogConfig logConfig = (LogConfig) config.get();
                    String pendingName = pending.name;
                    Level level = logConfig.level;
                    Set tags = logConfig.tags;
                    LogFormatter formatter = logConfig.formatter;
                    pending.delegate = new ConfiguredLogger(pendingName, level, tags, formatter);
                }
                DeferredLogger.onConfigured();
            }
        } else {
            LogConfig logConfig = (LogConfig) config.get();
            Level level = logConfig.level;
            Set tags = logConfig.tags;
            LogFormatter formatter = logConfig.formatter;
            logger = new ConfiguredLogger("Phlogger", level, tags, formatter);
        }
        PhloggerDelegate = new LoggerHandle(logger, 1);
    }
}
