/*
 * Supplies canned replies for the tag search endpoint: one success body and five error bodies.
 * Each is a raw JSON string wrapped in an OkHttp Response.Builder with its status code and
 * collected in responses under a scenario key. A mock layer picks a builder by key and must add a
 * request and call build before the reply can be used.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object TagSearchMocks : ApiMock {

    override val name: String
        get() = "TagSearch"

    override val id: String
        get() = "/engine/api/Ichiba/TagSearch"

    const val SUCCESS_KEY = "SUCCESS_TAG_SEARCH"
    /**
     * Paging fields agree with each other: count 2 matches the two tags, and first 1 to last 2 sit
     * on page 1 of pageCount 1, while hits is 30. status is lower-case success, unlike the
     * ShopRecommendation bodies, so a case-sensitive check shared between them would fail.
     * availableTerm is an empty object and selectedTagList an empty array, so the parser must
     * accept both empty forms.
     */
    const val SUCCESS_JSON = """
        {
          "status" : "success",
          "count" : 2,
          "page" : 1,
          "first" : 1,
          "last" : 2,
          "hits" : 30,
          "pageCount" : 1,
          "conditionFlagList" : "01000001",
          "tagInformation" : {
            "tagGroupId" : 1000201,
            "tagGroupName" : "発泡タイプ",
            "tags" : [ {
              "tagId" : 1003797,
              "tagName" : "発泡",
              "parentTagId" : 0,
              "tagType" : 1,
              "availableTerm" : { }
            }, {
              "tagId" : 1003798,
              "tagName" : "無発泡",
              "parentTagId" : 0,
              "tagType" : 1,
              "availableTerm" : { }
            } ],
            "selectedTagList" : [ ]
          }
        }
    """
    /**
     * The raw string keeps its leading newline and indentation; JSON parsers skip such whitespace,
     * so the body parses as written.
     */
    val SUCCESS_RESPONSE = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, SUCCESS_JSON))

    /**
     * This key has the same value, WRONG_PARAMETER, as in the other mock objects. That causes no
     * clash only because each object keeps its own responses map.
     */
    const val WRONG_PARAMETER_KEY = "WRONG_PARAMETER"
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
     * There are six entries, one per scenario. A lookup with any other key, such as
     * SUCCESS_SHOPRECOMMENDATION_0 from the shop mock, finds nothing here.
     */
    override val responses = mapOf(
        SUCCESS_KEY to SUCCESS_RESPONSE,
        WRONG_PARAMETER_KEY to WRONG_PARAMETER_RESPONSE,
        NOT_FOUND_KEY to NOT_FOUND_RESPONSE,
        UNEXPECTED_ERROR_KEY to UNEXPECTED_ERROR_RESPONSE,
        SYSTEM_ERROR_KEY to SYSTEM_ERROR_RESPONSE,
        SERVICE_UNAVAILABLE_KEY to SERVICE_UNAVAILABLE_RESPONSE
    )
}
