package jp.co.valvilio.sdtd.ping;

/**
 * Why a ping failed; carried by {@link PingException}.
 */
public enum PingFailureType {
    /** The request did not reach the router or no HTTP response came back. */
    NETWORK_ERROR,
    /** The body could not be parsed, or its fields do not fit its status code. */
    MALFORMED_RESPONSE,
    /** The response signature does not match the request id. */
    INVALID_SIGNATURE,
    /** The device lacks the algorithm or key needed to check the signature. */
    SYSTEM_ERROR
}
