/*
 * Runs a request's execute on the calling worker thread, then hands the result or exception to the
 * matching listener through the service's postToMain. The token is checked before posting and
 * again on the main thread, so cancelling in between drops the callback. markCompleted runs on
 * every path, whether or not a listener is called.
 */
package jp.co.valvilio.android.common.async;

/**
 * Request task for generic {@link AsyncRequest}.
 *
 */
class RequestTask implements Runnable {
    AsyncToken token;
    BaseAsyncService.BaseAsyncRequest request;

    @Override
    public void run() {
        try {
            // The request is a raw type, so the result is held as Object and passed on unchecked.
            final Object result = this.request.execute();
            if (this.request.responseListener != null && !this.token.isCancelled()) {
                // postToMain runs the callback at once when already on the main thread; otherwise
                // it queues it.
                request.service.postToMain(new Runnable() {

                    @Override
                    public void run() {
                        // The token is marked complete before the cancel check, so it counts as
                        // completed even when the callback is skipped.
                        token.markCompleted();
                        if (!token.isCancelled()) {
                            request.responseListener.onResponse(result);
                        }
                    }
                });

            } else {
                // With no listener, or with the token already cancelled, completion is recorded
                // here on the worker thread.
                this.token.markCompleted();
            }
        } catch (final Exception e) {
            if (this.request.errorListener != null && !this.token.isCancelled()) {
                this.request.service.postToMain(new Runnable() {

                    @Override
                    public void run() {
                        token.markCompleted();
                        if (!token.isCancelled()) {
                            // An ExecutionException whose cause is an Exception reaches the
                            // listener unwrapped.
                            request.errorListener.onError(request.service.unwrapException(e));
                        }
                    }
                });

            } else {
                this.token.markCompleted();
            }
        }
    }
}
