/*
 * Protobuf-lite message with scalar fields, an int list and two repeated message lists. Its
 * dispatch method supplies the runtime with the schema, new instances, a builder and the shared
 * default instance.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class SettingsMessage2 extends GeneratedMessageLite {

    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private Internal.IntList codes;
    private int bitField0;
    private int kind;
    private int mode;
    private int status;
    private boolean enabled;
    private boolean visible;
    private Internal.ProtobufList entries;
    private Internal.ProtobufList extraEntries;

    static {
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
    }

    public SettingsMessage2() {
        // Both repeated lists start out as one shared empty list instance.
        Internal.ProtobufList emptyList = emptyProtobufList();
        this.entries = emptyList;
        this.extraEntries = emptyList;
        this.codes = emptyIntList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reports the memoized initialized
        // state as 1, 2 builds message info, 3 makes a new instance, 4 makes a builder and 5
        // returns the default instance. Ordinal 1 and anything above 5 reach the final throw.
        int index = i.ordinal();
        if (index == 0) return (byte) 1;
        if (index == 2) {
            // Name entries alternate with the enum verifiers and the element class for each
            // repeated message field, in the schema's field order.
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.DEFAULT_VERIFIER, "", ProtoField2.VERIFIER, "", SettingsEntry.class, "", SettingsEntry.class, "", ProtoTypeMarker.VERIFIER, "", EnumVerifiers.DEFAULT_VERIFIER, "", ""});
        }
        if (index == 3) return new SettingsMessage2();
        if (index == 4) return new DefaultProtoMessage(DEFAULT_INSTANCE);
        if (index == 5) return DEFAULT_INSTANCE;
        throw null;
    }
}
