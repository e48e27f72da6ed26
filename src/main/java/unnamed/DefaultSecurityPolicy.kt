package unnamed

/**
 * The [PresenceConfig] data class holding security policy configuration values.
 *
 * @param persistenceDisabledForTesting - defines whether persistence should be disabled.
 *
 * @param userPresenceGracePeriod - defines the duration for which password or
 * biometric authentication is considered valid.
 *
 * @param userPresenceDisabled - defines if user presence should be disabled.
 */
data class DefaultSecurityPolicy(
    override val persistenceDisabledForTesting: Boolean,
    override val userPresenceGracePeriod: Int,
    override val userPresenceDisabled: Boolean
) : PresenceConfig
