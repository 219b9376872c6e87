package frames;

public interface FutureResolver {
    Object resolve(androidx.concurrent.futures.b completer);
}
