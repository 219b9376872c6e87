/*
 * Stand-in for the Pangle banner mediation adapter (ad SDK code, not in the first commit) whose
 * load callback TaskRunnable kind 15 runs: it owns the slot the loaded banner goes into.
 */
package frames;

public final class BannerHolder {
    public final BannerSlot slot = new BannerSlot();
}
