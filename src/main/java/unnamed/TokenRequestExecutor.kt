package unnamed

import io.ktor.client.plugins.ResponseException
import java.io.IOException
import java.util.Collections
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import r10.one.auth.AuthorizationError
import r10.one.auth.GeneralAuthError
import r10.one.auth.TokenRequestError

class TokenRequestExecutor(
    private val request: TokenRequest,
    private val callback: TokenCallback,
    private val httpClient: HttpClient = r10.one.auth.c.a(),
    private val telemetryTracer: TelemetryTracerContainer,
) {

  private fun clientIdParams(clientId: String): Map<String, String> =
      Collections.singletonMap("client_id", clientId)

  private fun notifyFailure(exception: AuthorizationError) {
    callback.onTokenResult(null, exception)
  }

  /**
   * A null json produces no callback at all. An object containing an "error" key is always treated
   * as an error response, whatever other fields it holds.
   */
  private fun handleTokenResponse(json: JSONObject?) {
    if (json != null) {
      if (json.has("error")) {
        // ErrorResponse
        val error =
            try {
              // getString throws JSONException when the "error" value is missing or null, which
              // gives IDGA0007 instead of a mapped error.
              val errorCode = json.getString("error")
              AuthorizationError.b(
                  TokenRequestError.a(errorCode),
                  errorCode,
                  json.optString("error_description"),
                  AuthUtil.parseUri(json.optString("error_uri")))
            } catch (e: JSONException) {
              AuthorizationError.c(
                  GeneralAuthError(
                      ErrorCodes.IDGA0007,
                      "Token ErrorResponse Extract JSON deserialization error"),
                  e)
            }
        notifyFailure(error)
      } else {
        // TokenResponse
        val tokenResponse =
            try {
              TokenResponse.TokenResponseBuilder(request).fromJson(json).build()
            } catch (e: JSONException) {
              notifyFailure(
                  AuthorizationError.c(
                      GeneralAuthError(
                          ErrorCodes.IDGA0008, "Token Response Extract JSON deserialization error"),
                      e))
              // Return here so that a failed parse never also reports a success.
              return
            }
        callback.onTokenResult(tokenResponse, null)
      }
    }
  }

  @OptIn(ExperimentalStdlibApi::class)
  suspend fun requestToken() {
    val tokenSpan =
        telemetryTracer.startSpan(AuthEndpoint.TOKENS, SpanLevel.LOW_LEVEL, request.clientId)
    try {
      withContext(TracingContext.current().asCoroutineContext()) {
        tokenSpan.makeCurrent().use {
          val tokenRequestParams = request.bodyParameters
          // This writes client_id into the map returned by bodyParameters and replaces any
          // client_id already there.
          tokenRequestParams.putAll(clientIdParams(request.clientId))
          val postParamsUrlEncoded = AuthUtil.toQueryString(tokenRequestParams)
          val url = request.configuration.tokenEndpoint.toString()

          val builder = RequestBuilder()
          builder.url(url)
          builder.contentType(ContentType.Application.formUrlEncoded)
          builder.header(HeaderNames.clientPath, "/" + request.clientId)
          builder.accept(ContentType.Application.json)

          // A null query string is sent as an empty body, still POSTed as form content.
          if (postParamsUrlEncoded == null) {
            builder.body = EmptyContent
            val type = typeOf<String>()
            builder.bodyType = typeInfoOf(type.javaType, String::class, type)
          } else {
            builder.body = postParamsUrlEncoded
            val type = typeOf<String>()
            builder.bodyType = typeInfoOf(type.javaType, String::class, type)
          }

          OtelTracing.traceRequest(
              builder,
              telemetryTracer.tracingOptions(),
              tokenSpan,
              telemetryTracer.isDetailedTracing())
          builder.method = HttpMethod.post

          val executor = HttpRequestExecutor(builder, httpClient)
          var response = executor.execute()
          response =
              OtelTracing.traceResponse(response, tokenSpan, telemetryTracer.isDetailedTracing())

          // JSONObject(body) below throws JSONException on a body that is not a JSON object, and
          // the outer catch reports it as IDGA0009.
          val validResponse = NetworkRetry.validateResponse(response)

          // Read body
          val body = validResponse.readText()
          handleTokenResponse(JSONObject(body))
        }
      }
    } catch (e: Exception) {
      // Every failure is recorded on the span before it is mapped to a callback error.
      OtelTracing.recordError(e, tokenSpan)
      // For example, 503 and 302 both give IDGA0005, while 401 falls through and the error body is
      // parsed.
      if (e is ResponseException) {
        // Statuses outside [badRequest, internalServerError) are reported as server errors
        if ((e.response.status.value) >= (HttpStatusCode.internalServerError.value) ||
            (e.response.status.value) < HttpStatusCode.badRequest.value) {
          notifyFailure(
              AuthorizationError.c(
                  GeneralAuthError(
                      ErrorCodes.IDGA0005, "Server error: ${e.response.status.value}"),
                  e))
        } else {
          val error =
              try {
                // Read body
                val body = BodyReader.readBodyBytes(e.response)
                // This catch shadows e, so the reported cause is the JSONException and not the
                // ResponseException. It is also reached when the body has no "error" key
                // (IDGA0013).
                val json = JSONObject(String(body))
                val errorCode = json.getString("error")
                // Unlike a successful error response, only the error code is kept here; the
                // description and URI are dropped.
                AuthorizationError.c(TokenRequestError.a(errorCode), e)
              } catch (e: JSONException) {
                AuthorizationError.c(
                    GeneralAuthError(
                        ErrorCodes.IDGA0013,
                        "Token Response parse JSON deserialization error"),
                    e)
              }
          notifyFailure(error)
        }
      } else {
        val error =
            when (e) {
              is IOException ->
                  AuthorizationError.c(
                      GeneralAuthError(ErrorCodes.IDGA0004, "Network error"), e)
              is JSONException ->
                  AuthorizationError.c(
                      GeneralAuthError(
                          ErrorCodes.IDGA0009,
                          "Token Response parse JSON deserialization error"),
                      e)
              else ->
                  AuthorizationError.c(
                      GeneralAuthError(ErrorCodes.IDGA0006, "Token Request Server error"), e)
            }
        notifyFailure(error)
      }
    } finally {
      // Ends the span on every path, including success and each mapped failure.
      tokenSpan.end()
    }
  }
}
