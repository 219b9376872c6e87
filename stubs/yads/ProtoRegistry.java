/* Stand-in for one of the Yandex ads SDK's obfuscated ad view types (ViewActionHandler's arguments); no ad is shown. */
package yads;

public interface ProtoRegistry {
}
