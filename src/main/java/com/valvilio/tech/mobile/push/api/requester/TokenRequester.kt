package com.valvilio.tech.mobile.push.api.requester

import com.valvilio.tech.mobile.push.api.PnpClient
import com.valvilio.tech.mobile.push.model.MemberType
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Fetches the access token of the push API from the token endpoint `<domain>/engine/token`: a
 * member exchanges the token of its session, a non-member authenticates with the client's Basic
 * credentials. [accessToken] is a blocking call.
 */
internal class TokenRequester private constructor(
    private val okHttpClient: OkHttpClient,
    private val domain: String,
    private val exchangeToken: String?,
    private val memberType: MemberType,
) {

    val accessToken: String
        get() {
            val form = FormBody.Builder()
            val request = Request.Builder()
                .url(domain.toHttpUrl().newBuilder().addPathSegments(TOKEN_PATH).build())
            if (memberType == MemberType.MEMBER) {
                form.add("grant_type", "exchange_token")
                exchangeToken?.let { form.add("exchange_token", it) }
            } else {
                form.add("grant_type", "client_credentials")
                exchangeToken?.let { request.header("Authorization", it) }
            }
            okHttpClient.newCall(request.post(form.build()).build()).execute().use { response ->
                val body = response.body?.string().orEmpty()
                val json = if (body.isBlank()) JSONObject() else JSONObject(body)
                PnpClient.checkError(json, response.code)
                return json.getString("access_token")
            }
        }

    class Builder {
        private var okHttpClient: OkHttpClient? = null
        private var domain: String? = null
        private var exchangeToken: String? = null
        private var memberType: MemberType = MemberType.NON_MEMBER

        fun okHttpClient(okHttpClient: OkHttpClient) = apply { this.okHttpClient = okHttpClient }
        fun domain(domain: String) = apply { this.domain = domain }
        fun exchangeToken(exchangeToken: String?) = apply { this.exchangeToken = exchangeToken }
        fun memberType(memberType: MemberType) = apply { this.memberType = memberType }

        fun build() = TokenRequester(
            checkNotNull(okHttpClient) { "okHttpClient is required" },
            checkNotNull(domain) { "domain is required" },
            exchangeToken,
            memberType,
        )
    }

    companion object {
        private const val TOKEN_PATH = "engine/token"

        fun builder() = Builder()
    }
}
