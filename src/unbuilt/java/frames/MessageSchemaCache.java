/*
 * Keeps one MessageSchema3 per message class in a shared singleton map. schemaFor looks the class
 * up and builds a schema on a miss. putIfAbsent publishes the result, so threads that race on the
 * same class all get the first stored instance. createSchema picks the schema kind from flag bit 2
 * of the class's MessageLayout.
 */
package frames;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaCache {

    public static final MessageSchemaCache instance = new MessageSchemaCache();
    public final ConcurrentHashMap schemas = new ConcurrentHashMap();
    public final SchemaFactory messageInfoFactory = new SchemaFactory();

    public final MessageSchema3 schemaFor(Class type) {
        Charset utf8 = ProtoSupport.utf8;
        // A null type is reported under the name "messageType" and yields null instead of
        // throwing.
        if (type == null) {
            NullChecks.reportNull("messageType");
            return null;
        }

        MessageSchema3 schema = (MessageSchema3) this.schemas.get(type);
        if (schema != null) {
            return schema;
        }

        MessageSchema3 newSchema = createSchema(type);

        // Two threads may both build a schema; the later one's is discarded and the stored one
        // returned, so every caller shares one instance per class.
        MessageSchema3 existing = (MessageSchema3) this.schemas.putIfAbsent(type, newSchema);
        return existing != null ? existing : newSchema;
    }

    private MessageSchema3 createSchema(Class type) {
        SchemaFactory factory = this.messageInfoFactory;
        factory.getClass();
        UnknownFieldsHandler unknownFields = com.google.android.gms.internal.play_billing.n.a;
        if (!com.google.android.gms.internal.play_billing.i.class.isAssignableFrom(type)) {
            int regDelta = RegistryDelta.value;
        }
        MessageLayout messageInfo = factory.infoFactory.messageInfoFor(type);
        // With bit 2 set the schema is built by m from the unknown-fields handler and the layout's
        // message. Otherwise l.u builds it from the whole layout.
        if ((messageInfo.flags & 2) == 2) {
            int regDelta = RegistryDelta.value;
            UnknownFieldsHandler unknownFieldsHandler = com.google.android.gms.internal.play_billing.n.a;
            ExtensionSupport lite = Extensions.liteSupport;
            ProtoMessage protoInfo = messageInfo.message;
            return new com.google.android.gms.internal.play_billing.m(unknownFieldsHandler, protoInfo);
        } else {
            int regDelta = RegistryDelta.value;
            int rep = RepeatedFields.count;
            int ctrl = ControlFlags.value;
            UnknownFieldsHandler unknownFieldsHandler = com.google.android.gms.internal.play_billing.n.a;
            int syntax = messageInfo.getSyntax() - 1;
            // Lite extension support is passed only when getSyntax() - 1 is not 1; for example,
            // getSyntax() returning 2 gives 1 and passes null.
            ExtensionSupport lite = syntax != 1 ? Extensions.liteSupport : null;
            int offsets = FieldOffsets.value;
            return com.google.android.gms.internal.play_billing.l.u(messageInfo, unknownFieldsHandler, lite);
        }
    }
}
