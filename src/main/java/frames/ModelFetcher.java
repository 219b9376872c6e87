package frames;

import android.content.pm.ApplicationInfo;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.IOException;

/**
 * Hands a model that needs no fetching straight to Glide, by kind: 0 a File, 1 a
 * ParcelFileDescriptor opened on the path in data when the load runs (closed on cleanup), 2 an
 * ApplicationInfo, 3 any model as it is.
 */
public final class ModelFetcher implements DataFetcher {
    public final Object data;
    public final int kind;
    private ParcelFileDescriptor descriptor;

    public ModelFetcher(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        if (this.kind == 1) {
            // Opened read/write with a fixed mode value.
            this.descriptor = ShellBridge.openDescriptor(939524096, (String) this.data);
            callback.onDataReady(this.descriptor);
            return;
        }
        callback.onDataReady(this.data);
    }

    @Override
    public void cleanup() {
        if (this.kind == 1 && this.descriptor != null) {
            try {
                this.descriptor.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        switch (this.kind) {
            case 0:
                return File.class;
            case 1:
                return ParcelFileDescriptor.class;
            case 2:
                return ApplicationInfo.class;
            default:
                return this.data.getClass();
        }
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
