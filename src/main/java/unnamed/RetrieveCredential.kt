/*
 * Reads a stored user id and password on the IO dispatcher and wraps them in a LegacyCredential,
 * tracing the attempt in a root telemetry span. The login-state preferences are checked first:
 * without a true loggedIn flag and a non-empty userId, the result is null. Otherwise the encrypted
 * store's entries are used only if their id matches the preference id. The companion extension
 * forwards to the Context extension.
 */
package unnamed

import android.content.Context
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context as TelemetryContext
import java.security.GeneralSecurityException
import jp.co.valvilio.sdtd.user.internal.EncryptedDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import r10.one.auth.LegacyCredential

/**
 * Retrieve credentials of previous version of app. This is to support
 * migration of users from the previous version.
 */
internal suspend fun Context.retrieveLegacyCredential(): LegacyCredential? = withContext(Dispatchers.IO) {
    var credential: LegacyCredential? = null
    // The span is started before the try, so the finally block ends it on every path.
    val span = TelemetryTracer.createDefault().container.startSpan(
        AuthEndpoint.REM_RETRIEVE_CREDENTIALS, DetailLevel.LOW_LEVEL, isRoot = true
    )
    try {
        // Runs under the current telemetry context converted for coroutines. makeCurrent keeps the
        // span current until the use block closes its scope.
        withContext(TelemetryContext.current().toCoroutineContext()) {
            span.makeCurrent().use {
                val preferences = getSharedPreferences("jp.co.valvilio.sdtd.user.login_state", Context.MODE_PRIVATE)
                val userId = preferences.getString("userId", null)
                // Both a true loggedIn flag and a non-empty userId are required. Otherwise the
                // span is marked ERROR and the result stays null.
                if (!preferences.getBoolean("loggedIn", false) || userId.isNullOrEmpty()) {
                    // we've already retrieved the login state for the user
                    span.addEvent("legacyAlreadyMigrated")
                    span.setStatus(StatusCode.ERROR)
                } else {
                    // A GeneralSecurityException thrown anywhere in this try is caught below,
                    // recorded on the span and turned into a null result.
                    val protectedStore = EncryptedDataStore(this@retrieveLegacyCredential, "user")
                    val storedUserId = protectedStore.get("u", null)
                    val storedPassword = protectedStore.get("p", null)
                    // stored credentials only count when they belong to the logged-in user
                    if (storedUserId != null && storedPassword != null && storedUserId == userId) {
                        credential = LegacyCredential(storedUserId, storedPassword, true)
                    }
                    span.addEvent("legacyCredentialsRetrieved")
                    span.setStatus(StatusCode.OK)
                }
                // The block's value becomes the result of the outer withContext. It is null when
                // either stored entry is missing or the stored id differs from userId.
                credential
            }
        }
    } catch (e: GeneralSecurityException) {
        span.addEvent("legacyNoCredentialsInKeychain")
        e.recordErrorAndEnd(span)
        // Returns null from the IO withContext; the finally block still runs afterwards.
        return@withContext null
    } finally {
        span.end()
    }
}

/**
 * Companion-style entry point for [retrieveLegacyCredential].
 */
internal suspend fun LegacyCredential.Companion.retrieveLegacyCredential(context: Context) =
    context.retrieveLegacyCredential()
