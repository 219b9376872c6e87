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
}
