/*
 * Declares a handler that takes a named event with a JSON payload, returns a boolean and exposes
 * an Executor.
 */
package frames;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface JsonEventHandler {

   boolean handleEvent(String name, JSONObject payload);

   Executor getExecutor();
}
