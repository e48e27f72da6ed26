/*
 * Defers one call: when run, it hands the payload's value to the target's handle method, on
 * whichever thread runs it.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
   public final Logger3 target;
   public final DispatchPayload payload;

   public DispatchRunnable(Logger3 target, DispatchPayload payload) {
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void run() {
      this.target.handle(this.payload.value);
   }
}
