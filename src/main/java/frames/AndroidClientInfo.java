/*
 * Holds twelve fields that describe an Android client: SDK level, device and build identifiers,
 * locale, country, MCC/MNC and application build. The fields are fixed in the constructor and
 * never change after that. equals, hashCode and toString all walk the fields in the same order.
 * Every field must be non-null, because equals and hashCode call methods on each one.
 */
package frames;

public final class AndroidClientInfo extends ClientInfoBase {

  /**
   * Boxed Integer, so equality uses equals on the value, not identity.
   */
  public final Integer sdkVersion;
  public final String model;
  public final String hardware;
  public final String device;
  public final String product;
  public final String osBuild;
  public final String manufacturer;
  public final String fingerprint;
  public final String locale;
  public final String country;
  public final String mccMnc;
  public final String applicationBuild;

  /**
   * Stores each argument exactly as given, without any null checks.
   */
  public AndroidClientInfo(
      Integer sdkVersion,
      String model,
      String hardware,
      String device,
      String product,
      String osBuild,
      String manufacturer,
      String fingerprint,
      String locale,
      String country,
      String mccMnc,
      String applicationBuild) {
    this.sdkVersion = sdkVersion;
    this.model = model;
    this.hardware = hardware;
    this.device = device;
    this.product = product;
    this.osBuild = osBuild;
    this.manufacturer = manufacturer;
    this.fingerprint = fingerprint;
    this.locale = locale;
    this.country = country;
    this.mccMnc = mccMnc;
    this.applicationBuild = applicationBuild;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    // Accepts any ClientInfoBase but casts it to AndroidClientInfo, so only AndroidClientInfo instances can be compared
    // without a ClassCastException.
    if (o instanceof ClientInfoBase) {
      ClientInfoBase that = (ClientInfoBase) o;
      return this.sdkVersion.equals(((AndroidClientInfo) that).sdkVersion)
          && this.model.equals(((AndroidClientInfo) that).model)
          && this.hardware.equals(((AndroidClientInfo) that).hardware)
          && this.device.equals(((AndroidClientInfo) that).device)
          && this.product.equals(((AndroidClientInfo) that).product)
          && this.osBuild.equals(((AndroidClientInfo) that).osBuild)
          && this.manufacturer.equals(((AndroidClientInfo) that).manufacturer)
          && this.fingerprint.equals(((AndroidClientInfo) that).fingerprint)
          && this.locale.equals(((AndroidClientInfo) that).locale)
          && this.country.equals(((AndroidClientInfo) that).country)
          && this.mccMnc.equals(((AndroidClientInfo) that).mccMnc)
          && this.applicationBuild.equals(((AndroidClientInfo) that).applicationBuild);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and XORs in the next field's hash, wrapping on overflow;
    // with sdkVersion 30 the first step gives 1000003 ^ 30 = 1000029.
    h *= 1000003;
    h ^= this.sdkVersion.hashCode();
    h *= 1000003;
    h ^= this.model.hashCode();
    h *= 1000003;
    h ^= this.hardware.hashCode();
    h *= 1000003;
    h ^= this.device.hashCode();
    h *= 1000003;
    h ^= this.product.hashCode();
    h *= 1000003;
    h ^= this.osBuild.hashCode();
    h *= 1000003;
    h ^= this.manufacturer.hashCode();
    h *= 1000003;
    h ^= this.fingerprint.hashCode();
    h *= 1000003;
    h ^= this.locale.hashCode();
    h *= 1000003;
    h ^= this.country.hashCode();
    h *= 1000003;
    h ^= this.mccMnc.hashCode();
    h *= 1000003;
    h ^= this.applicationBuild.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    // Prints each field after its name inside "AndroidClientInfo{...}", separated by ", ".
    StringBuilder builder = new StringBuilder("AndroidClientInfo{sdkVersion=");
    builder.append(sdkVersion);
    builder.append(", ");
    builder.append("model=");
    builder.append(model);
    builder.append(", ");
    builder.append("hardware=");
    builder.append(hardware);
    builder.append(", ");
    builder.append("device=");
    builder.append(device);
    builder.append(", ");
    builder.append("product=");
    builder.append(product);
    builder.append(", ");
    builder.append("osBuild=");
    builder.append(osBuild);
    builder.append(", ");
    builder.append("manufacturer=");
    builder.append(manufacturer);
    builder.append(", ");
    builder.append("fingerprint=");
    builder.append(fingerprint);
    builder.append(", ");
    builder.append("locale=");
    builder.append(locale);
    builder.append(", ");
    builder.append("country=");
    builder.append(country);
    builder.append(", ");
    builder.append("mccMnc=");
    builder.append(mccMnc);
    builder.append(", ");
    builder.append("applicationBuild=");
    builder.append(applicationBuild);
    builder.append("}");
    return builder.toString();
  }
}
