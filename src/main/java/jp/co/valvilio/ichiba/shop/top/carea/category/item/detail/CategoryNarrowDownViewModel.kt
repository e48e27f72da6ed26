/*
 * Holds the narrow-down screen's category data and its page-view tracking. loadArguments reads the
 * CategoryInfo from the activity's intent and publishes its children for the list. getInfo hands
 * the same object back for the result intent. trackPageView also records this screen in
 * RatConstants.value, which CategoryFragmentViewModel.isNarrowDownScreen compares against.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.detail

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories.ChildrenItem
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter

class CategoryNarrowDownViewModel
@Inject
constructor(
    app: Application,
    private val ratTracker: RatTracker
) : CoreViewModel(app) {

    private val children = MutableLiveData<List<ChildrenItem>>()
    private var info: CategoryInfo? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildPageViewParam(info: CategoryInfo?): PageViewTrackerParam = PageViewTrackerParam().apply {
        setSsc("shop")
        trackingId = 101L
        version = 2L
        putParam("shopurl", info?.shopCode)
        putParam("shopid", info?.shopId)
        pageName = "seeall_category_narrowdown"
        setReferrerBySectionAndPage("shop", "seeall_category_narrowdown")
        putParam("sgenre", info?.categoryId)
    }

    fun getChildren(): LiveData<List<ChildrenItem>> = children

    fun getInfo(): CategoryInfo? = info

    fun trackPageView() {
        ratTracker.track(buildPageViewParam(getInfo()))
        RatConstants.value = RatFormatter.joinSscAndPgn("shop", "seeall_category_narrowdown")
    }

    fun loadArguments(arguments: Bundle?) {
        // A missing bundle or CategoryInfo leaves info null and children unset, so the list stays
        // empty and tracking sends null fields.
        arguments?.getParcelable<CategoryInfo>("extra_category_info")?.run {
            info = this
            this@CategoryNarrowDownViewModel.children.value = info?.children
        }
    }
}
