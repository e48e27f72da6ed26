/*
 * Mutable URL builder that stores user, password, fragment and path segments encoded and exposes
 * decoded views through getters. Query parameters live in a ParametersBuilder wrapped by an
 * adapter, which is rebuilt whenever the builder is replaced. build and buildString first fill a
 * missing host, protocol and port from a default URL parsed once in the companion. They then
 * assemble a HeaderMap or a string through UrlBuilder2.appendTo.
 */
package unnamed

class UrlBuilder(

    var protocol: URLProtocol = URLProtocol.Companion.getDefaultPort(),

    var host: String = "",

    var port: Int = 0,

    user: String? = null,

    password: String? = null,

    pathSegments: List<String> = emptyList(),

    parameters: Parameters = Parameters.DEFAULT.materialize(),

    fragment: String = "",

    trailingQuery: Boolean = false

) {

    var hasTrailingQuery = trailingQuery
    /**
     * Stored encoded; the user property decodes on read and re-encodes on write.
     */
    var encodedUser: String? = user?.let { UrlEncoder.encodeUrlParameter(it) }
    var user: String?
        get() = encodedUser?.let { UrlEncoder.decodeUrlPart(it) }
        set(value) {
            encodedUser = value?.let { UrlEncoder.encodeUrlParameter(it) }
        }

    var encodedPassword: String? = password?.let { UrlEncoder.encodeUrlParameter(it) }
    var encodedFragment: String = UrlEncoder.encodeFragment(fragment)
    val password: String?
        get() = encodedPassword?.let { UrlEncoder.decodeUrlPart(it) }

    val fragment: String
        get() = UrlEncoder.decodeFragment(encodedFragment)

    var encodedPathSegments: List<String> = pathSegments.map { UrlEncoder.encodePathPart(it) }

    val pathSegments: List<String>
        get() = encodedPathSegments.map { UrlEncoder.decodeUrlPart(it) }

    var parameters: ParametersBuilder = ParametersUtil.buildParameters(parameters)
        set(value) {
            field = value
            // Keeps the adapter pointing at the new builder; otherwise build would read the old
            // parameters.
            parametersBuilder = ParametersBuilderAdapter(value)
        }

    var parametersBuilder = ParametersBuilderAdapter(
        this.parameters
    )
        private set


    fun fillDefaults() {
        // Nothing is filled when a host is already set, or for the file protocol.
        if (host.isNotEmpty() || protocol.name == "file") return

        val defaultUrl = defaultUrl

        host = defaultUrl.host
        // Only a protocol still at its initial value is replaced, and any port other than 0 is
        // kept.
        if (protocol == URLProtocol.Companion.getDefaultPort()) protocol = defaultUrl.protocol
        if (port == 0) port = defaultUrl.port

    }

    fun build(): HeaderMap {
        fillDefaults()
        return HeaderMap(
            protocol,
            host,
            port,
            pathSegments,
            parametersBuilder.build(),
            fragment,
            user,
            password,
            hasTrailingQuery,
            buildString()
        )
    }

    fun buildString(): String {
        fillDefaults()
        return UrlBuilder2.appendTo(this, StringBuilder(256)).toString()
    }

    /**
     * Unlike buildString, this does not fill defaults, so an empty host stays empty.
     */
    override fun toString() = UrlBuilder2.appendTo(this, StringBuilder(256)).toString()

    companion object {
        val defaultUrl = parseUrl(UrlOrigin.origin(this))
    }
}
