package frames;

public abstract class AbstractSubscriptionHandler implements BaseStream {
}
