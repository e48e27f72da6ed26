package unnamed

/**
 * A request to the token endpoint of [configuration] for [clientId], sent as a form of
 * [bodyParameters] (the executor adds the client id to them).
 */
class TokenRequest(
    val configuration: Configuration,
    val clientId: String,
    val bodyParameters: MutableMap<String, String>,
) {
    /**
     * Where the request goes.
     */
    data class Configuration(val tokenEndpoint: String)
}
