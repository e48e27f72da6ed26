/*
 * Holds canned HTTP replies for the shop recommendation endpoint, keyed by scenario name so a mock
 * layer can pick one per request. Each scenario is a key constant, a raw JSON string and an OkHttp
 * Response.Builder that wraps that string with a status code, a JSON content type and HTTP/1.1.
 * responses gathers the builders under their keys. The map holds builders, not finished responses,
 * so whoever takes one must set a request and call build, because OkHttp's build rejects a builder
 * that has no request.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object ShopRecommendationMocks : ApiMock {

    override val name: String
        get() = "ShopRecommendation"

    override val id: String
        get() = "/engine/api/Ichiba/ShopRecommendation"

    const val SUCCESS_0_KEY = "SUCCESS_SHOPRECOMMENDATION_0"
    /**
     * The top-level status is Success, but the only shop has status NotFound, item_count 0 and an
     * empty item array, so code must check each shop's own status. shop_count reads 30 while the
     * array holds one entry, so the count cannot be used to size the list.
     */
    const val SUCCESS_0_JSON = """
        {
          "shop" : [ {
            "item_count" : 0,
            "shop_id" : "502891",
            "item" : [ ],
            "group_id" : "502891",
            "shop_url" : "_ecsg_0001",
            "lid" : "60",
            "tracking_tag" : "d44baec8ec6b01a1afd35ab0a69b290d",
            "shop_name" : "イーシーエスジー0001",
            "status" : "NotFound"
          } ],
          "lid" : "0",
          "tracking_tag" : "279b7ee3c2c77376ed3148c9e20ed7a7",
          "shop_count" : 30,
          "status" : "Success"
        }
    """
    /**
     * The builder is created once, when the object initialises, and the same instance is handed
     * out for every lookup. A request or header that one caller adds therefore stays on it for
     * later callers.
     */
    val SUCCESS_0_RESPONSE = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, SUCCESS_0_JSON))

    const val SUCCESS_1_KEY = "SUCCESS_SHOPRECOMMENDATION_1"
    /**
     * item_count says 5, but item holds one entry. id 50290010000038 is above Int's maximum of
     * 2147483647, so it must be read as a Long. Several URL fields are empty strings, so image and
     * review loading must cope with blanks.
     */
    const val SUCCESS_1_JSON = """
        {
          "shop" : [ {
            "item_count" : 5,
            "shop_id" : "502900",
            "item" : [ {
              "item_id" : "10000038",
              "item_price" : 1079998,
              "review_url" : "",
              "postage_flg" : 1,
              "item_name" : "_ecsg_qa_0001-itm_20170607_01 genreId101830",
              "medium_image_url" : "",
              "review_average" : 0,
              "shop_name" : "イーシーエスジー0010",
              "image_url_80" : "",
              "tax_flg" : 0,
              "shop_id" : "502900",
              "score" : 99,
              "small_image_url" : "",
              "canDisplayInNativeAppFlag" : 1,
              "item_url" : "https://item.shop.example/_ecsg_0010/qa_itm_20170607_2/",
              "id" : 50290010000038,
              "asuraku_flg" : 0,
              "canBuyAgainFlag" : 1,
              "mobile_flg" : 1,
              "review_num" : 0
            } ],
            "group_id" : "502900",
            "shop_url" : "_ecsg_0010",
            "lid" : "60",
            "tracking_tag" : "d44baec8ec6b01a1afd35ab0a69b290d",
            "shop_name" : "イーシーエスジー0010",
            "status" : "Success"
          } ],
          "lid" : "0",
          "tracking_tag" : "279b7ee3c2c77376ed3148c9e20ed7a7",
          "shop_count" : 30,
          "status" : "Success"
        }
    """
    val SUCCESS_1_RESPONSE = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, SUCCESS_1_JSON))

    const val WRONG_PARAMETER_KEY = "WRONG_PARAMETER"
    /**
     * All the error bodies share one shape, error plus error_description, and differ from one
     * another only there and in status code: 400, 404, 500 twice and 503.
     */
    const val WRONG_PARAMETER_JSON = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
    val WRONG_PARAMETER_RESPONSE = Response.Builder()
        .code(400)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, WRONG_PARAMETER_JSON))

    const val NOT_FOUND_KEY = "NOT_FOUND"
    const val NOT_FOUND_JSON = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """
    val NOT_FOUND_RESPONSE = Response.Builder()
        .code(404)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, NOT_FOUND_JSON))

    const val UNEXPECTED_ERROR_KEY = "UNEXPECTED_ERROR"
    const val UNEXPECTED_ERROR_JSON = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """
    /**
     * UNEXPECTED_ERROR and SYSTEM_ERROR both answer 500, so a client that branches on the status
     * code alone cannot tell them apart; only the error field in the body differs.
     */
    val UNEXPECTED_ERROR_RESPONSE = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, UNEXPECTED_ERROR_JSON))

    const val SYSTEM_ERROR_KEY = "SYSTEM_ERROR"
    const val SYSTEM_ERROR_JSON = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """
    val SYSTEM_ERROR_RESPONSE = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, SYSTEM_ERROR_JSON))

    const val SERVICE_UNAVAILABLE_KEY = "SERVICE_UNAVAILABLE"
    const val SERVICE_UNAVAILABLE_JSON = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """
    val SERVICE_UNAVAILABLE_RESPONSE = Response.Builder()
        .code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, SERVICE_UNAVAILABLE_JSON))

    /**
     * Keys must stay distinct, because mapOf keeps only the last pair for a repeated key;
     * SUCCESS_0_KEY and SUCCESS_1_KEY differ only in their final digit.
     */
    override val responses = mapOf(
        SUCCESS_0_KEY to SUCCESS_0_RESPONSE,
        SUCCESS_1_KEY to SUCCESS_1_RESPONSE,
        WRONG_PARAMETER_KEY to WRONG_PARAMETER_RESPONSE,
        NOT_FOUND_KEY to NOT_FOUND_RESPONSE,
        UNEXPECTED_ERROR_KEY to UNEXPECTED_ERROR_RESPONSE,
        SYSTEM_ERROR_KEY to SYSTEM_ERROR_RESPONSE,
        SERVICE_UNAVAILABLE_KEY to SERVICE_UNAVAILABLE_RESPONSE
    )
}
