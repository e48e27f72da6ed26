/*
 * A one-shot latch that stores a result or an error and then releases callers blocked in await.
 */
package jp.co.valvilio.api.test;

import java.util.concurrent.CountDownLatch;

public final class Expectation<T> extends CountDownLatch {
    public T result = null;
    public Throwable error = null;

    public Expectation() {
        super(1);
    }

    public void succeed(T result) {
        this.result = result;
        // The value is stored before countDown, so a thread returning from await sees it.
        countDown();
    }

    public void fail(Throwable error) {
        this.error = error;
        countDown();
    }
}
