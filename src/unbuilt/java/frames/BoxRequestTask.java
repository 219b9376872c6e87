/*
 * Runs one Box request on its own thread and records the outcome in a shared TaskResult. A 200 or
 * 201 response body is parsed as JSON and passed, with both folders, the name and the timestamp,
 * to applyCreatedItem. Any other code turns into an error message built from the code and body.
 * The response is closed by try-with-resources on every path.
 */
package frames;

import com.selvinex.fileprovider.impl.netfs.box.BoxFileProvider;

import org.json.JSONObject;

public final class BoxRequestTask extends Thread {
    public final TransferStream stream;
    public final BoxFileProvider boxFileProvider;
    public final BoxFolder sourceFolder;
    public final long timestamp;
    public final BoxFolder targetFolder;
    public final DelayedRequest request;
    public final String name;
    public final TaskResult result;

    public BoxRequestTask(BoxFileProvider boxFileProvider, DelayedRequest request, BoxFolder targetFolder, BoxFolder sourceFolder, String name, long timestamp, TaskResult result, TransferStream stream) {
        this.boxFileProvider = boxFileProvider;
        this.request = request;
        this.targetFolder = targetFolder;
        this.sourceFolder = sourceFolder;
        this.name = name;
        this.timestamp = timestamp;
        this.result = result;
        this.stream = stream;
    }

    @Override
    public final void run() {
        BoxFileProvider boxFileProvider = this.boxFileProvider;
        TaskResult result = this.result;
        try (okhttp3.Response response = boxFileProvider.execute(this.request)) {
            ResponseContent body = response.body();
            // A missing body reads as "", so the error path always gets a string; on 200 or 201 an
            // empty string makes the JSONObject constructor throw into the catch.
            String string = body == null ? "" : body.string();
            int code = response.code();
            if (code == 200 || code == 201) {
                JSONObject data = new JSONObject(string);
                BoxFileProvider.applyCreatedItem(this.targetFolder, this.sourceFolder, this.name, this.timestamp, data);
                // Success is set only after applyCreatedItem returns, so a failure inside it
                // leaves success unset here and the catch records the failure.
                result.success = true;
            } else {
                result.message = BoxFileProvider.buildErrorMessage(boxFileProvider, code, string);
                result.success = false;
            }
        } catch (Exception e) {
            // Any failure, including a JSON parse error, records the exception message and closes
            // the stream; an exception while doing so is ignored.
            try {
                result.message = e.getMessage();
                result.success = false;
                this.stream.close();
            } catch (Exception unused) {
            }
        }
    }
}
