/*
 * Collects optional settings through setters and turns them into a ServiceConfiguration in
 * build(). build() requires a base URL, a service and scopes, while auth may stay null.
 */
package unnamed

class RaeConfig {
    private var baseUrl: String? = null
    private var provider: SpecifierResolver? = null
    private var auth: RaeAuth? = null
    private var service: String? = null
    private var scopes: Set<String>? = null
    private var clientName: String? = null

    fun setBaseUrl(baseUrl: String?) {
        this.baseUrl = baseUrl
    }

    fun setProvider(provider: SpecifierResolver?) {
        this.provider = provider
    }

    fun setAuth(auth: RaeAuth?) {
        this.auth = auth
    }

    fun setScopes(scopes: Set<String>?) {
        this.scopes = scopes
    }

    fun setService(service: String?) {
        this.service = service
    }

    fun build(): ServiceConfiguration {
        // With no provider set, providedEnvironment is null, and only the explicit baseUrl can
        // satisfy the check below.
        val providedEnvironment = provider?.resolve(ApiCatalogueName)
        // The resolved environment's keyword wins over baseUrl. If both are null, build throws
        // IllegalArgumentException before any other setting is checked.
        val baseUrl = providedEnvironment?.keyword
            ?: baseUrl
            ?: throw IllegalArgumentException(
                "Invalid RAE configuration: either env or baseUrl must be specified"
            )
        val service = this.service
            ?: throw IllegalArgumentException(
                "Invalid RAE configuration: service setting is mandatory"
            )
        val scopes = this.scopes
            ?: throw IllegalArgumentException(
                "Invalid RAE configuration: scope setting is mandatory"
            )
        // The client name falls back first to the environment label, then to DEFAULT_NAME.
        val clientName = this.clientName
            ?: providedEnvironment?.label
            ?: DEFAULT_NAME

        return ServiceConfiguration(baseUrl.parseUri(), service, scopes, auth, clientName)
    }

    private companion object {
        @Deprecated("Explicitly use ApiCatalogueName.getName() instead if needed")
        val DEFAULT_NAME = ApiCatalogueName.name
    }
}
