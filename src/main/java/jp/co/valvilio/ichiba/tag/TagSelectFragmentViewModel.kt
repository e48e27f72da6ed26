/*
 * Backs a tag-selection screen by reading a search parameter and a tag group from fragment
 * arguments, running one dynamic search at a time through the repository, and publishing the
 * matching tag group and its sorted adapter items as LiveData. loadArguments must run before
 * search, because search needs the parameter and matches results by the tag group id loaded there.
 * A successful search replaces the tag group with the copy from the response, and that group's id
 * also feeds the page-view tracking parameter. Connectivity and cart-badge callbacks only forward
 * their values into LiveData.
 */
package jp.co.valvilio.ichiba.tag

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import javax.inject.Inject

import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchParam
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.bff.search.response.module.Mapper
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.search.repository.SearchRepository
import jp.co.valvilio.ichiba.tag.recyclerview.TagAdapterItem
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam

class TagSelectFragmentViewModel @Inject constructor(
    app: Application,
    private val searchRepository: SearchRepository,
    private val ratTracker: RatTracker
) : CoreViewModel(app), ConnectivityListener, CartBadgeListener {

    /**
     * Starts as the group from the arguments, and a successful search swaps in the matching group
     * from the response; its id is both the match key and the tracking tag.
     */
    private val tagGroup = MutableLiveData<DataTag?>()
    private val loading = MutableLiveData<Boolean>()
    private val badgeCount = MutableLiveData<Int>()

    fun getBadgeCount(): LiveData<Int> {
        return badgeCount
    }

    private val adapterItems = MutableLiveData<ArrayList<TagAdapterItem>>()
    private var searchParam: SearchParam? = null
    private lateinit var response: DynamicSearchResponse

    /**
     * Handle of the running search: search checks isDisposed to refuse overlapping requests, and
     * onCleared disposes it.
     */
    private var searchDisposable: Disposable = EmptyDisposable()

    fun getSearchParam(): SearchParam? {
        return searchParam
    }

    fun getTagGroup(): LiveData<DataTag?> {
        return tagGroup
    }

    fun trackView() {
        ratTracker.track(this.createTrackerParam())

        val confSaS = RatConstants.Companion
        confSaS.value = ":tagselect"
    }

    fun getAdapterItems(): LiveData<ArrayList<TagAdapterItem>> {
        return adapterItems
    }

    /**
     * Resets paging to offset 0 and page 1 so the next search asks for the first page; with a null
     * bundle both the parameter and the tag group end up null.
     */
    fun loadArguments(bundle: Bundle?) {
        searchParam = bundle?.getParcelable("BUNDLE_SEARCH_PARAM")
        searchParam?.paginationOffset = 0
        searchParam?.page = 1
        tagGroup.value = bundle?.getParcelable("BUNDLE_TAG_GROUP")
    }

    fun search(
        onSuccess: Consumer<DynamicSearchResponse>?,
        onError: Consumer<Throwable>?,
        onComplete: Action?
    ): Boolean {
        // While the previous subscription is not disposed, no new request starts and the call
        // still reports true.
        if (!searchDisposable.isDisposed) {
            return true
        }

        val builder = searchParam?.toDynamicSearchParamBuilder()
        val dynamicSearchParam: DynamicSearchParam? = builder?.build()
        // Null when there is no search parameter or the builder builds nothing, in which case the
        // method returns false and no callback runs.
        if (dynamicSearchParam != null) {
            searchDisposable = searchRepository.search(
                TagSelectFragmentViewModel::class.java.simpleName,
                dynamicSearchParam,
                false
            )
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess { data ->
                    response = data
                    val mapper = Mapper(data)
                    // Looks for the group whose id equals the current one, first among plain tag
                    // groups and then among colour tag groups.
                    var selectedTagGroup = mapper.getAllTagGroupList()?.find { tagGroup ->
                        this.tagGroup.value?.tagGroupId == tagGroup.tagGroupId
                    }

                    if (selectedTagGroup == null) {
                        selectedTagGroup = mapper.getAllTagColorGroupList()?.find { tagGroup ->
                            this.tagGroup.value?.tagGroupId == tagGroup.tagGroupId
                        }
                    }

                    // With no match the previous group stays, but adapterItems below is then set
                    // to null.
                    if (selectedTagGroup != null) {
                        this.tagGroup.value = selectedTagGroup
                    }
                    // Null tags are dropped, and a missing group or tag list publishes null rather
                    // than an empty list.
                    adapterItems.value =
                        selectedTagGroup?.tags?.filterNotNull()?.let { createAdapterItems(tags = it) }
                }
                .doOnEvent { response, e ->
                    response?.let { onSuccess?.accept(it) }
                    // Runs after doOnSuccess, so callers see the updated LiveData; errors reach
                    // the caller only here, which is why subscribe gets empty handlers.
                    e?.let { onError?.accept(it) }
                }
                .doFinally { onComplete?.run() }
                .subscribe({ }, { })
            return true
        }

        return false
    }

    /**
     * For example, counts [0, 5, null, 0, 2] give [5, null, 2, 0, 0], because sortedWith is stable
     * and only zero counts move.
     */
    fun createAdapterItems(tags: List<SearchTag>): ArrayList<TagAdapterItem> {
        // Moves tags with a zero count behind tags that have a count
        val sortedTags = tags.sortedWith(Comparator<SearchTag> { o1, o2 ->
            if (o1?.count == 0 && o2?.count == 0) {
                return@Comparator 0
            }

            if (o1?.count == 0 || o2?.count == 0) {
                // The zero-count tag sorts after the other one, whose count may be null.
                return@Comparator if (o1?.count == 0) 1 else -1
            }

            // Neither count is zero, so the pair ties and keeps its input order.
            return@Comparator 0
        })

        return ArrayList(sortedTags.map {
            TagAdapterItem(it)
        })
    }

    fun createTrackerParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        // The tag custom string is added only when both the group and its id are non-null.
        tagGroup.value?.let {
            it.tagGroupId?.let { safeTagGroupId ->
                param.putCustomString("tag", safeTagGroupId)
            }
        }
        param.setPageName("tagselect")
        return param
    }

    override fun onConnectivityChanged(isConnected: Boolean) {
        // Writes only on change, so observers are not notified of the same value twice.
        if (loading.value != isConnected) {
            loading.value = isConnected
        }
    }

    override fun onCartBadgeCountChanged(unit: Int) {
        badgeCount.value = unit
    }

    override fun onCleared() {
        // Disposing cancels a pending search so its success and error callbacks never fire after
        // clearing, though doFinally still runs onComplete on dispose.
        searchDisposable.dispose()
        super.onCleared()
    }
}
