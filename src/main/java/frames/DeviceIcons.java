package frames;

import java.util.Locale;

/** The icon of a found network device, told from the words of its name. */
public final class DeviceIcons {

    /** The drawable name of the device's icon, or null where its name tells no kind. */
    public static String resolve(String deviceName) {
        if (deviceName == null) {
            return null;
        }
        String name = deviceName.toLowerCase(Locale.ROOT);
        if (name.contains("phone") || name.contains("android") || name.contains("pad")) {
            return "ic_outer_phone_light";
        }
        if (name.contains("pc") || name.contains("desktop") || name.contains("laptop") || name.contains("book")
                || name.contains("mac") || name.contains("windows")) {
            return "ic_outer_pc_light";
        }
        return null;
    }
}
