/*
 * Creates executors that run submitted tasks one at a time, on at most one thread from the given
 * factory, and queue the rest without bound; the parallelism argument is not used.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleThreadExecutorFactory implements ExecutorServiceFactory {
    @Override // unnamed.ExecutorServiceFactory
    public final ExecutorService newExecutorService(ThreadFactory threadFactory, int parallelism) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets the single thread end after 60 idle seconds, so an idle executor holds no thread
        // and a later task starts a new one.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides ThreadPoolExecutor's setters, so callers cannot change the pool size.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
