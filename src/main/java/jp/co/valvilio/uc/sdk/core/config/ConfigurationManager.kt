package jp.co.valvilio.uc.sdk.core.config

import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.uc.sdk.api.UCConfig

/**
 * Holds the SDK configuration in an atomic reference that starts as `null`.
 */
class ConfigurationManager {

    /** Atomic holder for the SDK configuration, initially `null`. */
    internal val configRef = AtomicReference<UCConfig?>()
}
