/*
 * Holds a token endpoint response, readable by Gson through the SerializedName keys or from a
 * JSONObject with the same snake_case keys, and written back with those keys by toJSONObject.
 * isValid decides whether every field needed to use the token is present.
 */
package jp.co.valvilio.ichiba.framework.api.rae.token

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.lib.extensions.getOrNull
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class TokenResponse(
    @SerializedName(value = "access_token")
    val accessToken: String? = null,
    @SerializedName(value = "refresh_token")
    val refreshToken: String? = null,
    @SerializedName(value = "token_type")
    val tokenType: String? = null,
    @SerializedName(value = "expires_in")
    val expires: Int? = null,
    @SerializedName(value = "scope")
    val scope: String? = null
) : Parcelable {

    constructor(jsonObject: JSONObject) : this(
        accessToken = jsonObject.getOrNull("access_token"),
        refreshToken = jsonObject.getOrNull("refresh_token"),
        tokenType = jsonObject.getOrNull("token_type"),
        expires = jsonObject.getOrNull("expires_in"),
        scope = jsonObject.getOrNull("scope")
    )

    /**
     * True only when all four strings are non-blank and expires is non-null; an expires of 0 still
     * passes, while a response lacking refresh_token, such as one with only an access token,
     * fails.
     */
    val isValid get() = !accessToken.isNullOrBlank() &&
        !refreshToken.isNullOrBlank() &&
        !tokenType.isNullOrBlank() &&
        expires != null &&
        !scope.isNullOrBlank()

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject? {
        val json = JSONObject()

        json.putIfExists("access_token", accessToken)
        json.putIfExists("refresh_token", refreshToken)
        json.putIfExists("token_type", tokenType)
        json.putIfExists("expires_in", expires)
        json.putIfExists("scope", scope)

        return json
    }
}
