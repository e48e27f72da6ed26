/*
 * Declares a suspending lookup of settings items for a given SettingsParam, whose result may be
 * null.
 */
package jp.co.valvilio.ichiba.framework.api.repository.settings

import jp.co.valvilio.ichiba.framework.api.local.settings.SettingsParam
import jp.co.valvilio.ichiba.framework.api.local.settings.SettingsResponse

interface SettingsRepository {
    /**
     * @param param SettingsParam
     * @return SettingsResponse?
     */
    suspend fun getSettingsItems(param: SettingsParam): SettingsResponse?
}
