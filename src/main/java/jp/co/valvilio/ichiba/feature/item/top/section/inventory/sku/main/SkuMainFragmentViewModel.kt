/*
 * Holds the state behind the SKU option screen and turns an item's inventory data into the rows it
 * lists. handleExtras reads the navigation parameter from the bundle and stores the item detail,
 * the selected variant id and the incoming tracking parameter, so findInventoryId and
 * buildTrackingParam see nothing useful before it runs. buildSkuItems works out whether the
 * inventory is flat or grouped and builds either one row per inventory model or one row per
 * selector value holding its models, with a title row first. trackPageView sends a page-view
 * parameter on an IO coroutine and stores the referrer once the send ends.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku.main

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku.navigation.SkuNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.ItemInfoData
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.sdtd.user.LoginManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import unnamed.InventoryModel
import unnamed.InventoryModelFactory
import unnamed.InventoryType
import unnamed.InventoryTypeResolver
import unnamed.ItemInfoDataExtensions
import unnamed.SkuInventoryItem
import unnamed.SkuListItem
import unnamed.SkuTitleItem
import unnamed.StringResources
import unnamed.VariantGroupItem
import unnamed.VariantLabel

class SkuMainFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val loginManager: LoginManager,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {
    /**
     * Selected variant id from the navigation parameter, null until handleExtras finds one.
     */
    var skuId: String? =
        null
        private set
    var selectedSku: String? =
        null
    /**
     * Number of inventories in the groups that buildVariantGroups has shown; only the grouped path
     * adds to it.
     */
    private var itemCount = 0
    var trackingParam: TrackingParam? =
        null
        private set
    private val itemDetail = MutableLiveData<ItemDetailInfoHolder>()
    /**
     * Starts from the login state at construction time, and nothing here updates it later.
     */
    private val loggedIn = MutableLiveData<Boolean>(loginManager.isLoggedIn)

    fun getItemDetail(): LiveData<ItemDetailInfoHolder> {
        return itemDetail
    }

    /**
     * Returns null when the holder, its data or a known inventory type is missing, or when the
     * chosen builder returns null; otherwise returns the options with a title row at index 0, so
     * three valid flat models give four rows.
     */
    fun buildSkuItems(context: Context, itemDetailHolder: ItemDetailInfoHolder?): List<SkuListItem>? {
        val data = itemDetailHolder?.itemInfoData
        val isRestockNotification =
            itemDetailHolder?.itemInfoData?.features?.isRestockNotification ?: false
        val inventoryType =
            if (data != null) InventoryTypeResolver.resolve(data) else null
        val options: List<SkuListItem>? = if (inventoryType == InventoryType.Flat) {
            buildSkuModels(
                context,
                itemDetailHolder,
                isRestockNotification
            )
        } else if (inventoryType == InventoryType.Grouped) {
            buildVariantGroups(context, itemDetailHolder, isRestockNotification)
        } else null
        var sourceList: List<SkuListItem>? = null
        if (options != null) {
            val list = options.toMutableList()
            var title = ""
            // data is not null here in practice, because a non-null options list needs a resolved
            // inventory type, and resolving one needs data.
            if (data != null) title = buildInventoryTitle(data, context)
            list.add(0, SkuTitleItem(title, isRestockNotification))
            sourceList = list
        }
        return sourceList
    }

    /**
     * Finds the first variant whose sku equals restockVariant in the item detail set by
     * handleExtras; returns null if nothing is set, no variant matches, or the match has no
     * inventory id.
     */
    fun findInventoryId(restockVariant: String?): String? {
        val variants = getItemDetail().value?.itemInfoData?.variants
        val item = variants?.firstOrNull { it?.sku == restockVariant }
        return item?.inventoryId
    }

    @VisibleForTesting(otherwise = 2)
    fun buildTrackingParam(): TrackingParam {
        // eventType and page are set before copyFrom merges in the parameter from handleExtras,
        // which may still be null.
        return trackingParam {
            eventType = EventType.PageView
            page = "skuoption_all"
            copyFrom(this@SkuMainFragmentViewModel.trackingParam)
        }
    }

    @VisibleForTesting(otherwise = 2)
    fun buildInventoryTitle(itemInfoData: ItemInfoData, context: Context): String {
        val inventoryTitle = ItemInfoDataExtensions.getInventoryTitle(itemInfoData, context)
        return context.getString(StringResources.sku_item_title, inventoryTitle)
    }

    @VisibleForTesting(otherwise = 2)
    fun buildSkuModels(
        context: Context,
        itemDetailInfoHolder: ItemDetailInfoHolder?,
        restockNotification: Boolean
    ): List<SkuInventoryItem>? {
        if (itemDetailInfoHolder == null) {
            return null
        }
        val list = InventoryModelFactory.getInventoryModels(itemDetailInfoHolder, context)
        if (list == null) {
            return null
        }
        // Null entries are dropped before wrapping, so every SkuInventoryItem holds a non-null
        // model and the same restock flag.
        val list2 = ArrayList<InventoryModel>()
        for (next in list) {
            if (isValidInventory(next)) {
                list2.add(next!!)
            }
        }
        val arrayList = ArrayList<SkuInventoryItem>(list2.size)
        for (inventoryModel in list2) {
            arrayList.add(SkuInventoryItem(restockNotification, inventoryModel))
        }
        return arrayList
    }

    @VisibleForTesting(otherwise = 2)
    fun buildVariantGroups(
        context: Context,
        itemDetailInfoHolder: ItemDetailInfoHolder?,
        restockNotification: Boolean
    ): List<VariantGroupItem>? {
        if (itemDetailInfoHolder == null) {
            return null
        }
        val infoData = itemDetailInfoHolder.itemInfoData
        if (infoData == null) {
            return null
        }
        // Each selector value becomes at most one group, in the order getSelectorValues returns
        // them.
        val invenGroups = InventoryModelFactory.getSelectorValues(infoData)
        if (invenGroups == null) {
            return null
        }
        val arrayList2 = ArrayList<VariantGroupItem>()
        for (next in invenGroups) {
            // A null selector entry passes a null value here and also labels its group with null.
            val modelList = InventoryModelFactory.getInventoryModelsForValue(itemDetailInfoHolder, context, next?.value)
            var list: ArrayList<InventoryModel>? = null
            if (modelList != null) {
                val arrayList3 = ArrayList<InventoryModel>()
                for (model in modelList) {
                    if (isValidInventory(model)) {
                        arrayList3.add(model!!)
                    }
                }
                list = arrayList3
            }
            // Only groups that still have inventories are shown and counted
            if ((list?.size ?: 0) > 0) {
                // For example, groups with 2, 0 and 3 valid models give two rows and add 5 to
                // itemCount.
                itemCount += list?.size ?: 0
                arrayList2.add(
                    VariantGroupItem(
                        restockNotification,
                        label = VariantLabel(next?.value),
                        inventoryModels = list
                    )
                )
            }
        }
        return arrayList2
    }

    fun getLoggedIn(): LiveData<Boolean> {
        return loggedIn
    }

    fun getItemCount(): Int {
        return itemCount
    }

    @VisibleForTesting(otherwise = 2)
    fun isValidInventory(inventoryModel: InventoryModel?): Boolean {
        // Only null counts as invalid, so the !! after each check cannot throw.
        return inventoryModel != null
    }

    fun getNavigatorFactory(): NavigatorFactory {
        return navigatorFactory
    }

    fun handleExtras(bundle: Bundle?) {
        if (bundle != null) {
            // Without a bundle or an EXTRA_PARAM parcelable nothing changes, and the fields keep
            // their earlier values.
            val skuNavigatorParam = bundle.getParcelable<SkuNavigatorParam>("EXTRA_PARAM")
            if (skuNavigatorParam != null) {
                itemDetail.value = skuNavigatorParam.itemDetailInfoHolder
                skuId = skuNavigatorParam.selectedVariant
                trackingParam = skuNavigatorParam.transitionTracker
            }
        }
    }

    fun trackPageView() {
        // The referrer is built for the skuoption_all page and is applied only after the send
        // completes.
        sendTracking(
            buildTrackingParam(),
            TrackingUtil.createReferrer(null, "skuoption_all")
        )
    }

    /**
     * A null param sends nothing and leaves the stored referrer as it was.
     */
    fun sendTracking(param: TrackingParam?, latestReferrer: String?) {
        if (param != null) {
            viewModelScope.launchOnIO {
                // Errors from the tracking flow are only printed, so the job does not fail, and
                // the completion callback sets the referrer after success, error or cancellation
                // alike.
                trackingRepository.sendTracking(param)
                    .catch { th -> TrackingErrorHandler.handle(th) }
                    .collect()
            }.invokeOnCompletion(LatestReferrerCallback(latestReferrer))
        }
    }

    companion object
}
