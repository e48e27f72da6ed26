package jp.co.valvilio.ichiba.framework.api.service.settings

import jp.co.valvilio.ichiba.framework.api.local.settings.SettingsParam
import jp.co.valvilio.ichiba.framework.api.local.settings.SettingsResponse

/**
 * Service to load settings items
 */
interface SettingsService {

    /**
     * Gets array of settings items
     *
     * @param param [SettingsParam] Param to send to server
     * @return [SettingsResponse] Response from the server
     */
    suspend fun getSettingsItems(param: SettingsParam): SettingsResponse
}
