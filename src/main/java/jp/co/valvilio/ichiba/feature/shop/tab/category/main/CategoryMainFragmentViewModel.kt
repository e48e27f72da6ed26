/*
 * Holds the shop's launch parameters and relays navigation between the category screens and their
 * host. readParams stores a ShopNavigatorParam from the fragment's arguments, and the getters
 * below expose its fields. The navigate and post methods push BreadcrumbNavigator events and
 * category params into LiveData for observers to act on. Until readParams has found a param, every
 * getter returns null and postSortParam sends a null set id. The view mode for the SHOP_TOP screen
 * is read from ViewModePreferences at construction and kept in step with it by updateViewMode.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.main

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.CategoryItemFragment
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.section.breadcrumb.recyclerview.BreadcrumbMetadata
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategoryItemNavigatorParam
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategorySetNavigatorParam
import jp.co.valvilio.ichiba.feature.shop.tab.category.set.CategorySetFragment
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.CategoryTopFragment
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTree
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import jp.co.valvilio.lib.extensions.toLiveData
import unnamed.BreadcrumbNavigator

/**
 * This ViewModel is used to hold shop navigator param and breadcrumb data.
 *
 * @param app Application context provided to this ViewModel
 */
class CategoryMainFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app) {

    /**
     * Stays null until readParams finds a param in the extras; the getters from entryPoint to
     * transitionTrackingParam all read through it, so each returns null until then.
     */
    private var shopNavigatorParam: ShopNavigatorParam? = null

    // For restore navigation stack
    private var categorySetNavigatorParam: CategorySetNavigatorParam? = null
    private var categoryTree: CategoryTree? = null

    /**
     * Every setter below writes .value, which LiveData allows only on the main thread, so the
     * navigate methods and the methods named post... must all be called from it.
     */
    private val categorySetParamMutable = MutableLiveData<CategorySetNavigatorParam>()
    private val categorySetParamLive = categorySetParamMutable.toLiveData()
    val categorySetParam: LiveData<CategorySetNavigatorParam>
        get() = categorySetParamLive

    /**
     * One event stream serves all three destinations; observers tell them apart by the
     * currentScreen class name that each navigate method sets.
     */
    private val navigationEventMutable = MutableLiveData<BreadcrumbNavigator>()
    private val navigationEventLive = navigationEventMutable.toLiveData()
    val navigationEvent: LiveData<BreadcrumbNavigator>
        get() = navigationEventLive

    private val itemParamMutable = MutableLiveData<CategoryItemNavigatorParam>()
    private val itemParamLive = itemParamMutable.toLiveData()
    val itemParam: LiveData<CategoryItemNavigatorParam>
        get() = itemParamLive

    /**
     * Shares the CategorySetNavigatorParam type with categorySetParam but is filled only by
     * postSortParam, from the launch param rather than from a caller's value.
     */
    private val sortParamMutable = MutableLiveData<CategorySetNavigatorParam>()
    private val sortParamLive = sortParamMutable.toLiveData()
    val sortParam: LiveData<CategorySetNavigatorParam>
        get() = sortParamLive

    private val viewModePreferences = ViewModePreferences(getApplication())
    /**
     * Seeded once from the stored SHOP_TOP view mode, so observers get a value as soon as they
     * attach, before any updateViewMode call.
     */
    private val viewModeData: MutableLiveData<ViewMode> =
        MutableLiveData(viewModePreferences.getViewMode(ViewModePreferences.Screen.SHOP_TOP))
    val viewMode: LiveData<ViewMode>
        get() = viewModeData

    val entryPoint: Node?
        get() = shopNavigatorParam?.entryPoint

    val categoryId: String?
        get() = shopNavigatorParam?.categoryId

    val categorySetId: String?
        get() = shopNavigatorParam?.categorySetId

    val inStockOnly: Boolean?
        get() = shopNavigatorParam?.inStockOnly

    val sortType: CategoryItemSortType?
        get() = shopNavigatorParam?.sortType

    val transitionTrackingParam: TrackingParam?
        get() = shopNavigatorParam?.transitionTrackingParam

    /**
     * Restore saved navigation stack.
     *
     * @param navigationStackParam is saved navigation stack param.
     */
    fun restoreNavigationStack(
        navigationStackParam: Triple<List<BreadcrumbMetadata>,
            CategorySetNavigatorParam?,
            CategoryTree?>
    ) {
        // Only the second and third parts of the triple are kept; the breadcrumb list in the first
        // part is not stored here.
        categorySetNavigatorParam = navigationStackParam.second
        categoryTree = navigationStackParam.third
    }

    /**
     * Read params from given [extras].
     *
     * @param extras [Bundle] from which to read the params.
     */
    fun readParams(extras: Bundle?) {
        // When extras is null or the lookup under EXTRA_PARAM yields null, the earlier
        // shopNavigatorParam is kept rather than cleared.
        extras?.getParcelableCompat(EXTRA_PARAM, ShopNavigatorParam::class.java)?.let {
            this.shopNavigatorParam = it
        }
    }

    /**
     * Navigate to category set fragment.
     *
     * @param popUpTag is used to perform the pop up with target set id.
     * @param transitionTrackerParam is the tracking param.
     */
    fun navigateToCategorySet(
        popUpTag: String?,
        transitionTrackerParam: TrackingParam?
    ) {
        // popUpTag is passed as both the pop-up target and categorySetId, so for popUpTag "set-1"
        // the event carries "set-1" in both; a null popUpTag gives null in both.
        navigationEventMutable.value = BreadcrumbNavigator(
            currentScreen = CategorySetFragment::class.java.canonicalName,
            popUpTag = popUpTag,
            trackingParams = transitionTrackerParam,
            categorySetId = popUpTag
        )
    }

    fun postItemParam(param: CategoryItemNavigatorParam) {
        itemParamMutable.value = param
    }

    fun postCategorySetParam(param: CategorySetNavigatorParam) {
        categorySetParamMutable.value = param
    }

    fun navigateToCategoryTop(transitionTrackerParam: TrackingParam?) {
        // currentScreen and popUpTag are both the top fragment's canonical class name, so the
        // pop-up targets the top screen itself; no set id is given.
        navigationEventMutable.value = BreadcrumbNavigator(
            currentScreen = CategoryTopFragment::class.java.canonicalName,
            popUpTag = CategoryTopFragment::class.java.canonicalName,
            trackingParams = transitionTrackerParam
        )
    }

    fun navigateToCategoryItem(
        popUpTag: String?,
        transitionTrackerParam: TrackingParam?,
        categorySetId: String?
    ) {
        // Unlike navigateToCategorySet, the set id is passed separately from popUpTag, so the two
        // may differ.
        navigationEventMutable.value = BreadcrumbNavigator(
            currentScreen = CategoryItemFragment::class.java.canonicalName,
            popUpTag = popUpTag,
            trackingParams = transitionTrackerParam,
            categorySetId = categorySetId
        )
    }

    fun postSortParam() {
        // Built from the launch param's categorySetId and transitionTrackingParam, so both fields
        // are null before readParams; position keeps its default.
        sortParamMutable.value = CategorySetNavigatorParam(
            categorySetId = categorySetId,
            transitionTrackingParam = transitionTrackingParam
        )
    }

    /**
     * Update the view mode. When this method is called without any parameter
     * or the parameter [newViewMode] is null, it will force to get new value
     * from [ViewModePreferences].
     *
     * @param newViewMode is a [ViewMode]. If it is set, it is also saved to [ViewModePreferences].
     */
    fun updateViewMode(newViewMode: ViewMode? = null) {
        // A given mode is published to observers first and then saved, so the LiveData and the
        // preference end up holding the same mode.
        if (newViewMode != null) {
            viewModeData.value = newViewMode
            viewModePreferences.setViewMode(ViewModePreferences.Screen.SHOP_TOP, newViewMode)
        } else {
            val currentViewMode = viewModePreferences.getViewMode(ViewModePreferences.Screen.SHOP_TOP)
            // Reassigning only on a change avoids waking observers, since setting a LiveData value
            // notifies them even when it is equal. If the stored mode matches the current one,
            // nothing is emitted; if another screen saved a different mode, that mode is
            // published.
            if (currentViewMode != this.viewMode.value)
                viewModeData.value = currentViewMode
        }
    }

    companion object {
        /**
         * Same literal key that CategoryNavigatorImpl uses when it puts params into fragment
         * arguments and intents.
         */
        private const val EXTRA_PARAM = "EXTRA_PARAM"
    }
}
