/*
 * Sends a token request as a form-encoded POST and reports the outcome through the TokenCallback,
 * with either a TokenResponse or an AuthorizationError. requestToken opens a telemetry span and
 * builds and sends the request inside that span's context. It then hands the parsed JSON body to
 * handleTokenResponse, which splits error bodies from success bodies. Exceptions thrown on the way
 * are recorded on the span and mapped to errors by HTTP status or exception type, and the span is
 * ended whatever the outcome.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.opentelemetry.context.Context
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import r10.one.auth.AuthClientConfig
import r10.one.auth.AuthorizationError
import r10.one.auth.GeneralAuthError
import r10.one.auth.TokenRequestError

class TokenRequestExecutor(
    private val request: TokenRequest,
    private val callback: TokenCallback,
    private val httpClient: HttpClient = AuthClientConfig.defaultHttpClient,
    private val telemetryTracer: TelemetryTracerContainer,
) {

  private fun clientIdParams(clientId: String): Map<String, String> =
      Collections.singletonMap("client_id", clientId)

  private fun notifyFailure(exception: AuthorizationError) {
    callback.onTokenResult(null, exception)
  }

  private fun handleTokenResponse(json: JSONObject?) {
    if (json != null) {
      // Any body carrying an "error" key takes the error path, even if it also holds token fields;
      // a missing error_description or error_uri reads as an empty string through optString.
      if (json.has("error")) {
        // ErrorResponse
        val error =
            try {
              val errorCode = json.getString("error")
              AuthorizationError.fromOAuthTemplate(
                  TokenRequestError.find(errorCode),
                  errorCode,
                  json.optString("error_description"),
                  AuthUtil.parseUri(json.optString("error_uri")))
            } catch (e: JSONException) {
              AuthorizationError.fromTemplate(
                  GeneralAuthError(
                      MessageCode.IDGA0007,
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
                  AuthorizationError.fromTemplate(
                      GeneralAuthError(
                          MessageCode.IDGA0008, "Token Response Extract JSON deserialization error"),
                      e))
              // Returning here keeps a failed build from also reaching the success callback.
              return
            }
        callback.onTokenResult(tokenResponse, null)
      }
    }
  }

  suspend fun requestToken() {
    val tokenSpan =
        telemetryTracer.startSpan(AuthEndpoint.TOKENS, DetailLevel.LOW_LEVEL, request.clientId)
    try {
      // The coroutine carries the current telemetry context, and makeCurrent makes the token span
      // active while the request is traced; use closes that scope when the block ends.
      withContext(Context.current().toCoroutineContext()) {
        tokenSpan.makeCurrent().use {
          val tokenRequestParams = request.bodyParameters
          // client_id is put into the map returned by bodyParameters, replacing any entry already
          // stored under that key.
          tokenRequestParams.putAll(clientIdParams(request.clientId))
          val postParamsUrlEncoded = AuthUtil.toQueryString(tokenRequestParams)
          val url = request.configuration.tokenEndpoint.toString()

          val builder = HttpRequestBuilder()
          builder.url(url)
          builder.contentType(ContentType.Application.FormUrlEncoded)
          builder.header(HeaderNames.clientPath, "/" + request.clientId)
          builder.accept(ContentType.Application.Json)

          // A null query string sends EmptyContent as the body.
          if (postParamsUrlEncoded == null) {
            builder.setBody(EmptyContent)
          } else {
            builder.setBody(postParamsUrlEncoded)
          }

          builder.traceRequest(
              telemetryTracer.textMapPropagator,
              tokenSpan,
              telemetryTracer.allowSensitiveData)
          builder.method = HttpMethod.Post

          var response = httpClient.request(builder)
          response = response.traceResponse(tokenSpan, telemetryTracer.allowSensitiveData)

          val validResponse = response.validateResponse()

          // Read body
          val body = validResponse.bodyAsText()
          handleTokenResponse(JSONObject(body))
        }
      }
    } catch (e: Exception) {
      e.recordError(tokenSpan)
      // For example, 503 or 302 is reported as IDGA0005, while a status from 400 through 499 has
      // its error body read and its error code mapped.
      if (e is ResponseException) {
        // Statuses outside [badRequest, internalServerError) are reported as server errors
        if ((e.response.status.value) >= (HttpStatusCode.InternalServerError.value) ||
            (e.response.status.value) < HttpStatusCode.BadRequest.value) {
          notifyFailure(
              AuthorizationError.fromTemplate(
                  GeneralAuthError(
                      MessageCode.IDGA0005, "Server error: ${e.response.status.value}"),
                  e))
        } else {
          val error =
              try {
                // Read body
                val body = BodyReader.readBodyBytes(e.response)
                val json = JSONObject(String(body))
                val errorCode = json.getString("error")
                AuthorizationError.fromTemplate(TokenRequestError.find(errorCode), e)
              } catch (e: JSONException) {
                AuthorizationError.fromTemplate(
                    GeneralAuthError(
                        MessageCode.IDGA0013,
                        "Token Response parse JSON deserialization error"),
                    e)
              }
          notifyFailure(error)
        }
      } else {
        // A JSONException here can come from building the JSONObject of a success body, since
        // handleTokenResponse catches the parse errors inside it.
        val error =
            when (e) {
              is IOException ->
                  AuthorizationError.fromTemplate(
                      GeneralAuthError(MessageCode.IDGA0004, "Network error"), e)
              is JSONException ->
                  AuthorizationError.fromTemplate(
                      GeneralAuthError(
                          MessageCode.IDGA0009,
                          "Token Response parse JSON deserialization error"),
                      e)
              else ->
                  AuthorizationError.fromTemplate(
                      GeneralAuthError(MessageCode.IDGA0006, "Token Request Server error"), e)
            }
        notifyFailure(error)
      }
    } finally {
      // Runs on every path, including after the callback has been invoked.
      tokenSpan.end()
    }
  }
}
