/*
 * Canned HTTP replies for the member information endpoint, each a JSON body wrapped in an OkHttp
 * Response.Builder that carries a status code, a JSON content type and HTTP/1.1 as the protocol.
 * Each reply is paired with a string key, and the responses map at the bottom gathers the six
 * pairs so that one reply can be picked by key. One reply is a success body; the five error bodies
 * all share one shape, an error code plus an error_description.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object GetMemberInformationMocks : ApiMock {
    /**
     * A path-like string exposed through ApiMock; the key strings below are separate from it and
     * only index the responses map.
     */
    override val id = "/engine/api/Ichiba/MemberInformation"
    override val name = "GetMemberInformation"

    val successKey = "SUCCESS_MEMBERINFO"
    /**
     * A raw triple-quoted string keeps its indentation and newlines, but JSON readers ignore that
     * whitespace, so no trimming is done. Point and shipping fields sit under memberPointInfo, and
     * companyUrl is an array of one-entry objects keyed by numeric strings.
     */
    val successBody = """
        {
          "status" : "success",
          "memberBasicInfo" : {
            "nickName" : "mockmember008",
            "lastName" : "山田",
            "firstName" : "花子",
            "firstNameKataKana" : "ハナコ",
            "lastNameKataKana" : "ヤマダ",
            "gender" : 0,
            "birthDay" : "1900/01/01",
            "prefectureCode" : "13",
            "prefectureName" : "東京"
          },
          "memberPointInfo" : {
            "fixedPoint" : 0,
            "temporaryPoint" : 0,
            "limitedPoint" : 0,
            "rank" : 1,
            "cash" : 0,
            "futurePoint" : 528,
            "latestDeliveryStatus" : "UNKNOWN",
            "responseCode" : "SUCCESS",
            "shippingNumber" : "407488900140"
          },
          "isGift" : false,
          "orderNumber" : "290335-20170310-071135205",
          "companyUrl" : [ {
            "1001" : "http://order.shop.example/test/sagawadummyPC.html?oku01=999999999832&oku02=599999999900"
          }, {
            "1002" : "http://order.shop.example/test/japanpostdummyPC.html?searchKind=S002&reqCodeNo1=39560890121&reqCodeNo2=407488900140"
          }, {
            "1003" : "http://order.shop.example/test/seinodummyPC.html?NEXTFM=GNP&GNPNO1=1234567890"
          } ]
        }
    """

    /**
     * This is held as a builder, not a built Response. OkHttp's build() throws unless a request
     * has been set, so whoever takes it from responses must add the request and then call build().
     */
    val successResponse = Response.Builder()
        .code(200) // status code
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(
            ResponseBody.create(
                mediaType,
                successBody
            )
        )

    val wrongParameterKey = "WRONG_PARAMETER"
    val wrongParameterBody = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """

    /**
     * A 400 reply; its body is identical to the wrong-parameter body in GetReviewListMocks.
     */
    val wrongParameterResponse = Response.Builder()
        .code(400) // status code
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(
            ResponseBody.create(
                mediaType,
                wrongParameterBody
            )
        )

    val notFoundKey = "NOT_FOUND"
    val notFoundBody = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """

    val notFoundResponse = Response.Builder()
        .code(404) // status code
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(
            ResponseBody.create(
                mediaType,
                notFoundBody
            )
        )

    val unexpectedErrorKey = "UNEXPECTED_ERROR"
    val unexpectedErrorBody = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """

    /**
     * It has the same 500 status as systemErrorResponse, so only the error and error_description
     * fields in the body tell the two apart.
     */
    val unexpectedErrorResponse = Response.Builder()
        .code(500) // status code
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(
            ResponseBody.create(
                mediaType,
                unexpectedErrorBody
            )
        )

    val systemErrorKey = "SYSTEM_ERROR"
    val systemErrorBody = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """

    val systemErrorResponse = Response.Builder()
        .code(500) // status code
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(
            ResponseBody.create(
                mediaType,
                systemErrorBody
            )
        )

    val serviceUnavailableKey = "SERVICE_UNAVAILABLE"
    val serviceUnavailableBody = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """

    /**
     * A 503 reply; its description reports maintenance rather than a failure.
     */
    val serviceUnavailableResponse = Response.Builder()
        .code(503) // status code
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(
            ResponseBody.create(
                mediaType,
                serviceUnavailableBody
            )
        )

    /**
     * Each key maps to exactly one builder. mapOf keeps insertion order, so iterating yields the
     * success entry first, then the errors from 400 up to 503. A lookup with any key not listed
     * here returns null.
     */
    override val responses = mapOf(
        successKey to successResponse,
        wrongParameterKey to wrongParameterResponse,
        notFoundKey to notFoundResponse,
        unexpectedErrorKey to unexpectedErrorResponse,
        systemErrorKey to systemErrorResponse,
        serviceUnavailableKey to serviceUnavailableResponse
    )
}
