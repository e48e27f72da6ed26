package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/* Executor resolver, which checks for an Executor object, and provide a default one if it's null */
public class ExecutorResolver {
    /**
     * getExecutor calls get() on this each time it is given a null executor.
     */
    public final Provider<Executor> executorSupplier;

    public ExecutorResolver (@NonNull Provider<Executor> executor) {
        executorSupplier = executor;
    }

    // Provide executor either from the caller or from the supplied default executor
    @NonNull
    public Executor getExecutor (@Nullable Executor executor) {
        return executor != null ? executor : executorSupplier.get();
    }
}
