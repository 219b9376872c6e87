/*
 * Maps a file name to a MIME type using its last extension. A lowercase override table is checked
 * first, then Android's MimeTypeMap, and an empty string is returned when neither knows the
 * extension or there is none. The shared instance is created eagerly; getInstance rebuilds it only
 * if the field has been set to null.
 */
package frames;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.HashMap;

public final class MimeTypeResolver {
	public static MimeTypeResolver instance = new MimeTypeResolver();
	public final HashMap extensionOverrides = new HashMap();

	public static String getFileExtension(String str) {
		if (str == null) {
			return null;
		}
		int lastIndexOf = str.lastIndexOf(".");
		// The extension keeps its dot and starts at the last dot: "a.tar.gz" gives ".gz", "README"
		// gives "" and null gives null.
		return lastIndexOf >= 0 ? str.substring(lastIndexOf) : "";
	}

	public static synchronized MimeTypeResolver getInstance() {
		if (instance == null) {
			instance = new MimeTypeResolver();
		}
		return instance;
	}

	public final String getMimeType(String str) {
		String extension = getFileExtension(str);
		if (!TextUtils.isEmpty(extension)) {
			// Override keys must be lowercase and include the dot. For example, "Photo.JPG" looks
			// up ".jpg" in the table, then asks MimeTypeMap for "jpg".
			String lowerCase = extension.toLowerCase();
			HashMap hashMap = this.extensionOverrides;
			if (hashMap.containsKey(lowerCase)) {
				return (String) hashMap.get(lowerCase);
			}
			String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase.substring(1));
			if (mimeTypeFromExtension != null) {
				return mimeTypeFromExtension;
			}
		}
		return "";
	}
}
