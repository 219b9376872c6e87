/* Stand-in for one of the Yandex ads SDK's obfuscated ad callback types (CallbackOwner's arguments); no ad is loaded. */
package yads;

public interface CallbackExtras {
}
