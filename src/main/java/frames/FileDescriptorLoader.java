/*
 * Opens a content URI through a ContentResolver as a file descriptor whose type depends on kind: 0
 * yields an AssetFileDescriptor, and any other value yields the ParcelFileDescriptor inside one.
 * getDataClass, loadData and closeData switch on the same kind, so the type that is reported,
 * produced and closed stays the same for each loader.
 */
package frames;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorLoader extends UriDataFetcher {
    /**
     * 0 selects AssetFileDescriptor; any other value selects ParcelFileDescriptor.
     */
    public final int kind;

    public FileDescriptorLoader(ContentResolver contentResolver, Uri uri, int kind) {
        super(uri, contentResolver, 1);
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0: {
                return AssetFileDescriptor.class;
            }
            default: {
                return ParcelFileDescriptor.class;
            }
        }
    }

    @Override
    public final void closeData(Object obj) throws IOException {
        switch (this.kind) {
            case 0: {
                ((AssetFileDescriptor) obj).close();
                break;
            }
            default: {
                ((ParcelFileDescriptor) obj).close();
            }
        }
    }

    @Override
    public final Object loadData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        switch (this.kind) {
            case 0: {
                AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "");
                if (assetFileDescriptor != null) {
                    return assetFileDescriptor;
                }
                // On a null descriptor, a message naming the URI goes to DiagnosticLog.fail, and
                // null is returned if that call returns.
                DiagnosticLog.fail(StringUtils.prefixed(uri, "FileDescriptor is null for: "));
                return null;
            }
            default: {
                AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "");
                if (assetFileDescriptor != null) {
                    // The parcel descriptor is taken from an asset descriptor opened the same way
                    // as for kind 0.
                    return assetFileDescriptor.getParcelFileDescriptor();
                }
                DiagnosticLog.fail(StringUtils.prefixed(uri, "FileDescriptor is null for: "));
                return null;
            }
        }
    }
}
