package frames;

import com.dropbox.core.DbxException;
import com.dropbox.core.oauth.DbxOAuthException;

public final class DropboxRequest extends ResponseHandler {
  public final int kind;

  public DropboxRequest(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final Object parseResponse(HttpResponse response) throws DbxException {
    switch (kind) {
      case 0:
        if (response.statusCode == 200)
          return (TokenResult) RequestUtil.readJson(TokenResult.SERIALIZER, response);
        String requestId = RequestUtil.getHeader(response, "X-Dropbox-Request-Id");
        OAuthError error = (OAuthError) RequestUtil.readJson(OAuthError.SERIALIZER, response);
        throw new DbxOAuthException(requestId, error);
      default:
        if (response.statusCode == 200) return (ApiResult) RequestUtil.readJson(ApiResult.SERIALIZER, response);

        throw RequestUtil.unexpectedStatus(response);
    }
  }
}
