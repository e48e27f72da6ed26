/*
 * Joins distinct scopes with single spaces, keeping first-seen order. Null or empty input yields
 * null, and an empty scope throws.
 */
package unnamed

object ScopeJoiner {
    fun joinScopes(scopes: Iterable<String>?): String? {
        require(scopes?.all { it.isNotEmpty() } ?: true) {
            "individual scopes cannot be null or empty"
        }

        return scopes?.toSet()?.takeIf { it.isNotEmpty() }?.joinToString(" ")
    }
}
