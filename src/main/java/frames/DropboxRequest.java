/*
 * Dropbox response handler whose kind picks the expected reply. Kind 0 parses a token refresh
 * result and any other kind parses an auth finish result; both succeed only on HTTP 200.
 */
package frames;

import com.dropbox.core.DbxException;
import com.dropbox.core.oauth.DbxOAuthException;

public final class DropboxRequest extends com.dropbox.core.DbxRequestUtil.ResponseHandler {
  public final int kind;

  public DropboxRequest(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final Object handle(com.dropbox.core.http.HttpRequestor.Response response) throws DbxException {
    switch (kind) {
      case 0:
        if (response.getStatusCode() == 200)
          return com.dropbox.core.DbxRequestUtil.readJsonFromResponse(com.dropbox.core.oauth.DbxRefreshResult.Reader, response);
        // A non-200 refresh reply becomes a DbxOAuthException that wraps the request id header,
        // which may be absent, and the parsed OAuth error body.
        String requestId = com.dropbox.core.DbxRequestUtil.getFirstHeaderMaybe(response, "X-Dropbox-Request-Id");
        com.dropbox.core.oauth.DbxOAuthError error = com.dropbox.core.DbxRequestUtil.readJsonFromResponse(com.dropbox.core.oauth.DbxOAuthError.Reader, response);
        throw new DbxOAuthException(requestId, error);
      default:
        if (response.getStatusCode() == 200) return com.dropbox.core.DbxRequestUtil.readJsonFromResponse(com.dropbox.core.DbxAuthFinish.Reader, response);

        // A non-200 reply on the auth-finish path becomes the library's generic unexpected-status
        // exception, not an OAuth error.
        throw com.dropbox.core.DbxRequestUtil.unexpectedStatus(response);
    }
  }
}
