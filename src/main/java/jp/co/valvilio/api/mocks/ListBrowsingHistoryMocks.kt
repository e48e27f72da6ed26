/*
 * Provides canned okhttp responses for one endpoint path: one success case and five error cases.
 * Each body is a const raw JSON string wrapped by a Response.Builder that carries a status, a
 * utf-8 JSON Content-Type header, the "Mock response" message and HTTP/1.1. RESPONSES indexes
 * those builders by code string, and the ApiMock overrides return that map along with the id path
 * and the name. Builders are made once and shared, so a caller adds its request before building.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object ListBrowsingHistoryMocks : ApiMock {

    /**
     * Several values appear twice in different forms. mngNumber is the string "10007910", while
     * itemId is the number 10007910. itemUrl carries itemUrlFull percent-encoded in its R2
     * parameter. The ih parameter of deleteUrl decodes to 1:10007910:202337:qa00055, which is
     * itemId, shopId and shopUrl. shopUrl holds only the shop's path segment, while url holds the
     * full address. reviewAverage is the string "0.0" rather than a number, and tags is an empty
     * object.
     */
    const val SUCCESS_BODY = """
        {
          "num" : 2,
          "code" : 0,
          "items" : [ {
            "reviewAverage" : "0.0",
            "mngNumber" : "10007910",
            "taxFlag" : 0,
            "itemId" : 10007910,
            "shopName" : "店舗qa00055",
            "genreIdList" : "/0/551169/551172/566892",
            "shopId" : 202337,
            "itemName" : "Perfume",
            "itemUrlFull" : "https://item.mall.example/qa00055/10007910",
            "imageUrl" : "",
            "itemType" : 1,
            "reviewCount" : 0,
            "image64Flag" : 0,
            "shopUrl" : "qa00055",
            "url" : "https://www.mall.example/qa00055/",
            "itemStatus" : 1,
            "postageFlag" : 1,
            "mobileFlag" : 1,
            "itemPrice" : 1000,
            "image128Flag" : 0,
            "imagePath" : "",
            "itemUrl" : "https://rd.mall.example/cow/?R2=https%3A%2F%2Fitem.mall.example%2Fqa00055%2F10007910&D2=50.392.2647.2989.356115",
            "imageUrl64" : "/com/img/icon/item_none_64.gif",
            "deleteUrl" : "https://ashiato.mall.example/rms/sd/ashiato/vc?act=7&s=9&e=0&v=2&p=1&k=1&sid=81&ih=1%3A10007910%3A202337%3Aqa00055",
            "imageUrl128" : "/com/img/icon/item_none_128.gif",
            "tags" : { }
          } ]
        }
    """
    /**
     * This is the key for the 200 case. Its wording differs from the success code in the other
     * mocks, while the five error keys match theirs.
     */
    const val SUCCESS_CODE = "SUCCESS_BROWSINGHISTORY"
    /**
     * Shared builder, not a Response. The caller sets a request before build(), because okhttp
     * throws without one. Responses built from it share its single string body, so
     * MockInterceptor hands each response a copy, and a read never drains it for later ones.
     */
    @JvmField val SUCCESS_RESPONSE = Response.Builder()
            .code(200)
            .header("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, SUCCESS_BODY))

    /**
     * All error bodies share the fields error and error_description. Only their values and the
     * HTTP status change between cases.
     */
    const val WRONG_PARAMETER_BODY = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
    const val WRONG_PARAMETER_CODE = "WRONG_PARAMETER"
    @JvmField val WRONG_PARAMETER_RESPONSE = Response.Builder()
            .code(400)
            .header("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, WRONG_PARAMETER_BODY))

    const val NOT_FOUND_BODY = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """
    const val NOT_FOUND_CODE = "NOT_FOUND"
    @JvmField val NOT_FOUND_RESPONSE = Response.Builder()
            .code(404)
            .header("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, NOT_FOUND_BODY))

    const val UNEXPECTED_ERROR_BODY = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """
    const val UNEXPECTED_ERROR_CODE = "UNEXPECTED_ERROR"
    /**
     * This case and SYSTEM_ERROR both return status 500, so a consumer that reads only the status
     * sees them as the same outcome.
     */
    @JvmField val UNEXPECTED_ERROR_RESPONSE = Response.Builder()
            .code(500)
            .header("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, UNEXPECTED_ERROR_BODY))

    const val SYSTEM_ERROR_BODY = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """
    const val SYSTEM_ERROR_CODE = "SYSTEM_ERROR"
    @JvmField val SYSTEM_ERROR_RESPONSE = Response.Builder()
            .code(500)
            .header("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, SYSTEM_ERROR_BODY))

    const val SERVICE_UNAVAILABLE_BODY = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """
    const val SERVICE_UNAVAILABLE_CODE = "SERVICE_UNAVAILABLE"
    /**
     * Status 503 marks a maintenance outage. Like the other cases, it keeps the utf-8 Content-Type
     * header and the HTTP/1.1 protocol.
     */
    @JvmField val SERVICE_UNAVAILABLE_RESPONSE = Response.Builder()
            .code(503)
            .header("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, SERVICE_UNAVAILABLE_BODY))

    /**
     * This has six distinct keys, held in insertion order by mapOf. get returns null for any other
     * code. If a key were listed twice, the later pair would override the earlier one without
     * error.
     */
    @JvmField val RESPONSES: Map<String, Response.Builder> = mapOf(
            Pair(SUCCESS_CODE, SUCCESS_RESPONSE),
            Pair(WRONG_PARAMETER_CODE, WRONG_PARAMETER_RESPONSE),
            Pair(NOT_FOUND_CODE, NOT_FOUND_RESPONSE),
            Pair(UNEXPECTED_ERROR_CODE, UNEXPECTED_ERROR_RESPONSE),
            Pair(SYSTEM_ERROR_CODE, SYSTEM_ERROR_RESPONSE),
            Pair(SERVICE_UNAVAILABLE_CODE, SERVICE_UNAVAILABLE_RESPONSE))

    /**
     * The id path ends in "BrowsingHistoryList" while the name reads "ListBrowsingHistory", so the
     * two cannot be used in place of one another. responses returns the single shared RESPONSES
     * map on every call.
     */
    override val id: String get() = "/engine/api/Ichiba/BrowsingHistoryList"
    override val name: String get() = "ListBrowsingHistory"
    override val responses: Map<String, Response.Builder> get() = RESPONSES

}
