package frames;

/** The companion object of PremiumPageDestination; it holds no members. */
public final class PremiumPageCompanion {
}
