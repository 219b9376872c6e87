/*
 * Protocol buffer lite message holding an int version as field 1 and a bytes keyValue as field 2.
 * A static block creates and registers the shared default instance, which parsing and builders
 * start from. The method g answers the runtime's requests for new instances, builders, message
 * info, the default instance and the parser.
 */
package frames;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyValue extends GeneratedMessageLite
        implements VersionedKeyValueOrBuilder {
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Defaults to empty bytes, so an unset keyValue reads as empty rather than null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;

    static {
        VersionedKeyValue defaultInstance = new VersionedKeyValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, defaultInstance);
    }

    public VersionedKeyValue() {
    }

    public static VersionedKeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        VersionedKeyValue parsed = (VersionedKeyValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        return parsed;
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.j();
    }

    public static void setKeyValue(VersionedKeyValue message, ByteString keyValue) {
        // The getClass calls act as null checks: a null message or value throws
        // NullPointerException before the field is written.
        message.getClass();
        keyValue.getClass();
        message.keyValue_ = keyValue;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.f();
    }

    @Override
    public final Object g(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order, version_ then keyValue_, and
                // must match the declared fields.
                MessageInfo messageInfo = new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
                return messageInfo;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the volatile field creates the parser only once, even
                // when threads race.
                if (messageParser == null) {
                    synchronized (VersionedKeyValue.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            LibraryInitializer value = new LibraryInitializer();
                            PARSER = value;
                            messageParser = value;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1, meaning initialized, for every instance.
                return (byte) 1;
            default:
                // Any other request kind throws NullPointerException.
                throw null;
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
