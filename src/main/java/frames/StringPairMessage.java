/*
 * Protobuf-lite message with two string fields that start empty. The static setters record
 * presence bits 1 and 2 in bitField, and dynamicMethod answers the runtime's requests by
 * MethodToInvoke ordinal: initialization state, message info, a new instance, a builder and the
 * default instance.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class StringPairMessage extends GeneratedMessageLite {
	private static final StringPairMessage DEFAULT_INSTANCE;
	private int bitField;
	private String first = "";
	private String second = "";

	static {
		StringPairMessage instance = new StringPairMessage();
		DEFAULT_INSTANCE = instance;
		GeneratedMessageLite.registerDefaultInstance(StringPairMessage.class, instance);
	}

	public static DefaultProtoMessage newBuilder() {
		StringPairMessage baseInstance = DEFAULT_INSTANCE;
		return (DefaultProtoMessage) baseInstance.createBuilder();
	}

	public static void setFirst(StringPairMessage message, String value) {
		// A null value throws NullPointerException before bitField or the field changes.
		value.getClass();
		message.bitField = message.bitField | 1;
		message.first = value;
	}

	public static void setSecond(StringPairMessage message, String value) {
		value.getClass();
		message.bitField = message.bitField | 2;
		message.second = value;
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		int methodIndex = methodToInvoke.ordinal();
		Object[] messageInfoObjects;
		if (methodIndex == 0) {
			// Ordinal 0 asks for the memoized initialization state; 1 reports the message as
			// initialized.
			return (byte) 1;
		}
		if (methodIndex == 2) {
			messageInfoObjects = new Object[] {"", "", ""};
			return newMessageInfo(DEFAULT_INSTANCE, "", messageInfoObjects);
		}
		// Ordinal 3 returns a fresh empty message, 4 a builder over the default instance and 5 the
		// shared default instance; any other ordinal throws a NullPointerException.
		if (methodIndex != 3) {
			if (methodIndex != 4) {
				if (methodIndex != 5) {
					throw null;
				}
				return DEFAULT_INSTANCE;
			}
			return new DefaultProtoMessage(DEFAULT_INSTANCE);
		}
		return new StringPairMessage();
	}
}
