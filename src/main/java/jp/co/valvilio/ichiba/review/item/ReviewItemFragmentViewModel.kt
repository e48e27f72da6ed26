/*
 * Keeps the state of an item's review list: the query parameters, the accumulated reviews, the
 * chosen sort and filter, and the connectivity flag, exposed to the fragment as LiveData.
 * handleIntent sets the shop and item ids on param before any load. loadReviews then fetches one
 * page through the repository, and handleResponse appends that page and advances the page number.
 * Sort and filter changes reset the page to 1 and refresh, so the list is rebuilt from the start.
 * Only one request runs at a time, because the single disposable is replaced only when it is
 * finished or a refresh is asked for.
 */
package jp.co.valvilio.ichiba.review.item

import android.app.Application
import android.content.Intent
import androidx.annotation.VisibleForTesting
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
import jp.co.valvilio.ichiba.api.common.kotlin.isNotNullOrEmpty
import jp.co.valvilio.ichiba.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.bff.review.getReviews
import jp.co.valvilio.ichiba.bff.review.type.ReviewSort
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.review.ReviewItemInfo
import jp.co.valvilio.ichiba.review.item.filter.ReviewItemFilterFragment
import jp.co.valvilio.ichiba.review.main.ReviewTab
import jp.co.valvilio.ichiba.review.media.ReviewMediaFragment
import jp.co.valvilio.ichiba.review.repository.ReviewRepository
import jp.co.valvilio.ichiba.widget.button.SortButton.SortOption

@Suppress("TooManyFunctions")
class ReviewItemFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker,
    private val reviewRepository: ReviewRepository
) : CoreViewModel(app), ConnectivityListener {
    private val connectivity: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Last filter chosen in the dialog; it is passed back in when the dialog is next opened, while
     * param holds the query actually sent.
     */
    private var filterParam: ReviewListParam = ReviewListParam()
    /**
     * Unchanged default parameters; updateFilter compares against it to tell whether any filter is
     * active.
     */
    private val baseFilter: ReviewListParam = ReviewListParam()
    private var currentSort: ReviewSort = ReviewSort.RegistrationTimeDesc
    private val itemInfo = MutableLiveData<ReviewItemInfo?>()
    private val adapterItems = MutableLiveData<ArrayList<ReviewListInfoDataReviews>?>()
    private val filterChanged: MutableLiveData<Boolean> = MutableLiveData()
    private var disposable: Disposable = EmptyDisposable()
    /**
     * Query for the next request; its page is bumped after every non-empty response.
     */
    private var param = ReviewListParam()
    private val response = MutableLiveData<ReviewListResponse?>()
    var isItemTab = false
    var pageTracked = false

    fun applyFilter(filterParam: ReviewListParam) {
        updateFilter(filterParam)
        // Resetting to page 1 makes the refresh start from the first page of the newly filtered
        // results.
        param = param.edit().applyFilter(filterParam).page(1).build()
        loadReviews(true, null, null)
    }

    fun loadReviews(
        refresh: Boolean,
        onSuccess: Consumer<ReviewListResponse>?,
        onError: Consumer<Throwable?>?
    ) {
        // A call without refresh is ignored while a request is still subscribed, so repeated
        // paging calls do not stack up. A refresh cancels the running request first.
        if (disposable.isDisposed || refresh) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
            disposable = reviewRepository.getReviewItem(TAG, param, refresh)
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess { data: ReviewListResponse ->
                    handleResponse(refresh, this, data)
                }
                .doOnEvent { data, throwable -> handleEvent(onSuccess, onError, data, throwable) }
                .subscribe({ }, { })
        }
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    @VisibleForTesting
    fun trackPage() {
        // The first call on a non-item tab only sets pageTracked, so tracking starts from the
        // second call; on the item tab every call tracks.
        if (isItemTab || pageTracked) {
            val trackerParam = createTrackerParam()
            ratTracker.track(trackerParam)
            RatConstants.value = "review:item"
        }
        pageTracked = true
    }

    fun changeSort(sort: ReviewSort) {
        currentSort = sort
        param = param.edit().sort(sort).page(1).build()
        loadReviews(true, null, null)
    }

    fun getAdapterItems(): LiveData<ArrayList<ReviewListInfoDataReviews>?> {
        return adapterItems
    }

    fun getCurrentSortOption(): SortOption {
        val context = getApplication<Application>()
        return SortOption(
            context.getString(currentSort.shortStringRes),
            context.getString(currentSort.longStringRes),
            currentSort
        )
    }

    fun getDefaultSortOption(): SortOption {
        val context = getApplication<Application>()
        val defaultSort = ReviewSort.RegistrationTimeDesc
        return SortOption(
            context.getString(defaultSort.shortStringRes),
            context.getString(defaultSort.longStringRes),
            defaultSort
        )
    }

    fun getItemInfo(): LiveData<ReviewItemInfo?> {
        return itemInfo
    }

    fun getParam(): ReviewListParam {
        return param
    }

    fun getResponse(): LiveData<ReviewListResponse?> {
        return response
    }

    fun getSortOptions(): ArrayList<SortOption> {
        val context = getApplication<Application>()
        val options = listOf(
            ReviewSort.RegistrationTimeDesc,
            ReviewSort.EvaluationDesc,
            ReviewSort.JudgementDesc
        ).map { SortOption(context.getString(it.shortStringRes), context.getString(it.longStringRes), it) }
        return ArrayList(options)
    }

    fun getFilterChanged(): LiveData<Boolean> {
        return filterChanged
    }

    fun getConnectivity(): LiveData<Boolean> {
        return connectivity
    }

    fun handleIntent(intent: Intent?) {
        // A missing intent or extra falls back to the item tab.
        val defaultTab = intent?.getParcelableExtra<ReviewTab>("EXTRA_DEFAULT_TAB") ?: ReviewTab.Item
        isItemTab = defaultTab == ReviewTab.Item
        val itemInfo = intent?.getParcelableExtra<ReviewItemInfo>("EXTRA_ITEM_INFO")
        this.itemInfo.value = itemInfo
        if (itemInfo != null) {
            param = param.edit().shopId(itemInfo.shopId).itemId(itemInfo.itemId).build()
        }
    }

    override fun onConnectivityChanged(connected: Boolean) {
        // The value is written only when it differs, so observers do not get repeated emissions of
        // the same state.
        if (connectivity.value != connected) {
            connectivity.value = connected
        }
    }

    fun showFilterDialog(fragment: ReviewItemFragment) {
        val fragmentManager = fragment.childFragmentManager
        // The tag lookup stops a second filter dialog from opening on repeated taps.
        if (fragmentManager.findFragmentByTag("ReviewFilterFragment") == null) {
            val filterDialog = ReviewItemFilterFragment.newInstance(filterParam)
            filterDialog.setFilterChangeListener(object : ReviewItemFilterFragment.FilterChangeListener {
                override fun onFilterChanged(filter: ReviewListParam) {
                    applyFilter(filter)
                }
            })
            filterDialog.show(fragmentManager, "ReviewFilterFragment")
        }
    }

    private fun handleEvent(
        onSuccess: Consumer<ReviewListResponse>?,
        onError: Consumer<Throwable?>?,
        response: ReviewListResponse?,
        throwable: Throwable?
    ) {
        // The callbacks are optional; a null consumer is skipped.
        response?.also { onSuccess?.accept(it) }
        throwable?.also { onError?.accept(it) }
    }

    private fun handleResponse(
        refresh: Boolean,
        viewModel: ReviewItemFragmentViewModel,
        data: ReviewListResponse
    ) {
        // A refresh clears the accumulated list, so the new page replaces the old rows instead of
        // being appended to them.
        if (refresh) {
            viewModel.adapterItems.value = null
        }
        // The whole response is stored only while none is held, so later pages do not replace it.
        if (viewModel.response.value == null) {
            viewModel.response.value = data
        }
        val list = viewModel.getAdapterItems().value ?: arrayListOf()
        val reviews = viewModel.extractReviews(data)
        // An empty page adds nothing and does not re-emit an existing list, but it still publishes
        // an empty list when none exists yet, so the view can show an empty state. For example, 20
        // existing rows plus a page of 10 give 30.
        if (reviews.isNotNullOrEmpty() || viewModel.getAdapterItems().value == null) {
            list.addAll(reviews)
            viewModel.adapterItems.value = list
        }
        // Move to the next page only when this page returned reviews
        if (data.getReviews()?.isNotNullOrEmpty() == true) {
            // For example, page 2 returning reviews sets the next request to page 3, while an
            // empty page 3 leaves it at 3.
            viewModel.param = viewModel.getParam().edit().page(viewModel.getParam().page + 1).build()
        }
    }

    fun extractReviews(data: ReviewListResponse): ArrayList<ReviewListInfoDataReviews> {
        // Returns a new mutable list, so a null review list becomes an empty one.
        return ArrayList(data.getReviews() ?: emptyList())
    }

    fun createTrackerParam(): PageViewTrackerParam {
        val params = PageViewTrackerParam()
        params.setSsc("review")
        params.setPageName("item")
        // Without item info, only the ssc and page name are sent.
        itemInfo.value?.run {
            params.putParam("itemid", arrayOf("$shopId/$itemId"))
            params.putParam("price", price)
            params.putParam("igenre", arrayOf(this.genreId?.toString()))
            params.putParam("shopurl", shopCode)
        }
        return params
    }

    fun showMediaPreview(fragment: ReviewItemFragment, image: ReviewListInfoDataImages) {
        val fragmentManager = fragment.childFragmentManager
        val url = image.url
        // The dialog opens only for an image that has a URL and when no preview dialog is already
        // shown.
        if (url != null && fragmentManager.findFragmentByTag(
                "ReviewMediaPreviewDialog"
            ) == null
        ) {
            val imageDialog = ReviewMediaFragment.newInstance(url)
            imageDialog.show(fragmentManager, "ReviewMediaPreviewDialog")
        }
    }

    fun updateFilter(filter: ReviewListParam) {
        filterParam = filter
        // For example, a filter equal to the default parameters gives false, and any difference
        // gives true.
        filterChanged.value = !baseFilter.filterEquals(filterParam)
    }

    companion object {
        private val TAG: String = ReviewItemFragmentViewModel::class.java.simpleName
    }
}
