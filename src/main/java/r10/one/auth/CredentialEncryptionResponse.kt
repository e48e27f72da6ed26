/*
 * Wraps one credential string so it can be sent as JSON or a Parcel.
 */
package r10.one.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CredentialEncryptionResponse(val credential: String) : Parcelable
