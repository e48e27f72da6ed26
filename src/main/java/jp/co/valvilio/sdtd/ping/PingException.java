package jp.co.valvilio.sdtd.ping;

import androidx.annotation.Nullable;

import jp.co.valvilio.sdtd.ping.model.PingResponse;

/**
 * A failed ping: its failure type, the id of the request, and the response and status code when
 * one was received.
 */
public class PingException extends Exception {
    private final PingFailureType failureType;
    private final int id;
    @Nullable
    private final PingResponse response;
    private final PingStatusCode statusCode;

    public PingException(PingFailureType failureType, String message, int id,
                         @Nullable PingResponse response, PingStatusCode statusCode) {
        super(message);
        this.failureType = failureType;
        this.id = id;
        this.response = response;
        this.statusCode = statusCode;
    }

    public PingException(PingFailureType failureType, Throwable cause, int id,
                         @Nullable PingResponse response, PingStatusCode statusCode) {
        super(cause);
        this.failureType = failureType;
        this.id = id;
        this.response = response;
        this.statusCode = statusCode;
    }

    public PingFailureType getFailureType() {
        return failureType;
    }

    public int getId() {
        return id;
    }

    @Nullable
    public PingResponse getResponse() {
        return response;
    }

    public PingStatusCode getStatusCode() {
        return statusCode;
    }
}
