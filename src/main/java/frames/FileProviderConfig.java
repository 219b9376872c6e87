/*
 * The start of the content URIs that the app's own file provider hands out.
 */
package frames;

import com.selvinex.filemanager.OpenFileProvider;

public final class FileProviderConfig {
    public static String getAuthority() {
        return "content://" + OpenFileProvider.AUTHORITY;
    }
}
