/*
 * Enumerates named keys whose fixed strings start with either "network_" or "logic_". Each
 * constant carries one such string, and the enum exposes that string rather than the constant
 * name.
 */
package unnamed

enum class AuthEndpoint(private val api: String) {
    OPENID_CONFIGURATION("network_openid_configuration"),
    DISCOVERY_CONFIGURATION("network_discovery_configuration"),
    AUTHORIZE_MEDIATION("network_authorize_mediation"),
    AUTHORIZE("network_authorize"),
    ENCRYPT_CREDENTIAL("network_encrypt_credential"),
    TOKENS("network_token"),
    REFRESH("network_refresh"),
    CAT_AUDIENCE_CONNECT("network_cat_backend_audience_connect"),
    CAT_OAUTH_TOKEN("network_cat_backend_oauth_token"),
    REVOKE("network_revoke"),
    NETWORK_REVOKE_TOKEN("network_revoke_token"),
    REFRESH_TOKEN("network_refresh_token"),
    ACCESS_TOKEN("network_access_token"),
    APIC_ACCESS_TOKEN("network_apic_access_token"),
    SESSION("logic_session"),
    SESSION_HIGH_LEVEL("logic_session_high_level"),
    SESSION_ACTUALIZE("logic_session_actualize"),
    OBTAIN_SESSION_HIGH_LEVEL("logic_obtain_session_high_level"),
    OBTAIN_WITH_MEDIATION("logic_obtain_with_mediation"),
    SESSION_WITH_MEDIATION("logic_session_with_mediation"),
    ARTIFACTS_LOW_LEVEL("logic_artifacts_low_level"),
    PENDING_SESSION("logic_pending_session"),
    SIMPLE_ARTIFACT("logic_simple_artifact"),
    FRESH_ARTIFACT("logic_fresh_artifact"),
    INVALIDATE("logic_invalidate"),
    REFRESH_INTELLIGENTLY("logic_refresh_intelligently"),
    REFRESH_IN_BACKGROUND("logic_refresh_in_background"),
    REFRESH_IF_NEEDED("logic_refresh_if_needed"),
    REM_RETRIEVE_CREDENTIALS("logic_rem_retrieve_credentials");

    /**
     * Returns the key, not the constant name. For example, TOKENS becomes "network_token" in
     * string templates or log output.
     */
    override fun toString() = this.api
}
