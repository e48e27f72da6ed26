/*
 * Serves the shop top tabs from a JSON file bundled in the app assets instead of the network,
 * parsing it with Gson into TabsResponse.
 */
package jp.co.valvilio.ichiba.shop.services.local

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import jp.co.valvilio.lib.util.FileUtil
import jp.co.valvilio.ichiba.shop.services.ShopTopMainService
import jp.co.valvilio.ichiba.tab.TabsResponse

/***
 * Provides an access to [ShopTopMainService] with local responses of the API endpoints.
 */
class ShopTopServiceLocal(private val context: Context) :
    ShopTopMainService {

    /**
     * The asset name is fixed, and a missing file or malformed JSON surfaces as an exception from
     * this method.
     */
    private fun readTabsFromAssets(): TabsResponse {
        val shopTopResponseJson =
            FileUtil.readAssetAsString(
                context,
                "response_shop_top_c_area_tabs.json"
            )
        return Gson().fromJson(shopTopResponseJson, TabsResponse::class.java)
    }

    override fun fetchTabs(): Single<TabsResponse> {
        // fromCallable delays the asset read until subscription, and any exception it throws
        // reaches subscribers as an error.
        return Single.fromCallable {
            readTabsFromAssets()
        }
    }
}
