/*
 * Subclass of ads_mobile_sdk.zk1 that adds nothing and passes its helper, repository, dispatcher,
 * context and listener straight to the superclass.
 */
package frames;

public final class AdRequestLoader extends ads_mobile_sdk.zk1 {
    public AdRequestLoader(final ads_mobile_sdk.kz2 commonRequestHelper, final ads_mobile_sdk.mi3 repository, final ads_mobile_sdk.rw0 dispatcher, final kotlinx.coroutines.CoroutineScope context, final ads_mobile_sdk.jr0 listener) {
        super(commonRequestHelper, repository, dispatcher, context, listener);
    }
}
