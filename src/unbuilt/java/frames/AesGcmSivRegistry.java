/*
 * Builds static registration objects for the AES-GCM-SIV key type once, at class load.
 * AesGcmSivKeyProto.initialize runs before the PrimitiveFactory is created; that factory names the
 * key type URL, binds it to AeadCipher and marks its key material as symmetric.
 */
package frames;

import com.google.crypto.tink.proto.KeyData;

public abstract class AesGcmSivRegistry{

    public static final PrimitiveBinding keyTemplateRegistry;
    public static final IndexedCallback keyManagerRegistry;
    public static final KeyCreator keyPrimitiveRegistry;
    public static final PrimitiveFactory keyTypeTemplate;

    static{
        keyTemplateRegistry = new PrimitiveBinding(ImageLoadRequest.class, AeadCipher.class, new IndexedFunction(20));
        keyManagerRegistry = new IndexedCallback(4);
        keyPrimitiveRegistry = new KeyCreator();
        KeyData.KeyMaterialType type = KeyData.KeyMaterialType.SYMMETRIC;
        AesGcmSivKeyProto.initialize();
        keyTypeTemplate = new PrimitiveFactory("type.googleapis.com/google.crypto.tink.AesGcmSivKey", AeadCipher.class, type);
    }
}
