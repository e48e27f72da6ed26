/*
 * Turns a ShippingNavigatorParam into the rows of a delivery-method screen and publishes them as a
 * list of ShippingRowItem through LiveData. restoreFromBundle loads the param, then either fetches
 * details or builds rows at once. fetchShippingDetails adds the member's postal code, calls the
 * repository inside inIO, stores the answer back into shippingParam and calls updateItems, which
 * picks overseas rows or per-method rows through buildItems. updatePrefecture and
 * onPrefectureResult swap the prefecture, clear stored details and refetch. shippingParam is the
 * shared state: coroutines read it, and it is replaced under a lock on this ViewModel so that a
 * late response for an earlier prefecture is dropped.
 */
package jp.co.valvilio.ichiba.feature.shippingdetails

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ErrorCode
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetails
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsInfoData
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsResult
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureParam
import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureResponse
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository
import jp.co.valvilio.ichiba.framework.api.repository.shippingdetails.ShippingDetailsRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.PrefectureSelectionNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShippingNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.lib.extensions.takeIfNotNullOrEmpty
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.launch
import unnamed.ShippingRowItem
import unnamed.ShippingValidator
import unnamed.StringResourceIds21

/**
 * The repositories supply prefectures, member data, shipping details and tracking, and
 * sessionManager decides whether fetchPostalCode asks for member data at all.
 */
class ShippingDetailsFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val shippingDetailsRepository: ShippingDetailsRepository,
    private val trackingRepository: TrackingRepository,
    private val prefectureRepository: PrefectureRepository,
    private val memberRepository: MemberRepository,
    private val sessionManager: SessionManager
) : CoreViewModel(app) {

    /**
     * Kept so that localized strings can be resolved through ContextCompat.getContextForLanguage
     * while rows are built.
     */
    private val application: Application = app

    /**
     * Every row builder and fetch reads from here. It is volatile because coroutines on other
     * threads read it, and storeIfCurrent and updatePrefecture swap it while holding the
     * ViewModel's monitor.
     */
    @Volatile
    private var shippingParam: ShippingNavigatorParam? = null

    /**
     * Only updateItems writes this; observers get it through getResults as read-only LiveData.
     */
    private val mutableResults = MutableLiveData<List<ShippingRowItem>>()

    private val resultsLiveData: LiveData<List<ShippingRowItem>> = mutableResults.toLiveData()

    /**
     * Delegates to the fragment's launchPrefectureSelection; a null fragment makes this a no-op.
     */
    fun closeFragment(fragment: ShippingDetailsFragment?) {
        fragment?.launchPrefectureSelection()
    }

    /**
     * Launched on viewModelScope, so a fetch still in flight is cancelled when the ViewModel is
     * cleared.
     */
    fun refreshShippingDetails() {
        viewModelScope.launch {
            fetchShippingDetails()
        }
    }

    /**
     * Does nothing when the context is null, when the factory yields no WebViewNavigator or when
     * that navigator returns no intent.
     */
    fun openLink(context: Context?, link: String) {
        if (context == null) return
        val intent = navigatorFactory.get(WebViewNavigator::class.java)
            ?.createWebViewIntent(context, WebViewNavigatorParam(link))
        if(intent != null) {
            context.startActivity(intent)
        }
    }

    @VisibleForTesting
    fun trackUrlClick(url: String) {
        sendTrackingWithReferrer(createLinkTrackingParam(url))
    }

    /**
     * Sends the page view, then records a referrer built from the same page name that
     * createPageViewParam uses.
     */
    fun trackDeliveryMethodPage() {
        sendTrackingWithReferrer(
            param = createPageViewParam(),
            referrer = TrackingUtil.createReferrer("", "item_deliverymethod")
        )
    }

    /**
     * A null param sends nothing and leaves the referrer untouched.
     */
    fun sendTrackingWithReferrer(
        param: TrackingParam?,
        referrer: String? = null
    ) {
        param?.let { trackingParam ->
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(trackingParam)
                // Runs only after sendTrackingCatching returns, so the referrer is not updated if
                // an exception escapes the send.
                referrer?.let { TrackingState.latestReferrer = it }
            }
        }
    }

    /**
     * When isSubOrHanpukai holds, the first-shipment details are preferred and base is the
     * fallback; every other order uses standard. The result is null when the chosen block is
     * absent.
     */
    fun ShippingNavigatorParam.getShippingDetailsInfo(): ShippingDetailsInfoData? {
        return when {
            isSubOrHanpukai() -> {
                shippingDetails?.first ?: shippingDetails?.base
            }
            else -> shippingDetails?.standard
        }
    }

    /**
     * True only when isSubOrHanpukai holds and first-shipment details exist; buildShippingItems
     * then looks for a base result to pair with each carrier.
     */
    fun ShippingNavigatorParam.hasFirstShippingDetails(): Boolean {
        return when {
            isSubOrHanpukai() -> {
                shippingDetails?.first != null
            }
            else -> false
        }
    }

    /**
     * Orders carriers by ascending fee from ShippingValidator.getFinalFee. Entries whose fee
     * cannot be computed go last, and equal fees are broken by the numeric shippingCarrier code.
     * For example, fees of 500 and 300 give 200, so the 300 entry sorts first.
     */
    @VisibleForTesting
    internal fun sortByCarrier(shippingCarriers: List<ShippingDetailsResult>?): List<ShippingDetailsResult> {
        // A null list gives an empty list rather than an error.
        if (shippingCarriers == null) return emptyList()
        return shippingCarriers.sortedWith(Comparator { t, t2 ->
            var isTError = false
            // A fee that ShippingValidator cannot produce marks the entry as being in error
            // instead of aborting the whole sort.
            val tFee: Int = try {
                ShippingValidator.getFinalFee(t)
            } catch (e: Exception) {
                isTError = true
                0
            }
            var isT2Error = false
            val t2Fee: Int = try {
                ShippingValidator.getFinalFee(t2)
            } catch (e: Exception) {
                isT2Error = true
                0
            }
            return@Comparator when {
                // When both entries are in error, they are ordered by their carrier codes parsed
                // as Int.
                isTError && isT2Error -> {
                    t.shippingCarrier!!.toInt() - t2.shippingCarrier!!.toInt()
                }
                // An entry in error goes after any entry that has a fee.
                isTError -> 1
                isT2Error -> -1
                else -> {
                    // Fees are subtracted as floats and the difference is truncated back to Int at
                    // the end.
                    val subtract = (tFee.toFloat()) - (t2Fee.toFloat())
                    if (subtract == 0f) {
                        try {
                            return@Comparator t.shippingCarrier!!.toInt() - t2.shippingCarrier!!.toInt()
                        } catch (e1: NumberFormatException) {
                            // An unparsable carrier code is only logged, and the code then falls
                            // through to subtract.toInt(), which is 0 here, so the pair stays
                            // tied.
                            Logger.w("String doesn't have the appropriate format to parse to an Integer${e1.message}")
                        }
                    }
                    subtract.toInt()
                }
            }
        })
    }


    /**
     * Drops results that have no shippingCarrier and sorts the rest by finalFee, lowest first. A
     * missing fee counts as Double.MAX_VALUE, so it sorts last. Because sortedBy is stable, equal
     * fees keep their input order.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun filterAndSortByFee(shippingCarriers: List<ShippingDetailsResult>?): List<ShippingDetailsResult> {
        if (shippingCarriers == null) return emptyList()
        return shippingCarriers
            .filter { it.shippingCarrier != null }
            .sortedBy { it.fees?.finalFee ?: Double.MAX_VALUE }
    }

    /**
     * Buckets results by shippingMethod, then ranks the buckets by the fee that
     * ShippingValidator.getFirstFinalFee takes from each bucket after sortByCarrier has ordered
     * it. Buckets whose fee cannot be computed go last, and equal fees fall back to the numeric
     * method code.
     */
    @VisibleForTesting
    internal fun groupByShippingMethod(packageResults: List<ShippingDetailsResult>?): List<List<ShippingDetailsResult>> {
        if (packageResults == null) return emptyList()

        // groupBy keeps the order in which methods first appear, and sortedWith is stable, so
        // buckets that compare equal keep that order.
        return packageResults.groupBy { it.shippingMethod }
            .values
            .sortedWith(Comparator { t, t2 ->
                var isTError = false
                val tFee: Int = try {
                    // Each bucket is re-sorted by sortByCarrier before its fee is read, so the
                    // rank depends on the bucket's carrier ordering.
                    ShippingValidator.getFirstFinalFee(sortByCarrier(t))
                } catch (e: Exception) {
                    isTError = true
                    0
                }
                var isT2Error = false
                val t2Fee: Int = try {
                    ShippingValidator.getFirstFinalFee(sortByCarrier(t2))
                } catch (e: Exception) {
                    isT2Error = true
                    0
                }
                return@Comparator when {
                    isTError && isT2Error -> {
                        // Both buckets are in error, so they are compared by the method code of
                        // their first result.
                        t.firstOrNull()?.shippingMethod!!.toInt() - t2.firstOrNull()?.shippingMethod!!.toInt()
                    }
                    isTError -> 1
                    isT2Error -> -1
                    else -> {
                        // Same float subtraction as sortByCarrier: a cheaper bucket gives a
                        // negative value and sorts earlier.
                        val subtract = (tFee.toFloat()) - (t2Fee.toFloat())
                        if (subtract == 0f) {
                            try {
                                // A method code that fails to parse is swallowed, and the pair
                                // then ties at 0.
                                return@Comparator t.firstOrNull()?.shippingMethod!!.toInt() -
                                    t2.firstOrNull()?.shippingMethod!!.toInt()
                            } catch (e1: NumberFormatException) {
                            }
                        }
                        subtract.toInt()
                    }
                }
            })
    }

    /**
     * A single EmptyItem. It becomes the whole list whenever building fails or there is nothing to
     * show.
     */
    @VisibleForTesting
    internal fun createPlaceholderItems(): ArrayList<ShippingRowItem> {
        return arrayListOf(ShippingRowItem.EmptyItem())
    }

    /**
     * The isSpecialPrefectureSelected case gets the overseas layout; every other prefecture gets
     * per-method rows.
     */
    @VisibleForTesting
    internal suspend fun buildItems(): ArrayList<ShippingRowItem> {
        return when {
            isSpecialPrefectureSelected() -> buildOverseasItems()
            else -> buildShippingItems()
        }
    }

    /**
     * Rows come in this order: the prefecture row, a spacer row, the overseas support message,
     * another spacer row, a 12f gap, the price warning, the general warning, the optional
     * free-shipping text, the optional tariff link and a closing 12f gap. A failure while loading
     * or reading prefectures replaces everything with placeholder items.
     */
    @VisibleForTesting
    internal suspend fun buildOverseasItems(): ArrayList<ShippingRowItem> {
        val items = arrayListOf<ShippingRowItem>()
        var response: PrefectureResponse? = null
        try {
            // If the prefecture lookup throws, the method returns placeholders at once and no
            // warning rows are built.
            response = prefectureRepository.getPrefectures(PrefectureParam())
        } catch (e: Exception) {
            return createPlaceholderItems()
        }

        try {
            // Adds the row for prefecture id 48, the same id isSpecialPrefectureSelected tests.
            // The row is skipped when the response has no such entry.
            response?.getPrefecture(48)?.let {
                val item = ShippingRowItem.PrefectureItem(it)
                items.add(item)
            }

            val emptyItem = ShippingRowItem.EmptyRow()
            items.add(emptyItem)
        } catch (e: Exception) {
            return createPlaceholderItems()
        }


        // A null support flag counts as not supported. Only the supported case also gets a message
        // body under its title.
        when (shippingParam?.isInternationalShippingSupported == true){
            true -> {
                items.add(
                    ShippingRowItem.MessageItem(
                        title = ContextCompat.getContextForLanguage(application)
                            .getString(StringResourceIds21.shipping_detail_shipping_warning_oversea_supported_title),
                        message = ContextCompat.getContextForLanguage(application)
                            .getString(StringResourceIds21.shipping_detail_shipping_warning_oversea_supported_message)
                    )
                )
            }
            else -> {
                val oversiaNotSupportedWarningItem = ShippingRowItem.MessageItem(
                    title = ContextCompat.getContextForLanguage(application)
                        .getString(StringResourceIds21.shipping_detail_shipping_warning_oversea_not_supported_title),
                    message = null
                )
                items.add(oversiaNotSupportedWarningItem)
            }

        }
        items.add(ShippingRowItem.EmptyRow())

        items.add(ShippingRowItem.HeightSpace(12f))

        ContextCompat.getContextForLanguage(application)
            .getString(StringResourceIds21.shipping_detail_shipping_warning_price)
            .let {
                val priceWarningItem = ShippingRowItem.MessageItem(title = null, message = it)
                items.add(priceWarningItem)
            }

        // Read once up front. The link row below appears only when this is true; null counts as
        // false.
        val is39Shop = shippingParam?.is39Shop

        shippingParam?.let { params ->
            val shippingInfo = params.getShippingDetailsInfo()
            shippingInfo?.let {
                items.add(
                    ShippingRowItem.MessageItem(
                        title = null,
                        message = if(it.generalWarningText.isNullOrEmpty() == true) {
                            ContextCompat.getContextForLanguage(application)
                                .getString(StringResourceIds21.shipping_detail_shipping_warning_area)
                        } else {
                            it.generalWarningText
                        }
                    )
                )
                // The free-shipping text is added through takeIfNotNullOrEmpty, so whether the row
                // appears depends on that check.
                it.freeShippingDescription?.takeIfNotNullOrEmpty { freeShippingDescription ->
                    items.add(
                        ShippingRowItem.MessageItem(
                            title = null,
                            message = freeShippingDescription
                        )
                    )
                }
                // The tariff link row needs is39Shop to be true and a URL that passes
                // takeIfNotNullOrEmpty.
                if(is39Shop == true) {
                    it.oneTariffDescription?.url?.takeIfNotNullOrEmpty { url ->
                        val title = ContextCompat.getContextForLanguage(application)
                            .getString(StringResourceIds21.shipping_detail_shipping_warning_area_tariff_fasl_2)
                        items.add(
                            ShippingRowItem.LinkItem(
                                displayText = title,
                                url = url
                            )
                        )
                    }
                }
            }
        }

        // This closing gap is added even when there is no details info, unlike in
        // buildShippingItems.
        items.add(ShippingRowItem.HeightSpace(12f))

        return items
    }

    /**
     * Click event carrying the tapped URL, with the fixed acc and aid values shown.
     */
    @VisibleForTesting
    internal fun createLinkTrackingParam(link: String): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            acc = 101
            aid = 1
            url = link
        }
    }

    /**
     * Builds the prefecture row, then one ShippingMethodItem per method bucket, followed by its
     * carrier rows and a spacer row, then the price, area, free-shipping and tariff messages. Any
     * exception inside the try replaces the whole list with placeholder items.
     */
    @VisibleForTesting
    internal suspend fun buildShippingItems(): ArrayList<ShippingRowItem> {
        val items = arrayListOf<ShippingRowItem>()
        // A missing prefectureId is looked up as -1, and an id the response does not contain falls
        // back to Prefecture.DEFAULT.
        val prefecture =
            prefectureRepository.getPrefectures(PrefectureParam())?.getPrefecture(
                shippingParam?.shippingDetailsParam?.prefectureId ?: -1
            ) ?: Prefecture.DEFAULT


        try {
            items.add(ShippingRowItem.PrefectureItem(prefecture))
            items.add(ShippingRowItem.EmptyRow())

            // The details come from getShippingDetailsInfo, so subscription and Hanpukai orders
            // list their first-shipment results. Only results that pass filterValidResults are
            // grouped.
            val shippingDetails = shippingParam?.getShippingDetailsInfo()?.results
            val filteredResults = filterValidResults(shippingDetails)
            val groupedResults = groupByShippingMethod(filteredResults)

            for (group in groupedResults) {
                // The first result of each bucket stands for the whole method when the code reads
                // the method code, the carrier name and the one-tariff flag.
                val carrier = group.firstOrNull()

                // Buckets whose method code is "99" produce no rows at all, not even the spacer
                // row.
                if (carrier?.shippingMethod == "99") {
                    continue
                }

                // Depends only on the first result's carrierName. When it is set, price display
                // moves from the method row to the carrier rows.
                val shouldWrapInCell =
                    carrier?.carrierName.isNullOrEmpty().not()

                // With no carrier codes, the method row shows its own details and the carrier loop
                // is skipped.
                val hasCarrier = group.any { !it.shippingCarrier.isNullOrEmpty() }

                val hasOneTariff = carrier?.supportOneTariff ?: false

                items.add(
                    ShippingRowItem.ShippingMethodItem(
                        shippingMethodWithCarriers = group,
                        showDetails = !hasCarrier,
                        showPrice = !shouldWrapInCell,
                        isIndividualShipping =
                            shippingParam?.shippingDetailsParam?.individualShipping ?: false,
                        supportOneTariff = hasOneTariff
                    )
                )

                if (hasCarrier) {
                    // Carriers are re-sorted by finalFee here, independently of the sortByCarrier
                    // order used to rank the buckets.
                    val sortedCarriers = filterAndSortByFee(group)
                    for (carrierItem in sortedCarriers) {
                        val errors = ShippingValidator.getAllErrors(carrierItem).orEmpty()

                        // With two carriers, both rows show the fee description even if unnamed; a
                        // single carrier needs a non-empty name to show it.
                        val shouldBeInCell = sortedCarriers.size > 1 || carrierItem.carrierName.isNullOrEmpty().not()

                        // Same rule as filterValidResults: the carrier is kept only when its first
                        // error, if any, is one of the two tolerated codes.
                        if (errors.hasElement() &&
                            errors.first().code != ErrorCode.ShippingFeeDataNotFound.code &&
                            errors.first().code != ErrorCode.ShippingFeeCannotBeCalculatedForRemoteArea.code
                        ) {
                            continue
                        }
                        // Unnamed carriers without a termDiscount get no row of their own; only
                        // the method row represents them.
                        if (carrierItem.carrierName.isNullOrEmpty().not() || carrierItem.termDiscount != null) {
                            val baseItem = when {
                                // Looks for the base result that has the same method and carrier
                                // name, so first-shipment rows can show the base price alongside.
                                shippingParam?.hasFirstShippingDetails() == true -> {
                                    shippingParam?.shippingDetails?.base?.results?.firstOrNull {
                                        it?.shippingMethod == carrier?.shippingMethod &&
                                            it?.carrierName == carrierItem.carrierName
                                    }?.let { baseResult ->
                                        val baseErrors =
                                            ShippingValidator.getAllErrors(baseResult).orEmpty()
                                        if (baseErrors.hasElement() &&
                                            baseErrors.first().code != ErrorCode.ShippingFeeDataNotFound.code &&
                                            baseErrors.first().code != ErrorCode.ShippingFeeCannotBeCalculatedForRemoteArea.code
                                        ) {
                                            // A base result rejected by the error rule leaves
                                            // baseShippingCarrier null; the carrier row is still
                                            // added.
                                            return@let null
                                        }
                                        ShippingRowItem.BaseShippingCarrier(
                                            shippingCarrier = baseResult,
                                            showPrice = baseResult.carrierName?.isNotEmpty() == true
                                        )
                                    }
                                }
                                else -> null
                            }
                            // showPrice comes from the bucket's first result, not from this
                            // carrier, so every carrier in a bucket shares it.
                            items.add(
                                ShippingRowItem.CarrierItem(
                                    shippingCarrier = carrierItem,
                                    showPrice = shouldWrapInCell,
                                    showShippingFeeDescription = shouldBeInCell,
                                    itemId = shippingParam?.itemId,
                                    baseShippingCarrier = baseItem
                                )
                            )
                        }
                    }
                }

                // Each bucket that was not skipped ends with one spacer row, even if all its
                // carriers were left out.
                items.add(ShippingRowItem.EmptyRow())
            }

            items.add(ShippingRowItem.HeightSpace(12f))
            val priceWarningItem =
                ShippingRowItem.MessageItem(
                    title = null,
                    message = ContextCompat.getContextForLanguage(application)
                        .getString(StringResourceIds21.shipping_detail_shipping_warning_price)
                )
            items.add(priceWarningItem)

            val is39Shop = shippingParam?.is39Shop

            shippingParam?.let { params ->
                val shippingInfo = params.getShippingDetailsInfo()
                shippingInfo?.let {

                    items.add(
                        ShippingRowItem.MessageItem(
                            title = null,
                            message = when {
                                // An empty or null general warning falls back to the generic area
                                // warning string.
                                it.generalWarningText.isNullOrEmpty().not() -> {
                                    it.generalWarningText
                                }
                                else -> ContextCompat.getContextForLanguage(application)
                                    .getString(StringResourceIds21.shipping_detail_shipping_warning_area)
                            }
                        )
                    )
                    it.freeShippingDescription?.takeIfNotNullOrEmpty { freeShippingDescription ->
                        items.add(
                            ShippingRowItem.MessageItem(
                                title = null,
                                message = freeShippingDescription
                            )
                        )
                    }
                    if (is39Shop == true) {
                        it.oneTariffDescription?.url?.takeIfNotNullOrEmpty { url ->
                            val title = ContextCompat.getContextForLanguage(application)
                                .getString(StringResourceIds21.shipping_detail_shipping_warning_area_tariff_fasl_2)
                            items.add(
                                ShippingRowItem.LinkItem(
                                    displayText = title,
                                    url = url
                                )
                            )
                        }
                    }
                    // Unlike in buildOverseasItems, the closing gap appears only when details info
                    // exists.
                    items.add(ShippingRowItem.HeightSpace(12f))
                }
            }
        } catch (e: Exception) {
            return createPlaceholderItems()
        }
        return items
    }

    /**
     * Shows placeholders when there is no stored details object (outside the special prefecture)
     * or when building produced nothing; otherwise the built rows are published through coSet.
     */
    @VisibleForTesting
    internal suspend fun updateItems() {
        Logger.d("I was called --> createShippingDetailsAdapterItems")
        val items = buildItems()

        // The special prefecture counts as having results because its rows do not need fetched
        // details.
        val hasResults = shippingParam?.shippingDetails != null || isSpecialPrefectureSelected()

        mutableResults.coSet(when {
            hasResults.not() || items.isEmpty() -> createPlaceholderItems()
            else -> items
        })
    }

    /**
     * Page view for the delivery-method page; the section is deliberately left empty.
     */
    @VisibleForTesting
    internal fun createPageViewParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            section = ""
            page = "item_deliverymethod"
        }
    }

    /**
     * Drops null entries and keeps a result when it has no errors or when its first error is
     * ShippingFeeDataNotFound or ShippingFeeCannotBeCalculatedForRemoteArea. A null list gives an
     * empty list.
     */
    @VisibleForTesting
    internal fun filterValidResults(packageResults: List<ShippingDetailsResult?>?): List<ShippingDetailsResult> {
        var results = mutableListOf<ShippingDetailsResult>()
        packageResults?.filterNotNull()?.forEach { detailsResult ->
            val errors = ShippingValidator.getAllErrors(detailsResult).orEmpty()
            // Only the first error is inspected. A tolerated first error keeps the result even
            // when later errors are not tolerated.
            if (errors.isEmpty() ||
                errors.firstOrNull()?.code == ErrorCode.ShippingFeeDataNotFound.code ||
                errors.firstOrNull()?.code == ErrorCode.ShippingFeeCannotBeCalculatedForRemoteArea.code
            ) {
                results.add(detailsResult)
            }
        }
        return results
    }

    /**
     * Returns null for logged-out users, for failed cache reads, and when the member's
     * prefectureCode differs from the selected prefecture. This keeps a postal code from being
     * sent with a prefecture it does not belong to.
     */
    @VisibleForTesting
    internal suspend fun fetchPostalCode(): String? {
        if (sessionManager.isLoggedIn().not()) return null
        val memberInfo = runCatching {
            memberRepository.getMemberInformationFromCache(MemberInfoParam())
        }.getOrNull()
        if (memberInfo?.postalCode != null
            && shippingParam != null) {
            shippingParam?.shippingDetailsParam?.let {
                if (memberInfo.prefectureCode == it.prefectureId) {
                    return memberInfo.postalCode
                }
            }

        }
        return null
    }


    fun getNavigatorFactory(): NavigatorFactory {
        return navigatorFactory
    }

    fun getShippingParam(): ShippingNavigatorParam? {
        return shippingParam
    }

    /**
     * Does nothing when there is no param or no shippingDetailsParam, or when editing that param
     * yields null. Otherwise it requests details with the member's postal code and hands the
     * outcome, or null on failure, to storeIfCurrent.
     */
    @VisibleForTesting
    internal suspend fun fetchShippingDetails() {
        inIO {
            // Snapshot taken before the request; storeIfCurrent compares the live prefecture
            // against this copy.
            val navShippingParam = shippingParam ?: return@inIO
            val param = navShippingParam.shippingDetailsParam?.let {
                it.edit()
                    ?.postalCode(fetchPostalCode())
                    ?.build()
            } ?: return@inIO
            // Stores the details on shippingParam because buildItems reads them from there, not
            // from the response. Details for a prefecture that is no longer selected are dropped.
            suspend fun storeIfCurrent(details: ShippingDetails?) {
                // The compare and the swap happen under the same monitor that updatePrefecture
                // uses, so a prefecture change cannot land between the check and the write.
                val isCurrent = synchronized(this@ShippingDetailsFragmentViewModel) {
                    val matches = shippingParam?.shippingDetailsParam?.prefectureId ==
                        navShippingParam.shippingDetailsParam?.prefectureId
                    if (matches) {
                        shippingParam = shippingParam?.edit()?.shippingDetails(details)?.build()
                    }
                    matches
                }
                // updateItems suspends, so it runs after the lock is released rather than inside
                // the synchronized block.
                if (isCurrent) updateItems()
            }
            try {
                val response = shippingDetailsRepository
                    .getShippingDetails(ShippingDetailsRepository.TAG, param, true)
                // Any null along the response chain is stored the same way as a failure.
                storeIfCurrent(response?.body?.shippingDetailsInfo?.data)
            } catch (e: Exception) {
                // Storing null makes updateItems show placeholders unless the special prefecture
                // is selected.
                storeIfCurrent(null)
            }
        }
    }


    /**
     * Read-only view of the rows for the fragment to observe.
     */
    fun getResults(): LiveData<List<ShippingRowItem>> {
        return resultsLiveData
    }

    fun restoreFromBundle(extras: Bundle?) {
        // The param is replaced only when the bundle carries one; otherwise the current param
        // stays.
        extras?.getParcelableCompat("EXTRA_PARAM", ShippingNavigatorParam::class.java)?.let {
            shippingParam = it
        }

        viewModelScope.launch {
            // Fetches only when there is no details info and the prefecture is not the special
            // one. Otherwise rows are built from what the param already holds.
            when {
                shippingParam?.getShippingDetailsInfo() == null &&
                    isSpecialPrefectureSelected().not() -> {
                    fetchShippingDetails()
                }
                else -> {
                    updateItems()
                }
            }
        }
    }

    /**
     * True when isSubSelected is set or when the item type matches DetailSellType.Hanpukai.
     */
    fun ShippingNavigatorParam.isSubOrHanpukai(): Boolean {
        return when {
            isSubSelected -> true
            shippingDetailsParam?.itemType == DetailSellType.Hanpukai.type -> true
            else -> false
        }
    }

    /**
     * Prefecture id 48 selects the overseas layout in buildItems and counts as having results in
     * updateItems.
     */
    @VisibleForTesting
    internal fun isSpecialPrefectureSelected(): Boolean {
        return shippingParam?.shippingDetailsParam?.prefectureId == 48
    }

    /**
     * Results other than RESULT_OK, and results without the "EXTRA_RESULT" extra, are ignored.
     */
    fun onPrefectureResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<PrefectureSelectionNavigator.PrefectureNavigatorResult>(
                "EXTRA_RESULT"
            )?.let {
                updatePrefecture(it.prefecture.prefectureId)
            }
        }
    }



    /**
     * Opens the link without sending any tracking event.
     */
    fun openLinkInBrowser(context: Context?, link: String) {
        openLink(context = context, link = link)
    }

    /**
     * The click is tracked before navigation starts.
     */
    fun trackAndOpenLink(context: Context?, link: String) {
        trackUrlClick(link)
        openLink(context = context, link = link)
    }

    /**
     * Switches the selected prefecture, clears the stored details and refetches. Any response
     * still pending for the old prefecture is then discarded by storeIfCurrent.
     */
    internal fun updatePrefecture(prefectureId: Int) {
        // Picking the prefecture that is already selected returns early, so no refetch happens.
        if (shippingParam?.shippingDetailsParam?.let { prefectureId == it.prefectureId } == true) { return }
        synchronized(this@ShippingDetailsFragmentViewModel) {
        // Clearing shippingDetails makes getShippingDetailsInfo return null until the new fetch
        // stores its result. If shippingParam is null it stays null, and the fetch below returns
        // without a request.
        shippingParam = shippingParam?.edit()
            ?.let {
                it.shippingDetailsParam(
                    shippingDetailsParam = shippingParam?.shippingDetailsParam?.edit()?.let { paramEdit ->
                        paramEdit
                            ?.prefectureId(prefectureId)
                            ?.build()
                    }
                )
                    ?.shippingDetails(null)
                    ?.build()
            }
        }
        // Runs after the lock is released; the fetch snapshots the new prefecture as its
        // reference.
        viewModelScope.launch {
            fetchShippingDetails()
        }
    }

    companion object

}
