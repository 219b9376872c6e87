/*
 * Creates a Tink primitive of a fixed class from serialized key bytes. The bytes are wrapped with
 * the stored type URL, the key material type and the RAW output prefix. That wrapper is parsed
 * into key data, which the registry's current lookup turns into the primitive.
 */
package frames;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public class PrimitiveFactory {
	public final Class primitiveClass;
	public final String typeUrl;
	public final KeyData.KeyMaterialType keyMaterialType;

	public PrimitiveFactory(String str, Class cls, KeyData.KeyMaterialType keyData_KeyMaterialType) {
		this.typeUrl = str;
		this.primitiveClass = cls;
		this.keyMaterialType = keyData_KeyMaterialType;
	}

	public final Object createPrimitive(ByteString byteString) {
		// RAW means the primitive's outputs carry no key-id prefix.
		OutputPrefixType outputPrefixType = OutputPrefixType.RAW;
		ProtoKeyData protoKeyData = ProtoKeyData.create(this.typeUrl, byteString, this.keyMaterialType, outputPrefixType, null);
		ExportUtil keyData = ProtoParsers.instance.parse(protoKeyData);
		return ((PrimitiveLookup) PrimitiveRegistry.instance.current.get()).getPrimitive(keyData, this.primitiveClass);
	}
}
