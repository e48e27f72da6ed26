package r10.one.auth

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a token issued by the SDK.
 *
 * @property value The content of the token.
 * @property expiresAt The time at which the token becomes invalid and can no longer be accepted.
 *  The value is in milliseconds since the Unix epoch.
 */
@Serializable
@Parcelize
class Token constructor(private val value: String, @SerialName("validUntil") override val expiresAt: Long,
                        override val issuedAt: Long = Date().time) : Expiring, Parcelable {

  /**
   * Gets the content of the token.
   */
  fun getValue(): String = this.value

  /**
   * All three fields count, so tokens with the same value but a different issuedAt are unequal.
   * issuedAt defaults to construction time, so two tokens built separately from one response
   * usually differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Token) return false

    if (value != other.value) return false
    if (expiresAt != other.expiresAt) return false
    if (issuedAt != other.issuedAt) return false

    return true
  }

  /**
   * Uses the same three fields as equals; change both together so equal tokens keep equal hash
   * codes.
   */
  override fun hashCode(): Int {
    var result = value.hashCode()
    result = 31 * result + expiresAt.hashCode()
    result = 31 * result + issuedAt.hashCode()
    return result
  }

  /**
   * The label is validUntil, matching the serialized name rather than the property name.
   */
  override fun toString(): String {
    return "Token(value=$value, validUntil=$expiresAt, issuedAt=$issuedAt)"
  }
}
