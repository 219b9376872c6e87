package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage2 extends GeneratedMessageLite {

    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private ProtoIntList codes;
    private int bitField0;
    private int kind;
    private int mode;
    private int status;
    private boolean enabled;
    private boolean visible;
    private ProtoFieldList entries;
    private ProtoFieldList extraEntries;

    static {
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
    }

    public SettingsMessage2() {
        ProtoFieldList emptyList = emptyProtobufList();
        this.entries = emptyList;
        this.extraEntries = emptyList;
        this.codes = ProtoIntArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        int index = i.ordinal();
        if (index == 0) return (byte) 1;
        if (index == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", KindVerifier.INSTANCE, "", ProtoField2.VERIFIER, "", SettingsEntry.class, "", SettingsEntry.class, "", ProtoTypeMarker.INSTANCE, "", KindVerifier.INSTANCE, "", ""});
        }
        if (index == 3) return new SettingsMessage2();
        if (index == 4) return new DefaultProtoMessage(DEFAULT_INSTANCE);
        if (index == 5) return DEFAULT_INSTANCE;
        throw null;
    }
}
