package frames;

/**
 * Static entry point that forwards every call to one DefaultLogger.
 */
public class Logger3
{
	private static Logger logger = new DefaultLogger();
	
	public static void info(String paramString)
	{
		logger.info(paramString);
	}
	
	public static void warning(String paramString, Throwable paramThrowable)
	{
		logger.warning(paramString, paramThrowable);
	}
	
	public static void error(String paramString, Throwable paramThrowable)
	{
		logger.error(paramString, paramThrowable);
	}

	/**
	 * Logs the message, formatted with args when there are any, at an android.util.Log priority
	 * (5 is a warning, 6 an error, lower ones information), with the throwable when one is given.
	 */
	public static void log(int priority, Throwable throwable, String message, Object... args)
	{
		String text = args.length > 0 ? String.format(message, args) : message;
		if (priority >= 6) {
			logger.error(text, throwable);
		} else if (priority == 5) {
			logger.warning(text, throwable);
		} else {
			logger.info(text);
		}
	}
}
