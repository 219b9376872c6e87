/*
 * A mutable set of option fields. The three-argument constructor sets only label, bits and weight;
 * the other fields keep their Java defaults.
 */
package frames;

public final class ConfigOptions {
  public String label;
  public int bits;
  public boolean enabled;
  public boolean cached;
  public byte level;
  public int mode;
  public double weight;
  public boolean strict;
  public int maxSize;

  public ConfigOptions(String name, int sFlags, int weight) {
        this.label = name == null ? "Default" : name;
        // Any bit above the lowest two clears the whole value: 3 stays 3, but 5 and -1 become 0.
        this.bits = (sFlags & -4) != 0 ? 0 : sFlags;
        this.weight = (double)weight;
    }

  public ConfigOptions() {}
}
