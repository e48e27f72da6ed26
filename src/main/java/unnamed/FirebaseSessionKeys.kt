/*
 * Builds per-app storage key names for Firebase session data and settings, each embedding a
 * URL-safe, unwrapped Base64 form of the app identifier.
 */
package unnamed

import android.util.Base64

internal object FirebaseSessionKeys {
  private val appIdHash: String = Base64.encodeToString(
    AppIdSource.identifier().encodeToByteArray(),
    Base64.NO_WRAP or Base64.URL_SAFE,
  )

  val dataKey = "firebase_session_${appIdHash}_data"

  val settingsKey = "firebase_session_${appIdHash}_settings"
}
