package frames;

public final class NullEffect extends BaseProvider {
}
