/*
 * Creates threads from the platform default factory. Each task is wrapped in a PriorityRunnable
 * with value 0, and every thread gets the one name given at construction.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory2 implements ThreadFactory {

    public final String threadName;
    public final ThreadFactory delegate;

    public NamedThreadFactory2(@NonNull String name) {
        this.delegate = Executors.defaultThreadFactory();
        Preconditions3.checkNotNull(name, "Name must not be null");
        this.threadName = name;
    }

    @NonNull
    @Override
    public final Thread newThread(@NonNull Runnable r) {
        Runnable wrappedRunnable = new PriorityRunnable(r, 0);
        Thread thread = this.delegate.newThread(wrappedRunnable);
        // All threads from one factory share this name, so the name does not tell them apart.
        thread.setName(this.threadName);
        return thread;
    }

}
