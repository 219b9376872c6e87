package frames;

import java.io.IOException;

public interface IoRunnable {
	void run() throws IOException;
}
