/*
 * Builder wrapper for a state message. setState calls copyOnWrite before it changes the instance,
 * as lite message builders require.
 */
package frames;

public final class ProtoHolder extends LiteMessageBuilder {
    public ProtoHolder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    public final StateValue getState() {
        return ((StateMessage) instance).getState();
    }

    public final void setState(StateValue state) {
        copyOnWrite();
        StateMessage.setState((StateMessage) instance, state);
    }
}
