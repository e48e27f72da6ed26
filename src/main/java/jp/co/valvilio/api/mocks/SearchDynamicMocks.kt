/*
 * Sets up the SearchDynamic ApiMock with only error scenarios, five in all. Each is an OkHttp
 * Response.Builder with a status, a JSON Content-Type header, the shared HTTP/1.1 protocol and a
 * JSON error body. All are gathered in a map keyed by code string. The builders read protocol and
 * mediaType while the object initializes top to bottom, and the map needs them already built.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object SearchDynamicMocks : ApiMock {

    /**
     * Must precede the builders, which read it while the object initializes.
     */
    private val protocol: Protocol = Protocol.HTTP_1_1

    const val wrongParameterBody: String = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """

    const val wrongParameterCode = "WRONG_PARAMETER"
    /**
     * Status 400. Like every builder here it has no request set, so the caller must supply one
     * before build().
     */
    val wrongParameterResponse: Response.Builder = Response.Builder()
            .code(400)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(protocol)
            .body(ResponseBody.create(mediaType, wrongParameterBody))

    const val notFoundBody: String = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """

    const val notFoundCode = "NOT_FOUND"
    val notFoundResponse: Response.Builder = Response.Builder()
            .code(404)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(protocol)
            .body(ResponseBody.create(mediaType, notFoundBody))

    const val unexpectedErrorBody: String = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """

    const val unexpectedErrorCode = "UNEXPECTED_ERROR"
    /**
     * Shares status 500 with systemErrorResponse; only the body text differs.
     */
    val unexpectedErrorResponse: Response.Builder = Response.Builder()
            .code(500)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(protocol)
            .body(ResponseBody.create(mediaType, unexpectedErrorBody))

    const val systemErrorBody: String = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """

    const val systemErrorCode = "SYSTEM_ERROR"
    val systemErrorResponse: Response.Builder = Response.Builder()
            .code(500)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(protocol)
            .body(ResponseBody.create(mediaType, systemErrorBody))

    const val serviceUnavailableBody: String = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """

    const val serviceUnavailableCode = "SERVICE_UNAVAILABLE"
    /**
     * Status 503 with the maintenance body.
     */
    val serviceUnavailableResponse: Response.Builder = Response.Builder()
            .code(503)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(protocol)
            .body(ResponseBody.create(mediaType, serviceUnavailableBody))

    override val id: String get() = "/engine/api/Ichiba/SearchDynamic"
    override val name: String get() = "SearchDynamic"
    /**
     * A getter with no backing field that forwards to the interface default, so the builders above
     * can use it despite coming earlier.
     */
    override val mediaType get() = super.mediaType
    /**
     * Five keys and no success code, so a lookup for a success scenario returns null. It is listed
     * after the builders so none is still null when read.
     */
    override val responses: Map<String, Response.Builder> = mapOf(wrongParameterCode to wrongParameterResponse, notFoundCode to notFoundResponse, unexpectedErrorCode to unexpectedErrorResponse, systemErrorCode to systemErrorResponse, serviceUnavailableCode to serviceUnavailableResponse)
}
