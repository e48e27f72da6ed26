/*
 * Supplies the image search tabs from a bundled asset rather than a server: getTabs reads
 * response_image_search_tabs.json from the app's assets through FileUtil and parses it into a
 * TabsResponse with Gson.
 */
package jp.co.valvilio.ichiba.framework.api.service.imagesearch

import android.content.Context
import com.google.gson.Gson
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.util.FileUtil

class ImageSearchMainServiceLocal(
    private val context: Context
) : ImageSearchMainService {
    override suspend fun getTabs(): TabsResponse = inIO {
        val data = "response_image_search_tabs.json".let {
            FileUtil.readAssetAsString(context, it)
        }
        Gson().fromJson(data, TabsResponse::class.java)
    }
}
