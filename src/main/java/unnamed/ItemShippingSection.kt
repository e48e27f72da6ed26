/*
 * Renders the shipping block of an item screen from a stream of ItemState. subscribe starts two
 * collectors: one reacts to sku, shipping and itemDisplay, the other only to gift, and both push
 * state into the section's helpers, which show, hide and fill views of the shared binding. The
 * main collector first decides, from the sell-type limit and the shipping view type, whether the
 * cheapest-fee rows appear. It then always refreshes the notice, sales-period, stock and
 * prefecture rows. Last, it adds or removes the card shadow depending on whether any left-hand
 * label is visible, so that step must come after every show call. Clicks become ItemScreenEvent
 * objects sent to the adapter's listener.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannedString
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import java.util.Locale

import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.ShippingState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.ShippingInfoData
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetails
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsParam
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsResult
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.navigation.navigator.PrefectureSelectionNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShippingNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.crashlytics.Crashlytics
import jp.co.valvilio.lib.extensions.getStringWithLocale
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

class ItemShippingSection : TrackedItemView<ItemShippingSectionBinding>() {

  /**
   * Handles the sku/shipping/itemDisplay flow; it holds the binding, the owning section and a
   * nullable listener, so each emission can redraw the whole block on its own.
   */
  private class ShippingUiCollector(
      private val binding: ItemShippingSectionBinding,
      private val section: ItemShippingSection,
      private val listener: ItemAdapter.EventListener?
  ) : FlowCollector<ItemState> {

    override suspend fun emit(value: ItemState) {
      collectItemState(value)
    }

    suspend fun collectItemState(itemState: ItemState) {
      val shipping: ShippingState = itemState.shipping
      // An explicitly selected prefecture wins; otherwise the member's saved code is paired with
      // the member's prefecture name; with neither, null flows into every helper below. Example:
      // selectedPrefecture null and member code 13 gives PrefectureInfo(13,
      // memberInfo.prefectureName).
      val selectedPrefecture: PrefectureInfo? =
          shipping.selectedPrefecture ?: itemState.memberInfo.prefectureCode?.let {
              PrefectureInfo(it, itemState.memberInfo.prefectureName)
          }

      val sectionBinding = binding
      val state = itemState
      // The app info config of this version carries no hide-cheapest-fee flag: the fee shows.
      val isHideCheapestSHIPFee = false

      // The same choice is made again by the see-all click through selectShippingInfo, so the
      // details screen receives the info used for drawing here.
      val shippingInfo = section.selectShippingInfo(state)

      // When this check fails, only the three fee views are hidden; the method, overseas, tariff,
      // discount, island, see-all and free-shipping helpers are skipped, so their views keep
      // whatever the last emission set.
      if (state.hasDifferentSellTypeLimit(isHideCheapestSHIPFee)) {
        when (state.shipping.shippingViewType) {
          is PrefectureState.PrefectureSelected -> {
            // A selected destination with no usable method for this shipping info is drawn like
            // the failed limit check: all three fee views gone.
            if (!state.isShippingMethodAvailable(shippingInfo)) {
              section.hideCheapestShipFee(sectionBinding)
            } else {
              // Fee label and value are shown and the selection prompt is hidden, the reverse of
              // the NoShippingDisplay branch below.
              sectionBinding.cheapestShipfeeLeft.visibleElseGone(true)
              sectionBinding.cheapestShipfeeRight.visibleElseGone(true)
              sectionBinding.cheapestShipfeeSelectionRequired.visibleElseGone(false)

              val context = sectionBinding.root.context
              section.bindCheapestShippingFee(sectionBinding, context, state)

              val methodContext = sectionBinding.root.context
              section.showShippingMethod(sectionBinding, methodContext, shipping, selectedPrefecture, shippingInfo)

              val overseasContext = sectionBinding.root.context
              section.showOverseasShippingMessage(sectionBinding, overseasContext, shipping, selectedPrefecture, shippingInfo)

              // Unlike the method and overseas helpers, the tariff text is taken straight from the
              // cheapest option with no prefecture check.
              section.showTariffMessage(sectionBinding, shippingInfo?.getCheapestDeliveryOption())

              val discountContext = sectionBinding.root.context
              section.showTermDiscount(sectionBinding, discountContext, shipping, shippingInfo)

              section.showIslandShippingMessage(sectionBinding, shippingInfo, selectedPrefecture)

              val seeAllContext = sectionBinding.root.context
              section.showSeeAllButton(sectionBinding, seeAllContext, state, selectedPrefecture, listener)

              section.showFreeShippingLabel(sectionBinding, shipping, shippingInfo)
            }
          }
          is PrefectureState.NoShippingDisplay -> {
            // No destination yet: the label stays, the fee value is hidden and the
            // selection-required prompt takes its place.
            sectionBinding.cheapestShipfeeLeft.visibleElseGone(true)
            sectionBinding.cheapestShipfeeRight.visibleElseGone(false)
            sectionBinding.cheapestShipfeeSelectionRequired.visibleElseGone(true)
          }
          is PrefectureState.PrefectureHidden -> Unit
        }
      } else {
        section.hideCheapestShipFee(sectionBinding)
      }

      // These four run on every emission whatever the branch above chose, since these rows do not
      // depend on the fee being shown.
      section.showShippingNotice(sectionBinding, state, listener)
      section.showSalesPeriod(sectionBinding, state)
      section.showInStock(sectionBinding, state)
      section.showPrefectureSection(sectionBinding, state, selectedPrefecture, listener)

      // Visibilities are read after the helpers ran, so they reflect this emission, except
      // giftLeft, which the gift collector sets; if only the gift row is visible, the shadow is
      // still applied.
      val visibleAfterShow = listOf(
          sectionBinding.cheapestShipfeeLeft,
          sectionBinding.giftLeft,
          sectionBinding.shippingNoticeLeft,
          sectionBinding.salesPeriodLeft,
          sectionBinding.inStockLeft
      ).any { it.visibility == View.VISIBLE }
      
      section.applyShadowStyle(sectionBinding, visibleAfterShow)
    }
  }

  /**
   * Handles only the gift flow; it never calls applyShadowStyle, so the shadow is recomputed only
   * on main-flow emissions.
   */
  private class GiftLabelCollector(
      private val binding: ItemShippingSectionBinding,
      private val section: ItemShippingSection
  ) : FlowCollector<ItemState> {
  
    override suspend fun emit(value: ItemState) {
      collectGiftState(value)
    }
    
    suspend fun collectGiftState(itemState: ItemState) {
        val state = itemState
        val gifts = state.gift
        val context = binding.root.context
        // Label text needs the context for resources; a null or empty result hides the whole gift
        // row.
        val labels = gifts.formatLabels(context, gifts.gifts)
        
        section.showGiftsLabel(binding, labels)
    }
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun hideCheapestShipFee(binding: ItemShippingSectionBinding) {
    binding.run {
      cheapestShipfeeLeft.visibleElseGone(false)
      cheapestShipfeeRight.visibleElseGone(false)
      cheapestShipfeeSelectionRequired.visibleElseGone(false)
    }
  }

  private fun openPrefectureSelection(listener: ItemAdapter.EventListener?, prefectureInfo: PrefectureInfo?) {
    // Falls back to Prefecture.DEFAULT's id, so the selection screen always receives a code even
    // when no prefecture is known.
    val prefectureCode = prefectureInfo?.code ?: Prefecture.DEFAULT.prefectureId
    val trackingParam =
        transitionTrackingParam {
          page = "item_destinationselect"
          aid = 1
        }
    val param = PrefectureSelectionNavigator.PrefectureSelectionParam(prefectureCode, trackingParam)

    listener?.onEvent(
        ItemScreenEvent.OpenPrefectureSelection(param)
    )
  }

  /**
   * Gathers item, shop, price and shipping-info data into a navigator param and emits
   * OpenShipping. Any exception while converting or building is recorded to Crashlytics, and then
   * no event is sent.
   */
  private fun openShippingDetails(
      data: ItemState,
      prefectureInfo: PrefectureInfo?,
      listener: ItemAdapter.EventListener?,
      shippingInfoData: ShippingInfoData?
  ) {
    val metaData = data.shipping.shippingInfoMetadata

    // With a selected variant, all three prices come from it. Otherwise the standard price comes
    // from the first default variant, and the first and base prices each come from the first
    // variant where that price is non-null. Example: [A(first=null), B(first=1200)] gives
    // firstPrice 1200 from B but the standard price from A.
    val variantItem =
        data.sku.selectedVariant()
    val regularPrice: Double?
    val firstPrice: Double?
    val basePrice: Double?

    if (variantItem != null) {
      regularPrice = variantItem.taxIncludedStandardPrice
      firstPrice = variantItem.taxIncludedFirstPrice
      basePrice = variantItem.taxIncludedBasePrice
    } else {
      val defaultVariant = data.sku.variantsFor(false)
      regularPrice = defaultVariant?.firstOrNull()?.taxIncludedStandardPrice
      firstPrice = defaultVariant?.firstOrNull { it?.taxIncludedFirstPrice != null }?.taxIncludedFirstPrice
      basePrice = defaultVariant?.firstOrNull { it?.taxIncludedBasePrice != null }?.taxIncludedBasePrice
    }

    try {
      // Missing shop, item and prefecture ids and a missing standard price fall back to 0, flags
      // fall back to false, and first and base prices stay null. toLong truncates a Double price
      // (1299.9 becomes 1299), while postage is rounded with roundToInt (660.5 becomes 661).
      val shippingDetailsParams = ShippingDetailsParam.Builder()
          .shopId(data.shop.shopId?.toLong() ?: 0L)
          .itemId(data.itemResponse.itemId?.toLong() ?: 0L)
          .prefectureId(prefectureInfo?.code ?: 0)
          .standardPrice(regularPrice?.toLong() ?: 0L)
          .firstPrice(firstPrice?.toLong() ?: null)
          .basePrice(basePrice?.toLong() ?: null)
          .isSubscriptionEligible(data.isForSale)
          .itemType(data.itemResponse.itemType)
          .includedPostage(shippingInfoData?.postageIncluded ?: false)
          .postage(shippingInfoData?.fee?.toDouble()?.roundToInt())
          .postageSegment1(shippingInfoData?.postageSegment?.local)
          .postageSegment2(shippingInfoData?.postageSegment?.overseas)
          .deliverySetId(shippingInfoData?.shippingMethodGroup?.toInt())
          .customTariffId(shippingInfoData?.shopAreaSoryoPatternId)
          .individualShipping(shippingInfoData?.isSingleItemShipping ?: false)
          .is39Shop(data.shop.is39Shop ?: false)
          .build()

      // All three metadata variants are passed in standard, base, first order, whichever one
      // selectShippingInfo picked.
      val shippingDetailResults =
          ShippingDetails(
              metaData?.standard?.shippingDetails,
              metaData?.base?.shippingDetails,
              metaData?.first?.shippingDetails
          )

      val shippingNavigatorParam =
          ShippingNavigatorParam.Builder()
              .shippingDetails(shippingDetailResults)
              .shippingDetailsParam(
                  shippingDetailsParams
              )
              .isInternationalShippingSupported(shippingInfoData?.isInternationalShippingSupported ?: false)
              .isIndividualShipping(shippingInfoData?.isSingleItemShipping ?: false)
              .is39Shop(data.shop.is39Shop ?: false)
              .itemId(data.itemResponse.itemId)
              .isSubSelected(data.isDisplayable)
              .build()

      // With a null listener nothing is emitted, but the params above are still built.
      listener?.onEvent(
          ItemScreenEvent.OpenShipping(shippingNavigatorParam)
      )
    } catch (e: Exception) {
      Crashlytics.recordException(e)
    }
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  override fun subscribe(
      subscriptionProvider: ItemStateCollector,
      binding: ItemShippingSectionBinding,
      eventTriggerListener: ItemAdapter.EventListener,
      dispatcher: EventDispatcher?
  ) {
    // The first collection is keyed on sku, shipping and itemDisplay, the second only on gift, so
    // a gift change never reruns the fee logic.
    subscriptionProvider.collectState { vm ->
      vm.ifAnyChanged { arrayOf(it.sku, it.shipping, it.itemDisplay) }
          .collect(ShippingUiCollector(binding, this@ItemShippingSection, eventTriggerListener))
    }
    subscriptionProvider.collectState { vm ->
      vm.ifChanged { it.gift }
          .collect(GiftLabelCollector(binding, this@ItemShippingSection))
    }
  }

  /**
   * Non-displayable items that are not Hanpukai use the standard metadata; all others prefer first
   * and fall back to base. Example: displayable, first null, base present gives base; null
   * metadata gives null in every case.
   */
  fun selectShippingInfo(itemState: ItemState): ShippingInfoData? {
    val metaData = itemState.shipping.shippingInfoMetadata
    val isDisplayable = itemState.isDisplayable
    return when {
      !isDisplayable && !itemState.isHanpukai -> {
        metaData?.standard
      }

      else -> {
        metaData?.first ?: metaData?.base
      }
    }
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun showGiftsLabel(binding: ItemShippingSectionBinding, giftsLabel: String?) {
    binding.run {
      // Divider and label share the value's non-empty test, so all three appear or vanish
      // together.
      cheapestShipfeeDivider.visibleElseGone(giftsLabel.isNotNullOrEmpty())
      giftLeft.visibleElseGone(giftsLabel.isNotNullOrEmpty())
      giftRight.showTextElseGone(giftsLabel)
    }
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun applyShadowStyle(binding: ItemShippingSectionBinding, isShowShadow: Boolean) {
    val item = binding.shippingInfoSection
    // Shadowed: the shadow foreground and widget background with xlarge padding on all four sides.
    // Otherwise both drawables are cleared and the padding is reset to the zero dimension.
    if (isShowShadow) {
      item.foreground =
          ContextCompat.getDrawable(
              item.context,
              R.drawable.bg_shadow
          )
      item.background =
          ContextCompat.getDrawable(
              item.context,
              R.drawable.bg_widget_shadow
          )
      item.context.resources.getDimensionPixelOffset(R.dimen.spacing_xlarge).let {
        item.setPadding(it, it, it, it)
      }
    } else {
      item.foreground = null
      item.background = null
      item.context.resources.getDimensionPixelOffset(R.dimen.spacing_zero).let {
        item.setPadding(it, it, it, it)
      }
    }
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun showSalesPeriod(binding: ItemShippingSectionBinding, data: ItemState) {
    // Both ends are strings; the row needs both to be non-empty.
    val (start, end) = data.sku.purchasablePeriod()

    // Without a full period, the sales-period label, value and divider are hidden.
    if (start.isNullOrEmpty() || end.isNullOrEmpty()) {
      binding.run {
        salesPeriodLeft.visibleElseGone(false)
        salesPeriodRight.visibleElseGone(false)
        shippingNoticeDivider.visibleElseGone(false)
      }
      return
    }

    val resources = binding.root.context.resources

    binding.run {
      salesPeriodLeft.visibleElseGone(true)
      // Each end is converted from the BFF ISO 8601 form to the simple date-time form before going
      // into the format string.
      salesPeriodRight.showTextElseGone(
          resources.getString(
              StringResourceIds10.item_price_sale_period_format,
              formatBffTime(start),
              formatBffTime(end)
          )
      )
      shippingNoticeDivider.visibleElseGone(true)
    }
  }

  private fun formatBffTime(value: String): String {
    return DateTimeFormatter(
        value,
        DateTimeFormatter.DateType.BFF_TIME_ISO_8601,
        DateTimeFormatter.DateType.SIMPLE_DATE_TIME
    ).format()
  }

  /**
   * Reads server-time ISO 8601 and outputs a day-only form; only the term-discount text uses it,
   * while sales periods use formatBffTime.
   */
  private fun formatServerTime(value: String): String {
    return DateTimeFormatter(
        value,
        DateTimeFormatter.DateType.SERVER_TIME_ISO8601,
        DateTimeFormatter.DateType.SIMPLE_DAY_FORMAT
    ).format()
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun showShippingNotice(
      binding: ItemShippingSectionBinding,
      data: ItemState,
      listener: ItemAdapter.EventListener?
  ) {
    val shipping = data.shipping
    val resources = binding.root.context.resources
    val displaySequence =
        shipping.getDeliveryCaptionDisplay(binding.root.context)
    binding.run {
      shippingNoticeGroup.visibleElseGone(displaySequence.first || data.shipping.isPrefectureChangedByUser)
      // The color id is resolved with a null theme.
      shippingNoticeRight.setTextColor(
          ResourcesCompat.getColor(
              resources,
              displaySequence.third,
              null
          )
      )
      shippingNoticeRight.showTextElseGone(
          displaySequence.second?.let {
            SpannedString.valueOf(it)
          }
      )

      // Label and link layout share isDcpDisplayed, so they appear together.
      dcpLabel.visibleElseGone(shipping.isDcpDisplayed())
      dcpLabel.update()

      dcpLandingPageLink.text = resources.getString(
          // The app info config of this version carries no landing-page-updated flag.
          if (false) {
            StringResourceIds10.dcp_landing_page_updated_link_text
          } else {
            StringResourceIds10.dcp_landing_page_link_text
          }
      )

      dcpLandingPageLinkLayout.visibleElseGone(shipping.isDcpDisplayed())
      // The click handler is set again on each emission and opens a fixed web page through
      // OpenWebView.
      dcpLandingPageLinkLayout.onClick {
        listener?.onEvent(
            ItemScreenEvent.OpenWebView(
                WebViewNavigatorParam(
                    "https://faq.example/detail/000037271?scid=faq_about_fromitem"
                )
            )
        )
      }

      // The disclaimer depends only on a user-made prefecture change, not on the caption flag.
      shippingNoticeDisclaimer.visibleElseGone(data.shipping.isPrefectureChangedByUser)
      backOrderDeliveryDescription.visibleElseGone(
          shipping.isBackOrderAvailable(data)
      )
    }
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun showInStock(binding: ItemShippingSectionBinding, data: ItemState) {
    val resources = binding.root.context.resources
    // Same triple convention as the delivery caption: flag, text, color id; the sales-period
    // divider follows the flag.
    val inStock =
      data.shipping.getStockStatusDisplay(
        data,
        binding.root.context
      )
    binding.run {
      inStockLeft.visibleElseGone(inStock.first)
      inStockRight.setTextColor(ResourcesCompat.getColor(resources, inStock.third, null))
      inStockRight.showTextElseGone(inStock.second)
      salesPeriodDivider.visibleElseGone(inStock.first)
    }
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun bindCheapestShippingFee(
      binding: ItemShippingSectionBinding,
      context: Context,
      data: ItemState
  ) {
    // The two-fee layout is bound from the included root on every call.
    val cheapestFeeBinding = CheapestFeeBinding.bind(binding.cheapestShippingFeeFirstBase.root)

    val shipping = data.shipping
    // Two fees are shown side by side only for Hanpukai or displayable items whose fees differ.
    // Otherwise one view is shown, using the base fee type for those items and the standard type
    // for the rest. Example: a displayable item with equal fees gets the single view with the base
    // type.
    val shouldShowAsDistinct =
        (data.isHanpukai || data.isDisplayable) && shipping.hasDistinctFees()

    if (shouldShowAsDistinct) {
      cheapestFeeBinding.root.visible()
      binding.cheapestShippingFee.gone()

      val firstFee = shipping.getShippingFeeLabel(
          context, shipping.firstShippingFeeType
      )
      // Each label is a text and color-id pair; showFeeView hides the target view if either is
      // null.
      showFeeView(context, firstFee.first, firstFee.second, cheapestFeeBinding.shippingFirstFee)

      val baseFee = shipping.getShippingFeeLabel(
          context, shipping.baseShippingFeeType
      )
      showFeeView(context, baseFee.first, baseFee.second, cheapestFeeBinding.shippingBaseFee)
    } else {
      cheapestFeeBinding.root.gone()

      val feeType =
          when {
            data.isHanpukai || data.isDisplayable ->
              shipping.baseShippingFeeType
            else -> shipping.standardShippingFeeType
          }
      val feeLabel = shipping.getShippingFeeLabel(context, feeType)
      showFeeView(context, feeLabel.first, feeLabel.second, binding.cheapestShippingFee)
    }
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun showShippingMethod(
      binding: ItemShippingSectionBinding,
      context: Context,
      shippingState: ShippingState,
      prefectureInfo: PrefectureInfo?,
      shippingInfo: ShippingInfoData?
  ) {
    // Prefecture code 48 is the overseas destination
    val shouldShowMethod =
        (shippingInfo?.getCheapestDeliveryOption()?.methodName.orEmpty()).isNotEmpty() &&
            prefectureInfo?.code != 48
    binding.cheapestShippingMethod.run {
      if (shouldShowMethod) {
        showTextElseGone(
            shippingState.buildCheapestShippingLabel(context, shippingInfo)
        )
      } else {
        visibleElseGone(false)
      }
    }
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun showFreeShippingLabel(
      binding: ItemShippingSectionBinding,
      shippingState: ShippingState,
      shippingInfo: ShippingInfoData?
  ) {
    val freeShippingInfo = shippingInfo?.getCheapestDeliveryOption()
    var drawable : GradientDrawable? = null

    val fslDetail =
        freeShippingInfo?.freeShippingLineDetail

    // With no badge text, the label is hidden and no colors are touched.
    if (fslDetail?.badgeText.isNullOrEmpty()) {
      binding.shippingLabel.visibleElseGone(false)
      return
    }

    // The badge is compared with the fsl_item_badge string resolved in Japanese locale whatever
    // the device language, so the color choice does not follow the UI language.
    val isFsl = fslDetail?.badgeText?.contentEquals(
        binding.root.context.getStringWithLocale(
            StringResourceIds10.fsl_item_badge, Locale.JAPAN
        )
    )
      ?: false
    val (textColor, backgroundColor) = shippingState.getShippingTextColors(isFsl)
    val dashBorderColor = Color.parseColor("#717171")

    binding.shippingLabel.let {
      val borderWidth = it.resources.getDimension(R.dimen.borders_width_normal).toInt()

      it.visibleElseGone(true)
      it.text = fslDetail?.badgeText
      it.setTextColor(textColor)
      
      (it.background as? GradientDrawable)?.also { d ->
        drawable = d
      }
      
      drawable?.let { d ->
        d.setColor(backgroundColor)
        d.setStroke(borderWidth, dashBorderColor)
      }
    }
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun showIslandShippingMessage(
      binding: ItemShippingSectionBinding,
      shippingInfo: ShippingInfoData?,
      prefectureInfo: PrefectureInfo?
  ) {
    // Prefecture code 48 is the overseas destination
    val isOverseeText = prefectureInfo?.code == 48

    // The text call runs after the visibility call, so it decides the end state: hidden when
    // overseas or when there is no warning text.
    binding.islandShippingFeeMessage.visibleElseGone(!isOverseeText)
    binding.islandShippingFeeMessage.showTextElseGone(shippingInfo?.getGeneralWarningText()?.takeUnless { isOverseeText })
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun showOverseasShippingMessage(
      binding: ItemShippingSectionBinding,
      context: Context,
      shippingState: ShippingState,
      prefectureInfo: PrefectureInfo?,
      shippingInfo: ShippingInfoData?
  ) {
    // Prefecture code 48 is the overseas destination
    val isOverseeText = prefectureInfo?.code == 48
    // The overseas message appears only for the overseas code; every other destination, including
    // null, hides it.
    if (isOverseeText) {
      binding.overseeShippingMsg.showTextElseGone(
          shippingState.getOverseasShippingText(context, shippingInfo)
      )
    } else {
      binding.overseeShippingMsg.visibleElseGone(false)
    }
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun showPrefectureSection(
      binding: ItemShippingSectionBinding,
      data: ItemState,
      prefectureInfo: PrefectureInfo?,
      listener: ItemAdapter.EventListener?
  ) {
    // The right-hand text shows only shipping.selectedPrefecture's name; the member fallback in
    // prefectureInfo affects just the click below.
    when (data.shipping.shippingViewType) {
      is PrefectureState.PrefectureSelected -> {
        binding.run {
          prefectureLeft.visible()
          prefectureDivider.visible()
          prefectureRightDefaultText.gone()
          prefectureRight.run {
            val infoPref = data.shipping.selectedPrefecture
            showTextElseGone(infoPref?.name)
          }
        }
      }

      is PrefectureState.NoShippingDisplay -> {
        binding.run {
          prefectureLeft.visible()
          prefectureRightDefaultText.visible()
          prefectureDivider.visible()
          prefectureRight.gone()
        }
      }

      is PrefectureState.PrefectureHidden -> {
        binding.run {
          prefectureRightDefaultText.gone()
          prefectureLeft.gone()
          prefectureRight.gone()
          prefectureDivider.gone()
        }
      }
    }
    // The click is set for every view type, hidden ones included, and passes prefectureInfo so the
    // picker opens on the current code or the default.
    binding.prefectureRight.onClick {
      openPrefectureSelection(listener, prefectureInfo)
    }
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun showSeeAllButton(
      binding: ItemShippingSectionBinding,
      context: Context,
      data: ItemState,
      prefectureInfo: PrefectureInfo?,
      listener: ItemAdapter.EventListener?
  ) {
    binding.run {
      seeAllButton.text = context.resources.getString(StringResourceIds10.see_all_shipping_methods)
      // The click captures this emission's state; selectShippingInfo is run on that captured state
      // when tapped, not on a newer one.
      seeAllButton.onClick {
        openShippingDetails(data, prefectureInfo, listener, selectShippingInfo(data))
      }
    }
  }

  private fun showFeeView(
      context: Context,
      fee: String?,
      color: Int?,
      view: TextView
  ) {
    // Both a text and a color resource id are needed; if either is missing, the view is hidden.
    if (fee != null && color != null) {
      view.showTextElseGone(fee)
      view.setTextColor(ContextCompat.getColor(context, color))
    } else {
      view.visibleElseGone(false)
    }
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun showTariffMessage(binding: ItemShippingSectionBinding, packageResult: ShippingDetailsResult?) {
    // The improve text comes from the cheapest option's free-shipping detail; null hides the view.
    val tariffMessage  = packageResult?.freeShippingLineDetail?.improveText
    binding.tariffMsg.showTextElseGone(
        tariffMessage
    )
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun showTermDiscount(
      binding: ItemShippingSectionBinding,
      context: Context,
      shippingState: ShippingState,
      shippingInfoData: ShippingInfoData?
  ) {
    // Hidden first, so every early return below leaves the discount line gone.
    binding.termDiscount.gone()

    val (startDate, endDate, termDiscount) =
      shippingState.getCheapestTermDiscount(shippingInfoData)

    // Both dates and a discount are required; a missing one leaves the line hidden.
    if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty() || termDiscount == null) return

    val fee = termDiscount.fee?.toInt()

    binding.termDiscount.showTextElseGone(
        when (fee) {
          0 -> {
            context.resources.getString(
                StringResourceIds10.term_discount_free,
                formatServerTime(startDate),
                formatServerTime(endDate)
            )
          }
          else -> {
            context.resources.getString(
                StringResourceIds10.term_discount,
                formatServerTime(startDate),
                formatServerTime(endDate),
                fee
            )
          }
        }
    )
  }

  companion object
}
