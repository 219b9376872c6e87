/*
 * The text form of SharedLinkSettings: its options as one JSON object (ToStringHelper), spread over
 * indented lines when pretty.
 */
package frames;

public final class LinkSettingsSerializer {
    public static final LinkSettingsSerializer INSTANCE = new LinkSettingsSerializer();

    public String serialize(SharedLinkSettings settings, boolean pretty) {
        return ToStringHelper.instance.describe(settings, pretty);
    }
}
