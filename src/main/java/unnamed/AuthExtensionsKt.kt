package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.security.Key
import java.util.concurrent.TimeUnit
import r10.one.auth.c
import r10.one.auth.idtoken.IDToken

inline fun createAuth(
    context: Context,
    block: c.() -> Unit,
): AuthSessionManager = c().apply(block).b(context)

fun oneYearSeconds(activity: FragmentActivity): Long = TimeUnit.DAYS.toSeconds(365)

fun IDToken.signClaims(
    claims: Set<IdTokenClaim>,
    metadataKey: Key,
): String {
    // Each claim becomes "name:value"; a non-String value is written as "null".
    val claimsConcat = claims.joinToString(",") { "$it:${c()[it.toString()] as? String}" }
    // The signed input is the bracketed list, e.g. "[a:x,b:y]".
    val sig = HmacSha512Signer(metadataKey).sign("[$claimsConcat]".toByteArray())
    return Base64Utils.encodeBase64UrlSafe(sig)
}
