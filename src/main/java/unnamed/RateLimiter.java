/*
 * Lock-free rate limiter that admits a request only when the time credit accrued since a stored
 * timestamp, capped at a burst limit, covers the request's cost.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class RateLimiter {

    public final TickerClock ticker;

    public final double emissionIntervalNanos;

    public final long maxBurstNanos;

    public final AtomicLong nextFreeTicketNanos;

    /**
     * For example, arguments 1 and 2 give a per-permit cost of 1e9 ns and a cap of 2e9 ns. The
     * timestamp starts one cap in the past, so a full burst is available at once.
     */
    public RateLimiter(double emissionIntervalSeconds, double burstSeconds, TickerClock ticker) {
        this.ticker = ticker;
        this.emissionIntervalNanos = emissionIntervalSeconds / 1_000_000_000.0;
        this.maxBurstNanos = (long) (burstSeconds / emissionIntervalNanos);
        this.nextFreeTicketNanos = new AtomicLong(ticker.nanoTime() - maxBurstNanos);
    }

    public boolean tryAcquire(double permits) {
        long tatNanos = (long) (permits / emissionIntervalNanos);
        long currentTatNanos;
        long nowNanos;
        long newTatNanos;
        do {
            currentTatNanos = nextFreeTicketNanos.get();
            nowNanos = ticker.nanoTime();
            // Credit is the elapsed time, capped, minus this request's cost. A refusal leaves the
            // timestamp unchanged, and a lost compareAndSet race retries with fresh values.
            long timeSinceAllowedNanos =
                    Math.min(nowNanos - currentTatNanos, maxBurstNanos) - tatNanos;
            if (timeSinceAllowedNanos < 0) {
                return false;
            }
            newTatNanos = nowNanos - timeSinceAllowedNanos;

        } while (!nextFreeTicketNanos.compareAndSet(currentTatNanos, newTatNanos));
        return true;
    }
}
