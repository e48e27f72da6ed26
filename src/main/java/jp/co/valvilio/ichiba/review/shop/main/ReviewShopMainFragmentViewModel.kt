/*
 * Loads tab definitions from the repository and keeps only the tabs whose target parses to
 * ReviewTab.Shop. Each kept tab becomes a TabInfoHolder carrying its title, fragment class and
 * colours. The conversion is done in a companion function that takes the Application as an
 * argument.
 */
package jp.co.valvilio.ichiba.review.shop.main

import android.app.Application
import io.reactivex.Single
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.review.main.ReviewTab
import jp.co.valvilio.ichiba.review.repository.ReviewRepository
import jp.co.valvilio.ichiba.tab.TabsResponse
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import javax.inject.Inject

class ReviewShopMainFragmentViewModel @Inject constructor(
    app: Application,
    val reviewRepository: ReviewRepository
) : CoreViewModel(app) {

    fun loadShopTabs(): Single<ArrayList<TabInfoHolder>> {
        // Nothing is fetched until the returned Single is subscribed. The mapping runs on
        // whichever thread the repository's Single emits on.
        return reviewRepository.getTabs()
            .map { response -> toShopTabs(response, getApplication()) }
    }

    companion object {
        /**
         * Returns an empty list when tabs is null or has no Shop target. Order and duplicates are
         * kept: for targets [Item, Shop, Shop], the result has two holders in the same order. Here
         * "Item" stands for any non-Shop target.
         */
        fun toShopTabs(response: TabsResponse, app: Application): ArrayList<TabInfoHolder> {
            val list = arrayListOf<TabInfoHolder>()

            response.tabs?.forEach { tab ->
                val key = ReviewTab.parse(tab.target)

                if (key == ReviewTab.Shop) {
                    list.add(
                        TabInfoHolder(
                            null,
                            tab.getTitle(app),
                            key.fragmentClass,
                            tab.tabNormalTextColor,
                            tab.tabSelectedTextColor,
                            tab.tabNormalRippleColor,
                            tab.tabSelectedRippleColor,
                            tab.tabIndicatorColor
                        )
                    )
                }
            }

            return list
        }
    }

}
