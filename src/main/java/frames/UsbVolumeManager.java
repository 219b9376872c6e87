/*
 * The storage volumes mounted from USB devices: the removable volumes that OtgManager reads.
 */
package frames;

import android.hardware.usb.UsbDevice;

import java.util.List;

public final class UsbVolumeManager {
    /** True while at least one USB volume was found. */
    public static boolean hasVolumes;

    private UsbVolumeManager() {
    }

    /** Reads the volumes anew. */
    public static UsbVolume[] listVolumes() {
        OtgManager.initialize();
        List<OtgConnection> connections = OtgManager.getInstance().connections;
        UsbVolume[] volumes = new UsbVolume[connections.size()];
        for (int i = 0; i < volumes.length; i++) {
            volumes[i] = new UsbVolume(connections.get(i));
        }
        hasVolumes = volumes.length > 0;
        return volumes;
    }

    /**
     * The volume of the device. The system does not tell which volume a device holds, so the one
     * listed last, the latest mounted, is taken; null when there is none.
     */
    public static UsbVolume findVolume(UsbDevice device) {
        UsbVolume[] volumes = listVolumes();
        return volumes.length == 0 ? null : volumes[volumes.length - 1];
    }
}
