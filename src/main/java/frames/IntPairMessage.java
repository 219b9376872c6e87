/*
 * A protobuf-lite message with two int fields whose dynamicMethod answers the runtime's requests
 * according to the MethodToInvoke ordinal.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class IntPairMessage extends GeneratedMessageLite {
	private static final IntPairMessage DEFAULT_INSTANCE = new IntPairMessage();
	static {
		registerDefaultInstance(IntPairMessage.class, DEFAULT_INSTANCE);
	}
	// Accessed reflectively through the schema info
	private int zzd;
	private int zze;

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
		// Ordinal 0 reports the message as initialized, 2 builds the schema info, 3 creates a new
		// instance, 4 a builder over the default instance, and 5 returns the shared default
		// instance.
		int i2 = i.ordinal();
		if (i2 != 0) {
			if (i2 != 2) {
				if (i2 != 3) {
					if (i2 != 4) {
						if (i2 != 5) {
							throw null;
						}
						return DEFAULT_INSTANCE;
					}
					return new DefaultProtoMessage(DEFAULT_INSTANCE);
				}
				return new IntPairMessage();
			}
			return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", RecallOfferManager.VARIANT_20});
		}
		return Byte.valueOf((byte) 1);
	}
}
