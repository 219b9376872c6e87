package frames;

import org.slf4j.helpers.NOPLogger;

/**
 * NopLoggerFactory is an trivial implementation of {@link StringResolver} which always
 * returns NOPLogger.NOP_LOGGER instance.
 */
public class NopLoggerFactory implements StringResolver {

    @Override
    public org.slf4j.Logger resolve(String name) {
        // Every name maps to the same shared no-op logger, so all output is discarded.
        return NOPLogger.NOP_LOGGER;
    }
}
