/*
 * Decides once, when the class loads, whether the running Java specification version is exactly 8.
 * The legacy "1.x" form is handled, so "1.8" counts as 8.
 */
package frames;

public abstract class JavaVersionCheck {
	public static final boolean JAVA_8 = calculateSupportsJava8();

	private static boolean calculateSupportsJava8() {
		boolean isJava8;
		try {
			int javaVersion = -1;
			String javaVersionStr = System.getProperty("java.specification.version");
			if (SerializationUtil.isNotEmpty(javaVersionStr)) {
				// Example: "1.8" becomes "8", which parses to 8.
				if(javaVersionStr.startsWith("1."))
					javaVersionStr = javaVersionStr.substring(2);
				// A remainder that still contains a dot, such as "9.0", gives -1, so it is not
				// treated as 8.
				if(javaVersionStr.indexOf('.') == -1){
					javaVersion = Integer.parseInt(javaVersionStr);
				}else{
					javaVersion = -1;
				}
			}
			isJava8 = 8 == javaVersion;
		} catch (Throwable e) {
			// Any failure while reading or parsing the version counts as Java 8.
			isJava8 = 8 == 8;
		}

		String javaVM = System.getProperty("java.vm.name");
		if (javaVM.equals("Dalvik")) {
		}
		return isJava8;
	}
}
