/*
 * Provides only error responses for the basket path in id. No success scenario is registered, so
 * looking up a success key here returns null. Each scenario couples a JSON error body, its lookup
 * key and a Response.Builder built once when the object initializes, and responsesByKey gathers
 * them for the responses property. The key strings are the same ones AddItemBookmarkMocks and
 * AddShopBookmarksMocks use for these errors, so one key selects the matching failure on any of
 * these endpoints.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol.HTTP_1_1
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.intellij.lang.annotations.Language

object BasketWrapperMocks : ApiMock {
    override val name: String = "BasketWrapper"

    override val id: String = "/engine/api/IchibaShopping/BasketWrapper"

    @Language("JSON")
    const val wrongParameterBody = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """

    const val wrongParameterKey = "WRONG_PARAMETER"

    /**
     * Returns HTTP 400 with a JSON body. The builder has no request, so a consumer must add one
     * before build().
     */
    private val wrongParameterResponse: Response.Builder = Response.Builder()
            .code(400)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(wrongParameterBody.toResponseBody(mediaType))

    @Language("JSON")
    const val notFoundBody = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """

    const val notFoundKey = "NOT_FOUND"

    private val notFoundResponse: Response.Builder = Response.Builder()
            .code(404)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(notFoundBody.toResponseBody(mediaType))

    @Language("JSON")
    const val unexpectedErrorBody = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """

    const val unexpectedErrorKey = "UNEXPECTED_ERROR"

    /**
     * This and systemErrorResponse both answer 500, so a test that needs to tell them apart has to
     * read the error field.
     */
    private val unexpectedErrorResponse: Response.Builder = Response.Builder()
            .code(500)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(unexpectedErrorBody.toResponseBody(mediaType))

    @Language("JSON")
    const val systemErrorBody = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """

    const val systemErrorKey = "SYSTEM_ERROR"

    private val systemErrorResponse: Response.Builder = Response.Builder()
            .code(500)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(systemErrorBody.toResponseBody(mediaType))

    @Language("JSON")
    const val serviceUnavailableBody = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """

    const val serviceUnavailableKey = "SERVICE_UNAVAILABLE"

    private val serviceUnavailableResponse: Response.Builder = Response.Builder()
            .code(503)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(serviceUnavailableBody.toResponseBody(mediaType))

    /**
     * Placed after the builders because object properties initialize in order; it holds five
     * entries, one per key.
     */
    private val responsesByKey: Map<String, Response.Builder> = mapOf(
        wrongParameterKey to wrongParameterResponse,
        notFoundKey to notFoundResponse,
        unexpectedErrorKey to unexpectedErrorResponse,
        systemErrorKey to systemErrorResponse,
        serviceUnavailableKey to serviceUnavailableResponse
    )

    /**
     * Returns the same map instance on every read.
     */
    override val responses
        get() = responsesByKey
}
