package unnamed

import android.graphics.Color
import java.security.MessageDigest

/**
 * The push SDK's string helpers: colour strings to colour ints, UTF-8 bytes, and the SHA-256 hash
 * under which tokens and message texts are stored and tracked.
 */
object ColorConverter {

    /** This object, under the name the token helpers use. */
    val hasher: ColorConverter
        get() = this

    /** Lower-case hex SHA-256 of the UTF-8 bytes of [value]. */
    fun hash(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(toBytes(value)).joinToString("") { "%02x".format(it) }

    fun toBytes(value: String): ByteArray = value.toByteArray(Charsets.UTF_8)

    /** The colour int of "#RRGGBB", "#AARRGGBB" or a colour name. */
    fun toColorInt(color: String): Int = Color.parseColor(color)

    fun parseColor(color: String): Int = Color.parseColor(color)
}
