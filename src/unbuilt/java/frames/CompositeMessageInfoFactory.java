package frames;

public final class CompositeMessageInfoFactory implements MessageInfoSource {
    public MessageInfoSource[] factories;

    @Override
    public final boolean isSupported(Class cls) {
        for (MessageInfoSource factory : this.factories) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageLayout messageInfoFor(Class cls) {
        for (MessageInfoSource factory : this.factories) {
            if (factory.isSupported(cls)) {
                return factory.messageInfoFor(cls);
            }
        }
        ExceptionHelper.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }
}
