/*
 * Holds the medama category list and the shop identifiers read from a bundle, and sends the
 * page-view event for this screen. loadArguments must run before trackPageView, or the event
 * carries null shop values. The fragment calls loadArguments in onCreate and tracks in onResume.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top.medama

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter

class MedamaDetailFragmentViewModel
@Inject
constructor(
    application: Application,
    private val ratTracker: RatTracker
) : CoreViewModel(application) {

    // Gets a value only when the bundle holds the list, so otherwise observers never receive
    // anything.
    private val categoryList: MutableLiveData<ArrayList<MedamaCategoryListItem>> = MutableLiveData()

    private fun createPageViewParam(shopId: Long?, shopCode: String?): PageViewTrackerParam {
        val shopSSC = "shop"
        val shopPGN = "seeall_medama_category"

        val param: PageViewTrackerParam

        param = PageViewTrackerParam()

        param.setSsc(shopSSC)
        param.trackingId = 101L
        param.version = 2L
        param.putParam("shopurl", shopCode)
        param.putParam("shopid", shopId)
        param.setPageName(shopPGN)
        param.setReferrerBySectionAndPage(shopSSC, shopPGN)

        return param
    }

    fun getCategoryList(): LiveData<ArrayList<MedamaCategoryListItem>> {
        return categoryList
    }

    var shopId: Long? = null
        private set

    var shopCode: String? = null
        private set

    fun trackPageView() {
        ratTracker.track(createPageViewParam(shopId, shopCode))

        // Also writes the joined section and page name into the shared RatConstants.value,
        // replacing whatever was stored there before.
        RatConstants.value = RatFormatter.joinSscAndPgn("shop", "seeall_medama_category")
    }

    fun loadArguments(arguments: Bundle?) {
        arguments?.let {
            it.getParcelableArrayList<MedamaCategoryListItem>("extra_medama_category_info")?.apply {
                categoryList.value = this
            }
        }

        // Is null only when no bundle was passed; a bundle without the key gives 0.
        shopId = arguments?.getLong("shop_id")
        shopCode = arguments?.getString("shop_code")
    }
}
