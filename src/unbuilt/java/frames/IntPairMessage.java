package frames;

public final class IntPairMessage extends ProtoLite {
	private static final IntPairMessage DEFAULT_INSTANCE = new IntPairMessage();
	static {
		ProtoLite.registerDefault(IntPairMessage.class, DEFAULT_INSTANCE);
	}
	// Accessed reflectively through the schema info
	private int zzd;
	private int zze;

	@Override
	public final Object dispatch(int i, ProtoLite other) {
		int i2 = i - 1;
		if (i2 != 0) {
			if (i2 != 2) {
				if (i2 != 3) {
					if (i2 != 4) {
						if (i2 != 5) {
							throw null;
						}
						return DEFAULT_INSTANCE;
					}
					return new IntPairMessageBuilder(DEFAULT_INSTANCE);
				}
				return new IntPairMessage();
			}
			return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", RecallOfferManager.variantTwenty});
		}
		return Byte.valueOf((byte) 1);
	}
}
