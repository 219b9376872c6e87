/*
 * Finds Throwable's public addSuppressed(Throwable) method by reflection once, during class
 * initialization, and exposes it, or null when the runtime has no such method.
 */
package frames;

import java.lang.reflect.Method;

public abstract class ThrowableMethods {

	public static final Method addSuppressedMethod;

	static {
		final Method[] methods = Throwable.class.getMethods();
		Method foundMethod = null;
		for (int index = 0, length = methods.length; index < length; index++) {
			Method currentMethod = methods[index];
			String currentMethodName = currentMethod.getName();
			final String addSuppressedFuncName = "addSuppressed";

			if (ObjectsUtil.areEqual(currentMethodName, addSuppressedFuncName)) {
				Class[] paramTypes = currentMethod.getParameterTypes();
				final int expectedParameterCount = 1;

				// A method with any other parameter count gets a null parameter type, so it cannot
				// match Throwable and the scan goes on.
				Class paramType = expectedParameterCount == paramTypes.length ? paramTypes[0] : null;
				Class dstCls = Throwable.class;

				boolean matches = ObjectsUtil.areEqual(paramType, dstCls);
				if (matches) {
					foundMethod = currentMethod;
					break;
				}
			}
		}

		// Stays null when no match was found, so callers have to check it before invoking.
		addSuppressedMethod = foundMethod;
		final String getSuppressedName = "getSuppressed";
		// The lookup result is not stored
		for (int index = 0, length = methods.length; index < length; index++) {
			Method currentMethod = methods[index];
			if (ObjectsUtil.areEqual(currentMethod.getName(), getSuppressedName)) {
				break;
			}
		}
	}
}
