/*
 * Provides canned replies for the shop bookmark delete endpoint in id, one builder per scenario
 * key. Each key constant is paired with a raw JSON body and a private okhttp Response.Builder that
 * sets status, JSON content type, message and HTTP/1.1. responsesByKey collects the six builders,
 * and the responses getter passes that map to the ApiMock side. A caller gets an unbuilt builder
 * and must supply a request before calling build().
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object DeleteShopBookmarksMocks : ApiMock {
    override val id = "/engine/api/Ichiba/ShopBookmarkDelete"
    override val name = "DeleteShopBookmarks"

    /**
     * Backed by the private map below; unknown keys resolve to null.
     */
    override val responses: Map<String, Response.Builder> get() = responsesByKey

    /**
     * Unlike the shared error keys, this key is specific to this endpoint; only this exact
     * spelling finds the success reply.
     */
    const val successKey = "SUCCESS_ONE_SHOPBOOKMARKDELETE"
    /**
     * The status "code" is the JSON string "1302", not a number. The "data" block lists the
     * removed shop ids, here exactly one id, 19.
     */
    const val successBody = """
        {
          "status" : {
            "code" : "1302",
            "message" : "Deleted"
          },
          "data" : {
            "deletedShopIdList" : [ 19 ]
          }
        }
    """
    /**
     * Status 200 with the content-type header set explicitly. The body's media type comes from
     * mediaType, which must be reachable from this object.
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
     * Status 500, like the unexpected-error builder above; only the body's "error" value,
     * "system_error", distinguishes them.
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
     * Must follow every builder it names, since object properties are initialized in declaration
     * order. All six keys differ, so each lookup reaches its own builder; "SERVICE_UNAVAILABLE"
     * maps to the 503 builder.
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
