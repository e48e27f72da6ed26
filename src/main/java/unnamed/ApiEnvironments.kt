/*
 * Defines fixed staging and production AudienceConfig values, each with its own authorization base
 * URL and two audience entries keyed by ApiCatalogueSection.name and ApiCatalogueName.name.
 * Entries are built by createEntry. The section entry then goes through withGatewayUrl, which
 * replaces its audienceName with a catalogue URL but keeps the key and base URL.
 */
package unnamed

/**
 * Environments's config constants.
 */
internal object ApiEnvironments {

    /**
     * Staging environment configuration.
     */
    val STAGING: AudienceConfig = AudienceConfig(
        name = "[STG] Sample Staging Environment",
        authorizationServiceBaseUrl = "https://stg.login.account.company.example",
        audiences = mapOf(
            createEntry(
                ApiCatalogueSection.name,
                "https://stg.gateway-api.global.company.example",
            ).withGatewayUrl("https://stg.api-catalogue.gateway-api.global.company.example"),
            createEntry(
                ApiCatalogueName.name,
                "https://stg.gateway-api.global.company.example",
            ),
        ),
    )

    /**
     * Production environment configuration.
     */
    val PRODUCTION: AudienceConfig = AudienceConfig(
        name = "[PROD] Sample Production Environment",
        authorizationServiceBaseUrl = "https://login.account.company.example",
        audiences = mapOf(
            createEntry(
                ApiCatalogueSection.name,
                "https://gateway-api.global.company.example",
            ).withGatewayUrl("https://prod.api-catalogue.gateway-api.global.company.example"),
            createEntry(
                ApiCatalogueName.name,
                "https://gateway-api.global.company.example",
            ),
        ),
    )

    /**
     * Returns a Pair so results feed straight into mapOf, with the key and audienceName equal; for
     * example, createEntry("x", url) gives "x" paired with a model whose audienceName is "x" and
     * whose baseUrl is url.
     */
    fun createEntry(name: String, baseUrl: String) =
        name to AudienceConfigurationModel(
            audienceName = name,
            baseUrl = baseUrl,
        )

    /**
     * Only audienceName changes, through copy, so map lookups still use the original key while the
     * model carries the passed value.
     */
    fun Pair<String, AudienceConfigurationModel>.withGatewayUrl(name: String) =
        first to second.copy(audienceName = name)
}
