/*
 * Serializable cookie payload whose serial fields cookie and cookie_full map to value and
 * fullValue. Equality and hashing are value-based over both strings.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("jp.co.valvilio.ichiba.feature.authentication.session.providers.cookie.rb.CookieResponseModel")
public class CookieResponse(
    @SerialName("cookie")
    public val value: String,
    @SerialName("cookie_full")
    public val fullValue: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CookieResponse) return false

        if (value != other.value) return false
        if (fullValue != other.fullValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        // The 31-multiplier combination keeps the hash consistent with equals, which compares
        // exactly these two fields.
        result = 31 * result + fullValue.hashCode()
        return result
    }

    /**
     * Prints the final segment of the serial name rather than the class name.
     */
    override fun toString(): String {
        return "CookieResponseModel(value=$value, fullValue=$fullValue)"
    }
}
