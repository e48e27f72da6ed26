/*
 * Builds an auth session manager from a configured AuthClientConfig, gives a fixed one-year span
 * in seconds, and signs selected ID-token claims with a key into a URL-safe Base64 string.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.security.Key
import java.util.concurrent.TimeUnit
import r10.one.auth.AuthClientConfig
import r10.one.auth.idtoken.IDToken

internal inline fun createAuth(
    context: Context,
    block: AuthClientConfig.() -> Unit,
): AuthSessionManager = AuthClientConfig().apply(block).build(context)

fun FragmentActivity.oneYearSeconds(): Long = TimeUnit.DAYS.toSeconds(365)

fun IDToken.signClaims(
    claims: Set<IdTokenClaim>,
    metadataKey: Key,
): String {
    // Each claim becomes "name:value"; a missing or non-String payload value prints as "null", so
    // claims a and b give "[a:x,b:null]" in the set's order.
    val claimsConcat = claims.joinToString(",") { "$it:${payload[it.toString()] as? String}" }
    val sig = HmacSha512(metadataKey).sign("[$claimsConcat]".toByteArray())
    return encodeBase64UrlSafe(sig)
}
