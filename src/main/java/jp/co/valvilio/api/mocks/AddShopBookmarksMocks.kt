/*
 * Supplies canned OkHttp responses for the shop bookmark path in id, keyed by scenario name. Every
 * scenario follows one pattern: a raw JSON string constant, a public key for callers to look up,
 * and a Response.Builder assembled once when the object initializes. responsesByKey collects the
 * builders, and the responses getter returns that map to ApiMock consumers. Those consumers still
 * have to supply a request before calling build().
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol.HTTP_1_1
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.intellij.lang.annotations.Language

object AddShopBookmarksMocks : ApiMock {
    override val name: String = "AddShopBookmarks"

    override val id: String = "/engine/api/Ichiba/ShopBookmarkAdd"

    /**
     * Sent verbatim, leading newline and indentation included. toResponseBody encodes the
     * non-ASCII shop name as UTF-8.
     */
    @Language("JSON")
    const val successOneShopBookmarkBody = """
        {
          "status" : {
            "code" : "1101",
            "message" : "created"
          },
          "data" : {
            "id" : 19,
            "shopId" : 202362,
            "shopName" : "店舗qa00045",
            "registerTime" : "2017-12-18 14:42:10",
            "updateTime" : "2017-12-19 14:42:10"
          }
        }
    """

    const val successOneShopBookmarkKey = "SUCCESS_ONE_SHOPBOOKMARK"

    private val successOneShopBookmarkResponse: Response.Builder = Response.Builder()
            .code(200)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(successOneShopBookmarkBody.toResponseBody(mediaType))

    /**
     * Shaped differently from the success body: status.code is a JSON number rather than a string.
     * Its data uses snake_case keys such as shop_id, where the success body uses camelCase. A
     * parser exercised by both scenarios therefore has to accept both forms.
     */
    @Language("JSON")
    const val addingDuplicateShopBody = """
        {
          "status" : {
            "code" : 1102,
            "message" : "already exists"
          },
          "data" : {
            "id" : 899,
            "shop_id" : 252154,
            "shop_name" : "サンプル書店",
            "register_time" : "2018-10-29 14:24:12",
            "update_time" : "2018-10-29 14:28:50"
          }
        }
    """

    const val addingDuplicateShopKey = "ADDING_DUPLICATE_SHOP"

    /**
     * Also returns HTTP 200, so client code can tell a duplicate from a new bookmark only by
     * reading status in the body.
     */
    private val addingDuplicateShopResponse: Response.Builder = Response.Builder()
            .code(200)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(addingDuplicateShopBody.toResponseBody(mediaType))

    @Language("JSON")
    const val wrongParameterBody = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """

    const val wrongParameterKey = "WRONG_PARAMETER"

    /**
     * The error scenarios share the error/error_description body shape and differ by HTTP status.
     * The status is 400 here, 404 for not found, 500 for both the unexpected and system errors,
     * and 503 for unavailable.
     */
    private val wrongParameterResponse: Response.Builder = Response.Builder()
            .code(400)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(wrongParameterBody.toResponseBody(mediaType))

    @Language("JSON")
    const val notFoundBody = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """

    const val notFoundKey = "NOT_FOUND"

    private val notFoundResponse: Response.Builder = Response.Builder()
            .code(404)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(notFoundBody.toResponseBody(mediaType))

    @Language("JSON")
    const val unexpectedErrorBody = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """

    const val unexpectedErrorKey = "UNEXPECTED_ERROR"

    private val unexpectedErrorResponse: Response.Builder = Response.Builder()
            .code(500)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(unexpectedErrorBody.toResponseBody(mediaType))

    @Language("JSON")
    const val systemErrorBody = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """

    const val systemErrorKey = "SYSTEM_ERROR"

    private val systemErrorResponse: Response.Builder = Response.Builder()
            .code(500)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(systemErrorBody.toResponseBody(mediaType))

    @Language("JSON")
    const val serviceUnavailableBody = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """

    const val serviceUnavailableKey = "SERVICE_UNAVAILABLE"

    /**
     * Each builder is one shared instance, so headers or a request added by one caller stay on it
     * for the next caller.
     */
    private val serviceUnavailableResponse: Response.Builder = Response.Builder()
            .code(503)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(serviceUnavailableBody.toResponseBody(mediaType))

    /**
     * Must come after the builders it references, since object properties initialize in
     * declaration order. Each key appears once, so no entry is overwritten.
     */
    private val responsesByKey: Map<String, Response.Builder> = mapOf(
        successOneShopBookmarkKey to successOneShopBookmarkResponse,
        addingDuplicateShopKey to addingDuplicateShopResponse,
        wrongParameterKey to wrongParameterResponse,
        notFoundKey to notFoundResponse,
        unexpectedErrorKey to unexpectedErrorResponse,
        systemErrorKey to systemErrorResponse,
        serviceUnavailableKey to serviceUnavailableResponse
    )

    /**
     * Exposes the map as read-only; get on an unknown key returns null.
     */
    override val responses
        get() = responsesByKey
}
