/*
 * Resolves named specifiers to KeywordLabel values from a fixed map, keyed by the authorization
 * base URL.
 */
package unnamed

class AudienceConfig(
    val name: String,
    private val authorizationServiceBaseUrl: String,
    private val audiences: Map<String, KeywordLabel>,
) : SpecifierResolver {
    override val key: String
        get() = authorizationServiceBaseUrl

    /**
     * Unknown names throw IllegalArgumentException.
     */
    override fun resolve(specifier: NamedSpecifier): KeywordLabel = requireNotNull(
        audiences[specifier.name]
    ) { "Audience '${specifier.name}' is not supported in $name" }
}
