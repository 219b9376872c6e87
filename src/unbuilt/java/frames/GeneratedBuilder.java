/*
 * Builder base for schema-driven messages. It keeps the message's default instance and a working
 * instance obtained from it through dynamicMethod(4). build turns the working instance into the
 * result, and clone hands it to another builder. Schema operations such as makeImmutable,
 * isInitialized and mergeFrom are looked up per message class through SchemaRegistry.instance.
 */
package frames;

import com.google.android.gms.internal.consent_sdk.zzso;

public abstract class GeneratedBuilder<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends GeneratedBuilder<MessageType, BuilderType>> implements Cloneable {
    public final MessageType defaultInstance;
    public MessageType instance;

    public GeneratedBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isImmutable()) {
            Checks3.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = (MessageType) defaultInstance.dynamicMethod(4);
    }

    public final MessageType build() {
        boolean immutable = this.instance.isImmutable();
        MessageType message = this.instance;
        if (immutable) {
            SchemaRegistry.instance.schemaFor(message.getClass()).makeImmutable(message);
            message.makeImmutable();
            message = this.instance;
        }
        boolean initialized = true;
        // memoized state: 1 = initialized, 0 = not initialized, otherwise ask the schema
        byte memoized = (Byte) message.dynamicMethod(1);
        if (memoized != 1) {
            if (memoized == 0) {
                initialized = false;
            } else {
                // When the memo is unknown, the schema decides, and dynamicMethod(2) is then
                // called on the message.
                initialized = SchemaRegistry.instance.schemaFor(message.getClass()).isInitialized(message);
                message.dynamicMethod(2);
            }
        }
        if (!initialized) {
            // A message that is not initialized is never returned; zzso is thrown carrying it.
            throw new zzso(message);
        }
        return message;
    }

    public final void ensureMutable() {
        if (!this.instance.isImmutable()) {
            MessageType newInstance = (MessageType) this.defaultInstance.dynamicMethod(4);
            MessageType oldInstance = this.instance;
            // The schema merges the old working instance into a new one taken from the default
            // instance, and the new one then becomes the working instance.
            SchemaRegistry.instance.schemaFor(newInstance.getClass()).mergeFrom(newInstance, oldInstance);
            this.instance = newInstance;
        }
    }

    @Override
    public final Object clone() {
        // The new builder comes from dynamicMethod(5) on the default instance. It is given this
        // builder's working instance, so both builders then reference the same message object.
        GeneratedBuilder builder = (GeneratedBuilder) this.defaultInstance.dynamicMethod(5);
        boolean immutable = this.instance.isImmutable();
        MessageType message = this.instance;
        if (immutable) {
            SchemaRegistry.instance.schemaFor(message.getClass()).makeImmutable(message);
            message.makeImmutable();
            message = this.instance;
        }
        builder.instance = message;
        return builder;
    }
}
