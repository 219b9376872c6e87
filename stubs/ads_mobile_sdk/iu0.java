/*
 * Stand-in for an ad SDK's read-failure exception (ads_mobile_sdk.iu0), which no registry serves;
 * ObjectSerializer.readFrom names it among what it throws.
 */
package ads_mobile_sdk;

import java.io.IOException;

public class iu0 extends IOException {
}
