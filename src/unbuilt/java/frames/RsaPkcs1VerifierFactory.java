/*
 * Holds only static state. createVerifier picks a provider and builds a provider-backed verifier,
 * or on NoSuchProviderException assembles a fallback from the key's modulus, exponent, hash type,
 * output prefix and variant, reading HASH_PARAMS in reverse.
 */
package frames;

import android.os.Build;

import com.google.crypto.tink.subtle.Enums;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Objects;

/**
 * Creates RSA PKCS1 v1.5 verifiers, preferring Conscrypt and falling back to a KeyFactory-based
 * verifier when no such provider is available.
 */
public abstract class RsaPkcs1VerifierFactory implements PublicKeyVerifier {
  public static final byte[] EMPTY_ARRAY;
  public static final byte[] ZERO_BYTES;

  public static final MixedHolder HASH_PARAMS;

  static {
    EMPTY_ARRAY = new byte[0];
    ZERO_BYTES = new byte[] {0};
    MixedHolderBuilder builder = MixedHolder.builder();
    builder.put(Enums.HashType.SHA256, HashTypeParam.SHA256);
    builder.put(Enums.HashType.SHA384, HashTypeParam.SHA384);
    builder.put(Enums.HashType.SHA512, HashTypeParam.SHA512);
    HASH_PARAMS = builder.build();
  }

  public static PublicKeyVerifier createVerifier(RsaPublicKeyData pubKey)
      throws GeneralSecurityException {
    try {
      Provider provider;
      // On Android the provider is requested only when SDK_INT exceeds 21, so API 21 and below
      // leave it null; other runtimes always request it.
      if (Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
        boolean equals = Objects.equals(System.getProperty("java.vendor"), "The Android Project");
        provider = null;
        if ((!equals ? null : Integer.valueOf(Build.VERSION.SDK_INT)).intValue() > 21) {
          provider = PathHashing.conscryptProvider();
        }
      } else {
        provider = PathHashing.conscryptProvider();
      }
      // A null provider becomes the exception caught below, so both a missing provider and any
      // NoSuchProviderException raised inside the try reach the fallback.
      if (provider == null) {
        throw new NoSuchProviderException("RSA-PKCS1.5 using Conscrypt is not supported.");
      }
      return ProviderRsaVerifier.create(pubKey, provider);
    } catch (NoSuchProviderException e) {
      KeyFactory keyFactory = (KeyFactory) CryptoEngines.KEY_FACTORY.strategy.getInstance("RSA");
      RSAPublicKey publicKey =
          (RSAPublicKey)
              keyFactory.generatePublic(
                  new RSAPublicKeySpec(pubKey.modulus,
                      pubKey.parameters.publicExponent));
      RsaParameters pubParams = pubKey.parameters;
      // keyFor finds the Tink hash type whose entry maps to the key's HashTypeParam.
      Enums.HashType hash = (Enums.HashType) HASH_PARAMS.keyFor(pubParams.hashType);
      // The LEGACY variant passes the one-byte array {0} as the last argument; every other variant
      // passes an empty array.
      return new FallbackRsaVerifier(publicKey, hash, pubKey.outputPrefix.toByteArray(),
          pubParams.variant.equals(RsaSignatureVariant.LEGACY)
              ? ZERO_BYTES : EMPTY_ARRAY);
    }
  }
}
