/*
 * Serves canned HTTP replies for the shop browsing history endpoint, keyed by scenario code
 * strings. Each scenario wraps a JSON body constant in an OkHttp Response.Builder with a fixed
 * status, Content-Type header, message and HTTP/1.1 protocol. The responses map links each code
 * constant to its builder. The name and id getters return fixed strings that identify this mock,
 * and id is shaped like a request path. All values are created once, when the object is first
 * accessed, and every caller shares them.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object ListItemShopBrowsingHistoryMocks : ApiMock {

    override val name: String
        get() = "ListItemShopBrowsingHistory"

    override val id: String
        get() = "/engine/api/Ichiba/ShopBrowsingHistoryList"

    /**
     * Lookup key for the 200 reply; callers find the response by this exact string, so changing it
     * changes the key.
     */
    const val successCode = "SUCCESS_SHOP_BROWSING_HISTORY"
    /**
     * The raw string is not trimmed, so the body starts with a newline and indentation, which a
     * JSON parser skips; num is 1, matching the single entry in shops.
     */
    const val successJson = """
        {
          "code" : 0,
          "num" : 1,
          "shops" : [ {
            "shopid" : 202337,
            "shopurlfull" : "https://redirect.example/cow/?R2=https%3A%2F%2Fwww.mall.example%2Fqa00055%2F&D2=50.392.2647.3668.412437",
            "servicename" : "サンプル市場",
            "delurl" : "https://ashiato.mall.example/rms/sd/ashiato/vc?act=7&s=5&e=0&v=2&p=1&k=3&sid=5&ih=1%3A202337",
            "serviceurlfull" : "https://redirect.example/cow/?R2=https%3A%2F%2Fwww.mall.example%2F&D2=50.392.2647.3671.412440",
            "serviceurl" : "https://www.mall.example/",
            "shopname" : "店舗qa00055",
            "shopurl" : "qa00055",
            "url" : "https://www.mall.example/qa00055/"
          } ]
        }
    """
    /**
     * This holds a builder, not a built Response. OkHttp's build() requires a request, so the
     * consumer must set one first. Because this single builder is shared, each such call changes
     * the same instance.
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
    /**
     * Shares status 500 with systemErrorResponse, so the two scenarios differ only by the error
     * field in the body.
     */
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
    val serviceUnavailableResponse = Response.Builder()
        .code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(serviceUnavailableJson.toResponseBody(mediaType))

    /**
     * mapOf keeps insertion order, and all six keys are distinct; a repeated key would silently
     * keep only its last pair.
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
