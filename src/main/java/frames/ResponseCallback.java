package frames;

import java.util.Map;

/** Gets a finished request's status, error, body and headers (TaskRunnable9's default kind). */
public interface ResponseCallback {
    void onResponse(Object request, int status, Exception error, byte[] body, Map headers);
}
