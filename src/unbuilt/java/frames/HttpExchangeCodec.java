package frames;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.internal.connection.RealConnection;

public interface HttpExchangeCodec {
    RealConnection getConnection();

    RequestSink createRequestBody(RequestSpec request, long contentLength) throws ProtocolException;

    void writeRequestHeaders(RequestSpec request) throws IOException;

    void flushRequest();

    void finishRequest();

    ResponseSource openResponseBody(ResponseSpec response);

    long contentLength(ResponseSpec response);

    ResponseSpecBuilder readResponseHeaders(boolean flag);

    void cancel();
}
