/*
 * Parcelable record pairing a session request with its refresh token, ID token string and kid.
 */
package r10.one.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PendingSession(
    val request: SessionRequest,
    val refreshToken: Token,
    val idToken: String,
    val kid: String
) : Parcelable {
}
