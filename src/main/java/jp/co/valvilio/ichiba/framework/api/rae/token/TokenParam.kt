/*
 * Holds the fields of a token request and moves them between three forms: a Parcelable data class,
 * a JSONObject with camelCase keys, and the Builder's fluent setters. The JSON constructor and
 * toJSONObject use the same key names and write the grant type as its apiValue, so a value written
 * by toJSONObject can be read back by the JSON constructor. GrantType fixes the three grant
 * strings, and the companion builds client-credentials parameters for guest access from stored
 * preferences.
 */
package jp.co.valvilio.ichiba.framework.api.rae.token

import android.content.Context
import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.scope.Scope
import jp.co.valvilio.ichiba.framework.environment.token.GuestRaeTokenAccess
import jp.co.valvilio.ichiba.framework.environment.token.RaeTokenConfigPreferences
import jp.co.valvilio.lib.extensions.getOrNull
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class TokenParam(
    val userId: String? = null,
    val password: String? = null,
    val refreshToken: String? = null,
    val serviceId: String? = null,
    val clientId: String? = DEFAULT_CLIENT_ID,
    val clientSecret: String? = DEFAULT_CLIENT_SECRET,
    val scope: String? = null,
    val grantType: GrantType? = null
) : Parcelable {

    /**
     * Passes every field explicitly, so a missing clientId or clientSecret key does not fall back
     * to the defaults the primary constructor declares; grantType goes through GrantType.parse, so
     * an unknown string becomes null.
     */
    constructor(jsonObject: JSONObject) : this(
        userId = jsonObject.getOrNull("userId"),
        password = jsonObject.getOrNull("password"),
        refreshToken = jsonObject.getOrNull("refreshToken"),
        serviceId = jsonObject.getOrNull("serviceId"),
        clientId = jsonObject.getOrNull("clientId"),
        clientSecret = jsonObject.getOrNull("clientSecret"),
        scope = jsonObject.getOrNull("scope"),
        grantType = GrantType.parse(jsonObject.getOrNull("grantType"))
    )

    /**
     * Unlike the primary constructor, the Builder starts clientId and clientSecret at null, so
     * build() without clientId(...) and clientSecret(...) gives a TokenParam with no client
     * credentials.
     */
    class Builder {
        private var userId: String? = null
        private var password: String? = null
        private var refreshToken: String? = null
        private var serviceId: String? = null
        private var clientId: String? = null
        private var clientSecret: String? = null
        private var scope: String? = null
        private var grantType: GrantType? = null

        fun userId(userId: String?): Builder = apply { this.userId = userId }

        fun password(password: String?): Builder = apply { this.password = password }

        fun refreshToken(refreshToken: String?): Builder =
            apply { this.refreshToken = refreshToken }

        fun serviceId(serviceId: String?): Builder = apply { this.serviceId = serviceId }

        fun clientId(clientId: String?): Builder = apply { this.clientId = clientId }

        fun clientSecret(clientSecret: String?): Builder = apply { this.clientSecret = clientSecret }

        fun scope(scope: String?): Builder = apply { this.scope = scope }

        fun grantType(grantType: GrantType?): Builder = apply { this.grantType = grantType }

        fun build(): TokenParam = TokenParam(
            userId, password, refreshToken, serviceId, clientId, clientSecret, scope, grantType
        )
    }

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject? {
        val json = JSONObject()

        json.putIfExists("userId", userId)
        json.putIfExists("password", password)
        json.putIfExists("refreshToken", refreshToken)
        json.putIfExists("serviceId", serviceId)
        json.putIfExists("clientId", clientId)
        json.putIfExists("clientSecret", clientSecret)
        json.putIfExists("scope", scope)
        // Stored as apiValue, the form GrantType.parse accepts when the JSON constructor reads it
        // back.
        json.putIfExists("grantType", grantType?.apiValue)

        return json
    }

    @Parcelize
    sealed class GrantType(val apiValue: String) : Parcelable {
        object Password : GrantType("password")
        object Refresh : GrantType("refresh_token")
        object ClientCredentials : GrantType("client_credentials")

        companion object {

            /**
             * Matches the exact, case-sensitive apiValue: "refresh_token" gives Refresh, while
             * "REFRESH_TOKEN" or null gives null.
             */
            fun parse(value: String?): GrantType? = when (value) {
                Password.apiValue -> Password
                Refresh.apiValue -> Refresh
                ClientCredentials.apiValue -> ClientCredentials
                else -> null
            }
        }
    }

    companion object {

        private const val DEFAULT_CLIENT_ID = "YOUR_CLIENT_ID"
        private const val DEFAULT_CLIENT_SECRET = "YOUR_CLIENT_SECRET"

        /**
         * Builds client-credentials parameters with no user, password or refresh token. The scope
         * starts from Scope.GUEST and swaps the NinetyDays scope text for the scope of the stored
         * guest access, matching case; if the stored access has the NinetyDays scope, the result
         * equals Scope.GUEST.
         */
        fun createGuestTokenParam(context: Context): TokenParam {
            val raeTokenAccess =
                RaeTokenConfigPreferences(context).guestRaeTokenAccess

            return TokenParam(
                clientId = DEFAULT_CLIENT_ID,
                clientSecret = DEFAULT_CLIENT_SECRET,
                scope = Scope.GUEST.replace(
                    GuestRaeTokenAccess.NinetyDays.scope,
                    raeTokenAccess.scope,
                    ignoreCase = false
                ),
                grantType = TokenParam.GrantType.ClientCredentials
            )
        }
    }
}
