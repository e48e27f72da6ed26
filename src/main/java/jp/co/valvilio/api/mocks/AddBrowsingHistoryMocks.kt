/*
 * Supplies canned OkHttp responses for the browsing-history add endpoint, keyed by string so a
 * mock layer can pick one per scenario. Each scenario pairs a JSON body string, a key constant and
 * a Response.Builder fixed with status, JSON content type, message and HTTP/1.1. The responses map
 * ties the keys to the builders. The builders carry no request, so whoever builds them must set
 * one first, since OkHttp's build() rejects a missing request.
 */
package jp.co.valvilio.api.mocks

import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object AddBrowsingHistoryMocks : ApiMock {

    override val id: String
        get() = "/engine/api/BrowsingHistory/Add/20140807"
    override val name: String
        get() = "AddBrowsingHistory"

    /**
     * Holds only a line break and indentation, not an empty string, and is served with status 200
     * under the null-response key.
     */
    val emptyResponseBody = """
    """
    const val nullResponseKey = "NULLRESPONSE"
    val nullResponse: Response.Builder = Response.Builder().code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, emptyResponseBody))

    /**
     * The "error" field name matches the one ErrorResponse maps with SerializedName, and the
     * surrounding indentation is valid JSON whitespace.
     */
    val wrongParameterBody = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
    const val wrongParameterKey = "WRONG_PARAMETER"
    val wrongParameterResponse: Response.Builder = Response.Builder().code(400)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, wrongParameterBody))

    val notFoundBody = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """
    const val notFoundKey = "NOT_FOUND"
    val notFoundResponse: Response.Builder = Response.Builder().code(404)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, notFoundBody))

    val unexpectedErrorBody = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """
    const val unexpectedErrorKey = "UNEXPECTED_ERROR"
    val unexpectedErrorResponse: Response.Builder = Response.Builder().code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, unexpectedErrorBody))

    val systemErrorBody = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """
    const val systemErrorKey = "SYSTEM_ERROR"
    /**
     * Shares status 500 with the unexpected-error case, so the two differ only in the body's error
     * value.
     */
    val systemErrorResponse: Response.Builder = Response.Builder().code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, systemErrorBody))

    val serviceUnavailableBody = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """
    const val serviceUnavailableKey = "SERVICE_UNAVAILABLE"
    /**
     * Status 503 is the code ErrorResponse.isServiceUnavailable tests for.
     */
    val serviceUnavailableResponse: Response.Builder = Response.Builder().code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, serviceUnavailableBody))

    /**
     * A getter with no backing field, so the builders above can call it during initialization even
     * though it is declared after them.
     */
    override val mediaType: MediaType?
        get() = super.mediaType

    /**
     * Must stay below the builder vals: object properties initialize top to bottom, so placing
     * this map first would store null builders.
     */
    override val responses: Map<String, Response.Builder> = mapOf(
            nullResponseKey to nullResponse,
            wrongParameterKey to wrongParameterResponse,
            notFoundKey to notFoundResponse,
            unexpectedErrorKey to unexpectedErrorResponse,
            systemErrorKey to systemErrorResponse,
            serviceUnavailableKey to serviceUnavailableResponse
        )
}
