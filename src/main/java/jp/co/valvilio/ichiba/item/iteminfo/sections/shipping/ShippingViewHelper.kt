/*
 * Binds the shipping section of the item detail screen: the fee row, cheapest method, asuraku
 * cut-off time and warnings, overseas and island messages, tariff text, term discount, the free
 * shipping badge and the link to the shipping details screen. It also fills the back-order, stock
 * count and sales period rows. bindView is the entry point and runs the shipping updates only when
 * the holder reports shipping as available. The back-order, stock and sales period updates run in
 * every case. Three boolean helpers map the same four flags (RSL SKU, supported item, supported
 * destination, supported method) to which asuraku messages appear. The helper declares no fields
 * of its own, so each call works only from the binding and holder passed in.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataFees
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataResults
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemShippingSectionBinding
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.ShippingInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.AsurakuPrefecture
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.isSupportedDestination
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.isSupportedItem
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.isSupportedShippingMethod
import jp.co.valvilio.ichiba.bff.itemx.type.InventoryType
import jp.co.valvilio.ichiba.bff.shippingdetails.ErrorCode
import jp.co.valvilio.ichiba.bff.shippingdetails.ShippingDetailsParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.crashlytics.Crashlytics
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.findVariantBySku
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.firstVariantQuantity
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.hasAbsoluteStockCount
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.createInventoryModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.getFirstVariant
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsFragmentViewModel
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.utils.setSpannableTextAndVisible
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Every update method writes visibility and text on both branches where it can, so a recycled
 * binding does not keep rows from an earlier item; the exceptions are noted at each method.
 */
class ShippingViewHelper : BaseViewHelper<ItemShippingSectionBinding>() {

    /**
     * Returns true exactly when supportedItem and supportedDestination are true and
     * supportedShippingMethod is false, whatever rslSku is. For example, (false, true, true,
     * false) fails every case in the first branch, then matches case6 and returns true.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun shouldShowDeliveryMethodWarningMessage(
        rslSku: Boolean,
        supportedItem: Boolean,
        supportedDestination: Boolean,
        supportedShippingMethod: Boolean
    ): Boolean {
        // The eight cases together cover all sixteen flag combinations, so the else branch below
        // is never reached; lazy means each case is only computed if the when reaches it.
        val case1 by lazy { rslSku && supportedItem && supportedDestination && supportedShippingMethod }
        val case2 by lazy { rslSku && supportedItem && supportedDestination && !supportedShippingMethod }
        val case3 by lazy { rslSku && supportedItem && !supportedDestination }
        val case4 by lazy { rslSku && !supportedItem }
        val case5 by lazy { !rslSku && supportedItem && supportedDestination && supportedShippingMethod }
        val case6 by lazy { !rslSku && supportedItem && supportedDestination && !supportedShippingMethod }
        val case7 by lazy { !rslSku && supportedItem && !supportedDestination }
        val case8 by lazy { !rslSku && !supportedItem }

        return when {
            case1 || case3 || case4 || case5 || case7 || case8 -> false
            case2 || case6 -> true
            else -> false
        }
    }

    /**
     * Only the start and end dates are converted from UTC ISO millis to the slash date-time
     * format; if the period, start or end is missing, the method returns without touching any
     * view, so those rows keep whatever visibility the layout or an earlier bind left.
     */
    fun updateSalesPeriod(binding: ItemShippingSectionBinding, data: ItemDetailInfoHolder?) {
        val period = data?.itemInfoData?.purchasablePeriod ?: return

        val startDate = period.start?.let {
            IchibaDateTime(it, DateType.isoDateTimeMillisUtc, DateType.slashDateTime).formatDefault()
        } ?: return
        val endDate = period.end?.let {
            IchibaDateTime(it, DateType.isoDateTimeMillisUtc, DateType.slashDateTime).formatDefault()
        } ?: return

        val res = binding.root.context.resources

        // The label, value and divider are shown together, so the divider only appears when a full
        // period is displayed.
        binding.salesPeriodLeft.setVisibleOrGone(true)
        setTextAndVisible(binding.salesPeriodRight, 
            res.getString(
                R.string.item_price_sale_period_format,
                startDate,
                endDate
            )
        )
        binding.shippingNoticeDivider.setVisibleOrGone(true)
    }

    /**
     * Shared by bindView, which passes no SKU, and refreshSku, which passes the SKU the user
     * picked, so the notice row follows the selected variant.
     */
    fun updateBackOrderDelivery(
        binding: ItemShippingSectionBinding,
        data: ItemDetailInfoHolder?,
        sku: String? = null
    ) {
        val context = binding.root.context
        // If no variant matches the SKU, or the SKU is null, it falls back to the first variant,
        // so the notice still reflects some variant.
        val variant = data?.itemInfoData?.findVariantBySku(sku) ?: data?.itemInfoData?.getFirstVariant()
        val deliveryData = data?.createInventoryModel(context, variant)

        // When no inventory model can be built, the notice rows are left as they were.
        if (deliveryData != null) {
            // Without a delivery date, the generic back-order text appears only for SKU or Normal
            // inventory with back order enabled; every other case hides the notice.
            if (deliveryData.deliveryDate.isNullOrEmpty()) {
                if (isSkuOrNormalInventory(data?.itemInfoData) && deliveryData.isBackOrderEnabled) {
                    binding.setShippingNoticeVisible(true)
                    binding.shippingNoticeRight.text = context.getString(R.string.item_back_order_delivery)
                } else {
                    binding.setShippingNoticeVisible(false)
                }
            } else {
                // With a delivery date the notice always shows; back order wraps the date in a
                // description string, otherwise the raw date is shown.
                binding.setShippingNoticeVisible(true)
                binding.shippingNoticeRight.text = if (deliveryData.isBackOrderEnabled) {
                    context.getString(R.string.item_back_order_delivery_description, deliveryData.deliveryDate)
                } else {
                    deliveryData.deliveryDate
                }
            }
        }
    }

    /**
     * True only for the Sku and Normal inventory types; a null itemInfoData is passed on to
     * InventoryType.parse as a null type.
     */
    private fun isSkuOrNormalInventory(itemInfoData: ItemInfoData?): Boolean {
        val inventoryType = InventoryType.parse(itemInfoData?.inventoryType)
        return inventoryType == InventoryType.Sku || inventoryType == InventoryType.Normal
    }

    /**
     * Toggles the notice label, value and the cheapest fee divider as one unit, so the divider
     * never shows without the notice.
     */
    private fun ItemShippingSectionBinding.setShippingNoticeVisible(visible: Boolean) {
        shippingNoticeLeft.setVisibleOrGone(visible)
        shippingNoticeRight.setVisibleOrGone(visible)
        cheapestShipfeeDivider.setVisibleOrGone(visible)
    }

    /**
     * Returns early with no changes when the holder has no item info.
     */
    fun updateInStockViews(binding: ItemShippingSectionBinding, data: ItemDetailInfoHolder?) {
        val itemInfoData = data?.itemInfoData ?: return
        val res = binding.root.context.resources
        // The label, value and divider all follow this one flag; the value text is set even when
        // the rows end up hidden.
        val showStockCount = itemInfoData.hasAbsoluteStockCount()
        binding.inStockLeft.setVisibleOrGone(showStockCount)
        binding.inStockRight.text =
            res.getString(R.string.item_detail_item_stock_count, itemInfoData.firstVariantQuantity())
        binding.inStockRight.setVisibleOrGone(showStockCount)
        binding.salesPeriodDivider.setVisibleOrGone(showStockCount)
    }

    /**
     * Converts an ISO date-time with offset into the slash date-only format, used for the term
     * discount period.
     */
    fun formatDate(date: String): String {
        return IchibaDateTime(date, DateType.isoDateTimeMillisOffset, DateType.slashDate).formatDefault()
    }

    /**
     * Order of the shipping updates matters only where two touch the same view:
     * cheapestShipfeeLeft is shown first and then given the prefecture text.
     */
    override fun bindView(
        binding: ItemShippingSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        // A missing config falls back to production, which isStaging = false means here.
        val isStaging = data?.configData?.isStaging ?: false

        // Comparing with true treats a null holder the same as unavailable shipping, which takes
        // the else branch and hides only the two fee rows.
        if (data?.isShippingAvailable(isStaging) == true) {
            binding.cheapestShipfeeLeft.setVisibleOrGone(true)
            binding.cheapestShipfeeRight.setVisibleOrGone(true)

            val context = binding.root.context

            // Each update below reads the member's prefecture; a null prefecture is treated as
            // domestic by the overseas checks, since null is not equal to the overseas code.
            updatePrefectureShippingFee(binding, context, data.memberInfoData?.prefectureInfo)
            val cheapestDeliveryOption = data.shippingInfoData?.cheapestDeliveryOption
            updateCheapestShippingFee(
                binding,
                context,
                cheapestDeliveryOption,
                data.memberInfoData?.prefectureInfo
            )
            updateCheapestShippingMethod(
                binding,
                context,
                data.shippingInfoData,
                data.memberInfoData?.prefectureInfo
            )
            updateAsurakuDueTime(
                binding,
                context,
                data.shippingInfoData?.cheapestDeliveryOption,
                data
            )
            updateOverseasShippingMessage(
                binding,
                context,
                data.shippingInfoData,
                data.memberInfoData?.prefectureInfo
            )
            updateTariffMessage(binding, data.shippingInfoData?.cheapestDeliveryOption)
            updateTermDiscount(binding, context, data.shippingInfoData?.cheapestDeliveryOption)
            updateAsurakuWarning(
                binding,
                context,
                data.shippingInfoData,
                data.memberInfoData?.prefectureInfo,
                data
            )
            updateIslandShippingFee(binding, data.shippingInfoData, data.memberInfoData?.prefectureInfo)
            updateShippingDetailsLink(
                binding,
                context,
                data,
                data.memberInfoData?.prefectureInfo,
                listener
            )
            updateFreeShippingBadge(binding, data.shippingInfoData?.cheapestDeliveryOption)
        } else {
            binding.cheapestShipfeeLeft.setVisibleOrGone(false)
            binding.cheapestShipfeeRight.setVisibleOrGone(false)
        }

        // These three rows do not depend on shipping availability, so they run after both
        // branches.
        updateBackOrderDelivery(binding, data)
        updateInStockViews(binding, data)
        updateSalesPeriod(binding, data)
    }

    /**
     * Shows the asuraku cut-off time of the [cheapestDeliveryOption] in red when [shouldShowCutoffMessage] allows it
     * and a cut-off time is given; otherwise hides [ItemShippingSectionBinding.asurakuDueTime].
     */
    fun updateAsurakuDueTime(
        binding: ItemShippingSectionBinding,
        context: Context,
        cheapestDeliveryOption: ShippingDetailsV2InfoDataResults?,
        data: ItemDetailInfoHolder?
    ) {
        // When there is no cheapest option or no expedited shipping data, expeditedShipping is
        // null and the due time row is hidden.
        val dates = cheapestDeliveryOption?.dates
        val expeditedShipping = dates?.expeditedShipping

        val shippingInfoData = data?.shippingInfoData
        val isRslSku = data?.itemInfoData?.isRslSkuItem ?: false
        val isSupportedItemData = shippingInfoData?.shippingDetails?.isSupportedItem() ?: false
        val isSupportedShippingMethodData =
            shippingInfoData?.cheapestDeliveryOption?.isSupportedShippingMethod() ?: false
        val isSupportedDestinationData =
            shippingInfoData?.shippingDetails?.isSupportedDestination() ?: false
        // shouldShowCutoffMessage depends only on its first two arguments, so the order of the
        // last two arguments here does not change the result.
        val isAsurakuAvailable =
            shouldShowCutoffMessage(isRslSku, isSupportedItemData, isSupportedShippingMethodData, isSupportedDestinationData)

        if (isAsurakuAvailable && expeditedShipping != null) {
            val mustCutoffBy = expeditedShipping.cutOffDateTime

            // The asuraku conditions can hold while the cut-off time is missing; the row is hidden
            // then, not shown without a time.
            if (mustCutoffBy == null) {
                binding.asurakuDueTime.setVisibleOrGone(false)
            } else {
                // Only the hour and minute of the ISO cut-off time are kept, for the message
                // below.
                val dueTime = IchibaDateTime(
                    mustCutoffBy,
                    DateType.isoDateTimeMillisOffset,
                    DateType.hourMinute
                ).formatDefault()

                val resources = context.resources
                // We need a red colored due time
                val redAsurakuDueTimeText =
                    resources.getString(R.string.shipping_detail_asuraku_info_message_with_time, dueTime)

                val redAsurakuDueTimeSpannable = SpannableString(redAsurakuDueTimeText)
                // Colors the first dueTime.length characters of the formatted message; for dueTime
                // "15:00" that is range 0 to 5. This marks the time itself only when the string
                // resource puts the time first.
                redAsurakuDueTimeSpannable.setSpan(
                    ForegroundColorSpan(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.rakuten_red,
                            null
                        )
                    ), 0, dueTime.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                setSpannableTextAndVisible(binding.asurakuDueTime, redAsurakuDueTimeSpannable)
            }
        } else {
            binding.asurakuDueTime.setVisibleOrGone(false)
        }
    }

    /**
     * Returns true exactly when rslSku is false and supportedItem is true; the destination and
     * method flags never change the result. For example, (false, true, false, false) matches case7
     * and returns true, while any call with rslSku true returns false.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun shouldShowCutoffMessage(
        rslSku: Boolean,
        supportedItem: Boolean,
        supportedDestination: Boolean,
        supportedShippingMethod: Boolean
    ): Boolean {
        val case1 by lazy { rslSku && supportedItem && supportedDestination && supportedShippingMethod }
        val case2 by lazy { rslSku && supportedItem && supportedDestination && !supportedShippingMethod }
        val case3 by lazy { rslSku && supportedItem && !supportedDestination }
        val case4 by lazy { rslSku && !supportedItem }
        val case5 by lazy { !rslSku && supportedItem && supportedDestination && supportedShippingMethod }
        val case6 by lazy { !rslSku && supportedItem && supportedDestination && !supportedShippingMethod }
        val case7 by lazy { !rslSku && supportedItem && !supportedDestination }
        val case8 by lazy { !rslSku && !supportedItem }

        // As above, the eight cases cover every combination, so else is only a fallback for the
        // compiler.
        return when {
            case1 || case2 || case3 || case4 || case8 -> false
            case5 || case6 || case7 -> true
            else -> false
        }
    }

    /**
     * Returns true exactly when supportedItem is true and supportedDestination is false, whatever
     * rslSku and supportedShippingMethod are, for example case3 (true, true, false, true).
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun shouldShowDeliveryAreaWarningMessage(
        rslSku: Boolean,
        supportedItem: Boolean,
        supportedDestination: Boolean,
        supportedShippingMethod: Boolean
    ): Boolean {
        val case1 by lazy { rslSku && supportedItem && supportedDestination && supportedShippingMethod }
        val case2 by lazy { rslSku && supportedItem && supportedDestination && !supportedShippingMethod }
        val case3 by lazy { rslSku && supportedItem && !supportedDestination }
        val case4 by lazy { rslSku && !supportedItem }
        val case5 by lazy { !rslSku && supportedItem && supportedDestination && supportedShippingMethod }
        val case6 by lazy { !rslSku && supportedItem && supportedDestination && !supportedShippingMethod }
        val case7 by lazy { !rslSku && supportedItem && !supportedDestination }
        val case8 by lazy { !rslSku && !supportedItem }

        // This and the delivery method warning need opposite destination flags, so the two are
        // never true together.
        return when {
            case1 || case2 || case4 || case5 || case6 || case8 -> false
            case3 || case7 -> true
            else -> false
        }
    }

    /**
     * Updates the visibility and text of [ItemShippingSectionBinding.asurakuWarning], either with the delivery area
     * warning or with the delivery method warning.
     *
     * @param prefecture The prefecture is used to generate the delivery area warning message from a string resource.
     */
    private fun updateAsurakuWarning(
        binding: ItemShippingSectionBinding,
        context: Context,
        shippingInfoData: ShippingInfoData?,
        prefecture: AsurakuPrefecture?,
        data: ItemDetailInfoHolder?
    ) {
        // The holder's shipping data is read here; the value comes from the same holder that
        // bindView passes in.
        val shippingInfoData = data?.shippingInfoData
        val isRslSku = data?.itemInfoData?.isRslSkuItem ?: false
        val isSupportedItemData = shippingInfoData?.shippingDetails?.isSupportedItem() ?: false
        val isSupportedShippingMethodData =
            shippingInfoData?.cheapestDeliveryOption?.isSupportedShippingMethod() ?: false
        val isSupportedDestinationData =
            shippingInfoData?.shippingDetails?.isSupportedDestination() ?: false

        val showDeliveryAreaWarning = shouldShowDeliveryAreaWarningMessage(
            isRslSku,
            isSupportedItemData,
            isSupportedDestinationData,
            isSupportedShippingMethodData
        )
        val showDeliveryMethodWarning = shouldShowDeliveryMethodWarningMessage(
            isRslSku,
            isSupportedItemData,
            isSupportedDestinationData,
            isSupportedShippingMethodData
        )

        // The area warning is checked first and includes the prefecture name; the method warning
        // uses a fixed string; with neither, the row is hidden.
        if (showDeliveryAreaWarning) {
            setTextAndVisible(binding.asurakuWarning, 
                context.resources.getString(
                    R.string.item_detail_asuraku_warning_message_with_prefecture,
                    prefecture?.name
                )
            )
        } else if (showDeliveryMethodWarning) {
            setTextAndVisible(binding.asurakuWarning, 
                context.resources.getString(R.string.item_detail_asuraku_warning_message)
            )
        } else {
            binding.asurakuWarning.setVisibleOrGone(false)
        }
    }

    /**
     * Updates [ItemShippingSectionBinding.cheapestShipfeeLeft] with the name of the selected [prefecture].
     *
     * Does nothing if the [prefecture] is null.
     */
    private fun updatePrefectureShippingFee(
        binding: ItemShippingSectionBinding,
        context: Context,
        prefecture: AsurakuPrefecture?
    ) {
        // With no prefecture the label keeps its layout text; bindView has already made it
        // visible.
        prefecture ?: return

        setTextAndVisible(binding.cheapestShipfeeLeft, 
            context.resources.getString(
                R.string.item_detail_cheapest_shipping_fee_include_prefecture,
                prefecture.name
            )
        )
    }

    /**
     * Updates the visibility, text and text color of [ItemShippingSectionBinding.cheapestShippingFee] from the fees
     * of the [cheapestPackage].
     */
    private fun updateCheapestShippingFee(
        binding: ItemShippingSectionBinding,
        context: Context,
        cheapestPackage: ShippingDetailsV2InfoDataResults?,
        prefecture: AsurakuPrefecture?
    ) {
        // The second value is a resolved color int, not a resource id; a null color means there is
        // no fee to show.
        val (feeLabel, colorResId) = getShippingFeeData(context, cheapestPackage?.fees)

        // The fee is hidden when there is no fee data, for example when fees are null or carry no
        // finalFee and no out-of-area error.
        if (colorResId != null) {
            setTextAndVisible(binding.cheapestShippingFee, feeLabel)
            binding.cheapestShippingFee.setTextColor(colorResId)
        } else {
            binding.cheapestShippingFee.gone()
        }
    }

    // Visible flag for testing only
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getShippingFeeData(
        context: Context,
        fee: ShippingDetailsV2InfoDataFees?
    ): Pair<String?, Int?> {
        // Picks the label and color from the fee: either error code below means the address is out
        // of delivery range (label postage_exclude, black); otherwise finalFee 0.0 means free
        // shipping (red), any other value is a paid fee (black), and a missing finalFee gives
        // (null, null). A null fee has no errors and no finalFee, so it gives (null, null).
        val redColor = ContextCompat.getColor(context, R.color.rakuten_red)
        val blackColor = ContextCompat.getColor(context, R.color.black)

        var isOutSideOfDelivery = false
        val errors = fee?.errors
        // If errors has item that matched with either of those codes, it's out of delivery.
        if (!errors.isNullOrEmpty()) {
            // return@forEach only moves on to the next error, so the loop still checks every
            // element; the flag stays true once any error matches.
            errors.forEach { error ->
                if (listOf(
                        ErrorCode.ShippingFeeDataNotFound.code,
                        ErrorCode.ShippingFeeCannotBeCalculatedForRemoteArea.code
                    ).contains(error.code)
                ) {
                    isOutSideOfDelivery = true
                    return@forEach
                }
            }
        }
        // When isOutSideOfDelivery is false, these three flags cover every finalFee value, so the
        // else branch gives the same result as isNotFinalFeeData.
        val isZeroFinalFee by lazy { !isOutSideOfDelivery && fee?.finalFee == 0.0 }
        val isNonZeroFinalFee by lazy { !isOutSideOfDelivery && fee?.finalFee != null && fee.finalFee != 0.0 }
        val isNotFinalFeeData by lazy { !isOutSideOfDelivery && fee?.finalFee == null }

        return when {
            // If errors contain one of those codes, it's outside the area of the delivery.
            isOutSideOfDelivery -> {
                Pair(context.getString(R.string.postage_exclude), blackColor)
            }
            // If finalFee is 0, it means free shipping.
            isZeroFinalFee -> {
                Pair(context.getString(R.string.free_shipping), redColor)
            }
            // If finalFee is not 0, it means paid shipping.
            isNonZeroFinalFee -> {
                // toLong drops any fraction, so a finalFee of 550.7 is shown as 550.
                Pair(context.getString(R.string.price_format_paid_shipping, fee?.finalFee?.toLong()), blackColor)
            }
            // If fees(not outSideDelivery) do not contain the finalFee, don't show the shipping fee.
            isNotFinalFeeData -> {
                Pair(null, null)
            }
            else -> Pair(null, null)
        }
    }

    /**
     * Shows the cheapest method name, with the carrier and an individual shipping suffix when they
     * apply, and appends the asuraku icon when both method and destination are supported. The row
     * is hidden for the overseas prefecture or when there is no method name.
     */
    private fun updateCheapestShippingMethod(
        binding: ItemShippingSectionBinding,
        context: Context,
        shippingInfoData: ShippingInfoData?,
        prefecture: AsurakuPrefecture?
    ) {
        // A missing method name becomes empty, which hides the row below.
        val method = shippingInfoData?.cheapestDeliveryOption?.methodName ?: ""
        if (prefecture?.code != ITEM_DETAIL_PREFECTURE_OVERSEA_CODE && method.isNotEmpty()) {
            val carrier: CharSequence = shippingInfoData?.cheapestDeliveryOption?.carrierName ?: ""
            val isSingleItemShipping = shippingInfoData?.isSingleItemShipping() ?: false
            val supportOneTariff = shippingInfoData?.cheapestDeliveryOption?.supportOneTariff ?: false
            val isSupportedShippingMethodData = shippingInfoData?.cheapestDeliveryOption?.isSupportedShippingMethod() ?: false
            val isSupportedDestinationData = shippingInfoData?.shippingDetails?.isSupportedDestination() ?: false
            var methodName = method
            var methodNameSpannable: SpannableString? = null
            // With a carrier, the format string replaces the plain method name, so the carrier
            // text never appears on its own.
            if (carrier.isNotEmpty()) {
                methodName = context.resources.getString(
                    R.string.item_detail_international_shipping_method_with_carrier,
                    method,
                    carrier
                )
            }
            // The individual shipping suffix is added only when the item ships alone and the
            // cheapest option supports a single tariff.
            if (isSingleItemShipping && supportOneTariff) {
                methodName += context.getString(R.string.individual_shipping)
            }

            // A trailing space is appended so the image span has one character to replace; for
            // methodName "AB" plus the space, the span covers index 2 to 3.
            if (isSupportedShippingMethodData && isSupportedDestinationData) {
                methodName += " "
                methodNameSpannable = SpannableString(methodName)
                val drawable =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_common_asuraku_small, null)
                // ImageSpan draws the drawable inside its bounds, so they are set to the intrinsic
                // size; a drawable with empty bounds would draw nothing.
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                // If the drawable cannot be loaded, the spannable is still used and only ends with
                // the plain space.
                drawable?.let { icon ->
                    methodNameSpannable.setSpan(
                    ImageSpan(icon, ImageSpan.ALIGN_BOTTOM),
                    methodName.length - 1,
                    methodName.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                ) }
            }

            if (methodNameSpannable != null) {
                setSpannableTextAndVisible(binding.cheapestShippingMethod, methodNameSpannable)
            } else {
                setTextAndVisible(binding.cheapestShippingMethod, methodName)
            }
        } else {
            binding.cheapestShippingMethod.setVisibleOrGone(false)
        }
    }

    /**
     * Hides the badge when the cheapest option has no badge text. The free shipping badge text
     * gets inverted colors (white background, gray text) compared to any other badge text; both
     * share the same stroke.
     */
    private fun updateFreeShippingBadge(
        binding: ItemShippingSectionBinding,
        cheapestPackage: ShippingDetailsV2InfoDataResults?
    ) {
        val detail = cheapestPackage?.freeShippingLineDetail

        if (detail?.badgeText.isNullOrEmpty()) {
            binding.shippingLineBadge.visibility = View.GONE
            return
        }

        val context = binding.root.context
        // The badge style is chosen by comparing the server text with the localized fsl_item_badge
        // string, so it depends on both using the same wording.
        val isFreeShippingBadge =
            detail?.badgeText?.contentEquals(context.getString(R.string.fsl_item_badge)) ?: false

        val textColor =
            if (isFreeShippingBadge) Color.parseColor("#717171") else Color.WHITE

        val backgroundColor =
            if (isFreeShippingBadge) Color.WHITE else Color.parseColor("#9C9C9C")

        val strokeColor = Color.parseColor("#717171")

        val strokeWidth = binding.shippingLineBadge.resources.getDimension(R.dimen.width_xxsmall).toInt()

        binding.shippingLineBadge.visibility = View.VISIBLE
        binding.shippingLineBadge.text = detail?.badgeText
        binding.shippingLineBadge.setTextColor(textColor)

        // Colors are applied only when the badge background is a GradientDrawable; with any other
        // background type, the text and text color still change but the background does not.
        val background = binding.shippingLineBadge.background as? GradientDrawable
        background?.apply {
            setColor(backgroundColor)
            setStroke(strokeWidth, strokeColor)
        }
    }

    /**
     * The message is visible for every prefecture except overseas, including a null prefecture.
     */
    private fun updateIslandShippingFee(
        binding: ItemShippingSectionBinding,
        shippingInfoData: ShippingInfoData?,
        prefecture: AsurakuPrefecture?
    ) {
        binding.islandShippingFeeMessage.setVisibleOrGone(prefecture?.code != ITEM_DETAIL_PREFECTURE_OVERSEA_CODE)

        // The text is replaced only when the warning text is not empty; otherwise the view keeps
        // the text it already had, from the layout or an earlier bind.
        if (shippingInfoData?.generalWarningText.isNullOrEmpty().not()) {
            binding.islandShippingFeeMessage.text = shippingInfoData?.generalWarningText
        }
    }

    /**
     * Outside the overseas prefecture the message is hidden; for overseas, the text depends on
     * whether international shipping is supported, and a null flag counts as not supported.
     */
    private fun updateOverseasShippingMessage(
        binding: ItemShippingSectionBinding,
        context: Context,
        shippingInfoData: ShippingInfoData?,
        prefecture: AsurakuPrefecture?
    ) {
        if (prefecture?.code != ITEM_DETAIL_PREFECTURE_OVERSEA_CODE) {
            binding.overseeShippingMsg.visibility = View.GONE
        } else {
            val stringResId =
                if (shippingInfoData?.isInternationalShippingSupported == true) {
                    R.string.oversea_shipping_supported_text
                } else {
                    R.string.oversea_shipping_not_supported_text
                }
            setTextAndVisible(binding.overseeShippingMsg, context.resources.getString(stringResId))
        }
    }

    /**
     * The link text is only set for prefectures other than overseas; the click listener is set in
     * every case, so the link still opens shipping details for overseas members.
     */
    private fun updateShippingDetailsLink(
        binding: ItemShippingSectionBinding,
        context: Context,
        itemDetailInfoHolder: ItemDetailInfoHolder?,
        prefecture: AsurakuPrefecture?,
        listener: ItemInfoAdapter.EventTriggerListener?
    ) {
        val shippingInfoData = itemDetailInfoHolder?.shippingInfoData
        if (prefecture?.code != ITEM_DETAIL_PREFECTURE_OVERSEA_CODE) {
            val isSupportedItemData = shippingInfoData?.shippingDetails?.isSupportedItem() ?: false
            val stringId = getSeeAllShippingMethodsText(isSupportedItemData)
            binding.seeAllShippingMethods.text = context.resources.getString(stringId)
        }
        // The listener captures the holder and prefecture from this bind, so a click uses the data
        // of the last bind, not of the moment of the click.
        binding.seeAllShippingMethods.setOnClickListener {
            openShippingDetails(itemDetailInfoHolder, prefecture, shippingInfoData, listener, it)
        }
    }

    /**
     * Picks the link label that mentions asuraku when the item is supported, and the plain label
     * otherwise.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getSeeAllShippingMethodsText(supportedItem: Boolean): Int {
        return if (supportedItem) {
            R.string.item_detail_see_all_shipping_methods_with_asuraku
        } else {
            R.string.item_detail_see_all_shipping_methods
        }
    }

    /**
     * Builds the parameters for the shipping details screen from the holder and sends them as an
     * event to the adapter listener. Any exception while building them is recorded to Crashlytics,
     * and then no event is sent.
     */
    private fun openShippingDetails(
        itemDetailInfoHolder: ItemDetailInfoHolder?,
        prefecture: AsurakuPrefecture?,
        shippingInfoData: ShippingInfoData?,
        listener: ItemInfoAdapter.EventTriggerListener?,
        view: View?
    ) {
        // Drops a second tap that SystemUiUtils reports as a double click, so only one screen
        // opens per tap pair.
        if (SystemUiUtils.isDoubleClick()) {
            return
        }

        val shippingDetailsParam: ShippingDetailsParam
        try {
            val itemInfoData = itemDetailInfoHolder?.itemInfoData
            val shopInfoData = itemDetailInfoHolder?.shopInfoData
            // Missing shop, item, prefecture and price values fall back to 0 and the flags fall
            // back to false; the optional fields stay null.
            shippingDetailsParam = ShippingDetailsParam.Builder()
                .shopId(shopInfoData?.shopId?.toLong() ?: 0)
                .itemId(itemInfoData?.itemId?.toLong() ?: 0)
                .prefectureId(prefecture?.code ?: 0)
                .price(itemInfoData?.standardPrice?.toLong() ?: 0)
                .includedPostage(shippingInfoData?.postageIncluded ?: false)
                .asurakuDelvId(shippingInfoData?.asurakuInfo?.asurakuDeliveryId?.toString())
                .asurakuDelvAreas(
                    shippingInfoData?.asurakuInfo?.deliveryAreaIds?.joinToString(",")
                )
                .postage(shippingInfoData?.fee?.amount?.toDouble()?.roundToInt())
                .postageSegment1(shippingInfoData?.postageSegment?.local)
                .postageSegment2(shippingInfoData?.postageSegment?.overseas)
                .deliverySetId(shippingInfoData?.shippingMethodGroup?.toInt())
                .customTariffId(shippingInfoData?.shopAreaSoryoPatternId)
                .individualShipping(shippingInfoData?.isSingleItemShipping() ?: false)
                .is39Shop(shopInfoData?.is39shop ?: false)
                .build()
            // The builder receives the raw shipping details together with the request parameters
            // built above.
            val param = ShippingDetailsFragmentViewModel.Param.Builder()
                .setShippingDetails(shippingInfoData?.shippingDetails)
                .setShippingDetailsParam(shippingDetailsParam)
                .setInternationalShippingSupported(
                    shippingInfoData?.isInternationalShippingSupported ?: false
                )
                .setIndividualShipping(shippingInfoData?.isSingleItemShipping() ?: false)
                .setAsurakuInfo(
                    // Asuraku info is only passed on when its flag is 1
                    if (shippingInfoData?.asurakuInfo != null && 1 == shippingInfoData.asurakuInfo?.asurakuFlag) {
                        shippingInfoData.asurakuInfo
                    } else {
                        null
                    }
                )
                .setIs39Shop(shopInfoData?.is39shop ?: false)
                .setItemId(itemInfoData?.itemId)
                .build()

            // With a null listener the parameters are built but nothing opens.
            listener?.onEvent(ItemInfoEvent.OpenShippingDetailsFragment(param))
        } catch (exp: Exception) {
            Crashlytics.recordException(exp)
        }
    }

    /**
     * The tariff row shows the improve text of the cheapest option's free shipping line, and it is
     * hidden when that text is null or empty.
     */
    private fun updateTariffMessage(
        binding: ItemShippingSectionBinding,
        cheapestPackage: ShippingDetailsV2InfoDataResults?
    ) {
        val tariffMessage = cheapestPackage?.freeShippingLineDetail?.improveText

        if (tariffMessage.isNullOrEmpty()) {
            binding.tariffMsg.gone()
            return
        }

        setTextAndVisible(binding.tariffMsg, tariffMessage)
    }

    /**
     * Shows the term discount period with its fee, or the free variant when the fee is 0.
     */
    private fun updateTermDiscount(
        binding: ItemShippingSectionBinding,
        context: Context,
        cheapestPackage: ShippingDetailsV2InfoDataResults?
    ) {
        // The row is hidden first, so each early return below leaves it hidden when the discount,
        // start date or end date is missing.
        binding.termDiscount.setVisibleOrGone(false)
        val termDiscount = cheapestPackage?.termDiscount ?: return

        // Format startDate and endDate
        val startDate = termDiscount.startDate ?: return
        val formatStartDate = formatDate(startDate)

        val endDate = termDiscount.endDate ?: return
        val formatEndDate = formatDate(endDate)

        // toInt drops any fraction, so a fee of 300.9 becomes 300.
        val fee = termDiscount.fee?.toInt()

        var termMessage: String? = null
        // Only a fee of exactly 0 skips this branch and gets the free message below; for example,
        // fee 300 gives the paid text with the two formatted dates.
        if (fee != 0) {
            termMessage = context.resources.getString(
                R.string.shipping_detail_term_discount,
                formatStartDate,
                formatEndDate,
                fee
            )
        }

        if (termMessage == null) {
            termMessage = context.resources.getString(
                R.string.shipping_detail_term_discount_free,
                formatStartDate,
                formatEndDate
            )
        }

        setTextAndVisible(binding.termDiscount, termMessage)
    }

    /**
     * Only the back-order notice depends on the selected SKU, so a SKU change reruns just that
     * update and leaves the other rows as they are.
     */
    fun refreshSku(
        binding: ItemShippingSectionBinding,
        data: ItemDetailInfoHolder?,
        sku: String?
    ) {
        updateBackOrderDelivery(binding, data, sku)
    }

    /**
     * Runs before binding to apply horizontal margins; the larger of the standard medium spacing
     * and the tablet padding is used on both sides.
     */
    override fun onBeforeBind(binding: ItemShippingSectionBinding) {
        val context = binding.root.context
        val tabletPadding = SystemUiUtils.getTabletHorizontalPadding(context)
        // For example, 16px spacing and 48px tablet padding give a 48px margin; when the tablet
        // padding is smaller, the spacing value is used.
        val margin = max(context.resources.getDimensionPixelSize(R.dimen.spacing_medium), tabletPadding)
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = margin
            marginEnd = margin
        }
    }

    companion object {
        // Prefecture code used for overseas destinations
        private const val ITEM_DETAIL_PREFECTURE_OVERSEA_CODE = 48
    }

}
