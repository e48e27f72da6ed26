/*
 * Supplies an exchange token for one audience. The configuration, given directly or built from an
 * ExchangeTokenParams block, is turned into a request artifact once at construction. Each fetch
 * sends that artifact through the given session and extracts the token for the audience. A
 * response without that token raises a server-response error.
 */
package unnamed

import r10.one.auth.AuthSession
import r10.one.auth.ExchangeTokenConfiguration
import r10.one.auth.InvalidServerResponseError
import r10.one.auth.Token
import r10.one.auth.buildArtifact
import r10.one.auth.exchangeTokenRequest
import r10.one.auth.extractToken

internal class ExchangeTokenProvider(private val configuration: ExchangeTokenConfiguration) : TokenSource {
    public constructor(configuration: ExchangeTokenParams.() -> Unit) : this(
        ExchangeTokenParams().apply(configuration).toConfiguration(),
    )

    public companion object {
        private fun ExchangeTokenConfiguration.describeConfiguration(): String {
            val scope = scope?.joinToString(",") ?: ""
            // Example: audience x with scope [a, b] gives "cat.ET[aud=x,scope=a,b]", and a null
            // scope leaves the scope part empty.
            return "cat.ET[aud=$audience,scope=$scope]"
        }
    }

    private val audience = configuration.audience
    private val artifact = buildArtifact {
        val request = exchangeTokenRequest(configuration)
        // Requests without their own serializer fall back to the configuration's serializer
        addField(request.serializer ?: ExchangeTokenConfiguration.serializer(), request)
    }

    override val descriptor: Descriptor =
        createAudienceSegment(configuration.describeConfiguration(), "CAT Exchange Token for $audience", setOf(audience), AccessExchangeType.EXCHANGE)
    private val missingTokenMessage = "Expected an exchange token for $audience but it was not returned"

    override suspend fun fetchWithSession(session: AuthSession): Token {
        val response = session.sendRequest(artifact)
        return response.extractToken(audience) ?: throw InvalidServerResponseError(MessageCode.IDSR0013, missingTokenMessage)
    }
}
