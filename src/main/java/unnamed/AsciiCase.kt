/*
 * Lowercases ASCII letters by a fixed offset, passes other ASCII through unchanged, and hands
 * non-ASCII characters to the standard lowercaseChar.
 */
package unnamed

internal fun String.toCaseInsensitiveString(): CaseInsensitiveString = CaseInsensitiveString(this)

fun Char.toLowerAsciiChar() = when (this) {
    in 'A'..'Z' -> this + ('a' - 'A')
    in '\u0000'..'\u007F' -> this
    else -> lowercaseChar()
}

fun String.toLowerAscii(): String {
    // A string that is already lowercase comes back as the same instance; otherwise the prefix
    // before firstIndex is copied as is.
    val firstIndex = this.indexOfFirst { it != it.toLowerAsciiChar() }
    if (firstIndex == -1) return this
    return buildString(this.length) {
        append(this@toLowerAscii, 0, firstIndex)
        for (index in firstIndex..this@toLowerAscii.lastIndex) {
            val char = this@toLowerAscii[index]
            append(char.toLowerAsciiChar())
        }
    }
}
