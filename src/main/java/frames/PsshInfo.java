/*
 * Holds a UUID, a raw byte payload and an array of scheme entries, stored by reference without
 * copying.
 */
package frames;

import java.util.UUID;

public final class PsshInfo {
    public final UUID uuid;
    public final byte[] data;
    public final SchemeEntry[] schemes;

    public PsshInfo(UUID uuid, byte[] data, SchemeEntry[] schemes) {
        this.uuid = uuid;
        this.data = data;
        this.schemes = schemes;
    }
}
