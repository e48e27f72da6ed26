/*
 * Defines an object that takes settings, emits records with a session context and reports pending
 * work. close waits at most 10 seconds on the Completion from shutdown, which by default has
 * already succeeded.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public interface ShutdownableCloseable extends Closeable {
    boolean isOpen();

    void submit(SettingsProvider settingsProvider);

    void emit(SessionContext sessionContext, WritableRecord writableRecord);

    boolean hasPending();

    @Override // java.io.Closeable
    default void close() {
        shutdown().await(10L, TimeUnit.SECONDS);
    }

    default Completion shutdown() {
        return completedShutdown();
    }

    static ShutdownableCloseable combine(Iterable<ShutdownableCloseable> iterable) {
        List<ShutdownableCloseable> arrayList = new ArrayList<>();
        for (ShutdownableCloseable shutdownableCloseable : iterable) {
            arrayList.add(shutdownableCloseable);
        }
        // An empty input yields the shared empty instance, a single element is returned unwrapped,
        // and two or more are wrapped in a composite.
        if (arrayList.isEmpty()) {
            return EmptyShutdownableCloseable.getInstance();
        }
        return arrayList.size() == 1 ? arrayList.get(0) : CompositeShutdownableCloseable.of(arrayList);
    }

    default Completion completedShutdown() {
        return Completion.succeeded();
    }
}
