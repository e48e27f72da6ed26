/*
 * Answers settings requests from a JSON asset bundled with the app, parsing
 * response_settings_items.json with Gson into a SettingsResponse.
 */
package jp.co.valvilio.ichiba.framework.api.service.settings

import android.content.Context
import com.google.gson.Gson
import jp.co.valvilio.ichiba.framework.api.local.settings.SettingsParam
import jp.co.valvilio.ichiba.framework.api.local.settings.SettingsResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.util.FileUtil

/**
 * The implementation of [SettingsService] using local json.
 */
class SettingsServiceLocal(private val context: Context) : SettingsService {

    override suspend fun getSettingsItems(param: SettingsParam): SettingsResponse = inIO {
        // The asset is read and parsed anew on each call, and no result is kept between calls.
        Gson().fromJson(FileUtil.readAssetAsString(context, "response_settings_items.json"), SettingsResponse::class.java)
    }
}
