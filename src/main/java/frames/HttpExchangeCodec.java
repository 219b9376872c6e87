/*
 * Contract for writing one HTTP request and reading its response over a RealConnection: request
 * headers and body go out, then response headers are read and the body is opened as an okio
 * Source.
 */
package frames;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okio.Sink;
import okio.Source;

public interface HttpExchangeCodec {
    RealConnection getConnection();

    Sink createRequestBody(Request request, long contentLength) throws ProtocolException;

    void writeRequestHeaders(Request request) throws IOException;

    void flushRequest();

    void finishRequest();

    Source openResponseBody(Response response);

    long contentLength(Response response);

    Response.Builder readResponseHeaders(boolean flag);

    void cancel();
}
