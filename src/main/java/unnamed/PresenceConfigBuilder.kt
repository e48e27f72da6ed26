/*
 * Holds mutable presence settings, optionally seeded from an existing PresenceConfig. build() then
 * produces a config from them.
 */
package unnamed

import android.util.Log

/**
 * Configuration builder for a presence.
 */
class PresenceConfigBuilder(blueprint: PresenceConfig? = null) {

    @JvmField
    var presenceDisabled: Boolean = false

    @JvmField
    var userPresenceGracePeriod: Int = 300

    @JvmField
    var presenceEnabled: Boolean = false

    init {
        blueprint?.let {
            presenceEnabled = it.persistenceDisabledForTesting
            userPresenceGracePeriod = it.userPresenceGracePeriod
        }
    }
    private companion object

    fun disablePresence() {
        presenceDisabled = true
    }

    /**
     * Create an instance of [PresenceConfig] for this [PresenceConfigBuilder].
     * @return A fully configured presence.
     */
    fun build(): PresenceConfig {
        // Any grace period above 86400 is logged and forces presenceDisabled. For example, 90000
        // still passes 90000 to the result, but with presence disabled.
        if (userPresenceGracePeriod > 86400) {
            Log.w(
                "r10.one.auth.core",
                "Value for `userPresenceGracePeriod` is too large. User presence will be disabled."
            )
            disablePresence()
        }

        return DefaultSecurityPolicy(
            presenceEnabled,
            userPresenceGracePeriod,
            presenceDisabled
        )
    }
    
}
