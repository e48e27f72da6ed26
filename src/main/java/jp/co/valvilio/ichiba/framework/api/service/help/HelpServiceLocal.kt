/*
 * Loads help items by deserializing the response_help.json asset into a HelpResponse with Gson,
 * run through inIO.
 */
package jp.co.valvilio.ichiba.framework.api.service.help

import android.content.Context
import com.google.gson.Gson
import jp.co.valvilio.ichiba.framework.api.local.help.HelpParam
import jp.co.valvilio.ichiba.framework.api.local.help.HelpResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.util.FileUtil

class HelpServiceLocal(
    private val context: Context
) : HelpService {
    override suspend fun getHelpItems(param: HelpParam): HelpResponse? =
        inIO {
            // Any read or parse failure becomes null instead of an exception, so callers must
            // handle a null HelpResponse.
            runCatching {
                Gson().fromJson(
                    FileUtil.readAssetAsString(context, "response_help.json"),
                    HelpResponse::class.java
                )
            }.getOrNull()
        }
}
