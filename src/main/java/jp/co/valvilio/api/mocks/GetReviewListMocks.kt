/*
 * Canned error replies for the review list endpoint, built the same way as the member information
 * mocks: JSON body strings wrapped in OkHttp Response.Builder objects and gathered into a keyed
 * responses map. It offers five keys, all with error statuses between 400 and 503. Its bodies
 * match the error bodies of GetMemberInformationMocks word for word.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object GetReviewListMocks : ApiMock {
    override val id = "/engine/api/Ichiba/ReviewList"
    override val name = "GetReviewList"

    /**
     * These key strings equal those in GetMemberInformationMocks, so one key picks the same kind
     * of error from either object.
     */
    val wrongParameterKey = "WRONG_PARAMETER"
    val wrongParameterBody = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """

    /**
     * The body is a bare string; the builder still needs a request before build() will succeed.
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
     * It shares status 500 with systemErrorResponse; only the body's error field separates them.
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
     * No key here yields a 2xx reply, and looking up a key not listed returns null.
     */
    override val responses = mapOf(
        wrongParameterKey to wrongParameterResponse,
        notFoundKey to notFoundResponse,
        unexpectedErrorKey to unexpectedErrorResponse,
        systemErrorKey to systemErrorResponse,
        serviceUnavailableKey to serviceUnavailableResponse
    )
}
