/*
 * A protobuf-lite message with a nested config, several int fields, a microsecond timestamp and a
 * repeated entries list, with presence tracked in a bit field. The lite runtime reaches its
 * behavior through dynamicMethod, which dispatches on the requested operation's ordinal. The
 * static block creates the default instance and registers it so the runtime can look it up by
 * class.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ProtoEntryMessage extends GeneratedMessageLite {
	private static final ProtoEntryMessage DEFAULT_INSTANCE;
	private int bitField0_;
	private NestedConfigMessage config_;
	private int format_;
	private int quality_;
	private int width_;
	private int height_;
	private long timestampMicros_;
	private Internal.ProtobufList entries_;

	public ProtoEntryMessage() {
		super();
		// The repeated field starts as the shared empty list rather than null.
		Internal.ProtobufList emptyList = emptyProtobufList();
		this.entries_ = emptyList;
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
		final int j = i.ordinal();
		switch (j) {
			// Ordinal 0 reports the message as initialized (1), 2 builds schema info from
			// infoString and the objects array, 3 makes a new instance, 4 a builder and 5 returns
			// the default; any other ordinal throws a NullPointerException.
			case 0:
				return (byte) 1;
			case 2:
				Object[] objects = new Object[] {
					"",
					"",
					"",
					PsPayloadFactory.verifier,
					"",
					SessionConfigSerializer.primaryVerifier,
					"",
					ProtoTypeMarker.verifier,
					"",
					SessionConfigSerializer.secondaryVerifier,
					"",
					"",
					NestedConfigMessage.class,
				};
				String infoString = "";
				ProtoEntryMessage pbObject = ProtoEntryMessage.DEFAULT_INSTANCE;
				return newMessageInfo(pbObject, infoString, objects);
			case 3:
				return new ProtoEntryMessage();
			case 4:
				return new ProtoEntryMessageBuilder(ProtoEntryMessage.DEFAULT_INSTANCE);
			case 5:
				return ProtoEntryMessage.DEFAULT_INSTANCE;
			default:
				throw null;
		}
	}

	static {
		ProtoEntryMessage defaultMessage = new ProtoEntryMessage();
		DEFAULT_INSTANCE = defaultMessage;
		GeneratedMessageLite.registerDefaultInstance(ProtoEntryMessage.class, defaultMessage);
	}
}
