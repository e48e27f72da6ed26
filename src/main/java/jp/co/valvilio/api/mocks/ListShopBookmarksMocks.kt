/*
 * Supplies canned HTTP replies for the shop bookmark list endpoint, one for each scenario code.
 * Each scenario pairs a JSON body constant with a Response.Builder that fixes the status,
 * Content-Type header, message and HTTP/1.1 protocol. The responses map looks up builders by code
 * string. Unlike the error bodies, the success body carries its own status object and paging meta
 * next to the data array. Everything is created once, on first access of the object, and all
 * callers share it.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object ListShopBookmarksMocks : ApiMock {

    override val name: String
        get() = "ListShopBookmarks"

    override val id: String
        get() = "/engine/api/Ichiba/ShopBookmarkList"

    /**
     * Lookup key for the 200 reply; the error keys below use the same strings as the other mock
     * objects, so keys are unique only within this object's map.
     */
    const val successCode = "SUCCESS_ONE_SHOPBOOKMARKLIST"
    /**
     * status.code 1001 is separate from the HTTP 200. meta.hits is 20 while data holds two
     * entries, so code that reads hits and code that counts data see different numbers.
     * registerTime and updateTime put a space between date and time, so a parser expecting a T
     * separator rejects them.
     */
    const val successJson = """
        {
          "status" : {
            "code" : 1001,
            "message" : "ok"
          },
          "meta" : {
            "offset" : 0,
            "hits" : 20
          },
          "data" : [ {
            "id" : 569,
            "shopId" : 273895,
            "shopName" : "海外販売かごテスト04",
            "shopUrl" : "https://www.mall.example/_xbcart_test04",
            "shopImage" : "https://thumbnail.image.mall.example/@0_mall/_xbcart_test04/logo/logo1.jpg",
            "registerTime" : "2018-12-17 19:10:31",
            "updateTime" : "2018-12-17 19:34:55"
          }, {
            "id" : 565,
            "shopId" : 273899,
            "shopName" : "海外販売かごテスト08",
            "shopUrl" : "https://www.mall.example/_xbcart_test08",
            "shopImage" : "https://thumbnail.image.mall.example/@0_mall/_xbcart_test08/logo/logo1.jpg",
            "registerTime" : "2018-12-04 18:58:05",
            "updateTime" : "2018-12-18 14:44:20"
          } ]
        }
    """
    /**
     * A shared, unbuilt builder: OkHttp's build() fails without a request, so the consumer must
     * set one, and that change stays on this single instance for every later lookup.
     */
    val successResponse = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(successJson.toResponseBody(mediaType))

    const val wrongParameterCode = "WRONG_PARAMETER"
    const val wrongParameterJson = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
    /**
     * 400 reply whose description names a keyword parameter, with the same text as the matching
     * reply in the other mock objects.
     */
    val wrongParameterResponse = Response.Builder()
        .code(400)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(wrongParameterJson.toResponseBody(mediaType))

    const val notFoundCode = "NOT_FOUND"
    const val notFoundJson = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """
    val notFoundResponse = Response.Builder()
        .code(404)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(notFoundJson.toResponseBody(mediaType))

    const val unexpectedErrorCode = "UNEXPECTED_ERROR"
    const val unexpectedErrorJson = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """
    val unexpectedErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(unexpectedErrorJson.toResponseBody(mediaType))

    const val systemErrorCode = "SYSTEM_ERROR"
    const val systemErrorJson = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """
    val systemErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(systemErrorJson.toResponseBody(mediaType))

    const val serviceUnavailableCode = "SERVICE_UNAVAILABLE"
    const val serviceUnavailableJson = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """
    /**
     * Status 503, so a client that branches on the HTTP code alone can tell this scenario apart
     * from the two 500 replies.
     */
    val serviceUnavailableResponse = Response.Builder()
        .code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(serviceUnavailableJson.toResponseBody(mediaType))

    /**
     * Six distinct keys in insertion order; mapOf keeps the last value for a repeated key, so
     * reusing a code constant would silently drop a scenario.
     */
    override val responses = mapOf(
            successCode to successResponse,
            wrongParameterCode to wrongParameterResponse,
            notFoundCode to notFoundResponse,
            unexpectedErrorCode to unexpectedErrorResponse,
            systemErrorCode to systemErrorResponse,
            serviceUnavailableCode to serviceUnavailableResponse
    )

}
