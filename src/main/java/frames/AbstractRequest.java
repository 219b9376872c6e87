package frames;

public abstract class AbstractRequest extends BaseEvent {
}
