package unnamed

import android.app.PendingIntent
import kotlinx.coroutines.Deferred
import r10.one.auth.PendingSession

/**
 * PendingIntentと、その応答の結果を待機する[Deferred]の組
 *
 * @property result 結果を保持するDeferred
 */
data class MediationResponsePromise(
  val pendingIntent: PendingIntent,
  val result: Deferred<PromiseResult>
)

/**
 * The answer of a mediation: the pending session to complete, or the error that ended it.
 */
sealed class PromiseResult {
  class Success(val pendingSession: PendingSession) : PromiseResult()
  class Failure(val error: Throwable) : PromiseResult()
}
