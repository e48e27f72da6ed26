/*
 * Wraps another InputStream so that an IOException thrown by read or skip is recorded before being
 * rethrown, and callers can check getException afterwards. Instances come from a shared static
 * queue through obtain, which reuses a queued wrapper or creates one. release clears the wrapped
 * stream and the recorded error, then returns the wrapper to the queue. The remaining stream
 * methods just delegate. A wrapper must not be used after release, since its wrapped stream is
 * then null.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class PooledInputStream extends InputStream
{
    @GuardedBy("POOL")
    public static final Queue<PooledInputStream> pool;
    /**
     * Holds the most recent IOException from a read or skip. Later successful calls do not reset
     * it; only release does.
     */
    public IOException exception;
    public InputStream wrapped;
    
    static {
        pool = Pools2.createQueue(0);
    }

    @Override
    public int available() throws IOException {
        return this.wrapped.available();
    }

    @Override
    public void close() throws IOException {
        this.wrapped.close();
    }

    @Nullable
    public IOException getException() {
        return this.exception;
    }

    @Override
    public void mark(final int readlimit) {
        this.wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @NonNull
    public static PooledInputStream obtain(@NonNull final InputStream wrapped) {
        // Takes a queued wrapper if one exists, otherwise allocates one, and points it at the new
        // stream while still holding the queue lock.
        synchronized (PooledInputStream.pool) {
            PooledInputStream b;
            if ((b = PooledInputStream.pool.poll()) == null) {
                b = new PooledInputStream();
            }
            b.setWrapped(wrapped);
            return b;
        }
    }

    @Override
    public int read() throws IOException {
        try {
            return this.wrapped.read();
        }
        catch (IOException exception) {
            // The exception is stored before rethrowing, so getException still reports it even if
            // the caller catches and ignores the throw.
            this.exception = exception;
            throw exception;
        }
    }

    @Override
    public int read(final byte[] b) throws IOException {
        try {
            return this.wrapped.read(b);
        }
        catch (IOException exception) {
            this.exception = exception;
            throw exception;
        }
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        try {
            return this.wrapped.read(b, off, len);
        }
        catch (IOException exception) {
            this.exception = exception;
            throw exception;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    public void release() {
        // State is reset before the wrapper is queued, so the next obtain never sees a previous
        // error or stream. The wrapped stream is not closed here.
        this.exception = null;
        this.wrapped = null;
        synchronized (PooledInputStream.pool) {
            PooledInputStream.pool.offer(this);
        }
    }

    public void setWrapped(@NonNull final InputStream wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public long skip(final long n) throws IOException {
        try {
            return this.wrapped.skip(n);
        }
        catch (IOException exception) {
            this.exception = exception;
            throw exception;
        }
    }
}
