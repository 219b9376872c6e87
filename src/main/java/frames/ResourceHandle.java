package frames;

public interface ResourceHandle {
	void close();
}
