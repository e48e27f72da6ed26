/*
 * Computes a value on the thread that runs it and hands the value back through a shared
 * AtomicReference. That reference is also the monitor a waiting thread blocks on.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingCallTask implements Runnable {
   public final AtomicReference result;
   public final DataCollectionController source;

   public BlockingCallTask(DataCollectionController source, AtomicReference result) {
      this.result = result;
      this.source = source;
   }

   @Override
   public final void run() {
      // notify needs this monitor to be held. Because notify sits in finally, it fires even if the
      // lookup throws, and the reference then keeps its earlier value.
      synchronized (this.result) {
         try {
            this.result.set(this.source.getSettings().lookup(this.source.getIdProvider().getId()));
         } finally {
            // wake the thread waiting for the result
            this.result.notify();
         }
      }
   }
}
