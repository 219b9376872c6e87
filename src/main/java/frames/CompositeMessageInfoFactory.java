/*
 * Message-info factory that delegates to an array of factories and asks them in array order.
 */
package frames;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    /**
     * Must be set before use, because a null array throws NullPointerException in both methods.
     * Order matters, because the first supporting factory wins.
     */
    public MessageInfoFactory[] factories;

    @Override
    public final boolean isSupported(Class cls) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class cls) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(cls)) {
                return factory.messageInfoFor(cls);
            }
        }
        // Reached only when no factory supports the class; null is returned if fail itself
        // returns.
        LookupErrors.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }
}
