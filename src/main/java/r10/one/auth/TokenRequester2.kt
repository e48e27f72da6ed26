/*
 * Revokes the session's token by posting a form to the revocation endpoint. The client path header
 * is added, the request and response are traced on the given span, and the validated response is
 * returned.
 */
package r10.one.auth

import unnamed.HeaderNames
import unnamed.HttpResponse2
import unnamed.TraceSpan
import unnamed.contextPropagator
import unnamed.header
import unnamed.isTracingEnabled
import unnamed.parameters
import unnamed.submitForm
import unnamed.traceRequest
import unnamed.traceResponse
import unnamed.validateResponse

internal class TokenRequester2(
    private val session: DefaultSession,
    private val span: TraceSpan,
) {

    suspend fun request(): HttpResponse2 =
        session.httpClient.submitForm(
            url = session.serviceConfiguration.revocationEndpoint,
            formParameters =
                parameters {
                    append("token", session.token.value)
                    // The hint labels the session token as a central refresh token for the
                    // revocation endpoint.
                    append("token_type_hint", "central_refresh_token")
                    append("client_id", session.clientId)
                },
        ) {
            header(HeaderNames.clientPath, "/${session.clientId}")
            traceRequest(this, session.telemetryTracer.contextPropagator(), span, session.telemetryTracer.isTracingEnabled())
        }.let { traceResponse(it, span, session.telemetryTracer.isTracingEnabled()) }
            .validateResponse()

}
