/*
 * Builds the option list for one selection axis of the item in the item store, for a detail
 * screen. initialize reads the axis key from the launch Bundle and publishes the label of that
 * axis's first option. It then checks whether this is the last axis. For the last axis of a
 * non-hanpukai item, it fetches variant details with delivery captions and merges each caption
 * into the matching option by skuId. Otherwise it publishes the options unchanged. Loading, list
 * and label are exposed as read-only LiveData, and page view tracking is sent separately.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.navigation.SkuSelectionDetailParam
import jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.recyclerview.SkuSelectionDetailAdapterItem
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.SkuOption
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.DeliveryCaptionInfoVariant
import jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import unnamed.EventDispatcher
import unnamed.ItemStore
import unnamed.VariantParamBuilder

class SkuSelectionDetailViewModel(
    private val app: Application,
    private val itemStore: ItemStore,
    val storeDispatcher: EventDispatcher,
    val trackingRepository: TrackingRepository,
    val itemRepository: ItemRepository
) : CoreViewModel(app) {

    private val loading = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = loading.toLiveData()

    private val adapterItems = MutableLiveData<List<SkuSelectionDetailAdapterItem>?>()
    val adapterItemsState: LiveData<List<SkuSelectionDetailAdapterItem>?> = adapterItems.toLiveData()

    private val selectedOptionName = MutableLiveData<String?>()
    val selectedOptionNameState = selectedOptionName.toLiveData()

    /**
     * Set only from the launch param. If the Bundle lacks one, it stays null, so the label is
     * posted as null and no list is ever posted.
     */
    private var selectedAxisKey: String? = null

    fun initialize(extras: Bundle?) {
        val param = extras?.getParcelableCompat(EXTRA_PARAM, SkuSelectionDetailParam::class.java)
        if (param != null) {
            selectedAxisKey = param.axisKey
        }

        val itemState = itemStore.state
        updateSelectedOptionName(itemState, selectedAxisKey)
        val isLastAxis = isLastAxis(itemState, selectedAxisKey)
        publishAxisItems(isLastAxis)
    }

    @VisibleForTesting
    internal fun isLastAxis(itemState: ItemState, selectedAxisKey: String?): Boolean {
        // An axis counts as the last one when its first option has a non-null price. A null key,
        // an empty option list or a priceless first option all give false.
        val skuOptions = selectedAxisKey?.let { itemState.skuOption.getOptionsForAxis(it) }
        return skuOptions?.firstOrNull()?.price != null
    }

    @VisibleForTesting
    internal fun updateSelectedOptionName(
        itemState: ItemState,
        selectedAxisKey: String?
    ) {
        val options = selectedAxisKey?.let { itemState.skuOption.getOptionsForAxis(it) }
        // Posts null when there is no key or the axis has no options.
        selectedOptionName.postValue(options?.firstOrNull()?.axisLabel)
    }

    @VisibleForTesting
    internal fun publishAxisItems(isLastAxis: Boolean?) {
        val itemState = itemStore.state
        val isItemHanpukai = itemState.isHanpukai
        // Hanpukai items and non-last axes skip the request and show options without captions. The
        // loading flag is never set on this path.
        if (isLastAxis == true && !isItemHanpukai) {
            viewModelScope.launch {
                loading.coSet(true)
                // Any exception while building the param or fetching becomes a null response, so
                // publishVariants still runs and loading is cleared. Every option then gets the
                // caption ItemUtil formats from null text.
                val response = runCatching {
                    val param = VariantParamBuilder
                        .createAxisParam(selectedAxisKey, itemState)
                        .edit()
                        .includeDeliveryCaptionInfo(true)
                        .build()
                    itemRepository.getVariantDetails(param)
                }.fold(
                    onSuccess = { it },
                    onFailure = { null }
                )
                // itemState was read before launch, so the list is built from the state as it was
                // when the request started, not when it finished.
                publishVariants(response?.getVariantList()?.filterNotNull(), itemState, selectedAxisKey)
            }
        } else {
            selectedAxisKey?.let { itemState.skuOption.getOptionsForAxis(it) }?.let { options ->
                val result = options.map {
                    SkuSelectionDetailAdapterItem(it)
                }
                adapterItems.postValue(result)
            }
        }
    }

    @VisibleForTesting
    internal fun publishVariants(
        variantList: List<DeliveryCaptionInfoVariant>?,
        itemState: ItemState,
        selectedAxisKey: String?
    ) {
        val result = buildAdapterItems(variantList, itemState, selectedAxisKey)
        adapterItems.postValue(result)
        loading.postValue(false)
    }

    @VisibleForTesting
    internal fun buildAdapterItems(
        variantList: List<DeliveryCaptionInfoVariant>?,
        itemState: ItemState,
        selectedAxisKey: String?
    ): List<SkuSelectionDetailAdapterItem>? = selectedAxisKey?.let { itemState.skuOption.getOptionsForAxis(it) }?.map { sku ->
        val variant = variantList?.filterNotNull()
            ?.find { sku.skuId == it.skuId }
        val formattedCaption = ItemUtil.getFormattedDeliveryCaption(
            variant?.deliveryCaptionBoldText,
            variant?.deliveryCaption
        )

        // copy keeps every other field of the option and replaces only deliveryCaption.
        SkuSelectionDetailAdapterItem(
            sku.copy(
                deliveryCaption = formattedCaption
            )
        )
    }

    fun createTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        page = FROM_WHERE
    }

    /**
     * Sends the page view tracking of the SkuSelectionDetail screen
     */
    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createTrackingParam())
            // The referrer is set to this screen's page name only after the send call returns.
            TrackingState.latestReferrer = FROM_WHERE
        }
    }

    companion object {
        /**
         * Key under which initialize reads the SkuSelectionDetailParam from the launch Bundle.
         */
        private const val EXTRA_PARAM = "EXTRA_PARAM"
        private const val FROM_WHERE = "skuoption_all"
    }
}
