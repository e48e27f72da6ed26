package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

/**
 * Waits for a single value with the current thread.
 *
 * @param <T> the value type
 */
public abstract class BlockingObserver<T> extends CountDownLatch implements Observer<T>, Disposable {
    public T value;
    public Throwable error;
    public Disposable upstream;

    public volatile boolean disposed;

    public BlockingObserver() {
        // The latch starts at one, so a single countDown releases every waiting thread.
        super(1);
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onSubscribe(Disposable s) {
        this.upstream = s;
        // A dispose that arrived before onSubscribe is applied to the upstream here.
        if (disposed) {
            s.dispose();
        }
    }

    /**
     * Blocks until the latch is released, then returns the value or propagates
     * the received error.
     *
     * @return the received value
     */
    public final T blockingGet() {
        // A latch that is already released skips both the main-thread check and the wait.
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                // Interruption cancels the upstream before the exception is rethrown.
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable ex = error;
        if (ex != null) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        return value;
    }

    @Override
    public final void dispose() {
        disposed = true;
        Disposable s = upstream;
        if (s != null) {
            s.dispose();
        }
    }
}
