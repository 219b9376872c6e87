/*
 * Stand-in for the Yandex ads SDK's owner of an ad's callbacks (obfuscated in the SDK, which is not
 * built here): AdEventFunction hands each ad event to it. No ad is loaded, so no event does anything.
 */
package yads;

public class CallbackOwner {
    public static Object handleLoaded(CallbackOwner owner, CallbackHelper helper, CallbackRegistry registry, CallbackExtras extras, Object value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object handleFailed(CallbackOwner owner, CallbackHelper helper, CallbackRegistry registry, CallbackExtras extras, Object value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object handleShown(CallbackOwner owner, CallbackHelper helper, CallbackRegistry registry, CallbackExtras extras, Object value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object handleClicked(CallbackOwner owner, CallbackHelper helper, CallbackRegistry registry, CallbackExtras extras, Object value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object handleClosed(CallbackOwner owner, CallbackHelper helper, CallbackRegistry registry, CallbackExtras extras, Object value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object handleOther(CallbackOwner owner, CallbackHelper helper, CallbackRegistry registry, CallbackExtras extras, Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
