/*
 * Holds one mutable java.util.logging Logger reference for callers to set and read.
 */
package frames;

import java.util.logging.Logger;

public final class LoggerHolder {

    public Logger logger;
}
