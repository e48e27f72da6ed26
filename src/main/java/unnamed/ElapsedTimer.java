/*
 * start records the clock's elapsedRealtime, reset clears it to zero, and hasElapsed compares the
 * current time against that recorded start.
 */
package unnamed;

/**
 * A class to track up to 1h of elapsed time.
 */
public final class ElapsedTimer {
    public final AnalyticsLogger clock;
    public long startTime;

    public ElapsedTimer(AnalyticsLogger clock) {
        Preconditions3.checkNotNull(clock);
        this.clock = clock;
    }

    public final void reset() {
        this.startTime = 0;
    }

    public final boolean hasElapsed(long millis) {
        // A zero start, from reset or from never starting, counts as elapsed.
        if (this.startTime == 0) {
            return true;
        }
        return this.clock.elapsedRealtime() - this.startTime >= 3600000;
    }

    public final void start() {
        this.startTime = this.clock.elapsedRealtime();
    }
}
