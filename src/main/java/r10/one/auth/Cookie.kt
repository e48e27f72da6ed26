/*
 * Carries a cookie's values and times. The expiry is read from the JSON key validUntil, and the
 * issue time defaults to the creation time in epoch milliseconds.
 */
package r10.one.auth

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Cookie(
    val value: String,
    val fullValue: String,
    @SerialName("validUntil") override val expiresAt: Long,
    override val issuedAt: Long = Date().time
) : Expiring, Parcelable
