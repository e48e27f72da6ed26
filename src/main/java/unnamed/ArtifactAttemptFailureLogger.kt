/*
 * Records each failed artifact attempt in the repository's telemetry and, only when WARN logging
 * is enabled, logs it with a stack trace.
 */
package unnamed

import android.util.Log

internal class ArtifactAttemptFailureLogger(
  private val artifactSource: ArtifactRepository<*, *>,
  private val tag: String
) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    val recordedError =
      error.recordError(artifactSource.telemetry)

    if (Log.isLoggable("r10.one.auth.providers", Log.WARN)) {
      val message = "[$tag] Current attempt did not return an artifact"
      // The stack trace logged is from the error returned by recordError.
      val details = "\n" + Log.getStackTraceString(recordedError)
      Log.println(Log.WARN, "r10.one.auth.providers", message + details)
    }
  }
}
