package frames;

public final class ProtoEntryMessage extends ProtoLite {
	private static final ProtoEntryMessage DEFAULT_INSTANCE;
	private int bitField0_;
	private NestedConfigMessage config_;
	private int format_;
	private int quality_;
	private int width_;
	private int height_;
	private long timestampMicros_;
	private ProtoList entries_;

	public ProtoEntryMessage() {
		super();
		ArrayBackedList emptyList = ArrayBackedList.EMPTY_LIST;
		this.entries_ = emptyList;
	}

	@Override
	public final Object dispatchMethod(final int i, final ProtoLite other) {
		final int j = i - 1;
		switch (j) {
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
				MessageSchemaInfo info = new MessageSchemaInfo(pbObject, infoString, objects);
				return info;
			case 3:
				ProtoEntryMessage message = new ProtoEntryMessage();
				return message;
			case 4:
				ProtoEntryMessageBuilder builder = new ProtoEntryMessageBuilder(ProtoEntryMessage.DEFAULT_INSTANCE);
				return builder;
			case 5:
				return ProtoEntryMessage.DEFAULT_INSTANCE;
			default:
				throw null;
		}
	}

	static {
		ProtoEntryMessage defaultMessage = new ProtoEntryMessage();
		DEFAULT_INSTANCE = defaultMessage;
		Class<ProtoEntryMessage> objClass = ProtoEntryMessage.class;
		ProtoLite.registerDefaultInstance(objClass, defaultMessage);
	}
}
