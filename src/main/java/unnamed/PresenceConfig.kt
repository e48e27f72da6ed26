package unnamed

/**
 * The login SDK's user-presence settings (AuthClientConfig.clientSettings): [DefaultSecurityPolicy]
 * holds them and [PresenceConfigBuilder] builds them.
 */
interface PresenceConfig {
    val persistenceDisabledForTesting: Boolean
    val userPresenceGracePeriod: Int
    val userPresenceDisabled: Boolean
}
