/*
 * Decodes a service configuration document into a ServiceConfiguration, binding its snake_case
 * keys to Kotlin properties through SerialName. The four endpoint fields implement the interface
 * directly, while url is read back from issuer.
 */
package r10.one.auth.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import r10.one.auth.CatConfiguration
import r10.one.auth.ServiceConfiguration

/**
 * Absent scope, claim and locale keys leave those sets null; catConfiguration has no SerialName,
 * so it is keyed by its property name, and it stays mutable.
 */
@Serializable
internal data class ServiceConfigurationDocumentModel(
    @SerialName("issuer")
    val issuer: String,
    @SerialName("authorization_endpoint")
    override val authorizationEndpoint: String,
    @SerialName("token_endpoint")
    override val tokenEndpoint: String,
    @SerialName("revocation_endpoint")
    override val revocationEndpoint: String,
    @SerialName("token_authority_uri")
    override val tokenAuthority: String,
    var catConfiguration: CatConfiguration? = null,
    @SerialName("scopes_supported")
    val supportedScopes: Set<String>? = null,
    @SerialName("claims_supported")
    val supportedClaims: Set<String>? = null,
    @SerialName("ui_locales_supported")
    val supportedUILocales: Set<String>? = null,
) : ServiceConfiguration {
    // The issuer is the base URL that the document describes.
    override val url: String
        get() = issuer
}
