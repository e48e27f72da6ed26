/*
 * Decorates Runnable and Callable tasks, keeping the Callable's result type V.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface TaskWrapper {
    Runnable wrapRunnable(Runnable runnable);

    <V> Callable<V> wrapCallable(Callable<V> callable);
}
