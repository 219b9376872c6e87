package frames;

public final class RsaSignatureVariant {
  public static final RsaSignatureVariant TINK = new RsaSignatureVariant("TINK");
  public static final RsaSignatureVariant CRUNCHY = new RsaSignatureVariant("CRUNCHY");
  public static final RsaSignatureVariant LEGACY = new RsaSignatureVariant("LEGACY");
  public static final RsaSignatureVariant NO_PREFIX = new RsaSignatureVariant("NO_PREFIX");

  public final String name;

  public RsaSignatureVariant(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
   return name;
  }
}
