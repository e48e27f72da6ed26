/*
 * Backs the shipping details screen: it holds a Param describing the item and the chosen
 * destination, fetches shipping fees for that destination, and turns the answer into adapter items
 * published on infoItems. A restored or newly chosen destination calls loadShippingDetails. Its
 * success or error handler replaces the shippingDetails part of param, and its completion rebuilds
 * the list through updateItems and createItems. createItems builds either an overseas list of
 * notices or a domestic list of shipping-method groups, carriers, notices and an optional asuraku
 * card. Picker sections are built once from the prefecture provider and republished with the
 * current choice on top, while the tracking calls send page views and clicks and store a referrer
 * in RatConstants.value.
 */
package jp.co.valvilio.ichiba.shippingdetails

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoData
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataResults
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.common.ShippingFeeUtils
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider.Prefecture
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture.Companion.PREFECTURE_ID_INTERNATIONAL
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.api.common.kotlin.isNotNullOrEmpty
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.isSupportedDestination
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.isSupportedItem
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.AsurakuInfo
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bff.shippingdetails.ErrorCode
import jp.co.valvilio.ichiba.bff.shippingdetails.ShippingDetailsParam
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.utils.ConvertUtil
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.shippingdetails.info.recyclerview.ShippingDetailsInfoAdapterItem
import jp.co.valvilio.ichiba.shippingdetails.prefecture.recyclerview.Position
import jp.co.valvilio.ichiba.shippingdetails.prefecture.recyclerview.ShippingDetailsPrefectureSection
import jp.co.valvilio.ichiba.shippingdetails.prefecture.recyclerview.ShippingDetailsPrefectureSectionHeader
import jp.co.valvilio.ichiba.shippingdetails.prefecture.recyclerview.ShippingDetailsPrefectureSectionItem
import jp.co.valvilio.ichiba.shippingdetails.repository.ShippingDetailsRepository
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import kotlinx.parcelize.Parcelize

/**
 * param is the only mutable input; every item and section builder reads it, so restoreState must
 * set it before anything is loaded or built. While it is null, loadShippingDetails returns at once
 * and builders fall back to defaults.
 */
class ShippingDetailsFragmentViewModel @Inject constructor(
    application: Application,
    private val loginManager: IchibaInAppLoginManager,
    private val memberRepository: MemberRepository,
    private val prefectureProvider: PrefectureProvider,
    private val shippingDetailsRepository: ShippingDetailsRepository,
    private val ratTracker: RatTracker
) : CoreViewModel(application) {

    /**
     * Set to null by loadShippingDetails while a fetch runs, then to the list from updateItems
     * once the fetch finishes.
     */
    private val mutableInfoItems = MutableLiveData<ArrayList<ShippingDetailsInfoAdapterItem>>()
    val infoItems: LiveData<ArrayList<ShippingDetailsInfoAdapterItem>>
        get() = mutableInfoItems

    /**
     * Written only by updatePrefectureSections: the current choice first, followed by every area
     * section.
     */
    private val mutablePrefectureSections = MutableLiveData<ArrayList<ShippingDetailsPrefectureSection>>()
    val prefectureSectionsLiveData: LiveData<ArrayList<ShippingDetailsPrefectureSection>>
        get() = mutablePrefectureSections

    /**
     * Built on first access and then reused. Each area's prefectures get a card position from
     * their index: with 3 prefectures the indexes 0, 1 and 2 give Top, Middle and Bottom, with 2
     * they give Top and Bottom, and a single prefecture gives Single.
     */
    private val lazyPrefectureSections: Lazy<ArrayList<ShippingDetailsPrefectureSection>> = lazy {
        prefectureProvider.prefectureAreas.mapTo(ArrayList()) { prefectureArea ->
            ShippingDetailsPrefectureSection(
                ShippingDetailsPrefectureSectionHeader(prefectureArea.areaName),
                prefectureArea.prefectures.values.mapIndexedTo(ArrayList()) { index, prefecture ->
                    val position = when (index) {
                        0 -> if (prefectureArea.prefectures.size == 1) Position.Single else Position.Top
                        prefectureArea.prefectures.size - 1 -> Position.Bottom
                        else -> Position.Middle
                    }
                    ShippingDetailsPrefectureSectionItem(prefecture, position)
                }
            )
        }
    }

    /**
     * Reading this runs the lazy builder above on first use, so the provider's areas must be
     * available by then.
     */
    val prefectureSections: List<ShippingDetailsPrefectureSection>
        get() = lazyPrefectureSections.value

    /**
     * Never changed in place. restoreState reads it from the bundle, and selectPrefecture and the
     * fetch handlers replace it with copies made through toBuilder.
     */
    var param: Param? = null

    @VisibleForTesting
    fun isOverseasSelected(): Boolean {
        // Only an id equal to PREFECTURE_ID_INTERNATIONAL counts. A null param or a null id
        // gives false.
        param?.shippingDetailsParam?.prefectureId?.let {
            return it == PREFECTURE_ID_INTERNATIONAL
        }
        return false
    }

    /**
     * Opens the link without sending a click event, unlike trackAndOpenLink.
     */
    fun openWebView(context: Context?, link: String) {
        WebViewParams.Builder().setUrl(link).startActivity(context)
    }

    /**
     * The click is tracked before the web view starts, with the delivery-method referrer set by
     * createClickTracker.
     */
    fun trackAndOpenLink(context: Context?, link: String) {
        trackClick(link)
        WebViewParams.Builder().setUrl(link).startActivity(context)
    }

    /**
     * Choosing the prefecture that is already selected returns without a new fetch. Otherwise the
     * prefecture id is replaced, the old fees are dropped, a new fetch starts and the picker
     * sections are republished with the new choice.
     */
    fun selectPrefecture(prefecture: Prefecture) {
        param?.shippingDetailsParam?.prefectureId?.let {
            if (prefecture.prefectureCode == it) {
                return
            }
        }

        // Clearing shippingDetails keeps the previous destination's fees from being shown for the
        // new one. If param or its shippingDetailsParam is null, the result stays null or loses
        // the request part.
        param = param?.toBuilder()
            ?.setShippingDetailsParam(
                param?.shippingDetailsParam?.edit()?.prefectureId(prefecture.prefectureCode)?.build()
            )
            ?.setShippingDetails(null)
            ?.build()

        loadShippingDetails()

        updatePrefectureSections()
    }

    /**
     * Does nothing when the sub fragment has no parent shipping fragment.
     */
    fun closeSubFragment(subFragment: ShippingDetailsSubFragment) {
        val parentFragment = subFragment.getParentShippingFragment()
        parentFragment?.showPrefectureSelect()
    }

    /**
     * Refetches with the current param, for example after the retry item is shown; it is a no-op
     * while param has no shippingDetailsParam.
     */
    fun reload() {
        loadShippingDetails()
    }

    @VisibleForTesting
    fun trackClick(url: String) {
        val clickTracker = createClickTracker(url)
        ratTracker.track(clickTracker)
    }

    /**
     * Sends the page view first and then stores the joined referrer in the shared
     * RatConstants.value, where later trackers can read it.
     */
    fun trackDestinationSelect() {
        ratTracker.track(createDestinationTracker())
        val ref = RatFormatter.joinSscAndPgn("", DESTINATION_REFERRER)
        RatConstants.value = ref
    }

    /**
     * Same steps as trackDestinationSelect, with the delivery-method page name and referrer.
     */
    fun trackDeliveryMethodSelect() {
        ratTracker.track(createDeliveryMethodTracker())
        val ref = RatFormatter.joinSscAndPgn("", DELIVERY_METHOD_REFERRER)
        RatConstants.value = ref
    }

    /**
     * Fees already saved in the bundle, or an overseas choice that needs no fees, are rendered at
     * once. Otherwise they are fetched. A null bundle leaves param null, so the fetch returns
     * without loading anything.
     */
    fun restoreState(stateBundle: Bundle?) {
        param = stateBundle?.getParcelable(BUNDLE_PARAM)
        if (param?.shippingDetails != null || isOverseasSelected()) {
            updateItems()
        } else {
            loadShippingDetails()
        }

        updatePrefectureSections()
    }

    /**
     * The screen's whole input and cached result, made Parcelable so it can be kept in a Bundle
     * under BUNDLE_PARAM. shippingDetails stays null until a fetch succeeds with data.
     */
    @Parcelize
    data class Param constructor(
        val itemId: Int?,
        val isIndividualShipping: Boolean?,
        val asurakuInfo: AsurakuInfo?,
        val isInternationalShippingSupported: Boolean?,
        val shippingDetailsParam: ShippingDetailsParam?,
        val shippingDetails: ShippingDetailsV2InfoData?,
        val is39Shop: Boolean?
    ) : Parcelable {

        /**
         * Every field starts null, so a Builder that is only partly set gives a Param with nulls
         * for the rest.
         */
        class Builder {
            private var itemId: Int? = null
            private var isIndividualShipping: Boolean? = null
            private var asurakuInfo: AsurakuInfo? = null
            private var isInternationalShippingSupported: Boolean? = null
            private var shippingDetailsParam: ShippingDetailsParam? = null
            private var shippingDetails: ShippingDetailsV2InfoData? = null
            private var is39Shop: Boolean? = null

            fun setAsurakuInfo(asurakuInfo: AsurakuInfo?) = apply { this.asurakuInfo = asurakuInfo }
            fun build(): Param = Param(
                itemId,
                isIndividualShipping,
                asurakuInfo,
                isInternationalShippingSupported,
                shippingDetailsParam,
                shippingDetails,
                is39Shop
            )

            fun setIs39Shop(is39Shop: Boolean?) = apply { this.is39Shop = is39Shop }
            fun setIndividualShipping(individualShipping: Boolean?) = apply { this.isIndividualShipping = individualShipping }
            fun setInternationalShippingSupported(internationalShippingSupported: Boolean?) =
                apply { this.isInternationalShippingSupported = internationalShippingSupported }

            fun setItemId(itemId: Int?) = apply { this.itemId = itemId }
            fun setShippingDetails(shippingDetails: ShippingDetailsV2InfoData?) = apply {
                this.shippingDetails = shippingDetails
            }

            fun setShippingDetailsParam(shippingDetailsParam: ShippingDetailsParam?) =
                apply { this.shippingDetailsParam = shippingDetailsParam }
        }

        /**
         * Copies all seven fields, so callers can change one field (prefecture, fees) and keep the
         * rest.
         */
        fun toBuilder(): Builder {
            return Builder()
                .setItemId(itemId)
                .setIndividualShipping(isIndividualShipping)
                .setAsurakuInfo(asurakuInfo)
                .setInternationalShippingSupported(isInternationalShippingSupported)
                .setShippingDetailsParam(shippingDetailsParam)
                .setShippingDetails(shippingDetails)
                .setIs39Shop(is39Shop)
        }
    }

    /**
     * Orders by final fee through compareByFinalFee; a null list gives an empty list. Used to rank
     * each group before compareByMethod asks for the group's fee.
     */
    @VisibleForTesting
    fun sortResults(shippingCarriers: List<ShippingDetailsV2InfoDataResults>?): List<ShippingDetailsV2InfoDataResults> {
        return shippingCarriers?.sortedWith { a1, a2 -> compareByFinalFee(a1, a2) } ?: emptyList()
    }

    /**
     * Drops entries with no shippingCarrier and sorts the rest by finalFee, with a missing fee
     * counted as 0.0. Fees of 800, none and 500 come out ordered none, 500, 800. sortedBy keeps
     * equal fees in their input order.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun sortShippingCarriers(shippingCarriers: List<ShippingDetailsV2InfoDataResults>?): List<ShippingDetailsV2InfoDataResults> {
        return shippingCarriers?.filterNot { it.shippingCarrier == null }
            ?.sortedBy { it.fees?.finalFee ?: 0.0 }
            ?: emptyList()
    }

    /**
     * groupBy keeps the groups in the order each method first appears; the groups are then
     * reordered by compareByMethod, so the cheapest method comes first.
     */
    @VisibleForTesting
    fun groupByShippingMethod(packageResults: List<ShippingDetailsV2InfoDataResults>?): List<List<ShippingDetailsV2InfoDataResults>> {
        return packageResults
            ?.groupBy { it.shippingMethod }
            ?.values
            ?.sortedWith { set1, set2 -> compareByMethod(set1, set2) }
            ?: emptyList()
    }

    /**
     * A one-element list holding only the retry row, used whenever the fees are missing or
     * building the list throws.
     */
    @VisibleForTesting
    fun createRetryItems(): ArrayList<ShippingDetailsInfoAdapterItem> {
        return ArrayList<ShippingDetailsInfoAdapterItem>().apply {
            add(ShippingDetailsInfoAdapterItem.Retry())
        }
    }

    /**
     * The overseas list is chosen only for the international prefecture id; any other id, or none,
     * builds the domestic list.
     */
    @VisibleForTesting
    fun createItems(): ArrayList<ShippingDetailsInfoAdapterItem> {
        return if (isOverseasSelected()) {
            createOverseasItems()
        } else {
            createDomesticItems()
        }
    }

    /**
     * The list is made of a prefecture card, a support notice, a price notice, shop notices when
     * fees are present, and a footer. A failure while looking up the international prefecture
     * replaces the whole list with the retry row.
     */
    @VisibleForTesting
    fun createOverseasItems(): ArrayList<ShippingDetailsInfoAdapterItem> {
        val context = getApplication<Application>()
        val adapterItems = ArrayList<ShippingDetailsInfoAdapterItem>()

        try {
            adapterItems.add(ShippingDetailsInfoAdapterItem.CardHeader())
            val prefecture = prefectureProvider.getPrefecture(PREFECTURE_ID_INTERNATIONAL)
            adapterItems.add(ShippingDetailsInfoAdapterItem.PrefectureSelector(prefecture))
            adapterItems.add(ShippingDetailsInfoAdapterItem.CardSeparator())
        } catch (ex: Exception) {
            return createRetryItems()
        }

        // Only an explicit true shows the supported title and message; false or null shows the
        // not-supported title with no message.
        if (param?.isInternationalShippingSupported == true) {
            val overseaTitle = context.getString(R.string.shipping_detail_shipping_warning_oversea_supported_title)
            val overseaMessage = context.getString(R.string.shipping_detail_shipping_warning_oversea_supported_message)
            adapterItems.add(ShippingDetailsInfoAdapterItem.Notice(overseaTitle, overseaMessage))
        } else {
            val oversea = context.getString(R.string.shipping_detail_shipping_warning_oversea_not_supported_title)
            adapterItems.add(ShippingDetailsInfoAdapterItem.Notice(oversea, null))
        }

        adapterItems.add(ShippingDetailsInfoAdapterItem.CardSeparator())
        adapterItems.add(ShippingDetailsInfoAdapterItem.CardEmptySpace(12f))

        val priceWarningMessage = context.getString(R.string.shipping_detail_shipping_warning_price)
        adapterItems.add(ShippingDetailsInfoAdapterItem.Notice(null, priceWarningMessage))

        // The one-tariff link is shown only when is39Shop is true and the fees carry a non-empty
        // tariff URL. An empty generalWarningText falls back to the bundled area warning.
        val isEnable1Tariff = param?.is39Shop
        val shippingDetails = param?.shippingDetails
        shippingDetails?.let { result ->
            val shopWarning = if (result.generalWarningText.isNullOrEmpty()) {
                context.getString(R.string.shipping_detail_shipping_warning_area)
            } else {
                result.generalWarningText
            }
            adapterItems.add(ShippingDetailsInfoAdapterItem.Notice(null, shopWarning))
            val freeShipping = result.freeShippingDescription
            if (!freeShipping.isNullOrEmpty()) {
                adapterItems.add(ShippingDetailsInfoAdapterItem.Notice(null, freeShipping))
            }
            if (isEnable1Tariff == true) {
                result.oneTariffDescription?.let { oneTariff ->
                    val oneTariffUrl = oneTariff.url
                    if (!oneTariffUrl.isNullOrEmpty()) {
                        val oneTariffTitle = context.getString(R.string.shipping_detail_shipping_warning_area_tariff_fasl_2)
                        adapterItems.add(ShippingDetailsInfoAdapterItem.LinkTariff(oneTariffTitle, oneTariffUrl))
                    }
                }
            }
        }

        adapterItems.add(ShippingDetailsInfoAdapterItem.CardEmptySpace(12f))
        adapterItems.add(ShippingDetailsInfoAdapterItem.CardFooter())

        return adapterItems
    }

    /**
     * Every link click is reported with the delivery-method referrer, whichever link was tapped.
     */
    @VisibleForTesting
    fun createClickTracker(url: String): ClickTrackerParam {
        val clickTrackerParam = ClickTrackerParam()
        clickTrackerParam.setUrl(url)
        clickTrackerParam.setReferrer(DELIVERY_METHOD_REFERRER)
        return clickTrackerParam
    }

    /**
     * Builds the destination card with one block per shipping method, then shop notices, an
     * optional asuraku warning and an optional asuraku card. An exception while building the
     * destination card returns the retry row instead of a partial list; exceptions in the asuraku
     * parts only drop those parts.
     */
    @VisibleForTesting
    fun createDomesticItems(): ArrayList<ShippingDetailsInfoAdapterItem> {
        val context = getApplication<Application>()
        val adapterItems = ArrayList<ShippingDetailsInfoAdapterItem>()

        val prefecture: Prefecture
        try {
            // A missing id is passed as -1; if the provider throws for it, the catch below returns
            // the retry row.
            val prefectureId = param?.shippingDetailsParam?.prefectureId ?: -1
            prefecture = prefectureProvider.getPrefecture(prefectureId)

            adapterItems.add(ShippingDetailsInfoAdapterItem.CardHeader())
            adapterItems.add(ShippingDetailsInfoAdapterItem.PrefectureSelector(prefecture))
            adapterItems.add(ShippingDetailsInfoAdapterItem.CardSeparator())

            // Results are first reduced to those without blocking errors, then grouped by shipping
            // method with the cheapest method first.
            val packageResults = param?.shippingDetails?.results
            val validResults = filterValidResults(packageResults)
            val groupSortResults = groupByShippingMethod(validResults)

            groupSortResults.forEach { group ->
                val result = group.firstOrNull()

                // A group whose first result carries the not-available method code produces no
                // rows, not even a separator.
                if (result?.shippingMethod == SHIPPING_METHOD_NOT_AVAILABLE) {
                    return@forEach
                }

                // Both flags come from the group: hasShippingMethod is read from the first
                // result's carrierName, and hasShippingCarrier is true if any result has a carrier
                // code. The method row receives them negated.
                val hasShippingMethod = !result?.carrierName.isNullOrEmpty()
                val hasShippingCarrier = group.any { !it.shippingCarrier.isNullOrEmpty() }
                val hasTerm = result?.supportOneTariff ?: false
                adapterItems.add(
                    ShippingDetailsInfoAdapterItem.ShippingMethod(
                        group,
                        !hasShippingCarrier,
                        !hasShippingMethod,
                        param?.shippingDetailsParam?.individualShipping ?: false,
                        hasTerm
                    )
                )

                // Carriers are listed only when the group has carrier codes, cheapest first, with
                // entries that have no carrier code dropped.
                if (hasShippingCarrier) {
                    val shippingCarriers = sortShippingCarriers(group)
                    shippingCarriers.forEach { shippingCarrier ->
                        val showShippingCarrier = if (shippingCarriers.size > 1) {
                            true
                        } else {
                            !shippingCarrier.carrierName.isNullOrEmpty()
                        }

                        // A carrier whose first variant error is anything other than the two
                        // fee-related codes is left out. It is also left out when it has neither a
                        // carrierName nor a termDiscount.
                        val variantErrors = ShippingDetailsUtils.getVariantErrors(shippingCarrier)
                        val isErrorCodeSuppressed = variantErrors.isNotNullOrEmpty() &&
                            variantErrors?.first()?.code != ErrorCode.ShippingFeeDataNotFound.code &&
                            variantErrors?.first()?.code != ErrorCode.ShippingFeeCannotBeCalculatedForRemoteArea.code

                        if (!isErrorCodeSuppressed && (shippingCarrier.carrierName?.isNotEmpty() == true || shippingCarrier.termDiscount != null)) {
                            adapterItems.add(
                                ShippingDetailsInfoAdapterItem.ShippingCarrier(
                                    shippingCarrier,
                                    hasShippingMethod,
                                    showShippingCarrier,
                                    param?.itemId
                                )
                            )
                        }
                    }
                }
                adapterItems.add(ShippingDetailsInfoAdapterItem.CardSeparator())
            }

            adapterItems.add(ShippingDetailsInfoAdapterItem.CardEmptySpace(12f))

            val priceWarningMessage = context.getString(R.string.shipping_detail_shipping_warning_price)
            adapterItems.add(ShippingDetailsInfoAdapterItem.Notice(null, priceWarningMessage))

            // Same notice rules as the overseas list. Here the spacer and footer are added inside
            // the block, so they appear only when fees are present.
            val isEnable1Tariff = param?.is39Shop
            val shippingDetails = param?.shippingDetails
            shippingDetails?.let { result ->
                val shopWarning = if (result.generalWarningText.isNullOrEmpty()) {
                    context.getString(R.string.shipping_detail_shipping_warning_area)
                } else {
                    result.generalWarningText
                }
                adapterItems.add(ShippingDetailsInfoAdapterItem.Notice(null, shopWarning))
                val freeShipping = result.freeShippingDescription
                if (!freeShipping.isNullOrEmpty()) {
                    adapterItems.add(ShippingDetailsInfoAdapterItem.Notice(null, freeShipping))
                }
                if (isEnable1Tariff == true) {
                    result.oneTariffDescription?.let { oneTariff ->
                        val oneTariffUrl = oneTariff.url
                        if (!oneTariffUrl.isNullOrEmpty()) {
                            val oneTariffTitle = context.getString(R.string.shipping_detail_shipping_warning_area_tariff_fasl_2)
                            adapterItems.add(ShippingDetailsInfoAdapterItem.LinkTariff(oneTariffTitle, oneTariffUrl))
                        }
                    }
                }
                adapterItems.add(ShippingDetailsInfoAdapterItem.CardEmptySpace(12f))
                adapterItems.add(ShippingDetailsInfoAdapterItem.CardFooter())
            }
        } catch (ex: Exception) {
            return createRetryItems()
        }

        // Records whether the warning was added, so the asuraku card below does not add a second
        // leading space.
        var warningMessage = false
        val asurakuInfo = param?.asurakuInfo
        try {
            // An item counts as not supported when the fees say the destination is unsupported
            // while the item itself is supported. With no fees this is false.
            val isNotSupportedItem = param?.shippingDetails?.let { shipping ->
                !shipping.isSupportedDestination() && shipping.isSupportedItem()
            } ?: false

            // With no asurakuInfo this check is false; otherwise it is true when the chosen
            // prefecture code is not in the asuraku info.
            val isNotSupportedPrefecture = asurakuInfo?.let {
                !ShippingFeeUtils.containsPrefecture(it, prefecture.prefectureCode)
            } ?: false

            // adding the warning for asuraku shipping non-supported
            if (isNotSupportedItem || isNotSupportedPrefecture) {
                // prefecture is always set here, because a failure to look it up already returned
                // the retry row above. Any exception in this block is swallowed, so no warning is
                // shown.
                adapterItems.add(ShippingDetailsInfoAdapterItem.EmptySpace(12f))
                val resourceName = context.getString(R.string.shipping_detail_asuraku_warning, prefecture.prefectureName)
                adapterItems.add(ShippingDetailsInfoAdapterItem.Warning(resourceName))
                warningMessage = true
            }
        } catch (ex: Exception) {
        }

       // The asuraku card is built in asurakuCardItems and appended in one addAll. It appears only
       // when asurakuInfo is present.
       if (asurakuInfo != null) {
           adapterItems.run {
               val asurakuCardItems = ArrayList<ShippingDetailsInfoAdapterItem>()

               // The warning above already added a 12f space, so the card adds its own leading
               // space only when no warning was shown.
               if (!warningMessage) {
                   asurakuCardItems.add(ShippingDetailsInfoAdapterItem.EmptySpace(12f))
               }
                asurakuCardItems.add(ShippingDetailsInfoAdapterItem.CardHeader())

               // An exception anywhere in this block leaves the rows added so far and skips the
               // rest. The separator, both links and the footer below are still added.
               try {
                   val orderTimeDue = asurakuInfo.orderTimeDue

               asurakuCardItems.add(ShippingDetailsInfoAdapterItem.AsurakuDueTime(orderTimeDue))
                   asurakuCardItems.add(ShippingDetailsInfoAdapterItem.CardEmptySpace(6f))
                   asurakuInfo.caption?.let { acaption ->
                       if (acaption.isNotEmpty()) {
                           val asurakuMessage = context.getString(R.string.shipping_detail_asuraku_condition_title)

                           asurakuCardItems.add(ShippingDetailsInfoAdapterItem.Notice(asurakuMessage, acaption))

                           asurakuCardItems.add(ShippingDetailsInfoAdapterItem.CardEmptySpace(16f))
                       }
                   }

                   // area items are only added when at least one valid area was found
                   val asurakuAreaItems = ArrayList<ShippingDetailsInfoAdapterItem>().apply {
                        val asurakuAreaTitle = context.getString(R.string.shipping_detail_asuraku_delivery_area_title)
                       val asurakuAreaMessage = context.getString(R.string.shipping_detail_asuraku_delivery_area_message)
                       add(ShippingDetailsInfoAdapterItem.Notice(asurakuAreaTitle, asurakuAreaMessage))
                       add(ShippingDetailsInfoAdapterItem.CardEmptySpace(12f))
                   }

                   var hasAsurakuArea = false
                   // An area is shown only when its prefecture names, region name and color are
                   // all non-empty. Null areas and null prefecture names are skipped.
                   asurakuInfo.deliveryArea?.forEach { area ->
                       val prefCodes = area?.prefecture?.mapNotNull { it?.name }
                       val areaName = area?.regionName
                       val color = area?.regionColor

                       if (!prefCodes.isNullOrEmpty() && !areaName.isNullOrEmpty() && !color.isNullOrEmpty()) {
                           asurakuAreaItems.add(ShippingDetailsInfoAdapterItem.AsurakuArea(areaName, ConvertUtil.parseHexColor(color), prefCodes))
                           hasAsurakuArea = true
                       }
                   }

                   // The area title and message are kept only if at least one area qualified, so
                   // an area list with nothing valid shows no empty heading.
                   if (hasAsurakuArea) {
                       asurakuCardItems.addAll(asurakuAreaItems)
                   }
               } catch (ex: Exception) {
                   // any exception handle in this case we can just hide the error.
               }
               asurakuCardItems.add(ShippingDetailsInfoAdapterItem.CardSeparator())

               val aboutLinkTitle = context.getString(R.string.shipping_detail_link_about_asuraku)

               val aboutLinkLink = ASURAKU_LINK

               asurakuCardItems.add(
                   ShippingDetailsInfoAdapterItem.Link(
                       aboutLinkTitle,
                       aboutLinkLink
                   )
               )
               asurakuCardItems.add(ShippingDetailsInfoAdapterItem.CardSeparator())

               val anshinLinkTitle = context.getString(R.string.shipping_detail_link_about_asuraku_anshin)
               val anshinLink = ASURAKU_ANSHIN_LINK

               asurakuCardItems.add(
                   ShippingDetailsInfoAdapterItem.Link(
                       anshinLinkTitle,
                       anshinLink
                   )
               )
               asurakuCardItems.add(ShippingDetailsInfoAdapterItem.CardFooter())
               addAll(asurakuCardItems)
           }

           }
        return adapterItems
    }

    /**
     * The current choice is put in front of the area sections and a new list is published each
     * time, so observers see a fresh value after every selection.
     */
    @VisibleForTesting
    fun updatePrefectureSections() {
        val sections = arrayListOf<ShippingDetailsPrefectureSection>(createPrefectureSection())
        sections.addAll(prefectureSections)
        mutablePrefectureSections.value = sections
    }

    @VisibleForTesting
    fun createDestinationTracker(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.setPageName(DESTINATION_REFERRER)
        return param
    }

    /**
     * A single-row section marked as the current selection. When param has no prefecture id, the
     * lookup falls back to id 13.
     */
    @VisibleForTesting
    fun createPrefectureSection(): ShippingDetailsPrefectureSection {
        val context = getApplication<Application>()
        val header = ShippingDetailsPrefectureSectionHeader(
            context.getString(R.string.prefecture_choose)
        )

        val prefecture = prefectureProvider.getPrefecture(param?.shippingDetailsParam?.prefectureId ?: 13)
        val items = arrayListOf<ShippingDetailsPrefectureSectionItem>(
            ShippingDetailsPrefectureSectionItem(
                prefecture,
                Position.Single,
                true
            )
        )

        return ShippingDetailsPrefectureSection(header, items)
    }

    /**
     * Fees, or an overseas choice, are required for real content; with neither, for example after
     * a failed domestic fetch, the retry row is published.
     */
    @VisibleForTesting
    fun updateItems() {
        if (param?.shippingDetails != null || isOverseasSelected()) {
            mutableInfoItems.value = createItems()
        } else {
            mutableInfoItems.value = createRetryItems()
        }
    }

    @VisibleForTesting
    fun createDeliveryMethodTracker(): PageViewTrackerParam {
        val pageViewTrackerParam = PageViewTrackerParam()
        pageViewTrackerParam.setPageName(DELIVERY_METHOD_REFERRER)
        return pageViewTrackerParam
    }

    /**
     * A result with no variant errors is kept. A result with errors is kept only when its first
     * error is ShippingFeeDataNotFound or ShippingFeeCannotBeCalculatedForRemoteArea, the same two
     * codes that createDomesticItems lets through for carriers.
     */
    @VisibleForTesting
    fun filterValidResults(packageResults: List<ShippingDetailsV2InfoDataResults>?): List<ShippingDetailsV2InfoDataResults> {
        return packageResults.orEmpty().filter {
            val variantErrors = ShippingDetailsUtils.getVariantErrors(it)
            if (variantErrors.orEmpty().isNotEmpty()) {
                variantErrors?.firstOrNull()?.code == ErrorCode.ShippingFeeDataNotFound.code ||
                    variantErrors?.firstOrNull()?.code == ErrorCode.ShippingFeeCannotBeCalculatedForRemoteArea.code
            } else {
                true
            }
        }
    }

    /**
     * Returns a postal code only for a logged-in member and a destination other than overseas. It
     * uses the cached member info, and only when no prefecture is chosen or the chosen one equals
     * the member's own, so a member from prefecture 13 choosing 27 gets null.
     */
    @VisibleForTesting
    fun getPostalCode(): String? {
        var postalCode: String? = null
        val currentPrefectureCode = param?.shippingDetailsParam?.prefectureId
        if (loginManager.isLoggedIn() &&
            (currentPrefectureCode == null || currentPrefectureCode != PREFECTURE_ID_INTERNATIONAL)
        ) {
            val memberInfo = memberRepository.getMemberInfoFromCache(MemberInfoParam())
            memberInfo?.let { info ->
                if (currentPrefectureCode == null || currentPrefectureCode == info.prefectureCode) {
                    postalCode = info.postalCode
                }
            }
        }
        return postalCode
    }

    /**
     * The local param shadows the field: it is the request with the postal code filled in. The
     * field itself is updated only by the handlers below.
     */
    @VisibleForTesting
    fun loadShippingDetails() {
        val param = param?.shippingDetailsParam?.edit()?.postalCode(getPostalCode())?.build()
            ?: return

        // Clearing the list first lets observers show a loading state until doFinally publishes
        // the result.
        mutableInfoItems.value = null
        // Errors go to onShippingDetailsError, and the empty subscribe handlers only consume the
        // events. doFinally runs on success and on error alike, so the list is always rebuilt.
        shippingDetailsRepository.getShippingDetails(param)
            .doOnSuccess { response ->
                onShippingDetailsResponse(response)
            }
            .doOnError { exception ->
                onShippingDetailsError(exception)
            }
            .doFinally {
                onShippingDetailsComplete()
            }
            .subscribe({ }, { })
    }

    /**
     * A response with no body or no data stores null, which updateItems then shows as the retry
     * row for a domestic destination.
     */
    private fun onShippingDetailsResponse(response: ShippingDetailsV2Response?) {
        param = param?.toBuilder()?.setShippingDetails(response?.body?.shippingDetailsInfo?.data)?.build()
    }

    /**
     * The failure itself is not kept; dropping the fees is enough for updateItems to choose the
     * retry row.
     */
    private fun onShippingDetailsError(throwable: Throwable) {
        param = param?.toBuilder()?.setShippingDetails(null)?.build()
    }

    private fun onShippingDetailsComplete() {
        updateItems()
    }

    /**
     * Fee lookups that throw count as missing, and missing fees sort after present ones. When both
     * are missing, the numeric carrier codes decide. Fees of 500 and 300 give 500 minus 300, which
     * is 200, so the 300 entry sorts first. Equal fees fall back to the carrier codes, and if a
     * code is not numeric the warning is logged and the result is 0.
     */
    private fun compareByFinalFee(lval: ShippingDetailsV2InfoDataResults, rval: ShippingDetailsV2InfoDataResults): Int {
        var lFee: Int?
        var rFee: Int?
        try {
            lFee = ShippingDetailsUtils.getFinalFee(lval)
        } catch (ex: Exception) {
            lFee = null
        }

        try {
            rFee = ShippingDetailsUtils.getFinalFee(rval)
        } catch (ex: Exception) {
            rFee = null
        }

        if (lFee == null && rFee == null) {
            val lMethod = lval.shippingCarrier!!.toInt()
            val rMethod = rval.shippingCarrier!!.toInt()
            return lMethod - rMethod
        } else if (lFee == null) {
            // sorting nulls at the end
            return 1
        } else if (rFee == null) {
            // sorting nulls at the end
            return -1
        }

        val orderResult = lFee.toFloat() - rFee

        // equal fees are ordered by carrier code
        if (orderResult == 0f) {
            try {
                val lMethod = lval.shippingCarrier!!.toInt()
                val rMethod = rval.shippingCarrier!!.toInt()
                return lMethod - rMethod
            } catch (e: NumberFormatException) {
                Logger.warn("String doesn't have the appropriate format to parse to an Integer" + e.message)
            }
        }
        return orderResult.toInt()
    }

    /**
     * Ranks two method groups by the fee ShippingDetailsUtils derives from each group after
     * sortResults. Nulls sort last, as in compareByFinalFee. When both fees are missing or the
     * fees are equal, the first entries' numeric shippingMethod codes decide; a code that is not
     * numeric in the equal case gives 0.
     */
    @VisibleForTesting
    fun compareByMethod(list1: List<ShippingDetailsV2InfoDataResults>, list2: List<ShippingDetailsV2InfoDataResults>): Int {
        var lFee: Int?
        var rFee: Int?

        try {
            lFee = ShippingDetailsUtils.getFinalFeeForCarriers(sortResults(list1))
        } catch (ex: Exception) {
            lFee = null
        }

        try {
            rFee = ShippingDetailsUtils.getFinalFeeForCarriers(sortResults(list2))
        } catch (ex: Exception) {
            rFee = null
        }

        if (lFee == null && rFee == null) {
            val lMethod = list1.firstOrNull()?.shippingMethod!!.toInt()
            val rMethod = list2.firstOrNull()?.shippingMethod!!.toInt()
            return lMethod - rMethod
        } else if (lFee == null) {
            // sorting nulls at the end
            return 1
        } else if (rFee == null) {
            // sorting nulls at the end
            return -1
        }

        val orderResult = lFee.toFloat() - rFee

        // equal fees are ordered by shipping method code
        if (orderResult == 0f) {
            try {
                val lMethod = list1.firstOrNull()?.shippingMethod!!.toInt()
                val rMethod = list2.firstOrNull()?.shippingMethod!!.toInt()
                return lMethod - rMethod
            } catch (e: NumberFormatException) {
            }
        }

        return orderResult.toInt()
    }

    /**
     * The referrer names are used both as page names in the page-view trackers and as the click
     * referrer. SHIPPING_METHOD_NOT_AVAILABLE is compared with each group's shippingMethod string.
     */
    companion object {
        private const val BUNDLE_PARAM = "BUNDLE_PARAM"
        private const val ASURAKU_LINK = "https://event.shop.example/asuraku/about/"
        private const val ASURAKU_ANSHIN_LINK = "https://event.shop.example/asuraku/about/anshin/"
        private const val SHIPPING_METHOD_NOT_AVAILABLE = "99"
        private const val DESTINATION_REFERRER = "item_destinationselect"
        private const val DELIVERY_METHOD_REFERRER = "item_deliverymethod"
    }
}
