package frames;

import org.json.JSONObject;

/** Builds the crash reporter's retry settings from the settings JSON. */
public interface RetryPolicyParser {
    RetryPolicy buildRetryPolicy(NullCallbacks pair, JSONObject json);
}
