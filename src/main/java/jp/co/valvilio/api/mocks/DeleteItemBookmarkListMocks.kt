/*
 * Serves canned HTTP replies for the item bookmark list delete endpoint named by id, one reply per
 * scenario key. Each scenario has a public key constant and a JSON body constant. It also has a
 * private okhttp Response.Builder that carries the status code, a JSON content-type header, a
 * fixed message and HTTP/1.1. responsesByKey gathers the six builders, and the responses getter
 * exposes that map through ApiMock. Callers pick a scenario by key and get back a builder, not a
 * finished Response.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object DeleteItemBookmarkListMocks : ApiMock {
    override val id = "/engine/api/Ichiba/ItemBookmarkDeleteList"
    override val name = "DeleteItemBookmarkList"

    /**
     * Each read returns the same map. A key that is absent, including a differently spelt success
     * key, yields null rather than a fallback reply.
     */
    override val responses: Map<String, Response.Builder> get() = responsesByKey

    const val successKey = "SUCCESSFULLY_DELETE"
    /**
     * Raw string, so the leading newline and indentation are part of the body; JSON parsers skip
     * that whitespace. The status "code" is a JSON number here.
     */
    const val successBody = """
        {
          "status" : {
            "code" : 1302,
            "message" : "deleted"
          }
        }
    """
    /**
     * No request is set on this builder, so whoever takes it from the map must call request(...)
     * before build(), which okhttp otherwise refuses.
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
    /**
     * Uses the same status 500 as the unexpected-error reply, so a consumer can tell the two apart
     * only by the body's "error" field.
     */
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
     * Must stay declared below the six builders it references, because object properties
     * initialize in declaration order. Every key is distinct, so each scenario is reachable; for
     * example, "NOT_FOUND" resolves to the 404 builder.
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
