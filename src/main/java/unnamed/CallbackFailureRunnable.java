/*
 * Passes a task's failure to a listener's callback, under the listener's lock, if a callback is
 * set.
 */
package unnamed;

public final class CallbackFailureRunnable implements Runnable {
  public final CancellableCallbackListener listener;
  public final WorkTask task;

  public CallbackFailureRunnable(CancellableCallbackListener listener, WorkTask task) {
    this.listener = listener;
    this.task = task;
  }

  @Override
  public final void run() {
    synchronized (CancellableCallbackListener.getLock(this.listener)) {
      // Both callback reads sit under one lock, so code synchronized on it cannot change the
      // callback between them.
      if (CancellableCallbackListener.getCallback(this.listener) != null) {
        CancellableCallbackListener.getCallback(this.listener).onFailure(Checks.checkNotNull(this.task.getFailure()));
      }
    }
  }
}
