/*
 * Stand-in for an internal type of the Google Mobile Ads SDK: an engine entry, its metadata and its file (an ad SDK, which no registry serves; no ad is loaded).
 */
package ads_mobile_sdk;

import java.io.File;

public class fm2 {
    public rm2 a;
    public File b;
}
