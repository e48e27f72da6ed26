package jp.co.valvilio.ichiba.framework.environment.search

import android.content.Context

/**
 * Determines A/B test enablement and variant; currently always defers to remote config.
 */
class SearchPreferences(context: Context) {

    /**
     * Ignores abTestName, so every test defers to remote config.
     */
    fun getAbTestEnablement(abTestName: String): AbTestEnablement {
        return AbTestEnablement.RemoteConfig
    }

    /**
     * Always returns REMOTE_CONFIG and never DEFAULT_VARIANT, whatever name is passed.
     */
    fun getAbTestVariant(abTestName: String): String {
        return REMOTE_CONFIG
    }

    companion object {
        const val REMOTE_CONFIG = "remote_config"
        const val DEFAULT_VARIANT = "default"
    }
}
