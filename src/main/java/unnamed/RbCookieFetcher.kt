package unnamed

import jp.co.valvilio.ichiba.framework.authentication.ServiceID
import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.lib.logger.Logger
import r10.one.auth.buildArtifact
import r10.one.auth.getElement
import r10.one.auth.toCookie

/**
 * Fetches the RB cookie for a service ID through an artifact request on the current session.
 */
internal object RbCookieFetcher {

    private const val ERROR_MESSAGE = "Failed to fetch RbCookie"

    /**
     * Fetches RB cookie for the specified service ID
     *
     * @param sessionManager The session manager implementation
     * @param serviceId The service ID to include in the cookie request
     * @return The decoded cookie, or null if the fetch failed
     */
    suspend fun fetch(
        sessionManager: SessionManagerImpl,
        serviceId: ServiceID,
    ): Cookie? {

        return runCatching {
            val session = sessionManager.getSessionProvider()
                .requestSession(mediation = SessionMediation.default())

            val artifact = session.sendRequest(buildArtifact {
                // RB cookie request with the service ID in its selections: the set holds only
                // this service ID, so each call requests one service's cookie.
                val request = ArtifactSpecification("cookie::rb", RbCookieConfiguration(setOf(serviceId.id)))
                addField(RbCookieConfiguration.serializer(), request)
            })

            // A response without a "cookie::rb" element returns null without logging a failure;
            // otherwise the decoded cookie gets a fixed maxAge of 600.
            artifact.getElement("cookie::rb")?.let { element ->
                Cookie(
                    JsonCodec.json.decodeFromJsonElement(CookieResponse.serializer(), element)
                        .toCookie(600L)
                        .fullValue,
                )
            }
        }.onSuccess {
            // The cookie value is kept out of the log
            Logger.d(
                "ID_SDK",
                "Fetched RbCookie for service ID ${serviceId.id}: ${if (it == null) "null" else "<redacted>"}",
            )
        }.onFailure { e ->
            Logger.d("ID_SDK", "$ERROR_MESSAGE for service ID ${serviceId.id}: $e")
        }.getOrNull()
    }
}
