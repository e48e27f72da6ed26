/*
 * Provides canned replies for a browsing-history delete endpoint: a 200 reply whose body carries
 * no JSON, plus five error replies coded 400, 404, 500, 500 and 503. The keys, bodies and
 * Response.Builder objects are created once with the object and linked through the responses map.
 * Apart from the success case, the keys and bodies match those of the sibling mock objects.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object DeleteBrowsingHistoryMocks : ApiMock {
    override val name: String
        get() = "DeleteBrowsingHistory"

    /**
     * Unlike the other mocks, this path ends in an extra numeric segment, so anything matching on
     * the id must include that segment.
     */
    override val id: String
        get() = "/engine/api/BrowsingHistory/Delete/20140807"

    /**
     * The success key is specific to this endpoint, while the error keys below use the same text
     * as the other mock objects.
     */
    val successKey = "SUCCESS_BROWSINGHISTORYDELETE"

    /**
     * The raw string holds only a newline and indentation, with no JSON value, so the outcome of
     * the success reply shows in its status code alone.
     */
    val emptyBody = """
    """

    val wrongParameterKey = "WRONG_PARAMETER"

    val wrongParameterBody = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """

    val notFoundKey = "NOT_FOUND"

    val notFoundBody = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """

    val unexpectedErrorKey = "UNEXPECTED_ERROR"

    val unexpectedErrorBody = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """

    val systemErrorKey = "SYSTEM_ERROR"

    val systemErrorBody = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """

    val serviceUnavailableKey = "SERVICE_UNAVAILABLE"

    val serviceUnavailableBody = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """

    /**
     * The Content-Type header still declares application/json even though this body is whitespace
     * only.
     */
    val successResponse = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, emptyBody))

    val wrongParameterResponse = Response.Builder()
        .code(400)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, wrongParameterBody))

    val notFoundResponse = Response.Builder()
        .code(404)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, notFoundBody))

    val unexpectedErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, unexpectedErrorBody))

    val systemErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, systemErrorBody))

    val serviceUnavailableResponse = Response.Builder()
        .code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, serviceUnavailableBody))

    /**
     * There are six distinct keys, so mapOf keeps every pair, and the map's iteration order is the
     * order written here.
     */
    override val responses = mapOf(
        successKey to successResponse,
        wrongParameterKey to wrongParameterResponse,
        notFoundKey to notFoundResponse,
        unexpectedErrorKey to unexpectedErrorResponse,
        systemErrorKey to systemErrorResponse,
        serviceUnavailableKey to serviceUnavailableResponse
    )
}
