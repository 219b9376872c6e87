/*
 * The ad library's settings: the app it serves and its ad configuration.
 */
package frames;

import com.selvinex.filemanager.App;

public final class AdLibrary {
    public static AdLibrary settings;

    public final App app;
    public final ProtocolHelper protocolHelper;

    public AdLibrary(App app, ProtocolHelper protocolHelper) {
        this.app = app;
        this.protocolHelper = protocolHelper;
    }
}
