// Part of the sign-in SDK's stand-in (the sign-in SDK is not rebuilt): the calls that
// the stand-in's sign-in page and session make to the shop server's token API at the session client's
// sign-in server setting (AuthClientConfig.serviceUrl): engine/token with a password grant (a member's
// user name and password) or a refresh grant, engine/token_cancel on log-out, and the artifact endpoint
// api/v1/multi for a member's exchange tokens.
package r10.one.auth

import android.net.Uri
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import unnamed.MessageCode

internal class MemberTokenApi(private val serverUrl: String, private val clientId: String) {

    /** The tokens of one grant. */
    class Grant(val access: Token, val refresh: String)

    fun password(userName: String, password: String): Grant =
        grant("grant_type" to "password", "username" to userName, "password" to password)

    fun refresh(refreshToken: String): Grant =
        grant("grant_type" to "refresh_token", "refresh_token" to refreshToken)

    /** The artifacts (exchange tokens) that the request's JSON asks for, for the member of the access token. */
    fun artifacts(accessToken: String, artifacts: String): JSONObject =
        post("api/v1/multi", "access_token" to accessToken, "artifacts" to artifacts)

    fun cancel(accessToken: String) {
        post("engine/token_cancel", "access_token" to accessToken)
    }

    private fun grant(vararg fields: Pair<String, String>): Grant {
        val answer = post("engine/token", "client_id" to clientId, "scope" to "all", *fields)
        val issuedAt = System.currentTimeMillis()
        return Grant(
            Token(answer.getString("access_token"), issuedAt + answer.getLong("expires_in") * 1000, issuedAt),
            answer.getString("refresh_token"),
        )
    }

    private fun post(path: String, vararg fields: Pair<String, String>): JSONObject {
        val url = Uri.parse(serverUrl).buildUpon().path(path).build().toString()
        val body = fields.joinToString("&") { (key, value) -> "$key=${Uri.encode(value)}" }
        val connection = try {
            (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                outputStream.use { it.write(body.toByteArray()) }
            }
        } catch (e: IOException) {
            throw IOError(MessageCode.IDIO0001, "The token API cannot be reached: $e", e)
        }
        try {
            val status = connection.responseCode
            val stream = if (status < 400) connection.inputStream else connection.errorStream
            val text = stream?.use { it.readBytes().decodeToString() }.orEmpty()
            val answer = if (text.startsWith("{")) JSONObject(text) else JSONObject()
            if (status >= 400) {
                throw InvalidSessionError(
                    MessageCode.IDIS0003,
                    answer.optString("error_description", "The token API refused the grant ($status)"),
                )
            }
            return answer
        } catch (e: IOException) {
            throw IOError(MessageCode.IDIO0001, "The token API cannot be reached: $e", e)
        } finally {
            connection.disconnect()
        }
    }
}
