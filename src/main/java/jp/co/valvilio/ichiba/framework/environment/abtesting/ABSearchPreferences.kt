/*
 * Answers search A/B test lookups with fixed results, whatever test name is asked for.
 */
package jp.co.valvilio.ichiba.framework.environment.abtesting

import android.content.Context
import jp.co.valvilio.ichiba.framework.environment.search.AbTestEnablement

/**
 *  Default behavior of the AB is the RemoteConfig
 */
class ABSearchPreferences(context: Context) {

    /**
     * Every name, including unknown ones, gets REMOTE_CONFIG rather than DEFAULT_VARIANT.
     */
    fun getAbTestVariant(abTestName: String): String {
        return REMOTE_CONFIG
    }

    fun getAbTestEnablement(abTestName: String): AbTestEnablement {
        return AbTestEnablement.RemoteConfig
    }

    companion object {
        const val DEFAULT_VARIANT = "default"
        const val REMOTE_CONFIG = "remote_config"
    }
}
