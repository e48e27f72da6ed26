/*
 * Supplies canned HTTP responses for one genre-search endpoint: a 200 reply holding a genre tree,
 * and five error replies (400, 404, two separate 500s and a 503). Each case pairs a JSON string
 * constant and a lookup key with a prebuilt OkHttp Response.Builder. That builder is preset with
 * the status, a JSON content type, a message, HTTP/1.1 and a body made from the constant. The
 * responses map then exposes the builders by key. No builder sets a request, and OkHttp's build()
 * needs one, so whoever takes a builder from the map must attach the request before building.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object GenreSearch12Mocks : ApiMock {
    /**
     * Endpoint path the mock is registered under; both it and name override members of the ApiMock
     * contract.
     */
    override val id = "/engine/api/Ichiba/GenreSearch"
    override val name = "GenreSearch12"
    /**
     * The success payload is shaped as a genre tree: one parent at level 1, the current genre at
     * level 2, two siblings also at level 2, and one child at level 3. That child is the only
     * entry whose lowestFlg is 1; every other entry carries 0. The payload ends with one tag group
     * holding a single tag.
     */
    const val genreSearchJson = """
        {
          "parents" : [ {
            "genreId" : 510915,
            "genreName" : "ビール・洋酒",
            "genreLevel" : 1,
            "lowestFlg" : 0,
            "conditionFlagList" : "00010001"
          } ],
          "current" : {
            "genreId" : 100317,
            "genreName" : "ワイン",
            "genreLevel" : 2,
            "lowestFlg" : 0,
            "conditionFlagList" : "00010001"
          },
          "brothers" : [ {
            "genreId" : 100329,
            "genreName" : "洋酒",
            "genreLevel" : 2,
            "lowestFlg" : 0,
            "conditionFlagList" : "01010001"
          }, {
            "genreId" : 110609,
            "genreName" : "リキュール",
            "genreLevel" : 2,
            "lowestFlg" : 0,
            "conditionFlagList" : "01010001"
          } ],
          "children" : [ {
            "genreId" : 302799,
            "genreName" : "ワインセット",
            "genreLevel" : 3,
            "lowestFlg" : 1,
            "conditionFlagList" : "00010001"
          } ],
          "tagGroups" : [ {
            "tagGroupName" : "ブランド",
            "tagGroupId" : 1000094,
            "tags" : [ {
              "tagId" : 1012608,
              "tagName" : "アードベッグ蒸留所",
              "tagType" : 1,
              "parentTagId" : 0,
              "availableTerm" : { }
            } ]
          } ]
        }
    """

    /**
     * Key for the 200 case; callers pick a canned reply by looking up one of these Code constants
     * in the responses map.
     */
    const val successCode = "SUCCESS_GENRESEARCH"
    /**
     * The body is created from the constant once, when the object is initialised. Every lookup of
     * successCode returns this same builder instance.
     */
    private val successResponse = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(genreSearchJson.toResponseBody(mediaType))

    const val wrongParameterJson = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
    const val wrongParameterCode = "WRONG_PARAMETER"
    private val wrongParameterResponse = Response.Builder()
        .code(400)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(wrongParameterJson.toResponseBody(mediaType))

    const val notFoundJson = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """
    const val notFoundCode = "NOT_FOUND"
    private val notFoundResponse = Response.Builder()
        .code(404)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(notFoundJson.toResponseBody(mediaType))

    const val unexpectedErrorJson = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """
    const val unexpectedErrorCode = "UNEXPECTED_ERROR"
    private val unexpectedErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(unexpectedErrorJson.toResponseBody(mediaType))

    const val systemErrorJson = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """
    /**
     * Shares status 500 with unexpectedErrorCode; the two cases differ only in their key and in
     * the error and description text.
     */
    const val systemErrorCode = "SYSTEM_ERROR"
    private val systemErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(systemErrorJson.toResponseBody(mediaType))

    const val serviceUnavailableJson = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """
    const val serviceUnavailableCode = "SERVICE_UNAVAILABLE"
    private val serviceUnavailableResponse = Response.Builder()
        .code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(serviceUnavailableJson.toResponseBody(mediaType))

    /**
     * Six entries, one for each Code constant. A key that is not listed gets null, as with any
     * Kotlin Map lookup.
     */
    override val responses: Map<String, Response.Builder> = mapOf(
        successCode to successResponse,
        wrongParameterCode to wrongParameterResponse,
        notFoundCode to notFoundResponse,
        unexpectedErrorCode to unexpectedErrorResponse,
        systemErrorCode to systemErrorResponse,
        serviceUnavailableCode to serviceUnavailableResponse
    )
}
