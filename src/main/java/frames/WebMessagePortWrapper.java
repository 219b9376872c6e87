/*
 * Holds a platform WebMessagePort together with its Chromium support-library boundary interface,
 * both as public mutable fields.
 */
package frames;

import android.webkit.WebMessagePort;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class WebMessagePortWrapper extends WebMessagePortBase {

    public WebMessagePort port;

    public WebMessagePortBoundaryInterface boundaryInterface;
}
