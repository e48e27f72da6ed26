package r10.one.auth.idtoken

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.IdTokenClaim
import unnamed.JsonCodec
import unnamed.decodeBase64UrlSafe

// The data holder for an ID Token.
// This class has only one mandatory property; the claims are parsed from it on demand.
@Serializable
@Parcelize
class IDToken(val raw: String) : Parcelable {
    /*
     * An ID token is comprised of 3 segments with each separated by dots.
     *
     *  raw := segment[0].segment[1].segment[2]
     */

    private val segments by lazy {
        // Parsing runs on first access, so reading payload or subject can throw
        // IllegalArgumentException.
        raw.split('.').map(::decodeBase64UrlSafe).also {
            require(it.count() == 3) { "Token is either nested, encrypted or both" }
        }
    }

    private val claims by lazy {
        // Only the header and payload are parsed; the third segment is never read.
        segments.take(2).map {
            // Every primitive becomes its string content, so numbers and booleans in claims come
            // back as String; null members and array items are dropped.
            JsonCodec.json.parseToJsonElement(it.decodeToString()).let { element ->
                require(element is JsonObject) { "Not a JSON object" }
                convertElement(element)
            } as Map<String, *>
        }
    }

    val payload get() = claims[1] // Skips header

    /**
     * Null when the claim is absent or is an array or object.
     */
    val subject: String?
        get() = payload.entries.firstOrNull { (key, _) ->
            IdTokenClaim.SUBJECT.toString().contentEquals(key)
        }?.value as? String

    // JsonNull is a JsonPrimitive, so it has to be checked first.
    private fun convertElement(element: JsonElement): Any? = when (element) {
        is JsonNull -> throw IllegalArgumentException("The token contains null values")
        is JsonPrimitive -> element.content
        is JsonArray -> element.filter { it != JsonNull }.map(::convertElement)
        is JsonObject -> element.filterValues { it != JsonNull }.mapValues { convertElement(it.value) }
    }

    /**
     * Equality and hashing depend only on the raw string.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is IDToken && raw == other.raw)

    override fun hashCode(): Int = raw.hashCode()

    override fun toString(): String = raw
}
