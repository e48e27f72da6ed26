/*
 * Splits at the first delimiter, so "a=b=c" gives ("a", "b=c"). Without a delimiter it returns
 * (this, "").
 */
package unnamed

fun String.splitPair(delimiter: Char): Pair<String, String> {
    val n = indexOf(delimiter)

    if (n < 0) {
        return this to ""
    }

    return substring(0, n) to substring(n + 1)
}
