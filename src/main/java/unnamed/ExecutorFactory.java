/*
 * Contract for creating an ExecutorService from a ThreadFactory and priority, with an optional
 * pool size.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory, int priority);

    ExecutorService newExecutor(int poolSize, ThreadFactory threadFactory, int priority);
}
