/*
 * Adds time-to-live helpers to Expiring, measured against the wall clock, and a suspending refresh
 * on AuthSession that runs inside a telemetry span. The refresh makes the span current, either
 * invalidates or refreshes the session, marks the span OK and always ends it.
 */
package unnamed

import io.opentelemetry.context.Context
import kotlinx.coroutines.withContext
import r10.one.auth.AuthSession
import r10.one.auth.Expiring
import java.util.Date

fun Expiring.getSecondsSinceIssued(): Long {
    val expiring = this
    val now = Date().time
    val start = expiring.issuedAt
    // Clamped so that an issue time in the future gives 0 instead of a negative age.
    val millis = (now - start).coerceAtLeast(0)
    return millis / 1000 // seconds since token was issued
}

fun Expiring.getSecondsLeft(): Long {
    val expiring = this
    val now = Date().time
    val end = expiring.expiresAt
    val millis = (end - now).coerceAtLeast(0)
    return millis / 1000
}

/**
 * Get percentage of TTL left
 */
fun Expiring.getTtlPercentageLeft(): Double {
    val expiring = this
    val now = Date().time
    val end = expiring.expiresAt
    val remainingMs = end - now
    // Example: issued at 0, expires at 1000 and now 250 gives 750 remaining over 1000 total, so
    // 75.0.
    if (remainingMs <= 0) return 0.0

    val totalMs = expiring.expiresAt - expiring.issuedAt
    if (totalMs <= 0) return 0.0


    val pct = (100 * remainingMs).toDouble() / totalMs
    return pct.coerceAtMost(100.0)
}

suspend fun AuthSession.refreshTokenIfNeeded() {
    val session = this
    val refreshScope = session.getTelemetryTracer().startSpan(
        AuthEndpoint.REFRESH_INTELLIGENTLY,
        DetailLevel.LOW_LEVEL,
    )
    try {
        // Carries the current OpenTelemetry context into the coroutine, so the span stays linked
        // across suspension.
        val ctx = Context.current().toCoroutineContext()
        withContext(ctx) {
            refreshScope.makeCurrent().use {
                if (session.isExpiringWithin(600L)) {
                    refreshScope.addEvent("backgroundRefresh")
                    session.invalidate()
                } else {
                    refreshScope.addEvent("foregroundRefresh")
                    session.refresh()
                }
                refreshScope.applyOkAction()
            }
        }
    } catch (e: Exception) {
        throw e.recordErrorAndEnd(refreshScope)
    } finally {
        refreshScope.end()
    }
}
