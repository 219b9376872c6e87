/*
 * Output stream over a ParcelFileDescriptor that forces written data to storage with fsync before
 * the descriptor is closed.
 */
package frames;

import android.os.ParcelFileDescriptor;
import android.system.Os;

import java.io.IOException;

public final class SyncingOutputStream extends ParcelFileDescriptor.AutoCloseOutputStream {

    public SyncingOutputStream(ParcelFileDescriptor pfd) {
        super(pfd);
    }

    @Override
    public final void close() throws IOException {
        try {
            Os.fsync(getFD());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.close();
    }
}
