/*
 * Loads a shop's category-top data and publishes the outcome as LiveData view states: Loading,
 * then LoadData or Error. The data comes either from a tab payload restored from a Bundle or from
 * ShopTopRepository. restoreState must run before loadCategoryTop for a restored payload to be
 * used instead of a network fetch. A successful response records whether medama categories exist
 * and the category tree; buildPageViewParam later reports the medama flag in page-view tracking.
 * fetchCategoryTopSections filters a fixed section list by each section's default visibility and
 * posts the result to adapterItems.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Single
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.CategoryTopInfo
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.CategoryTopInfoData
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.param.CategoryTopParam
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTree
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository
import jp.co.valvilio.ichiba.shop.top.carea.category.top.recyclerview.CategoryTopViewType
import jp.co.valvilio.ichiba.shop.top.carea.category.top.recyclerview.SectionVisibility
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Category Top Fragment ViewModel
 */
class CategoryTopFragmentViewModel @Inject constructor(
    application: Application,
    private val shopTopRepository: ShopTopRepository
) : CoreViewModel(application) {

    private val _viewStates = MutableLiveData<CategoryTopViewStates>()
    /**
     * Candidate sections in display order; fetchCategoryTopSections only drops entries from this
     * list, it never reorders them.
     */
    private val categoryTopSections = arrayListOf<CategoryTopViewType>(
        CategoryTopViewType.MedamaSection,
        CategoryTopViewType.ShopCategorySection
    )
    private val _adapterItems = MutableLiveData<List<CategoryTopViewType>>()

    val viewStates: LiveData<CategoryTopViewStates>
        get() = _viewStates
    val adapterItems: LiveData<List<CategoryTopViewType>>
        get() = _adapterItems

    var categoryTree: CategoryTree? = null
        private set
    /**
     * Changed only by a successful applyCategoryTopInfo, so it stays false until the first good
     * response.
     */
    private var medamaExists: Boolean = false
    /**
     * Stays null until a load finishes. It is true after success and false after any error path,
     * including missing shopId and shopUrl.
     */
    var loadResult: Boolean? = null
        private set
    var transitionParam: TransitionTrackerParam? = null
        private set
    var tabPayload: ShopTopResponse? = null
        private set

    sealed class CategoryTopViewStates {
        class Loading(val isLoading: Boolean) : CategoryTopViewStates()
        class LoadData(val data: CategoryTopInfo) : CategoryTopViewStates()
        object Error : CategoryTopViewStates()
    }

    fun buildPageViewParam(): PageViewTrackerParam {
        // With no restored transition param, the page-view param starts empty and carries only the
        // medama flag.
        val pageViewParam: PageViewTrackerParam? = transitionParam?.let {
            RatUtils.toPageViewParam(it)
        }

        val pvParam = pageViewParam ?: PageViewTrackerParam()

        pvParam.setCustomNumber(
            "medama_exist_flag",
            if (medamaExists) 1 else 0
        )
        transitionParam?.clearTarget()
        return pvParam
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun setErrorState() {
        loadResult = false
        _viewStates.value = CategoryTopViewStates.Error
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun applyCategoryTopInfo(response: CategoryTopInfo?) {
        val categoryData: CategoryTopInfoData? = response?.data
        // Any of the three conditions yields Error. On that path medamaExists and categoryTree
        // keep their earlier values, so a later failure does not clear data from an earlier
        // success.
        if (response == null || response.hasError() || !response.isCategoryTopAvailable()) {
            setErrorState()
        } else {
            medamaExists = categoryData?.hasMedamaCategory() ?: false
            categoryTree = categoryData?.categoryTree
            _viewStates.value = CategoryTopViewStates.LoadData(response)
            loadResult = true
        }
    }

    fun loadCategoryTop(shopId: Long?, shopUrl: String?) {
        // Need shopId or shopUrl to request data from the network
        if (shopId == null && shopUrl == null) {
            setErrorState()
            return
        }

        // Trigger that we are starting to load data
        _viewStates.value = CategoryTopViewStates.Loading(true)

        val categoryTopParam = CategoryTopParam(shopId, shopUrl)

        // Use the category top passed with the tab payload if present, otherwise fetch it
        val categoryTopFromTab = tabPayload?.categoryTop
        // A restored payload is used once and then cleared, so a second call, such as a reload,
        // goes to the repository.
        if (categoryTopFromTab != null) {
            applyCategoryTopInfo(categoryTopFromTab)
            tabPayload = null
        } else {
            // viewModelScope runs on the main thread, which the LiveData .value setters in catch,
            // onCompletion and collect require.
            viewModelScope.launch {
                shopTopRepository.fetchCategoryTop(categoryTopParam)
                    .flowOn(Dispatchers.Main)
                    // Catch exception that occurred during the execution of the collector or in any upstream flow
                    // Does not handles an exception thrown in a collect block.
                    .catch { error ->
                        setErrorState()
                        // onCompletion still runs after catch, so observers see Error followed by
                        // Loading(false).
                        Logger.error(error)
                    }
                    .onCompletion {
                        // Trigger that loading has finished
                        _viewStates.value = CategoryTopViewStates.Loading(false)
                    }
                    .collect { response: ShopTopResponse? ->
                        val categoryTopInfo = response?.categoryTop
                        // A null response or a null categoryTop is passed through and ends in
                        // Error via applyCategoryTopInfo.
                        applyCategoryTopInfo(categoryTopInfo)
                    }
            }
        }
    }

    /**
     * True only before the first state is posted; any Loading, LoadData or Error makes it false.
     */
    fun hasNoViewState(): Boolean = viewStates.value == null

    fun fetchCategoryTopSections(response: CategoryTopInfo?): Single<ArrayList<CategoryTopViewType>> =
        Single.just(categoryTopSections)
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { items ->
                _adapterItems.value = items.filter { viewType ->
                    viewType.defaultVisibility(response) is SectionVisibility.Show
                }
            }

    /**
     * A null bundle sets both transitionParam and tabPayload to null, which drops any earlier
     * values.
     */
    fun restoreState(bundle: Bundle?) {
        transitionParam = bundle?.getParcelable("transition_param")
        tabPayload = bundle?.getParcelable("tab_payload")
    }
}
