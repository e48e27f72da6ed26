/*
 * Caches token responses in shared preferences per request, keyed by "Token" plus the Base64 of
 * the parameter's JSON and storing the response JSON as Base64, so lookups need an identically
 * serializing parameter.
 */
package jp.co.valvilio.ichiba.framework.api.repository.token

import android.content.Context
import android.util.Base64
import jp.co.valvilio.ichiba.framework.api.rae.token.TokenParam
import jp.co.valvilio.ichiba.framework.api.rae.token.TokenResponse
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler
import org.json.JSONObject
import kotlin.text.Charsets

class TokenPreferences(context: Context) : PreferenceHandler(
    context,
    TokenPreferences::class.java.simpleName
) {

    override val commitImmediately = true

    internal enum class PrefsKey {
        Token
    }

    fun setToken(param: TokenParam, tokenResponse: TokenResponse?): TokenPreferences {
        // Base64.DEFAULT ends output with a newline, so keys contain line breaks; both methods
        // must build them identically.
        val paramKey = PrefsKey.Token.name + encode(param.toJSONObject().toString())
        if (tokenResponse === null) {
            setString(paramKey, null)

        } else {
            setString(paramKey, encode(tokenResponse.toJSONObject().toString()))

        }
        return this
    }

    fun getToken(param: TokenParam): TokenResponse? {
        val paramKey = PrefsKey.Token.name + encode(param.toJSONObject().toString())
        return runCatching {
            // A missing entry decodes to "{}"; any decode or parse exception yields null.
            TokenResponse(JSONObject(decode(getString(paramKey, encode("{}"))!!)))
        }.getOrNull()
    }

    private fun encode(input: String): String {
        return Base64.encodeToString(input.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
    }

    private fun decode(input: String): String {
        return String(Base64.decode(input, Base64.DEFAULT), Charsets.UTF_8)
    }
}
