/*
 * Holds the enum verifier that SettingsMessage4 names in its message info. The enum's numbers are
 * not in the first commit, so every number counts as known and is kept as read (as
 * CompatHelper.enumVerifier does for DynamicProtoMessage).
 */
package frames;

public class CommonKeys {
    public static final com.google.protobuf.Internal.EnumVerifier enumVerifier = number -> true;
}
