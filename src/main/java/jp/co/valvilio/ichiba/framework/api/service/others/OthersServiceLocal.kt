/*
 * Serves others items from bundled JSON assets, picking the user or guest file from the
 * parameter's login flag.
 */
package jp.co.valvilio.ichiba.framework.api.service.others

import android.content.Context

import com.google.gson.Gson

import jp.co.valvilio.ichiba.framework.api.local.others.OthersParam
import jp.co.valvilio.ichiba.framework.api.local.others.OthersResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.util.FileUtil

// Local only
class OthersServiceLocal(
    private val context: Context
) : OthersService {

    override suspend fun getOthersItems(param: OthersParam): OthersResponse? {
        return inIO {
            // Both the asset read and Gson parsing sit inside runCatching, so any failure returns
            // null instead of throwing.
            runCatching {
                val json = FileUtil.readAssetAsString(
                    context,
                    if (param.isLogin) "response_others_items_user.json" else "response_others_items_guest.json"
                )
                Gson().fromJson(json, OthersResponse::class.java)
            }.getOrNull()
        }
    }
}
