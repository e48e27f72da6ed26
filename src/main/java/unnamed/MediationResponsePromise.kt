package unnamed

import android.app.PendingIntent
import kotlinx.coroutines.Deferred

/**
 * PendingIntentと、その応答の結果を待機する[Deferred]の組
 *
 * @property result 結果を保持するDeferred
 */
data class MediationResponsePromise(
  val pendingIntent: PendingIntent,
  val result: Deferred<PromiseResult>
)
