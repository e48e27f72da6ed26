/*
 * Turns UI events from genre fragments into navigation and tracking. An event can start a search,
 * expand the search genre, open an item screen, open a banner or ad URL, or show the event banner
 * dialog. handleEvent returns true for each of these event types and false for any other, so the
 * caller can handle what is left over. Display ads with an item code open the item screen. Ads
 * without one are tracked and opened as URLs, as banners are.
 */
package jp.co.valvilio.ichiba.genre.top.child

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.android.search.SearchResultActivity
import jp.co.valvilio.ichiba.api.ads.display.DisplayAds
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerResponse
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItem
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreSubFragment
import jp.co.valvilio.ichiba.genre.eventbanner.GenreEventBannerFragment
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchSourceType
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

class EventHandler(
    private val ratTracker: RatTracker,
    private val factoryManager: FactoryManager,
    private val itemScreenLauncher: ItemScreenLauncher) {

    fun handleEvent(fragment: CoreFragment, event: Event): Boolean {
        val context = fragment.context
        when (event) {
            is Event.ExpandSearchGenre -> {
                // Only a GenreSubFragment acts on this event, but the event is still reported as
                // handled for any other fragment.
                when (fragment) {
                    is GenreSubFragment -> fragment.parentMainFragment?.selectSearchGenre(event.item)
                }
            }
            is Event.Search -> {
                // If the fragment has no context, no search starts, but handleEvent still returns
                // true.
                if (context != null) {
                    val param = factoryManager.createSearchParam()
                    event.genre.id?.let { param.setGenreId(it.toInt()) }
                    param.setKeyword(event.keyword)
                    param.searchType = SearchSourceType.GENRE_SEARCH
                    fragment.startActivity(SearchResultActivity.createIntent(context, param))
                }
            }
            is Event.OpenItemScreen<*> -> {
                openItemScreen(fragment, event.item, event.referrer, event.targetElement, event.adapterPosition)
            }
            is Event.OpenGenreEventBanner -> {
                // The banner URL gets a scid added before it is opened like a category URL.
                openCategoryUrl(fragment, WebViewHelper.addScid(event.banner.url, "wi_ich_androidapp_eventpage_genretop", true))
            }
            is Event.OpenGenreEventBannerScreen -> {
                showGenreEventBanner(fragment, event.response)
            }
            is Event.OpenDisplayAds -> {
                val ads = event.item
                // An ad without an item code is first tracked as a transition. openCategoryUrl may
                // then track a separate click for the same URL.
                if (ads.itemCode.isNullOrEmpty()) {
                    ratTracker.track(createDisplayAdsTrackerParam(event))
                    openCategoryUrl(fragment, ads.adsUrl)
                } else {
                    openItemScreen(fragment, ads, event.referrer, event.targetElement, event.adapterPosition)
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Create [TransitionTrackerParam] with the provided parameters.
     */
    @VisibleForTesting
    internal fun createDisplayAdsTrackerParam(event: Event.OpenDisplayAds): TransitionTrackerParam {
        val item = event.item
        return TransitionTrackerParam().apply {
            setReferrer(event.referrer)
            // Target positions are 1-based, so adapter position 0 is sent as 1.
            setTargetPositions(event.adapterPosition + 1)
            setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK)
            eventType = "click"
            setTargetElement(event.targetElement)
            setUrl(item.adsUrl)
        }
    }

    /**
     * Show a [GenreEventBannerFragment] for the provided [response], unless one is already shown.
     */
    @VisibleForTesting
    internal fun showGenreEventBanner(fragment: CoreFragment, response: GenreEventBannerResponse) {
        val childFragmentManager = fragment.childFragmentManager
        // The tag lookup stops repeated events from stacking a second banner dialog on the child
        // fragment manager.
        if (childFragmentManager.findFragmentByTag("GenreEventBannerFragment") == null) {
            GenreEventBannerFragment.newInstance(response).show(childFragmentManager, "GenreEventBannerFragment")
        }
    }

    /**
     * Open a Category URL from the fragment's activity, tracking the click
     */
    @VisibleForTesting
    internal fun openCategoryUrl(fragment: CoreFragment, categoryUrl: String?) {
        // A null URL is ignored, with no tracking and no navigation.
        categoryUrl ?: return
        // Nothing is tracked or opened when getFragmentActivity yields no CoreActivity.
        fragment.getFragmentActivity<CoreActivity>()?.run {
            // URLs that stay in the app are tracked now. For external-browser URLs, only the
            // referrer is stored in RatConstants.value.
            if (!WebViewHelper.isExternalBrowser(categoryUrl)) {
                ratTracker.track(createClickTrackerParam("category:subcategory", categoryUrl))
            } else {
                RatConstants.value = "category:subcategory"
            }
            openUrl(categoryUrl)
        }
    }

    /**
     * Create [ClickTrackerParam] with the provided [referrer] and [url]
     */
    @VisibleForTesting
    internal fun createClickTrackerParam(referrer: String, url: String): ClickTrackerParam {
        return ClickTrackerParam().apply {
            setReferrer(referrer)
            setUrl(url)
        }
    }

    /**
     * Open the Item Screen with the provided parameters. The parameter [item] should be of type
     * [DisplayAds] or [RankingItem] only.
     */
    @VisibleForTesting
    internal fun <T> openItemScreen(fragment: CoreFragment, item: T, referrer: String, targetElement: String, offset: Int) {
        fragment.context?.let { context ->
            ItemDetailBuilder().apply {
                // The builder's search source is 14 for display ads and 18 for ranking items.
                // Inside the inline apply, any other type returns from openItemScreen itself, so
                // nothing is launched.
                when (item) {
                    is DisplayAds -> {
                        setAdItem(item)
                        // Item code and item URL are set only when present.
                        item.itemCode?.let { setItemCode(it) }
                        item.itemUrl?.let { setItemUrl(it) }
                        setSearchFrom(14)
                    }
                    is RankingItem -> {
                        item.itemCode?.let { setItemCode(it) }
                        item.itemId?.toInt()?.toLong()?.let { setItemId(it) }
                        item.itemUrl?.let { setItemUrl(it) }
                        setSearchFrom(18)
                    }
                    else -> return
                }
            }.run {
                // The page-view tracking param is built from the caller's referrer, target element
                // and adapter offset.
                setTrackingParam(RatUtils.createPageViewParam(context, referrer, targetElement, offset))
                // The intent is built and launched only while the fragment has an activity.
                fragment.activity?.let { itemScreenLauncher.launch(it, buildIntent(it)) }
            }
        }
    }
}
