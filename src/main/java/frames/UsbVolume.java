/*
 * A storage volume mounted from a USB device: its folder and the name the system gives it.
 */
package frames;

import com.selvinex.filemanager.App;

public final class UsbVolume {
    public final OtgConnection connection;

    public UsbVolume(OtgConnection connection) {
        this.connection = connection;
    }

    public String getPath() {
        return connection.root.getPath();
    }

    public String getName() {
        return connection.volume.getDescription(App.appContext);
    }
}
