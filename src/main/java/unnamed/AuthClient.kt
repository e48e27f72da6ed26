package unnamed

/**
 * A client of the login SDK that hands out a token provider (GatewayTokenProvider's exchange
 * token, the guest client's token).
 */
interface AuthClient {
    fun createApiClient(): TokenListener
}
