/*
 * Process-wide cache from message classes to their MessageSchema2, building each schema on first
 * request from the factory's schema info.
 */
package frames;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class ProtoSchemaRegistry {
    public static final ProtoSchemaRegistry INSTANCE = new ProtoSchemaRegistry();
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final MessageFactory factory = new MessageFactory();

    /**
     * Lookup takes no lock. On a miss, a schema is built and published with putIfAbsent, so
     * concurrent callers may each build one but all return the first stored. A null class goes to
     * Nulls.fail and returns null.
     */
    public final MessageSchema2 getSchema(Class<?> cls) {
        Charset charset = EncodingDefaults.CHARSET;
        DefaultValue noDefault = null;
        if (cls == null) {
            Nulls.fail("messageType");
            return null;
        }
        ConcurrentHashMap concurrentHashMap = this.cache;
        MessageSchema2 messageSchema2 = (MessageSchema2) concurrentHashMap.get(cls);
        if (messageSchema2 == null) {
            MessageFactory messageFactory = this.factory;
            messageFactory.getClass();
            DefaultRegistry registry = Registries.DEFAULT;
            GeneratedMessageBase.class.isAssignableFrom(cls);
            ProtoSchemaInfo schemaInfo = messageFactory.schemaSource.getSchemaInfo(cls);
            boolean z = false;
            // Flag bit 2 selects a RawSchema around the default instance; otherwise SchemaFactory
            // builds the schema.
            if ((schemaInfo.flags & 2) == 2) {
                z = true;
            }
            if (z) {
                DefaultRegistry rawRegistry = Registries.DEFAULT;
                DefaultValue nullValue = NullValue.INSTANCE;
                DefaultMessage defaultInstance = schemaInfo.defaultInstance;
                messageSchema2 = new RawSchema(rawRegistry, defaultInstance);
            } else {
                int instanceSchemas = InstanceSchemas.INIT;
                int listSchemas = ListSchemas.INIT;
                DefaultRegistry defaultRegistry = Registries.DEFAULT;
                // getSyntax() equal to 2 passes a null default value; any other syntax passes
                // NullValue.INSTANCE.
                DefaultValue defaultValue = schemaInfo.getSyntax() - 1 != 1 ? NullValue.INSTANCE : noDefault;
                int mapSchemas = MapSchemas.INIT;
                messageSchema2 = SchemaFactory.create(schemaInfo, defaultRegistry, defaultValue);
            }
            MessageSchema2 existing = (MessageSchema2) concurrentHashMap.putIfAbsent(cls, messageSchema2);
            messageSchema2 = existing != null ? existing : messageSchema2;
        }
        return messageSchema2;
    }
}
