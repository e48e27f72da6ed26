package r10.one.auth

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * issuedAt defaults to the construction time in epoch milliseconds, also when absent during
 * deserialization.
 */
@Serializable
@Parcelize
data class Cookie(
    val value: String,
    val fullValue: String,
    override val validUntil: Long,
    override val issuedAt: Long = Date().time
) : Expiring, Parcelable
