/*
 * Forwards messages to a java.util.logging Logger through two rate limiters. The primary limiter
 * governs normal logging. After it first refuses a message, the logger switches for good to the
 * stricter overflow limiter and announces the switch once.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RateLimitedLogger {
   public static final TimeUnit LOG_INTERVAL_UNIT;
   public final Logger logger;
   public final RateLimiter primaryLimiter;
   public final RateLimiter overflowLimiter;
   /**
    * Once set, this flag is never cleared, so overflow mode lasts for the life of this instance.
    */
   public final AtomicBoolean overflowLogged = new AtomicBoolean(false);

   public RateLimitedLogger(Logger logger) {
      this(logger, TickerClock.getDefault());
   }

   public RateLimitedLogger(Logger logger, TickerClock clock) {
      this.logger = logger;
      // The primary limiter gets 5.0 / 60 ≈ 0.083 and the overflow limiter 1.0 / 60, since
      // toSeconds(1) of MINUTES is 60. The second
      // argument is 5.0 for the primary and 1.0 for the overflow limiter.
      this.primaryLimiter = new RateLimiter(5.0D / (double)LOG_INTERVAL_UNIT.toSeconds(1L), 5.0D, clock);
      this.overflowLimiter = new RateLimiter(1.0D / (double)LOG_INTERVAL_UNIT.toSeconds(1L), 1.0D, clock);
   }

   public boolean isLoggable(Level level) {
      return this.logger.isLoggable(level);
   }

   public void log(Level level, String message) {
      this.logLimited(level, message, (Throwable)null);
   }

   public void logLimited(Level level, String message, Throwable throwable) {
      // Because the level is checked first, disabled levels use no permits.
      if(this.isLoggable(level)) {
         if(this.overflowLogged.get()) {
            if(this.overflowLimiter.tryAcquire(1.0D)) {
               this.logInternal(level, message, throwable);
            }
         } else if(this.primaryLimiter.tryAcquire(1.0D)) {
            this.logInternal(level, message, throwable);
         } else if(this.overflowLogged.compareAndSet(false, true)) {
            // Taking an overflow permit here counts the notice and this message against the
            // overflow rate.
            this.overflowLimiter.tryAcquire(1.0D);
            this.logger.log(level, "Too many log messages detected. Will only log once per minute from now on.");
            this.logInternal(level, message, throwable);
         }

      }
   }

   public final void logInternal(Level level, String message, Throwable throwable) {
      if(throwable != null) {
         this.logger.log(level, message, throwable);
      } else {
         this.logger.log(level, message);
      }

   }

   static {
      // This is set when the class is initialized, so by the time any constructor runs, one unit
      // reads as 60 seconds.
      LOG_INTERVAL_UNIT = TimeUnit.MINUTES;
   }
}
