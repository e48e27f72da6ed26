/*
 * Signal handler whose handle method ignores every signal it receives.
 */
package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class UnixSignalHandler implements SignalHandler {

   @Override
   public void handle(Signal signal) {
   }
}
