package jp.co.valvilio.sdtd.ping;

/**
 * What the ping router answered, read from the HTTP status of its response (see {@link #parse}).
 * {@link jp.co.valvilio.sdtd.ping.model.PingResponse#validate()} checks which response fields each
 * code may carry.
 */
public enum PingStatusCode {
    ACCESS_GRANTED(200),
    CUSTOM_PROMPT(202),
    SERVICE_LEVEL(203),
    ACCESS_DENIED(403),
    SERVICE_CLOSED(410),
    APPLICATION_TOO_OLD(426),
    SERVERS_OVERLOADED(429),
    SERVERS_DOWN(502),
    UNDER_MAINTENANCE(503),
    UNKNOWN(-1);

    private final int httpStatus;

    PingStatusCode(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    /**
     * Maps an HTTP status to its code; a status the router does not use gives {@link #UNKNOWN}.
     */
    public static PingStatusCode parse(int httpStatus) {
        for (PingStatusCode code : values()) {
            if (code.httpStatus == httpStatus) {
                return code;
            }
        }
        return UNKNOWN;
    }
}
