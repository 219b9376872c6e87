/*
 * Concrete MessageWrapperBase that only forwards the given message to its superclass constructor.
 */
package frames;

public final class MessageWrapper extends MessageWrapperBase{

    public MessageWrapper(BaseMessage baseMessage){
        super(baseMessage);
    }
}
