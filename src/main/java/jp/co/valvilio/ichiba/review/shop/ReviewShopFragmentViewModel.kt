/*
 * Backs a shop review list screen: it keeps the paging query, fetches review pages through the
 * repository, and publishes the first response, the growing review list, the item info, a
 * filter-changed flag and connectivity as LiveData. loadItemFromIntent should run before loading
 * or tracking, since it puts the shop id into the query and supplies the item data for page views.
 * Each successful load appends its reviews and advances the page. Applying a filter restarts at
 * page 1 with a forced refresh that clears the list. The single disposable holds the current
 * request and is disposed in onCleared.
 */
package jp.co.valvilio.ichiba.review.shop

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataImages
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataReviews
import com.valvilio.ecma.openapi.ichiba.models.ReviewListResponse
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.ichiba.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.bff.review.getReviews
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.navigation.ShopTop
import jp.co.valvilio.ichiba.review.ReviewItemInfo
import jp.co.valvilio.ichiba.review.media.ReviewMediaFragment
import jp.co.valvilio.ichiba.review.repository.ReviewRepository
import jp.co.valvilio.ichiba.review.shop.filter.ReviewShopFilterFragment
import jp.co.valvilio.ichiba.shop.launcher.ShopTopBuilder

/**
 * ReviewShopFragmentViewModel
 */
class ReviewShopFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker,
    private val reviewRepository: ReviewRepository
) : CoreViewModel(app), ConnectivityListener {

    private val connected: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Filter parameter
     */
    var filterParam: ReviewListParam = ReviewListParam()

    /**
     * Default parameter
     */
    val defaultParam: ReviewListParam = ReviewListParam()

    /**
     * Holds true when the applied filter differs from defaultParam, as set by setFilter.
     */
    private val filterChanged: MutableLiveData<Boolean> = MutableLiveData()
    private val itemInfo: MutableLiveData<ReviewItemInfo> = MutableLiveData()
    /**
     * Query sent to the repository: its page moves up after each non-empty page and goes back to 1
     * when a filter is applied.
     */
    var param: ReviewListParam = ReviewListParam()
    private val response: MutableLiveData<ReviewListResponse> = MutableLiveData()
    private val adapterItems: MutableLiveData<ArrayList<ReviewListInfoDataReviews>> = MutableLiveData()
    /**
     * A non-forced loadReviews starts only when this reports disposed, so its state gates every
     * new request.
     */
    private var disposable: Disposable = EmptyDisposable()

    companion object {
        // Passed to the repository with every review request.
        private val tag: String = ReviewShopFragmentViewModel::class.java.simpleName
    }

    /**
     * Writes only on an actual change, so observers are not notified again with the same state.
     */
    override fun onConnectivityChanged(isConnected: Boolean) {
        if (connected.value != isConnected) {
            connected.value = isConnected
        }
    }

    /**
     * Disposing stops a pending request from writing into LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    fun toReviewList(response: ReviewListResponse): ArrayList<ReviewListInfoDataReviews> {
        // A null review list becomes an empty one, and a fresh ArrayList is returned so callers
        // can append to it.
        return ArrayList(response.getReviews().orEmpty())
    }

    fun createPageViewParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.setSsc("review")
        param.pageName = "shop"
        // Item fields are added only once item info is loaded; itemid joins both ids as
        // "shopId/itemId".
        itemInfo.value?.let {
            param.putParam("itemid", arrayOf("${it.shopId}/${it.itemId}"))
            param.putParam("price", it.price)
            param.putParam("igenre", it.genreId)
            param.putParam("shopurl", it.shopCode)
        }
        return param
    }

    /**
     * Return ArrayList of [ReviewListInfoDataReviews] via LiveData
     */
    fun getAdapterItems(): LiveData<ArrayList<ReviewListInfoDataReviews>> {
        return adapterItems
    }

    /**
     * Get [ReviewItemInfo] via LiveData
     */
    fun getItemInfo(): LiveData<ReviewItemInfo> {
        return itemInfo
    }

    /**
     * Get [ReviewListResponse] via LiveData
     */
    fun getResponse(): LiveData<ReviewListResponse> {
        return response
    }

    /**
     * Load review
     */
    fun loadReviews(
        forceRefresh: Boolean,
        onSuccess: Consumer<ReviewListResponse>?,
        onError: Consumer<Throwable>?
    ) {
        // A non-forced call is ignored while a request is still running. A forced call disposes
        // that request first, so a stale page cannot be appended after the reset.
        if (disposable.isDisposed || forceRefresh) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }

            disposable =
                reviewRepository.getReviewItem(tag, param, forceRefresh)
                    .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess { response ->
                    if (forceRefresh) {
                        // Clearing here makes a refreshed response start a new list instead of
                        // adding to results fetched with the old query.
                        adapterItems.value = null
                    }
                    // Only the first response is kept, and later pages or refreshes do not replace
                    // it.
                    if (getResponse().value == null) {
                        this@ReviewShopFragmentViewModel.response.value = response
                    }

                    val items = adapterItems.value ?: ArrayList()
                    val reviews = toReviewList(response)
                    // An empty page is written only when no list exists yet, so observers receive
                    // an empty list. With 20 items already shown, an empty next page leaves the
                    // list and its observers untouched.
                    if (reviews.hasElement() || adapterItems.value == null) {
                        items.addAll(reviews)
                        adapterItems.value = items
                    }

                    // Page 2 returning reviews moves param to page 3. An empty page keeps the page
                    // unchanged, so the next load asks for it again.
                    response.getReviews()?.let {
                        if (it.hasElement()) {
                            param = param.edit().page(param.page + 1).build()
                        }
                    }
                }.doOnEvent { response, throwable ->
                    response?.let {
                        onSuccess?.accept(it)
                    }
                    throwable?.let {
                        onError?.accept(it)
                    }
                }
                .subscribe({ }, { })
        }
    }

    /**
     *  Get LiveData for Filter Changed
     */
    fun getFilterChanged(): LiveData<Boolean> {
        return filterChanged
    }

    fun getConnected(): LiveData<Boolean> {
        return connected
    }

    /**
     * Show [ReviewShopFilterFragment]
     */
    fun showFilter(fragment: ReviewShopFragment) {
        val fm = fragment.childFragmentManager
        // The tag check stops repeated taps from stacking several filter dialogs.
        if (fm.findFragmentByTag("ReviewFilterFragment") == null) {
            ReviewShopFilterFragment.newInstance(filterParam, ReviewShopFilterFragment.EntryPoint.ShopReview, null, null).apply {
                filterChangeListener = object : ReviewShopFilterFragment.FilterChangeListener {
                    override fun onFilterChanged(filter: ReviewListParam) {
                        // The dialog's chosen filter goes through applyFilter, which reloads from
                        // page 1.
                        applyFilter(filter)
                    }
                }
            }.show(fm, "ReviewFilterFragment")
        }
    }

    fun applyFilter(filter: ReviewListParam) {
        setFilter(filter)
        // Builds on the current query and restarts paging at page 1 for the forced reload below.
        this.param = param.edit()
            .applyFilter(filterParam)
            .page(1)
            .build()

        loadReviews(true, null, null)
    }

    /**
     * Show [ReviewMediaFragment]
     */
    fun showMediaPreview(
        fragment: ReviewShopFragment,
        image: ReviewListInfoDataImages
    ) {
        val fm = fragment.childFragmentManager
        val url = image.url
        // Images without a URL open nothing, and an open preview is not duplicated.
        if (url != null && fm.findFragmentByTag("ReviewMediaPreviewDialog") == null) {
            ReviewMediaFragment.newInstance(url)
                .show(fm, "ReviewMediaPreviewDialog")
        }
    }

    /**
     * Open Shop
     */
    fun openShop(fragment: ReviewShopFragment) {
        // A detached fragment has no context, so nothing opens, and nothing opens before item info
        // is loaded either.
        val context = fragment.context ?: return
        getItemInfo().value?.let {
            context.startActivity(
                ShopTopBuilder()
                    .setShopId(it.shopId)
                    .setShopUrl(it.shopUrl)
                    .setShopCode(it.shopCode)
                    .setShopName(it.shopName)
                    .setEntryPoint(ShopTop.top)
                    .build(context))
        }
    }

    /**
     * Track PageView
     */
    fun trackPageView() {
        ratTracker.track(createPageViewParam())
        RatConstants.value = "shop"
    }

    /**
     * Set [filterParam] by [filter]
     */
    fun setFilter(filter: ReviewListParam) {
        filterParam = filter
        // Compares with filterEquals, so choosing the default filter again sets the flag back to
        // false.
        filterChanged.value = !defaultParam.filterEquals(filter)
    }

    /**
     * Load [ReviewItemInfo] from [intent]
     */
    fun loadItemFromIntent(intent: Intent?) {
        // A null intent or a missing extra sets item info to null and leaves the query unchanged.
        itemInfo.value =
            intent?.getParcelableExtra("EXTRA_ITEM_INFO")
        itemInfo.value?.let {
            // The shop id limits the review query to this shop.
            param = param.edit().shopId(it.shopId).build()
        }
    }
}
