/*
 * Holds a one-shot outcome that settles once as success or failure and runs the registered
 * listeners when it does. outcome stays null while pending. succeed and fail set it under lock
 * only if it is still null, so any later call is ignored. addListener runs a listener at once when
 * the outcome is already settled. allOf chains listeners so that a combined Completion settles
 * after all its dependencies, and await blocks on a latch that a listener counts down.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class Completion {

    /**
     * These are shared instances that are already settled, so calling succeed or fail on them has
     * no effect.
     */
    public static final Completion SUCCEEDED = new Completion().succeed();
    public static final Completion FAILED = new Completion().fail();

    public Boolean outcome = null;
    public final List<Runnable> listeners = new ArrayList<>();
    public final Object lock = new Object();

    public static Completion succeeded() {
        return SUCCEEDED;
    }

    public static Completion failed() {
        return FAILED;
    }

    public static Completion allOf(Collection<Completion> dependencies) {
        if (dependencies.isEmpty()) {
            return Completion.succeeded();
        }
        Completion combined = new Completion();
        // count starts at the collection size and each dependency's listener decrements it once,
        // so the combined result settles only on the last one; a dependency listed twice gets two
        // listeners and counts twice.
        AtomicInteger count = new AtomicInteger(dependencies.size());
        AtomicBoolean anyFailed = new AtomicBoolean();
        for (Completion dependency : dependencies) {
            dependency.addListener(() ->
                    onDependencyComplete(dependency, anyFailed, count, combined));
        }
        return combined;
    }

    /**
     * A single failure makes the whole fail: with three dependencies and one failure, count goes
     * 3, 2, 1, 0 and combined fails at 0.
     */
    public static void onDependencyComplete(
            Completion dependency, AtomicBoolean anyFailed, AtomicInteger count, Completion combined) {
        if (!dependency.isSuccess()) {
            anyFailed.set(true);
        }
        if (count.decrementAndGet() == 0) {
            if (anyFailed.get()) {
                combined.fail();
            } else {
                combined.succeed();
            }
        }
    }

    public Completion fail() {
        synchronized (lock) {
            if (outcome == null) {
                outcome = false;
                // Listeners run while the lock is held, on the thread that settles the outcome.
                for (Runnable listener : listeners) {
                    listener.run();
                }
            }
        }
        return this;
    }

    public boolean isDone() {
        synchronized (lock) {
            return outcome != null;
        }
    }

    public boolean isSuccess() {
        synchronized (lock) {
            return outcome != null && outcome;
        }
    }

    public Completion await(long timeout, TimeUnit unit) {
        if (isDone()) {
            return this;
        }
        CountDownLatch latch = new CountDownLatch(1);
        // If the outcome was set between isDone and this line, addListener runs countDown at once,
        // so the wait returns immediately.
        addListener(latch::countDown);
        try {
            latch.await(timeout, unit);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
        // Also returns after a timeout with the outcome still unset, so callers check isDone to
        // tell the cases apart.
        return this;
    }

    public Completion succeed() {
        synchronized (lock) {
            if (outcome == null) {
                outcome = true;
                for (Runnable listener : listeners) {
                    listener.run();
                }
            }
        }
        return this;
    }

    public Completion addListener(Runnable listener) {
        boolean done;
        synchronized (lock) {
            done = outcome != null;
            if (!done) {
                listeners.add(listener);
            }
        }
        if (done) {
            listener.run();
        }
        return this;
    }
}
