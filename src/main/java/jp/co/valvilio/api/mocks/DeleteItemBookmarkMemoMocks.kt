/*
 * Supplies scripted replies for the item bookmark memo delete endpoint given in id, keyed by
 * scenario name. For every scenario, a key constant and a raw JSON body feed a private
 * Response.Builder preset with status, content type, message and protocol. Those builders are
 * collected into responsesByKey, which the responses override hands to the ApiMock consumer. A
 * lookup returns a reusable builder that still lacks a request.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object DeleteItemBookmarkMemoMocks : ApiMock {
    override val id = "/engine/api/Ichiba/ItemBookmarkDeleteMemo"
    override val name = "DeleteItemBookmarkMemo"

    /**
     * The getter exposes the private map directly. An unknown key returns null instead of falling
     * back to another scenario.
     */
    override val responses: Map<String, Response.Builder> get() = responsesByKey

    /**
     * Lookups use the exact string, so "SUCCESSFULLY_DELETE", the spelling used for the list
     * endpoint, finds nothing in this map.
     */
    const val successKey = "SUCCESSFUL_DELETE"
    const val successBody = """
        {
          "status" : {
            "code" : 1302,
            "message" : "deleted"
          }
        }
    """
    /**
     * The only 2xx entry here. The caller must attach a request before build(), because okhttp
     * rejects a builder without one.
     */
    private val successResponse = Response.Builder()
        .code(200)
        .header("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, successBody))

    const val wrongParameterKey = "WRONG_PARAMETER"
    const val wrongParameterBody = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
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
    /**
     * This 500 reply differs from the system-error reply only by its body, "unexpected_error"
     * versus "system_error".
     */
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
    /**
     * The one 503 scenario; its body text is the only place the maintenance condition appears.
     */
    private val serviceUnavailableResponse = Response.Builder()
        .code(503)
        .header("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, serviceUnavailableBody))

    /**
     * Kept after all six builders so that each one is already initialized when the map is built.
     * Because the keys are distinct, none replaces another.
     */
    private val responsesByKey = mapOf(
        successKey to successResponse,
        wrongParameterKey to wrongParameterResponse,
        notFoundKey to notFoundResponse,
        unexpectedErrorKey to unexpectedErrorResponse,
        systemErrorKey to systemErrorResponse,
        serviceUnavailableKey to serviceUnavailableResponse
    )

}
