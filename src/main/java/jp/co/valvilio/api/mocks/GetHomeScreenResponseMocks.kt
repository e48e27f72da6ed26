/*
 * Supplies canned error responses for a home-screen endpoint, following the same pattern as the
 * other mocks. Each case links a JSON error string and a lookup key to a Response.Builder carrying
 * the status, a JSON content type, a message, HTTP/1.1 and a body. Unlike the other mocks, the
 * responses map holds only error statuses (400, 404, 500 twice and 503) and no 2xx entry. Any
 * lookup that succeeds here therefore yields a failure reply.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object GetHomeScreenResponseMocks : ApiMock {
    override val id = "/engine/api/Ichiba/HomeScreen"
    override val name = "GetHomeScreenResponse"

    const val wrongParameterJson = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
    const val wrongParameterCode = "WRONG_PARAMETER"
    /**
     * Every error body in this object has the same two fields, error and error_description; only
     * their values change from case to case.
     */
    private val wrongParameterResponse = Response.Builder()
        .code(400)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(wrongParameterJson.toResponseBody(mediaType))

    const val notFoundJson = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """
    const val notFoundCode = "NOT_FOUND"
    private val notFoundResponse = Response.Builder()
        .code(404)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(notFoundJson.toResponseBody(mediaType))

    const val unexpectedErrorJson = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """
    const val unexpectedErrorCode = "UNEXPECTED_ERROR"
    private val unexpectedErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(unexpectedErrorJson.toResponseBody(mediaType))

    const val systemErrorJson = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """
    /**
     * Same status 500 as unexpectedErrorCode; only the key and the body text differ.
     */
    const val systemErrorCode = "SYSTEM_ERROR"
    private val systemErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(systemErrorJson.toResponseBody(mediaType))

    const val serviceUnavailableJson = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """
    const val serviceUnavailableCode = "SERVICE_UNAVAILABLE"
    private val serviceUnavailableResponse = Response.Builder()
        .code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(serviceUnavailableJson.toResponseBody(mediaType))

    /**
     * Five entries. A success key such as SUCCESS_GENRESEARCH is not registered here, so looking
     * it up returns null.
     */
    override val responses: Map<String, Response.Builder> = mapOf(
        wrongParameterCode to wrongParameterResponse,
        notFoundCode to notFoundResponse,
        unexpectedErrorCode to unexpectedErrorResponse,
        systemErrorCode to systemErrorResponse,
        serviceUnavailableCode to serviceUnavailableResponse
    )
}
