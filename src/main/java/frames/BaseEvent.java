package frames;

/** Common base of BaseHolder, AbstractRequest and UpdaterHelper; holds nothing of its own. */
public abstract class BaseEvent {
}
