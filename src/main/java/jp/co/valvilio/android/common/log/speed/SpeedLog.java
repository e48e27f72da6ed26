package jp.co.valvilio.android.common.log.speed;

import jp.co.valvilio.android.common.bean.LogEventType;

/**
 * Interface for tracking speed measurements per {@link LogEventType}.
 *
 * Reported marks are written as CSV lines. A header lists the app version, the device and the
 * connection type, followed by one block per reported event type: the total time between its
 * first and last mark, then the time of each mark relative to the previous one ("+" prefix)
 * together with the mark's label.
 */
public interface SpeedLog {

    /**
     * Handle to one or more recorded marks. setLabel returns a mark so a label can be chained
     * before report().
     */
    interface LogMark {

        LogMark setLabel(String label);

        void report();

    }

    /**
     * Starts tracking each type that has no entry yet, then marks them. mark() alone records only
     * types that are already tracked.
     */
    SpeedLog.LogMark addMarks(LogEventType... types);

    SpeedLog.LogMark mark(LogEventType... types);

    /**
     * Shared do-nothing instance. Every call returns noOpMark, so callers need no null checks.
     */
    SpeedLog noOp = new SpeedLog() {

        @Override
        public LogMark addMarks(LogEventType... types) {
            return noOpMark;
        }

        @Override
        public LogMark mark(LogEventType... types) {
            return noOpMark;
        }
    };

    LogMark noOpMark = new LogMark() {

        @Override
        public LogMark setLabel(String label) {
            return noOpMark;
        }

        @Override
        public void report() {
        }
    };

}
