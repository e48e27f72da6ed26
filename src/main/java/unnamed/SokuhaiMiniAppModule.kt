/*
 * Factory functions for the Sokuhai mini app. createConfigHelper returns a
 * SokuhaiMiniAppConfigLoader wired to the given environment preferences and repository.
 * createPreferences returns a SokuhaiMiniAppPreferencesImpl bound to the given context. Each call
 * makes a new instance, and the object holds no state.
 */
package unnamed

import android.content.Context

import jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppPreferencesImpl
import jp.co.valvilio.ichiba.framework.api.repository.sokuhai.SokuhaiMiniAppRepository
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppConfigHelper
import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppPreferences

object SokuhaiMiniAppModule {

    /**
     * Creates the Sokuhai mini app config helper.
     */
    fun createConfigHelper(
        appEnvironmentPreferences: AppEnvironmentPreferences,
        sokuhaiMiniAppRepository: SokuhaiMiniAppRepository
    ): SokuhaiMiniAppConfigHelper = SokuhaiMiniAppConfigLoader(
        appEnvironmentPreferences,
        sokuhaiMiniAppRepository
    )

    /**
     * Creates the Sokuhai mini app preferences.
     */
    fun createPreferences(context: Context): SokuhaiMiniAppPreferences = SokuhaiMiniAppPreferencesImpl(
        context
    )
}
