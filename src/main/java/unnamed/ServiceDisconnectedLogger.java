/*
 * Runnable that, when run, logs "Service disconnected" at level 2 through its logger.
 */
package unnamed;

public final class ServiceDisconnectedLogger implements Runnable {
  public final Logger3 logger;
  
  public ServiceDisconnectedLogger(Logger3 logger) {
    this.logger = logger;
  }
  
  @Override
  public final void run() {
    logger.log(2, "Service disconnected");
  }
}
