package frames;

/**
 * One banner loaded for an ad unit, told apart from the banner its screen replaced.
 */
public final class AdUnitRef {
}
