package frames;

public abstract class BaseRequest {
}
