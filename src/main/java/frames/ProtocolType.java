/*
 * Remote file protocols, each with a type code from 0 to 4 and its default ports, plus a lookup
 * from a URL scheme to the protocols worth trying for it. Identity is the type code alone.
 */
package frames;

import java.util.ArrayList;

public final class ProtocolType {
    public static final ProtocolType SMB = new ProtocolType(0, new int[]{445});
    public static final ProtocolType FTP = new ProtocolType(2, new int[]{21});
    public static final ProtocolType FTPS = new ProtocolType(3, new int[]{990});
    public static final ProtocolType SFTP = new ProtocolType(4, new int[]{22});
    /**
     * No default ports are given for WebDAV, so ports is null here.
     */
    public static final ProtocolType WEBDAV = new ProtocolType(1, null);
    public int type = -1;
    public int[] ports = null;

    public ProtocolType(int type, int[] ports) {
        // Codes outside 0 to 4 go to ErrorUtils.raise, and the throw after it means no object is
        // ever built with such a code.
        if (type >= 0 && type <= 4) {
            this.type = type;
            this.ports = ports;
        } else {
            ErrorUtils.raise();
            throw null;
        }
    }

    public static ArrayList fromUrlScheme(String scheme) {
        if (scheme == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        try {
            if ("smb://".equalsIgnoreCase(scheme)) {
                list.add(SMB);
            } else if ("ftp://".equalsIgnoreCase(scheme)) {
                list.add(FTP);
                list.add(FTPS);
                list.add(SFTP);
            } else if ("webdav://".equalsIgnoreCase(scheme)) {
                list.add(WEBDAV);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (obj != null && (obj instanceof ProtocolType) &&
                type == ((ProtocolType) obj).type) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 31 + type;
    }
}
