/*
 * Holds the category screen's data parsed from the intent and publishes its list through LiveData.
 * It also sends the see-more page view to the tracker and records that page in the shared
 * RatConstants.value.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bff.itemx.features.item.category.CategoryItem
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import javax.inject.Inject

class ItemCategoryDetailViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker
) : CoreViewModel(app) {

    private lateinit var _info: ItemCategoryInfo
    /**
     * Throws if read before loadArguments has found an ItemCategoryInfo extra.
     */
    val info: ItemCategoryInfo
        get() = _info
    private val categoryLiveData = MutableLiveData<List<CategoryItem>>()
    val categoryItems: LiveData<List<CategoryItem>> = categoryLiveData

    @VisibleForTesting
    fun createPageViewParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            version = 2L
            trackingId = 101L
            setPageName(ITEM_CATEGORY_SEE_MORE)
        }
    }

    fun trackPageView() {
        ratTracker.track(createPageViewParam())
        // ItemCategoryViewHelper.openShopTop reads this global when it builds its transition
        // target.
        RatConstants.value =
            RatFormatter.joinSscAndPgn(null, ITEM_CATEGORY_SEE_MORE)
    }

    fun loadArguments(arguments: Bundle?) {
        // A null bundle or a missing extra sets nothing, so the LiveData has no value and info
        // stays uninitialised.
        arguments?.getParcelable<ItemCategoryInfo>(EXTRA_ITEM_CATEGORY_INFO)?.let {
            _info = it
            // Setting value this way must happen on the main thread.
            categoryLiveData.value = info.categoryList
        }
    }

    companion object {
        const val ITEM_CATEGORY_SEE_MORE = "item_category_see_more"
    }
}
