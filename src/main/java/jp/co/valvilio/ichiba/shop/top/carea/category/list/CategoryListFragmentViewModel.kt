/*
 * Drives a category list screen. restoreState reads three values from a Bundle: the category set
 * item, a transition tracking parameter and an optional cached shop-top response. loadCategoryTree
 * then publishes view states through viewStateS. If the cached response already holds a category
 * tree, that tree is used once and dropped; otherwise the tree is fetched from the repository as a
 * flow. Both routes end in handleCategoryTreeInfo, which either stores the tree and publishes
 * LoadData or publishes Error, while getPageViewTrackerParam builds tracking data from the
 * transition parameter and the stored tree's category set id.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.list

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Single
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTree
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTreeInfo
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.param.CategoryTreeParam
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository
import jp.co.valvilio.ichiba.shop.top.carea.category.list.recyclerview.CategoryListViewType
import jp.co.valvilio.ichiba.shop.top.carea.category.list.recyclerview.SectionVisibility
import jp.co.valvilio.ichiba.shop.top.carea.category.top.model.CategorySetItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * ViewModel for CategoryListFragment
 */
class CategoryListFragmentViewModel @Inject constructor(application: Application,
                                                        private val repository: ShopTopRepository
) : CoreViewModel(application) {

    /**
     * Set only by handleCategoryTreeInfo when a payload succeeds, and read by
     * getPageViewTrackerParam for its "sgenre" value.
     */
    @VisibleForTesting
    var categoryTree: CategoryTree? = null
        private set

    /**
     * Filled from the "category_set_arg" Bundle entry by restoreState and not read anywhere else
     * in this class.
     */
    @VisibleForTesting
    var categorySetItem: CategorySetItem? = null
        private set

    @VisibleForTesting
    var transitionParam: TransitionTrackerParam? = null
        private set

    /**
     * Null until the first load finishes, then true after a successful payload and false after any
     * error route.
     */
    @VisibleForTesting
    var loaded: Boolean? = null
        private set

    /**
     * Cached tab payload from restoreState, cleared once its tree is used so that later loads go
     * to the repository.
     */
    private var shopTopResponse: ShopTopResponse? = null

    private val viewStates = MutableLiveData<CategoryListViewStates>()

    val viewStateS: LiveData<CategoryListViewStates>
        get() = viewStates

    fun loadCategoryTree(categoryItem: CategorySetItem?) {

        // A null item publishes Error at once, with no Loading state before it.
        if (categoryItem == null) {
            viewStates.setValue(CategoryListViewStates.Error)
            loaded = false
            return
        }

        // Only the repository route later publishes Loading(false), from onCompletion.
        viewStates.setValue(CategoryListViewStates.Loading(true))

        // The shop id is widened to Long, and a null shop id stays null in the parameter.
        val categoryTreeParam = CategoryTreeParam(categoryItem.getShopId()?.toLong(),
                categoryItem.getId())

        //CheckingPayloadFromShopTopAPI
        if (shopTopResponse?.categoryTree != null) {
            handleCategoryTreeInfo(shopTopResponse?.categoryTree)
            // Dropping the cache means a second call, such as a retry, fetches from the repository
            // instead of reusing the same payload.
            shopTopResponse = null
        } else {
            // Collected in viewModelScope, so the fetch is cancelled when the ViewModel is
            // cleared. flowOn moves only the upstream work, so setValue in collect runs in the
            // collector's context.
            viewModelScope.launch {
             repository.fetchCategoryTree(categoryTreeParam)
                    .flowOn(Dispatchers.Default)
                        .catch { error ->
                            showError()
                            // catch handles only upstream failures, and onCompletion still runs
                            // afterwards to publish Loading(false).
                            Logger.error(error)
                        }
                        .onCompletion {
                         viewStates.setValue(CategoryListViewStates.Loading(false))
                    }
                        .collect { response -> handleCategoryTreeInfo(response?.categoryTree) }
            }
        }
    }

    /**
     * Breadcrumbs come first, then the category list, and filtering keeps this order.
     */
    private val sections: ArrayList<CategoryListViewType> = arrayListOf(
            CategoryListViewType.BreadcrumbsSection,
            CategoryListViewType.CategoryListSection
    )

    private val sectionItems = MutableLiveData<List<CategoryListViewType>>()

    /**
     * Gets section items
     *
     * @return LiveData<List<CategoryListViewType>>
     *            List of sections to display in the RecyclerView
     */
    fun getSectionItems(): LiveData<List<CategoryListViewType>> = sectionItems

    /**
     * Filters section.
     *
     * @param response CategoryTreeInfo
     * @return Single<ArrayList<CategoryListViewType>>
     *            All sections; the visible ones are posted to the section items.
     */
    fun filterSections(response: CategoryTreeInfo?): Single<ArrayList<CategoryListViewType>> =
            Single.just(sections)
                    .compose(Transformers.defaultAndroidSingle())
                    .doOnSuccess { sections ->
                        sectionItems.value = sections
                                .filter { item ->
                                    item.getSectionVisibility(response) is SectionVisibility.Show
                                }
                    }

    /**
     * Marks the load as failed; it is reached from the flow's catch block and from a rejected
     * payload.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showError(){
        viewStates.setValue(CategoryListViewStates.Error)
        loaded = false
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleCategoryTreeInfo(payload: CategoryTreeInfo?) {
        val categoryTree = payload?.data?.categoryTree
        // A null payload, a missing tree or payload.hasError() each count as failure, so a tree
        // whose payload reports an error is never shown.
        if (payload == null || categoryTree == null || payload.hasError()) {
            showError()
        } else {

            this.categoryTree = categoryTree
            viewStates.setValue(CategoryListViewStates.LoadData(payload))
            loaded = true
        }
    }

    /**
     * Get PageViewTrackerParam for RAT tracking
     *
     * @return PageViewTrackerParam
     */
    fun getPageViewTrackerParam(): PageViewTrackerParam {
        // Without a transition parameter an empty PageViewTrackerParam is used, and "sgenre" is
        // still added to it.
        val param = transitionParam?.let { RatUtils.toPageViewParam(it) } ?: PageViewTrackerParam()

        // Null until a tree has loaded successfully.
        param.putParam("sgenre", categoryTree?.categorySetId)

        transitionParam?.clearTarget()

        return param
    }

    /**
     * Must run before loadCategoryTree for the cached-payload route to apply. A null bundle sets
     * all three fields to null.
     */
    fun restoreState(bundle: Bundle?) {
        categorySetItem = bundle?.getParcelable("category_set_arg")
        transitionParam = bundle?.getParcelable("transition_param")
        shopTopResponse = bundle?.getParcelable("tab_payload")
    }

    /**
     * Error carries no data, so an observer cannot tell which failure route produced it.
     */
    sealed class CategoryListViewStates {
        class Loading(val isLoading : Boolean) : CategoryListViewStates()
        class LoadData(
                val data : CategoryTreeInfo
        ) : CategoryListViewStates()

        object Error : CategoryListViewStates()
    }
}
