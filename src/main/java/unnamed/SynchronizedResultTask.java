/*
 * Runnable that queries the controller's source with the key provider's current key, stores the
 * result in the shared AtomicReference, and wakes one thread waiting on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SynchronizedResultTask implements Runnable {

      public SynchronizedResultTask(DataCollectionController dataCollectionController, AtomicReference atomicReference) {
         super();
         resultRef = atomicReference;
         controller = dataCollectionController;
      }

      @Override
      public final void run() {
         // Stores the result and wakes a thread waiting on the reference.
         synchronized (resultRef) {
            try {
               resultRef.set(controller.getSource().query(controller.getKeyProvider().currentKey()));
            } finally {
               // Placed in finally so a waiter is woken even if the query throws, leaving the
               // reference unchanged. notify must run while holding resultRef's monitor, otherwise
               // IllegalMonitorStateException is thrown.
               resultRef.notify();
            }
         }
      }

      public final DataCollectionController controller;
      public final AtomicReference resultRef;
}
