/*
 * Carries a user ID and password plus a migration flag, serializable and parcelable.
 */
package r10.one.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LegacyCredential(
    val userId: String,
    val password: String,
    val isMigrating: Boolean = false,
) : Parcelable
