/*
 * Models a backend reply as one of four statuses plus a wait in milliseconds before the next
 * request. Replies are built through static factories that each return a BackendResponseImpl.
 */
package unnamed;

public abstract class BackendResponse {
    public enum Status2 {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD,
    }

    public abstract Status2 getStatus();

    public abstract long getNextRequestWaitMillis();

    public static BackendResponse ok(long nextRequestWaitMillis) {
        return new BackendResponseImpl(Status2.OK, nextRequestWaitMillis);
    }

    /**
     * Each of the three error factories fixes the wait at -1; only ok takes a value from the
     * caller.
     */
    public static BackendResponse transientError() {
        return new BackendResponseImpl(Status2.TRANSIENT_ERROR, -1L);
    }

    public static BackendResponse fatalError() {
        return new BackendResponseImpl(Status2.FATAL_ERROR, -1L);
    }

    public static BackendResponse invalidPayload() {
        return new BackendResponseImpl(Status2.INVALID_PAYLOAD, -1L);
    }
}
