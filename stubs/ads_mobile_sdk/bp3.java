/*
 * Stand-in for an internal task of Google's ads mobile SDK (ads_mobile_sdk.bp3), which no registry
 * serves: the dispatcher's last kind runs it and it does nothing here.
 */
package ads_mobile_sdk;

public class bp3 {

    public void d() {
    }
}
