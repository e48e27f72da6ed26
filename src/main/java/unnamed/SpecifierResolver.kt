package unnamed

/**
 * Maps a NamedSpecifier to a KeywordLabel and also exposes a string key.
 */
interface SpecifierResolver {

    /**
     * Resolves [specifier] to a [KeywordLabel].
     */
    fun resolve(specifier: NamedSpecifier): KeywordLabel

    val key: String
}
