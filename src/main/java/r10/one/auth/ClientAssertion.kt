/*
 * Holds an assertion's type and value, carried as a Parcelable and kotlinx-serializable.
 */
package r10.one.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ClientAssertion(
    val type: String,
    val value: String,
) : Parcelable
