/*
 * Holds one shared java.util.logging Logger named after this class.
 */
package frames;

import java.util.logging.Logger;

public abstract class LoggerHolder2 {
    public static final Logger LOG =
            Logger.getLogger(LoggerHolder2.class.getName());
}
