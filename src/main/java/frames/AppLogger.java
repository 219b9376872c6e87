/*
 * Formats log messages and routes them by Android priority level. Each LogSink field is bound to
 * one level and two flags, and all of them lead to logMessage. logMessage prints to logcat when
 * the tag is loggable at that level. For warnings and errors it also queues a LoggingTask on the
 * host's scheduler. formatMessage joins a base message with up to three arguments, each rendered
 * by formatArgument, whose short form hides exact numbers and most object text. The tag is
 * resolved lazily under the object lock and then cached. Queueing needs the host's scheduler to be
 * set and initialized first; otherwise the message is dropped and an error line goes to logcat.
 */
package frames;

import android.text.TextUtils;
import android.util.Log;

public final class AppLogger extends BaseMeasurementService {
    public char cachedChar = 0;
    public long cachedValue = -1;
    /**
     * Cached log tag, filled on first use by getTag and only read there under the object lock.
     */
    public String tag;

    /**
     * Null stays null, so a missing value becomes an empty argument that formatMessage skips.
     * Wrapped text is returned verbatim by formatArgument even in short form, unlike a plain
     * String, which short form reduces to "-".
     */
    public static TextWrapper wrapText(String text) {
        if (text == null) {
            return null;
        }
        return new TextWrapper(text);
    }

    public final LogSink errorRemoteOnly;
    public final LogSink errorLogger;

    public final LogSink errorLocalOnly;
    public final LogSink infoLogger;

    public final LogSink warnRemoteOnly;
    public final LogSink warnLocalOnly;

    public final LogSink warn;


    public final LogSink debugLogger;

    public final LogSink verbose;


    public AppLogger(HostContext context) {
        super(context);
        // Levels 6, 5, 4, 3 and 2 equal the android.util.Log constants ERROR, WARN, INFO, DEBUG
        // and VERBOSE. Only error and warn get the two flag variants, since logMessage only queues
        // messages at level 5 and above.
        this.errorLogger = new LogSink(this, 6, false, false);
        this.errorRemoteOnly = new LogSink(this, 6, true, false);
        this.errorLocalOnly = new LogSink(this, 6, false, true);
        this.warn = new LogSink(this, 5, false, false);
        this.warnRemoteOnly = new LogSink(this, 5, true, false);
        this.warnLocalOnly = new LogSink(this, 5, false, true);

        this.infoLogger = new LogSink(
                this,
                Log.INFO,
                false,
                false
        );


        this.debugLogger = new LogSink(
                this,
                3,
                false,
                false
        );

        this.verbose = new LogSink(
                this,
                2,
                false,
                false
        );

    }

    /**
     * The separator starts empty and becomes ": " only after a non-empty base message, then ", "
     * between arguments, so empty parts leave no stray punctuation. For example, base "Failed"
     * with 5 and true gives "Failed: 5, true", while an empty base with 5 and null gives just "5".
     */
    public static String formatMessage(boolean useShortFormat, String baseMessage, Object arg1, Object arg2, Object arg3) {
        String formatted1 = formatArgument(arg1, useShortFormat);
        String formatted2 = formatArgument(arg2, useShortFormat);
        String formatted3 = formatArgument(arg3, useShortFormat);

        StringBuilder sb = new StringBuilder();
        if (baseMessage == null) {
            baseMessage = "";
        }

        String prefix = "";
        if (!TextUtils.isEmpty(baseMessage)) {
            sb.append(baseMessage);
            prefix = ": ";
        }
        if (!TextUtils.isEmpty(formatted1)) {
            sb.append(prefix);
            sb.append(formatted1);
            prefix = ", ";
        }
        if (!TextUtils.isEmpty(formatted2)) {
            sb.append(prefix);
            sb.append(formatted2);
            prefix = ", ";
        }
        if (!TextUtils.isEmpty(formatted3)) {
            sb.append(prefix);
            sb.append(formatted3);
        }
        return sb.toString();
    }

    public static String formatArgument(Object argument, boolean isShort) {
        // The empty result makes formatMessage drop this argument together with its separator.
        if (argument == null) {
            return "";
        }

        if (argument instanceof Integer) {
            // Widening Integer to Long lets both types share the number handling below.
            argument = Long.valueOf(((Integer) argument).intValue());
        }

        if (argument instanceof Long) {
            if (!isShort) {
                return argument.toString();
            }

            long value = (Long) argument;
            // Small values, with an absolute value under 100, stay exact even in short form.
            if (Math.abs(value) < 100) {
                return argument.toString();
            }

            // In short form a number is replaced by the range of values with the same digit count
            String originalString = argument.toString();
            char firstChar = originalString.charAt(0);
            String absString = String.valueOf(Math.abs(value));

            // digits is one less than the digit count, so the range spans every number of that
            // length. For -1234, absString is "1234", digits is 3, minVal is 1000 and maxVal is
            // 9999, and the "-" taken from the original string is put before maxVal as well.
            int digits = absString.length() - 1;
            long minVal = Math.round(Math.pow(10, digits));
            long maxVal = Math.round(Math.pow(10, digits + 1) - 1);

            int minLength = String.valueOf(minVal).length();
            int maxLength = String.valueOf(maxVal).length();
            String signPrefix = (firstChar == '-') ? "-" : "";

            StringBuilder result = new StringBuilder(
                    StringUtils.capacityOf(minLength + signPrefix.length() + 3, maxLength, signPrefix)
            );
            result.append(signPrefix).append(minVal).append("...");
            result.append(signPrefix);
            result.append(maxVal);
            return result.toString();

        } else if (argument instanceof Boolean) {
            return argument.toString();
        } else if (argument instanceof Throwable) {
            Throwable throwable = (Throwable) argument;
            // Short form keeps only the exception class name and drops its message; full form uses
            // toString, which includes the message.
            StringBuilder resolvedThrowable = new StringBuilder(
                    isShort ? throwable.getClass().getName() : throwable.toString()
            );

            // The package of HostContext is the part of its name before the last dot. Only the
            // first non-native stack frame whose class sits in exactly that package, not a
            // subpackage, is appended. If no frame matches, nothing is appended.
            String hostClassName = HostContext.class.getCanonicalName();
            String hostPackage = "";
            if (!TextUtils.isEmpty(hostClassName)) {
                int lastDot = hostClassName.lastIndexOf('.');
                if (lastDot != -1) {
                    hostPackage = hostClassName.substring(0, lastDot);
                }
            }

            for (StackTraceElement element : throwable.getStackTrace()) {
                if (!element.isNativeMethod()) {
                    String elementClassName = element.getClassName();
                    if (elementClassName != null) {
                        String elementPackage = "";
                        if (!TextUtils.isEmpty(elementClassName)) {
                            int lastDot = elementClassName.lastIndexOf('.');
                            if (lastDot != -1) {
                                elementPackage = elementClassName.substring(0, lastDot);
                            }
                        }
                        if (elementPackage.equals(hostPackage)) {
                            resolvedThrowable.append(": ");
                            resolvedThrowable.append(element);
                            break;
                        }
                    }
                }
            }
            return resolvedThrowable.toString();
        } else if (argument instanceof TextWrapper) {
            return ((TextWrapper) argument).text;
        } else {
            // Any other object, including a plain String, appears in full form but shrinks to "-"
            // in short form, so its content is hidden.
            if (!isShort) {
                return argument.toString();
            }
            return "-";
        }
    }



    @Override
    public final boolean needsInitialization() {
        return false;
    }

    public final LogSink getErrorLogger() {
        return this.errorLogger;
    }

    public final LogSink getWarnLogger() {
        return this.warn;
    }

    public final LogSink getDebugLogger() {
        return this.debugLogger;
    }

    public final LogSink getVerboseLogger() {
        return this.verbose;
    }


    /**
     * Local output always uses the full form and is skipped for remote-only calls or when logcat
     * filters the tag at this level. Queueing is skipped for local-only calls and for levels below
     * 5. The raw arguments go to the LoggingTask, not the formatted text.
     */
    public final void logMessage(int level, boolean isRemoteOnly, boolean isLocalOnly, String message, Object arg1, Object arg2, Object arg3) {
        if (!isRemoteOnly && Log.isLoggable(getTag(), level)) {
            String formattedMessage = formatMessage(false, message, arg1, arg2, arg3);
            Log.println(level, getTag(), formattedMessage);
        }

        if (!isLocalOnly && level >= 5) {
            // The queued path requires a non-null message, although the local path above accepts
            // null and formats it as empty.
            com.google.common.base.Preconditions.checkNotNull(message);
            MeasurementTaskQueue measurementTaskQueue = host.taskQueue;
            if (measurementTaskQueue == null) {
                Log.println(6, getTag(), "Scheduler not set. Not logging error/warn");
                return;
            }

            if (!measurementTaskQueue.initialized) {
                Log.println(6, getTag(), "Scheduler not initialized. Not logging error/warn");
                return;
            }

            // Levels above 8 are clamped to 8 before queueing; for example 9 becomes 8, while 5
            // and 6 pass unchanged.
            int logLevel = level < 9 ? level : 8;
            measurementTaskQueue.execute(new LoggingTask(this, logLevel, message, arg1, arg2, arg3));
        }
    }

    /**
     * The lock makes concurrent first calls agree on one tag. Once set, the tag is always "FA" in
     * the shown code.
     */
    public final String getTag() {
        String str;
        synchronized (this) {
            if (this.tag == null) {
                host.getContext().getClass();
                this.tag = "FA";
            }
            com.google.common.base.Preconditions.checkNotNull(this.tag);
            str = this.tag;
        }
        return str;
    }


}
