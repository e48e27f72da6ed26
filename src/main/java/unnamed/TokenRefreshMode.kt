package unnamed

/**
 * Modes range from refreshing every time to never fetching.
 */
public enum class TokenRefreshMode {

    /**
     * Always refresh the token.
     */
    ALWAYS,

    /**
     * Refresh the token whenever required.
     */
    WHENEVER_REQUIRED,

    /**
     * Refresh the token when the session is invalid.
     */
    ON_INVALID_SESSION,

    /**
     * Never fetch a new token.
     */
    NEVER
}
