/*
 * Hands each Task2 to an Executor instead of handling it on the calling thread, and keeps the
 * listener and forwarder given at construction reachable through two static getters. The bulk
 * rejection call is not supported.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class DrawDispatcher implements ResultListener2
{
    public final Executor executor;
    public final TaskCallback listener;
    public final TaskForwarder dispatcher;
    
    public DrawDispatcher(@NonNull final Executor executor, @NonNull final TaskCallback listener, @NonNull final TaskForwarder dispatcher) {
        this.executor = executor;
        this.listener = listener;
        this.dispatcher = dispatcher;
    }
    
    public static TaskCallback listenerOf(final DrawDispatcher drawDispatcher) {
        return drawDispatcher.listener;
    }
    
    public static TaskForwarder dispatcherOf(final DrawDispatcher drawDispatcher) {
        return drawDispatcher.dispatcher;
    }
    
    @Override
    public final void dispatch(@NonNull final Task2 task2) {
        // The command carries this instance along with the task, and the executor alone decides
        // when and on which thread it runs.
        final DispatchTask command = new DispatchTask(this, task2);
        this.executor.execute(command);
    }
    
    @Override
    public final void rejectAll() {
        throw new UnsupportedOperationException();
    }
}
