/*
 * Fetches files over HTTP. openStream returns a response body, optionally resuming from a byte
 * offset, and fetchFileInfo turns response headers into a file entry. Both build request headers
 * from the optional properties map and reject non-2xx responses with FileProviderException. The
 * same map also carries results back: openStream records under "RBT" whether a resume was
 * honoured, and fetchFileInfo stores the auth challenge's type and realm. The two overrides pass
 * no properties, so they send no credentials and no range.
 */
package frames;

import android.net.Uri;
import android.text.TextUtils;

import com.selvinex.filemanager.utils.entity.TypeValueMap;
import com.selvinex.fileprovider.error.FileProviderAuthException;
import com.selvinex.fileprovider.error.FileProviderException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpFileProvider extends AbstractFileProvider {
	/**
	 * range is the byte offset to resume from, and 0 or less asks for the whole body. An
	 * IOException while connecting or reading gives null rather than an exception.
	 */
	public static InputStream openStream(String url, long range, TypeValueMap properties) throws FileProviderException {
		HashMap<String, String> headers = new HashMap<String, String>();
		String endOffset = "";
		if(properties != null) {
			// user
			String username = properties.getString("NEW_USERNAME");
			String password = properties.getString("NEW_PASSWORD");
			
			// Credentials are sent when either one is non-empty, but in this method only when the
			// stored type is exactly "Basic".
			if (!TextUtils.isEmpty(username) || !TextUtils.isEmpty(password)) {
				String authType = properties.getString("AUTHENTICATE_TYPE");
				if("Basic".equals(authType)) {
					String auth = BasicAuth.credentials(username, password);
					headers.put("Authorization", auth);
				}
			}
			
			// Cut end bytes
			endOffset = properties.getString("end_offset");
			if (endOffset == null) {
				endOffset = "";
			}

			// For example, range 1000 with end_offset "4999" sends "bytes=1000-4999", while an
			// empty end_offset sends the open-ended "bytes=1000-". No Range header is sent when
			// properties is null.
			if (range > 0) {
				headers.put("Range", "bytes=" + range + "-" + endOffset);
			}
		}

		InputStream is = null;
		try {
			url = HttpUtils.encodeUrl(url);
			HttpURLConnection conn = HttpUtils.openGetConnection(url, headers);
			int resCode = conn.getResponseCode();
			// Need authorization
			if (resCode == 401) {
				// Not allow re-authenticate
				if (range <= 0) {
					throw new FileProviderException("File is unauthorized");
				} else { // except already downloaded some contents
					// After a 401 on a resumed request, the request is retried once without Range.
					// A 200 then means only the full body is available, so it fails with
					// UnsupportResume; any other code goes on to the 2xx check below.
					headers.remove("Range");
					conn = HttpUtils.openGetConnection(url, headers);
					resCode = conn.getResponseCode();
					if (resCode == 200) {
						throw new FileProviderException("UnsupportResume");
					}
				}
			}

			if (resCode < 200 || resCode >= 300) {
				throw new FileProviderException("ResponseCode: " + resCode);
			}
			// RBT is true when a 206 says the body starts at range, and false when another 2xx
			// code says the body starts at byte zero.
			if (range > 0 && properties != null) { // download with resume
				if (resCode == 206) {
					properties.put("RBT", true);
				} else {
					properties.put("RBT", false);
				}
			}
			is = conn.getInputStream();

		} catch (IOException ex) {
			// Connection failures yield a null stream
		}

		return is;
	}

	private static final Pattern CONTENT_DISPOSITION_PATTERN = Pattern.compile("attachment;\\s*filename\\s*=\\s*\"([^\"]*)\"");
	/**
	 * Group 1 is the scheme and group 2 the realm; the greedy (.*) captures up to the last quote
	 * in the header.
	 */
	private static final Pattern AUTH_CHALLENGE_PATTERN = Pattern.compile("\\s*(Basic|Digest)\\s*realm=\"(.*)\"");

	private static String getFileNameFromUrl(String url) {
		return Uri.parse(url).getLastPathSegment();
	}

	/**
	 * Gives null when no quoted attachment filename is found, which makes fetchFileInfo fall back
	 * to the URL's last path segment.
	 */
	private static String parseContentDispositionName(String cd) {
		try {
			Matcher matcher = CONTENT_DISPOSITION_PATTERN.matcher(cd);
			if (matcher.find()) {
				return matcher.group(1);
			}
		} catch (IllegalStateException ex) {
			// This function is defined as returning null when it can't parse
			// the header
		}
		return null;
	}

	/**
	 * The connection is disconnected in the finally block on every exit, and an IOException is
	 * rethrown as FileProviderException that keeps the cause. Credentials are always sent as Basic
	 * here, whatever the stored type.
	 */
	public static FileNode fetchFileInfo(String url, TypeValueMap properties) throws FileProviderException {
		DocFile root = null;
		HttpURLConnection conn = null;
		String encodedUrl = HttpUtils.encodeUrl(url);
		try {
			HashMap<String, String> headers = new HashMap<String, String>();
			if(properties != null) {
				// user
				String username = properties.getString("NEW_USERNAME");
				String password = properties.getString("NEW_PASSWORD");
				
				if (!TextUtils.isEmpty(username) || !TextUtils.isEmpty(password)) {
					String auth = BasicAuth.credentials(username, password);
					headers.put("Authorization", auth);
				}
			}

			conn = HttpUtils.openGetConnection(encodedUrl, headers);

			int resCode = conn.getResponseCode();

			// Not found or forbidden
			if (resCode == 404) {
				throw new FileProviderException("File is not found");
			} else if (resCode == 403) {
				throw new FileProviderException("File is forbidden");
			} else if (resCode == 401) {
				// Parse authen
				String header = conn.getHeaderField("WWW-Authenticate");
				// Parse to get realm and type
				String realm = null;
				String type = null;
				// A matching challenge throws FileProviderAuthException carrying its type and
				// realm, which are also copied into properties; without one, a bare
				// FileProviderAuthException is thrown.
				if (!TextUtils.isEmpty(header)) {
					try {
						Matcher matcher = AUTH_CHALLENGE_PATTERN.matcher(header);
						if (matcher.find()) {
							type = matcher.group(1);
							realm = matcher.group(2);
							if (properties != null) {
								properties.put("type", type);
								properties.put("realm", realm);
							}
							throw new FileProviderAuthException(type, realm);
						}
					} catch (IllegalStateException ex) {
					}
				}
				throw new FileProviderAuthException();
			} else if (resCode < 200 || resCode >= 300) {
				throw new FileProviderException("ResponseCode: " + resCode);
			}

			String filename = conn
					.getHeaderField("Content-Disposition");
			if (filename != null) {
				filename = parseContentDispositionName(filename);
			}
			if (filename == null) {
				filename = getFileNameFromUrl(url);
			}

			// The entry keeps the caller's unencoded url, although the request itself used the
			// encoded form.
			root = new UrlFileEntry(filename, url);

			String length = conn.getHeaderField("Content-Length");
			if (length != null) {
				root.setSize(NumberParser.parseLong(length));
			}
			String lastModified = conn.getHeaderField("Last-Modified");
			if (lastModified != null) {
				root.setLastModified(Date
						.parse(lastModified));
			}

		} catch (IOException ex) {
			throw new FileProviderException(ex.getMessage(), ex);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

		return root;
	}

	@Override
	public InputStream getInputStream(String file) throws FileProviderException {
		return openStream(file, 0, null);
	}

	@Override
	public FileNode getFileInfo(String path) throws FileProviderException {
		return fetchFileInfo(path, null);
	}
}
