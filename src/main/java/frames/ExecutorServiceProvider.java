/*
 * Single-method contract through which a component supplies its ExecutorService.
 */
package frames;

import java.util.concurrent.ExecutorService;

public interface ExecutorServiceProvider {
    ExecutorService executorService();
}
