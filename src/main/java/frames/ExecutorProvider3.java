package frames;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider3 {
    ExecutorService executorService();
}
