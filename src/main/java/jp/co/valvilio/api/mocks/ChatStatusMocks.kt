/*
 * Serves canned chat-status replies: five 200 replies that differ only in their "status" value,
 * and five error replies coded 400, 404, 500, 500 and 503. Each case pairs a key string, a raw
 * JSON body and a Response.Builder, and the responses map at the end links every key to its
 * builder. The builders are made once, on the object's first use, and are shared across lookups.
 * The error keys repeat those of the sibling mock objects, but each object has its own map, so the
 * same key in two objects never collides.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object ChatStatusMocks : ApiMock {
    override val name: String
        get() = "ChatStatus"

    override val id: String
        get() = "/engine/api/Ichiba/ChatStatus"

    /**
     * All five STATUS_ keys map to code 200, so these scenarios differ only in the body's "status"
     * field.
     */
    val onlineKey = "STATUS_ONLINE"

    /**
     * The uid and endpoint fields hold the same literals in all five status bodies, so switching
     * between these keys changes only "status". The endpoint begins with "//" and has no scheme,
     * which makes it a network-path reference that takes its scheme from whatever base URI it is
     * resolved against.
     */
    val onlineBody = """
        {
          "status" : "online",
          "uid" : "611d7c9d-b439-43ff-ba5b-e6789f4410a4",
          "endpoint" : "//connectstorm.comm.example/IM/endpoint/guest/5318/Ichiba%20WebChat/979b709b2d5ac9376b38a5e1867a24f0a8668c4f40400476e349e9082044cae1"
        }
    """

    val offlineKey = "STATUS_OFFLINE"

    val offlineBody = """
        {
          "status" : "offline",
          "uid" : "611d7c9d-b439-43ff-ba5b-e6789f4410a4",
          "endpoint" : "//connectstorm.comm.example/IM/endpoint/guest/5318/Ichiba%20WebChat/979b709b2d5ac9376b38a5e1867a24f0a8668c4f40400476e349e9082044cae1"
        }
    """

    val awayKey = "STATUS_AWAY"

    val awayBody = """
        {
          "status" : "away",
          "uid" : "611d7c9d-b439-43ff-ba5b-e6789f4410a4",
          "endpoint" : "//connectstorm.comm.example/IM/endpoint/guest/5318/Ichiba%20WebChat/979b709b2d5ac9376b38a5e1867a24f0a8668c4f40400476e349e9082044cae1"
        }
    """

    val disabledKey = "STATUS_DISABLED"

    val disabledBody = """
        {
          "status" : "disabled",
          "uid" : "611d7c9d-b439-43ff-ba5b-e6789f4410a4",
          "endpoint" : "//connectstorm.comm.example/IM/endpoint/guest/5318/Ichiba%20WebChat/979b709b2d5ac9376b38a5e1867a24f0a8668c4f40400476e349e9082044cae1"
        }
    """

    val maintenanceKey = "STATUS_MAINTENANCE"

    val maintenanceBody = """
        {
          "status" : "maintenance",
          "uid" : "611d7c9d-b439-43ff-ba5b-e6789f4410a4",
          "endpoint" : "//connectstorm.comm.example/IM/endpoint/guest/5318/Ichiba%20WebChat/979b709b2d5ac9376b38a5e1867a24f0a8668c4f40400476e349e9082044cae1"
        }
    """

    /**
     * From here on, the keys and bodies match the other mock objects word for word. They are
     * separate literals, not shared constants, so editing the error text in one object leaves the
     * others unchanged.
     */
    val wrongParameterKey = "WRONG_PARAMETER"

    val wrongParameterBody = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """

    val notFoundKey = "NOT_FOUND"

    val notFoundBody = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """

    val unexpectedErrorKey = "UNEXPECTED_ERROR"

    val unexpectedErrorBody = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """

    val systemErrorKey = "SYSTEM_ERROR"

    val systemErrorBody = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """

    val serviceUnavailableKey = "SERVICE_UNAVAILABLE"

    val serviceUnavailableBody = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """

    /**
     * Every builder sets the same header, message and protocol, and only the code and body vary.
     * The body's media type comes from mediaType while the Content-Type header is a separate
     * literal, so the two are set independently.
     */
    val onlineResponse = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, onlineBody))

    val offlineResponse = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, offlineBody))

    val awayResponse = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, awayBody))

    val disabledResponse = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, disabledBody))

    val maintenanceResponse = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, maintenanceBody))

    val wrongParameterResponse = Response.Builder()
        .code(400)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, wrongParameterBody))

    val notFoundResponse = Response.Builder()
        .code(404)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, notFoundBody))

    /**
     * This reply shares code 500 with systemErrorResponse; the two are told apart only by the
     * "error" value in their bodies.
     */
    val unexpectedErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, unexpectedErrorBody))

    val systemErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, systemErrorBody))

    val serviceUnavailableResponse = Response.Builder()
        .code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, serviceUnavailableBody))

    /**
     * The map holds ten entries: the five status cases first, then the five errors. All keys are
     * distinct, so mapOf overwrites none of them, and iteration follows this order.
     */
    override val responses = mapOf(
        onlineKey to onlineResponse,
        offlineKey to offlineResponse,
        awayKey to awayResponse,
        disabledKey to disabledResponse,
        maintenanceKey to maintenanceResponse,
        wrongParameterKey to wrongParameterResponse,
        notFoundKey to notFoundResponse,
        unexpectedErrorKey to unexpectedErrorResponse,
        systemErrorKey to systemErrorResponse,
        serviceUnavailableKey to serviceUnavailableResponse
    )
}
