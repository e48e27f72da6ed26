/*
 * A one-shot Future built on a latch with count 1. The first of setValue, setException or cancel
 * releases every waiting get. Fields written before countDown are visible to threads returning
 * from await. get reports cancellation as InterruptedException and a stored failure as
 * ExecutionException.
 */
package jp.co.valvilio.android.common.async;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * {@link Future} Abstract implementation.
 *
 */
public class AbstractFuture<T> implements Future<T> {
    private boolean cancelled = false;
    private final CountDownLatch latch = new CountDownLatch(1);
    private T value;
    private Throwable failure;

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Returns false once any outcome has already released the latch.
        if (this.latch.getCount() == 0) {
            return false;
        }

        cancelled = true;
        // With a starting count of 1, one countDown reaches zero; the loop just drains whatever is
        // left.
        while (this.latch.getCount() > 0) {
            this.latch.countDown();
        }

        return true;
    }

    @Override
    public final boolean isCancelled() {
        // True only after release, and only when the release came from cancel.
        return this.latch.getCount() == 0 && this.cancelled;
    }

    @Override
    public final boolean isDone() {
        return this.latch.getCount() == 0;
    }

    protected void setValue(final T value) {
        // A call after completion still replaces value, and countDown at zero has no effect.
        this.value = value;
        this.latch.countDown();

    }

    protected void setException(final Throwable f) {
        this.failure = f;
        this.latch.countDown();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        this.latch.await();
        if (this.cancelled) {
            // Cancellation is checked before failure and value, so a cancelled future never
            // returns a result.
            throw new InterruptedException();
        }

        if (this.failure != null) {
            throw new ExecutionException(this.failure);
        }

        return this.value;

    }

    @Override
    public T get(
            final long timeout,
            final TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // await returns false when the wait times out before release.
        if (!this.latch.await(timeout, unit)) {
            throw new TimeoutException();
        }

        if (this.cancelled) {
            throw new InterruptedException();
        }

        if (this.failure != null) {
            throw new ExecutionException(this.failure);
        }

        return this.value;
    }
}
