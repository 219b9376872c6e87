/*
 * A WebView profile got from the profile store, reached through its boundary interface.
 */
package frames;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

public final class WebProfile {
    public final ProfileBoundaryInterface boundary;

    public WebProfile(ProfileBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
