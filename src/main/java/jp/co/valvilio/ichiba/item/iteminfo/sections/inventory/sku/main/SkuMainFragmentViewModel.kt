/*
 * Builds the item list for a SKU option page from an item-detail holder: a title row followed by
 * one section per row for a single-axis inventory, or one section per first-axis value for a
 * two-axis inventory. getSkuOptions can then narrow that list to rows that are not sold out. Saved
 * state is put back by restoreState, which fills the item holder read later by findInventoryId and
 * the variant and tracker fields read by createPageViewTrackerParam. Login state is seeded from
 * the login manager and then follows onLoginStateChanged.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.buildHorizontalRows
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.buildVerticalRows
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.firstSelectorValues
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.InventoryAxisType
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.getInventoryAxisName
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.getInventoryAxisType
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.InventoryRowModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.InventoryStatusIconType
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview.MultipleDimensionSectionItem
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview.SectionHeader
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview.SingleDimensionSectionItem
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview.SkuOptionSectionItem
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview.SkuTitleItem
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData

class SkuMainFragmentViewModel @Inject constructor(
    application: Application,
    val loginManager: IchibaInAppLoginManager,
    val ratTracker: RatTracker
) : CoreViewModel(application) {

    /**
     * Written only by restoreState; findInventoryId reads it, so lookups give null until a state
     * has been restored.
     */
    private val itemDetailInfo = MutableLiveData<ItemDetailInfoHolder?>()
    /**
     * Seeded once at construction, then kept current by onLoginStateChanged.
     */
    private val loginState = MutableLiveData(loginManager.isLoggedIn())

    var selectedVariant: String? = null
        private set
    var transitionTrackerParam: TransitionTrackerParam? = null
        private set

    var sku: String? = null
    /**
     * The total number of items in the options sections
     */
    @VisibleForTesting
    var itemCount = 0
        private set

    /**
     * The in-stock tab's filter (SkuFragment sets it on each resume, as the tabs share this view
     * model).
     */
    var inStockOption = false

    /**
     * LiveData requires value to be set on the main thread.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        loginState.value = isLogin
    }


    /**
     * Starts from the restored transition param when there is one, otherwise from an empty param;
     * the page name is overwritten in both cases.
     */
    fun createPageViewTrackerParam(): PageViewTrackerParam {
        val pageViewTrackerParam = transitionTrackerParam?.let { RatUtils.toPageViewParam(it) }
            ?: PageViewTrackerParam()
        pageViewTrackerParam.pageName = "skuoption_all"
        return pageViewTrackerParam
    }

    /**
     * Maps Item Detail info into [SkuOptionSectionItem]
     */
    fun buildSectionItems(
        context: Context,
        data: ItemDetailInfoHolder?
    ): List<SkuOptionSectionItem>? {
        val itemData = data?.itemInfoData
        val features = data?.itemInfoData?.features
        // A missing holder, info or features object counts as no restock notification.
        val isRestockNotification = features?.isRestockNotification ?: false

        // The axis type chooses the builder; any other type, or no type, makes the whole result
        // null and so drops the title as well.
        val sectionItems = itemData?.getInventoryAxisType()?.let { axisType ->
            when (axisType) {
                InventoryAxisType.SingleDimension -> {
                    buildSingleDimensionSections(context, data, isRestockNotification)
                }

                InventoryAxisType.MultiDimension -> {
                    buildMultipleDimensionSections(
                        context, data,
                        isRestockNotification
                    )
                }

                else -> null
            }
        }

        // The title is put at index 0, which SkuDecorator treats as the title row. An empty
        // section list still gets the title, giving a list of one.
        return sectionItems?.toMutableList()?.apply {
            add(0, SkuTitleItem(itemData?.getSkuItemTitle(context) ?: "", isRestockNotification))
        }
    }

    /**
     * The sections of [buildSectionItems]; with [inStockOption] only the rows that are not sold
     * out, and no section left without rows (the tabbed SKU page's in-stock tab).
     */
    fun getSkuOptions(
        context: Context,
        data: ItemDetailInfoHolder?,
        inStockOption: Boolean
    ): List<SkuOptionSectionItem>? {
        val items = buildSectionItems(context, data)
        if (!inStockOption) return items
        // For example, a section with three rows, one of them sold out, is rebuilt with two rows.
        // A section whose rows are all sold out, or whose options are null, is dropped. The title
        // row passes through unchanged.
        return items?.mapNotNull { item ->
            when (item) {
                is SingleDimensionSectionItem -> item.takeIf { isInStock(it.singleDataModel) }
                is MultipleDimensionSectionItem -> item.options?.filter { isInStock(it) }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // The rebuilt section starts again at the default Unknown selection
                        // status, so an earlier expand or collapse is not carried over.
                        MultipleDimensionSectionItem(
                            item.restockNotification,
                            sectionHeader = item.sectionHeader,
                            options = it
                        )
                    }
                else -> item
            }
        }
    }

    /**
     * A null row counts as not in stock.
     */
    private fun isInStock(row: InventoryRowModel?): Boolean =
        row != null && row.inventoryStatusIconType != InventoryStatusIconType.StatusSoldOut

    /**
     * Returns single dimension sections
     */
    @VisibleForTesting
    internal fun buildSingleDimensionSections(
        context: Context, data: ItemDetailInfoHolder?,
        restockNotification: Boolean = false
    ): List<SingleDimensionSectionItem>? {
        // Gives null when there is no holder or no rows. Otherwise each row that passes isValidRow
        // becomes its own section.
        return data?.buildHorizontalRows(context)?.filter {
            isValidRow(it)
        }?.map {
            SingleDimensionSectionItem(
                isRestockNotification = restockNotification,
                singleDataModel = it
            )
        }
    }

    /**
     * Returns multiple dimension sections
     */
    @VisibleForTesting
    internal fun buildMultipleDimensionSections(
        context:
        Context, data: ItemDetailInfoHolder?, restockNotification: Boolean = false
    ): List<MultipleDimensionSectionItem>? {
        // Only this builder changes itemCount. The reset means the count covers just the latest
        // build, and it stays 0 when the method returns null.
        itemCount = 0
        // The return inside let leaves the function, so the final return null runs only when there
        // is no holder, no info or no selector values.
        data?.itemInfoData?.firstSelectorValues()?.let { values ->
            return mutableListOf<MultipleDimensionSectionItem>().apply {
                // Each first-axis value becomes one section whose header is that value, which may
                // be null. A value with no rows, or with only null rows, adds no section.
                values.forEach { level1 ->
                    data.buildVerticalRows(context, level1?.value)
                        ?.filter { isValidRow(it) }
                        ?.let { filteredRows ->
                            if (filteredRows.isNotEmpty()) {
                                // The count starts from zero on every call, so a call with headers
                                // of 3 and 2 rows sets itemCount to 5.
                                itemCount += filteredRows.size
                                add(
                                    MultipleDimensionSectionItem(
                                        restockNotification,
                                        sectionHeader = SectionHeader(title = level1?.value),
                                        options = filteredRows
                                    )
                                )
                            }
                        }
                }
            }
        }

        return null
    }

    @VisibleForTesting
    fun isValidRow(inventoryModel: InventoryRowModel?): Boolean {
        // Non-null is the only test a row must pass.
        return inventoryModel != null
    }

    /**
     * Returns the title of sku item
     * @param context the context used to resolve the string
     *
     * @return the [R.string.sku_item_title] text filled with the inventory title
     */
    @VisibleForTesting
    fun ItemInfoData.getSkuItemTitle(context: Context): String {
        // Fills the string resource with the inventory axis name.
        return context.getString(
            R.string.sku_item_title, this.getInventoryAxisName(context)
        )
    }

    /**
     * A null bundle resets all three values to null. The keys must match the ones used when the
     * state was saved.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        itemDetailInfo.value =
            savedInstanceState?.getParcelable("item_detail_info_holder")
        selectedVariant = savedInstanceState?.getString("selected_variant")
        transitionTrackerParam =
            savedInstanceState?.getParcelable("transition_tracker_param")
    }

    fun getItemDetailInfo(): LiveData<ItemDetailInfoHolder?> = itemDetailInfo

    fun getLoginState(): LiveData<Boolean> = loginState

    /**
     * Sends the page-view param first, then records the SKU overlay click type in the shared
     * RatConstants value.
     */
    fun trackSkuOverlayClick() {
        ratTracker.track(createPageViewTrackerParam())
        RatConstants.value = ClickTrackerParam.RatClickTrackerTargetType.SKU_OVERLAY.typeName
    }

    /**
     * The login result comes back to that fragment's onActivityResult under requestCode.
     */
    fun startLoginForResult(fragment: CoreFragment, requestCode: Int) {
        fragment.startActivityForResult(
            loginManager.createLoginIntent(), requestCode
        )
    }

    /**
     * Returns the inventory id of the first variant whose sku is exactly equal to restockVariant.
     * This test is case-sensitive, unlike containsSku. It gives null when no holder has been
     * restored or when no variant matches.
     */
    fun findInventoryId(restockVariant: String?) = itemDetailInfo.value
        ?.itemInfoData?.variants
        ?.find {
            it?.sku == restockVariant
        }?.inventoryId

    companion object {
    }
}
