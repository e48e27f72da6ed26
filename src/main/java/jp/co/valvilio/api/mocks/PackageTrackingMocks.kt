/*
 * Supplies canned HTTP replies for the package tracking endpoint, so callers can exercise their
 * handling of it without a server. Each scenario has a string key, a JSON body and a preconfigured
 * OkHttp Response.Builder. The responses map ties each key to its builder, and that map, together
 * with id and name, fills the ApiMock contract. Two scenarios return tracking data with status
 * 200, and the other five return error bodies with 4xx or 5xx codes.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object PackageTrackingMocks : ApiMock {
    override val id = "/engine/api/Ichiba/PackageTracking"
    override val name = "PackageTracking"

    /**
     * These keys are the lookup strings for responses: passing notFoundKey, for example, selects
     * the builder set to code 404.
     */
    const val singleDeliveryKey = "SINGLE_DELIVERYINFOMODEL"
    const val multipleDeliveryKey = "MULTIPLE_DELIVERYINFOMODEL"
    const val wrongParameterKey = "WRONG_PARAMETER"
    const val notFoundKey = "NOT_FOUND"
    const val unexpectedErrorKey = "UNEXPECTED_ERROR"
    const val systemErrorKey = "SYSTEM_ERROR"
    const val serviceUnavailableKey = "SERVICE_UNAVAILABLE"

    /**
     * Raw strings here are not trimmed, so the body keeps its leading newline and indentation,
     * which is only whitespace and still parses as JSON. Success bodies nest everything under
     * "return" with a statusCode and message. This one has a single deliveryInfoModels entry and
     * gives companyUrl as an empty string.
     */
    const val singleDeliveryJson: String = """
        {
          "return" : {
            "statusCode" : "X010",
            "message" : "正常終了",
            "cvsCode" : -1,
            "deliveryInfoModels" : [ {
              "commpanyId" : "1000",
              "latestDeliveryStatus" : "UNKNOWN",
              "responseCode" : "SUCCESS",
              "shippingNumber" : "999999999821",
              "companyName" : "その他"
            } ],
            "isGift" : false,
            "orderNumber" : "504145-20170720-00000801",
            "storeName" : "",
            "cvsName" : "",
            "companyUrl" : ""
          }
        }
    """

    /**
     * Here deliveryInfoModels has three entries, and companyUrl becomes an array of one-entry
     * objects keyed by company id, so a parser must accept both this array form and the string
     * form above. The ids do not pair up one-to-one: 1001 has no URL entry, and 1004 appears only
     * in companyUrl.
     */
    const val multipleDeliveryJson: String = """
        {
          "return" : {
            "statusCode" : "X003",
            "message" : "正常終了",
            "deliveryInfoModels" : [ {
              "commpanyId" : "1001",
              "companyName" : "ヤマト運輸",
              "latestDeliveryStatus" : "UNKNOWN",
              "responseCode" : "SUCCESS",
              "shippingNumber" : "306066660141"
            }, {
              "commpanyId" : "1002",
              "companyName" : "佐川急便",
              "latestDeliveryStatus" : "UNKNOWN",
              "responseCode" : "SUCCESS",
              "shippingNumber" : "999999999832"
            }, {
              "commpanyId" : "1003",
              "companyName" : "日本郵便",
              "latestDeliveryStatus" : "UNKNOWN",
              "responseCode" : "SUCCESS",
              "shippingNumber" : "407488900140"
            } ],
            "isGift" : false,
            "orderNumber" : "290335-20170310-071135205",
            "companyUrl" : [ {
              "1002" : "http://order.shop.example/test/sagawadummyPC.html?oku01=999999999832&oku02=599999999900"
            }, {
              "1003" : "http://order.shop.example/test/japanpostdummyPC.html?searchKind=S002&reqCodeNo1=39560890121&reqCodeNo2=407488900140"
            }, {
              "1004" : "http://order.shop.example/test/seinodummyPC.html?NEXTFM=GNP&GNPNO1=1234567890"
            } ]
          }
        }
    """

    /**
     * Error bodies drop the "return" wrapper and carry only error and error_description at the top
     * level, so a client tells them apart by HTTP code and these two fields.
     */
    const val wrongParameterJson = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """

    const val notFoundJson = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """

    const val unexpectedErrorJson = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """

    const val systemErrorJson = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """

    const val serviceUnavailableJson = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """

    /**
     * Each builder is created once, when the object initializes, and the same instance is handed
     * out on every lookup; its body comes from mediaType and the JSON above. OkHttp's builder
     * needs a request set before build(), and none is set here, so the caller must add it.
     */
    val singleDeliveryResponse: Response.Builder = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, singleDeliveryJson))
    val multipleDeliveryResponse: Response.Builder = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, multipleDeliveryJson))
    val wrongParameterResponse: Response.Builder = Response.Builder()
        .code(400)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, wrongParameterJson))
    val notFoundResponse: Response.Builder = Response.Builder()
        .code(404)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, notFoundJson))
    /**
     * Unexpected and system errors share code 500, so only the error field in the body
     * distinguishes them.
     */
    val unexpectedErrorResponse: Response.Builder = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, unexpectedErrorJson))
    val systemErrorResponse: Response.Builder = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, systemErrorJson))
    /**
     * Code 503 pairs with the maintenance text in serviceUnavailableJson.
     */
    val serviceUnavailableResponse: Response.Builder = Response.Builder()
        .code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, serviceUnavailableJson))

    /**
     * Each of the seven keys maps to its own builder; a lookup with any other string gets null
     * from the map.
     */
    override val responses = mapOf(
        singleDeliveryKey to singleDeliveryResponse,
        multipleDeliveryKey to multipleDeliveryResponse,
        wrongParameterKey to wrongParameterResponse,
        notFoundKey to notFoundResponse,
        unexpectedErrorKey to unexpectedErrorResponse,
        systemErrorKey to systemErrorResponse,
        serviceUnavailableKey to serviceUnavailableResponse
    )
}
