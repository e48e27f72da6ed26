package com.valvilio.tech.mobile.push.api

import com.google.gson.Gson
import com.valvilio.tech.mobile.push.PushManager
import com.valvilio.tech.mobile.push.model.FilterType
import com.valvilio.tech.mobile.push.model.GetPushedHistoryParam
import com.valvilio.tech.mobile.push.model.HistoryData
import com.valvilio.tech.mobile.push.model.MemberType
import com.valvilio.tech.mobile.push.model.RegisterDeviceParam
import java.util.Date
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Client of the push notification platform's device API (register, unregister, push history,
 * read status, deny types, unread count). Each call is a blocking form POST to
 * `<domain>/engine/api/PNPAndroid/<api>/<version>` that carries the client credentials, the device
 * id and the access token; an error body is thrown as [PushManager.PnpException].
 *
 * The "rae" client sends the access token as the `access_token` parameter, the "apic" client as
 * the `Authorization` header.
 */
internal class PnpClient private constructor(
    private val okHttpClient: OkHttpClient,
    private val domain: String,
    private val clientId: String?,
    private val clientSecret: String?,
    private val deviceId: String?,
    private val accessToken: String?,
    private val userId: String?,
    private val clientType: String,
    /** The caller kind the access token was fetched for (apic client only). */
    val memberType: MemberType?,
) {

    /** The push types and whether each is accepted, as CheckDenyType returns them. */
    class DenyType(private val json: JSONObject) {
        val pushTypes: Map<String, FilterType> = decodePushTypes(json.optString(PARAM_PUSH_TYPE))

        fun getJson(): JSONObject = json
    }

    class PushedHistory(val historyData: List<HistoryData>)

    class UnreadCount(val unreadCount: Int)

    fun registerDevice(param: RegisterDeviceParam) {
        post(
            "RegisterDevice",
            mapOf("opts" to param.options, "previousDeviceId" to param.previousDeviceId, PARAM_USER_ID to userId),
        )
    }

    fun unregisterDevice() {
        post("UnregisterDevice", emptyMap())
    }

    fun getPushedHistory(param: GetPushedHistoryParam): PushedHistory {
        val json = post(
            "GetPushedHistory",
            mapOf(
                "limit" to param.limit?.toString(),
                "page" to param.page?.toString(),
                PARAM_PUSH_TYPE to param.pushType,
                "registerDateStart" to param.registerDateStart?.let(::epochSeconds),
                "registerDateEnd" to param.registerDateEnd?.let(::epochSeconds),
                PARAM_USER_ID to userId,
            ),
        )
        val records = json.optJSONArray("historyData")
        val history = (0 until (records?.length() ?: 0)).map { i ->
            // Each entry wraps the message in a "record" object.
            val record = records!!.getJSONObject(i).optJSONObject("record") ?: records.getJSONObject(i)
            GSON.fromJson(record.toString(), HistoryData::class.java)
        }
        return PushedHistory(history)
    }

    val denyType: DenyType
        get() = DenyType(post("CheckDenyType", mapOf(PARAM_USER_ID to userId)))

    fun setDenyType(pushTypes: Map<String, FilterType>) {
        post("UpdateDenyType", mapOf(PARAM_PUSH_TYPE to encodePushTypes(pushTypes), PARAM_USER_ID to userId))
    }

    fun unreadCount(pushType: String?): UnreadCount {
        val json = post("GetUnreadCount", mapOf(PARAM_PUSH_TYPE to pushType, PARAM_USER_ID to userId))
        return UnreadCount(json.optInt("unreadCount"))
    }

    fun setHistoryStatusRead(requestId: String?, pushType: String?, registerDateStart: Date?, registerDateEnd: Date?) =
        setHistoryStatus(STATUS_READ, requestId, pushType, registerDateStart, registerDateEnd)

    fun setHistoryStatusUnread(requestId: String?, pushType: String?, registerDateStart: Date?, registerDateEnd: Date?) =
        setHistoryStatus(STATUS_UNREAD, requestId, pushType, registerDateStart, registerDateEnd)

    private fun setHistoryStatus(
        status: String,
        requestId: String?,
        pushType: String?,
        registerDateStart: Date?,
        registerDateEnd: Date?,
    ) {
        post(
            "SetHistoryStatus",
            mapOf(
                "status" to status,
                "requestId" to requestId,
                PARAM_PUSH_TYPE to pushType,
                "registerDateStart" to registerDateStart?.let(::epochSeconds),
                "registerDateEnd" to registerDateEnd?.let(::epochSeconds),
                PARAM_USER_ID to userId,
            ),
        )
    }

    private fun post(api: String, params: Map<String, String?>): JSONObject {
        val form = FormBody.Builder()
            .add("pnpClientId", clientId.orEmpty())
            .add("pnpClientSecret", clientSecret.orEmpty())
            .add("deviceId", deviceId.orEmpty())
        if (clientType == CLIENT_RAE) accessToken?.let { form.add("access_token", it) }
        params.forEach { (name, value) -> if (value != null) form.add(name, value) }
        val url = domain.toHttpUrl().newBuilder().addPathSegments("$API_PATH/$api/$API_VERSION").build()
        val request = Request.Builder().url(url).post(form.build())
        if (clientType != CLIENT_RAE) accessToken?.let { request.header("Authorization", it) }
        okHttpClient.newCall(request.build()).execute().use { response ->
            val body = response.body?.string().orEmpty()
            val json = if (body.isBlank()) JSONObject() else JSONObject(body)
            checkError(json, response.code)
            return json
        }
    }

    class Builder {
        private var okHttpClient: OkHttpClient? = null
        private var domain: String? = null
        private var clientId: String? = null
        private var clientSecret: String? = null
        private var deviceId: String? = null
        private var accessToken: String? = null
        private var userId: String? = null
        private var clientType: String = CLIENT_RAE
        private var memberType: MemberType? = null

        fun okHttpClient(okHttpClient: OkHttpClient) = apply { this.okHttpClient = okHttpClient }
        fun domain(domain: String) = apply { this.domain = domain }
        fun clientId(clientId: String?) = apply { this.clientId = clientId }
        fun clientSecret(clientSecret: String?) = apply { this.clientSecret = clientSecret }
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }
        fun accessToken(accessToken: String?) = apply { this.accessToken = accessToken }
        fun userId(userId: String?) = apply { this.userId = userId }
        fun clientType(clientType: String) = apply { this.clientType = clientType }
        fun memberType(memberType: MemberType) = apply { this.memberType = memberType }

        fun build() = PnpClient(
            checkNotNull(okHttpClient) { "okHttpClient is required" },
            checkNotNull(domain) { "domain is required" },
            clientId,
            clientSecret,
            deviceId,
            accessToken,
            userId,
            clientType,
            memberType,
        )
    }

    companion object {
        private const val API_PATH = "engine/api/PNPAndroid"
        private const val API_VERSION = "20160301"
        private const val CLIENT_RAE = "rae"
        private const val PARAM_PUSH_TYPE = "pushtype"
        private const val PARAM_USER_ID = "userid"
        private const val STATUS_UNREAD = "0"
        private const val STATUS_READ = "1"
        private val GSON = Gson()

        fun builder() = Builder()

        private fun epochSeconds(date: Date): String = (date.time / 1000).toString()

        /** Throws the error that the body or a failed status tells of. */
        internal fun checkError(json: JSONObject, httpStatus: Int) {
            when {
                json.has("error") && json.has("error_description") -> throw PushManager.PnpException(
                    json.getString("error_description"),
                    IllegalStateException(json.getString("error")),
                )
                json.has("statusCode") && json.optInt("statusCode") != 200 -> throw PushManager.PnpException(
                    json.optString("errorMessage"),
                    IllegalStateException(json.getString("statusCode")),
                )
                httpStatus !in 200..299 -> throw PushManager.PnpException(
                    "Push API answered HTTP $httpStatus",
                    IllegalStateException(httpStatus.toString()),
                )
            }
        }

        /** "a=0&b=1" form of the push types. */
        fun encodePushTypes(pushTypes: Map<String, FilterType>): String =
            pushTypes.entries.joinToString("&") { "${it.key}=${it.value.value}" }

        fun decodePushTypes(encoded: String): Map<String, FilterType> =
            encoded.split("&").filter { it.isNotEmpty() }.associate { entry ->
                val parts = entry.split("=", limit = 2)
                require(parts.size == 2) { "Invalid data: $encoded" }
                parts[0].trim() to FilterType.fromInteger(parts[1].trim().toInt())
            }
    }
}
