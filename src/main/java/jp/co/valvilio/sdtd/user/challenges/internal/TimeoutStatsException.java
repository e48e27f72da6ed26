package jp.co.valvilio.sdtd.user.challenges.internal;

import java.util.concurrent.TimeoutException;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * An exception to throw when some algorithm times out and we'd like to associate some statistics
 * with that.
 */
public class TimeoutStatsException extends TimeoutException {
    private static final long serialVersionUID = -1L;
    @Getter
    @Accessors(
        fluent = true
    )
    private final long attempts;

    /**
     * attempts is the number of tries made before timing out; callers read it via the fluent
     * attempts() getter.
     */
    public TimeoutStatsException(final long attempts) {
        super("Timed out while computing Proof-of-Work");
        this.attempts = attempts;
    }
}
