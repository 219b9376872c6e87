/*
 * Declares invoking named functions, methods on a target, and typed interface views.
 */
package frames;

public interface ScriptInvoker {
  Object invokeFunction(String name, Object... args);

  Object invokeMethod(Object target, String name, Object... args);

  Object getInterface(Object target, Class type);
}
