/*
 * Computes a value from source on whichever thread runs it and stores it in the shared
 * AtomicReference. It then notifies under that reference's monitor, from a finally block, so a
 * waiter wakes even if the computation throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter2 implements Runnable {
  public final AtomicReference result;

  public final Nc2 source;

  public ResultWaiter2(Nc2 dataCollectionController, AtomicReference atomicReference) {
    this.result = atomicReference;
    this.source = dataCollectionController;
  }

  @Override
  public final void run() {
    synchronized (this.result) {
      try {
        this.result.set(this.source.b().y(this.source.n().D(), lO1.P));
      } finally {
        // Wakes the thread waiting on the result.
        this.result.notify();
      }
    }
  }
}
