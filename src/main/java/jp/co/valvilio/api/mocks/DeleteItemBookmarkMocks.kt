/*
 * Returns scripted replies for the single item bookmark delete endpoint named by id, selected by
 * scenario key. Each scenario combines a key constant, a raw JSON body and a private
 * Response.Builder. The builder sets status, JSON content type, message and HTTP/1.1, then wraps
 * the body with mediaType. Unlike the other delete mocks, this one has two 200 scenarios that
 * differ only inside the body. responsesByKey maps all seven keys to their builders, and the
 * responses getter hands that map to ApiMock consumers, who must add a request before building.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object DeleteItemBookmarkMocks : ApiMock {
    override val id = "/engine/api/Ichiba/ItemBookmarkDelete"
    override val name = "DeleteItemBookmark"

    override val responses: Map<String, Response.Builder> get() = responsesByKey

    /**
     * The body constant is named bookmarkSuccessBody, not successBody, so references to it must
     * use that name.
     */
    const val successKey = "DELETE_SUCCESS"
    /**
     * Here "code" is the JSON string "91", not a number. The body is nested under "bookmark" →
     * "status", and "affected_count" is 1.
     */
    const val bookmarkSuccessBody = """
        {
          "bookmark" : {
            "status" : {
              "code" : "91",
              "message" : "delete command success",
              "affected_count" : 1
            }
          }
        }
    """
    private val successResponse = Response.Builder()
        .code(200)
        .header("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, bookmarkSuccessBody))

    /**
     * Same HTTP 200, same "91" code and same message as the success case. Only "affected_count"
     * changes, from 1 to 0, so a consumer must read that field to tell an effective delete from
     * one that removed nothing.
     */
    const val affectedCountZeroKey = "AFFECTED_COUNT_0"
    const val affectedCountZeroBody = """
        {
          "bookmark" : {
            "status" : {
              "code" : "91",
              "message" : "delete command success",
              "affected_count" : 0
            }
          }
        }
    """
    private val affectedCountZeroResponse = Response.Builder()
        .code(200)
        .header("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, affectedCountZeroBody))

    const val wrongParameterKey = "WRONG_PARAMETER"
    const val wrongParameterBody = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
    /**
     * Error builders follow one pattern: status 400, 404, 500, 500 or 503, with a body holding
     * "error" and "error_description"; the two 500 cases differ only in that text.
     */
    private val wrongParameterResponse = Response.Builder()
        .code(400)
        .header("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, wrongParameterBody))

    const val notFoundKey = "NOT_FOUND"
    const val notFoundBody = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """
    private val notFoundResponse = Response.Builder()
        .code(404)
        .header("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, notFoundBody))

    const val unexpectedErrorKey = "UNEXPECTED_ERROR"
    const val unexpectedErrorBody = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """
    private val unexpectedErrorResponse = Response.Builder()
        .code(500)
        .header("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, unexpectedErrorBody))

    const val systemErrorKey = "SYSTEM_ERROR"
    const val systemErrorBody = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """
    private val systemErrorResponse = Response.Builder()
        .code(500)
        .header("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, systemErrorBody))

    const val serviceUnavailableKey = "SERVICE_UNAVAILABLE"
    const val serviceUnavailableBody = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """
    private val serviceUnavailableResponse = Response.Builder()
        .code(503)
        .header("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, serviceUnavailableBody))

    /**
     * Seven distinct keys map to seven builders. The map is declared last because object
     * properties initialize top to bottom; "AFFECTED_COUNT_0", for example, yields the second 200
     * builder.
     */
    private val responsesByKey = mapOf(
        successKey to successResponse,
        affectedCountZeroKey to affectedCountZeroResponse,
        wrongParameterKey to wrongParameterResponse,
        notFoundKey to notFoundResponse,
        unexpectedErrorKey to unexpectedErrorResponse,
        systemErrorKey to systemErrorResponse,
        serviceUnavailableKey to serviceUnavailableResponse
    )

}
