/*
 * Refreshes the session in the background and retries only when the failure is an unexpected
 * exception. Each attempt calls session.refresh() and logs against the shared span.
 * StopRetryException, NetworkError, GuestLoginError and UserCancelledError end the loop at once.
 * Any other Exception is retried after 500 ms, up to three attempts. run() ends the span on either
 * outcome before handing the result to getOrThrow.
 */
package r10.one.auth

import android.util.Log
import kotlinx.coroutines.delay
import r10.one.auth.internal.coroutines.StopRetryException
import unnamed.Result2
import unnamed.Span
import unnamed.getOrThrow
import unnamed.nullValue
import unnamed.onFailure
import unnamed.onSuccess
import unnamed.recordError
import unnamed.wrapFailure
import unnamed.wrapSuccess

/**
 * Refresh the session in the background and retry up to three times if it fails with an unexpected error.
 */
internal class BackgroundRefreshRetry(
    private val span: Span,
    private val session: DefaultSession
) {
  /**
   * The span is ended in both the success and failure branches, so it is closed before getOrThrow
   * sees a failed result.
   */
  suspend fun run() {
    Log.d("r10.auth.ssn", "Refreshing session in background")
    nullValue()

    refreshWithRetry()
      .onSuccess { span.end() }
      .onFailure { span.end() }
      .getOrThrow()
  }

  /**
   * Returns on the first success or terminal failure. Example: three generic exceptions run
   * attempts 1 and 2, each followed by a 500 ms delay, then attempt 3 returns the failure, for
   * about 1 s of waiting.
   */
  private suspend fun refreshWithRetry(): Result2 {
    val name = "refreshInBackground"
    var attempt = 1
    while (true) {
      val message = if (attempt == 1) {
        "* [$name] Logic try $attempt"
      } else {
        "* [$name] Logic try $attempt after 500 ms"
      }
      nullValue()
      if (Log.isLoggable("r10.one.auth.retry", Log.DEBUG)) {
        Log.println(Log.DEBUG, "r10.one.auth.retry", message)
      }
      // Catch clauses are matched in order, so the non-retried types above are handled before the
      // general Exception clause.
      try {
        session.refresh()
        return wrapSuccess(Unit)
      } catch (exception: StopRetryException) {
        Log.w("r10.auth.ssn", "Failed refreshing session in background on attempt $attempt", exception.recordError(span))
        // Fails with the exception carried inside StopRetryException, not with the wrapper itself.
        return wrapFailure(exception.exception)
      } catch (exception: NetworkError) {
        // Network, guest login and cancellation errors are not retried
        Log.w("r10.auth.ssn", "Failed refreshing session in background on attempt $attempt", exception.recordError(span))
        return wrapFailure(exception)
      } catch (exception: GuestLoginError) {
        Log.w("r10.auth.ssn", "Failed refreshing session in background on attempt $attempt", exception.recordError(span))
        return wrapFailure(exception)
      } catch (exception: UserCancelledError) {
        Log.w("r10.auth.ssn", "Failed refreshing session in background on attempt $attempt", exception.recordError(span))
        return wrapFailure(exception)
      } catch (exception: Exception) {
        Log.w("r10.auth.ssn", "Failed refreshing session in background on attempt $attempt", exception.recordError(span))
        // With attempt counting from 1, this check caps the work at three refresh calls.
        if (attempt >= 3) {
          return wrapFailure(exception)
        }
        delay(500L)
        attempt++
      }
    }
  }
}
