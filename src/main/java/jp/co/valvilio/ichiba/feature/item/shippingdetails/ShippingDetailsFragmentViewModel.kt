/*
 * Builds the rows for a shipping-details screen and the prefecture picker beside it, and exposes
 * both as LiveData that is posted from IO coroutines. init reads a ShippingNavigatorParam from the
 * extras. It then either fetches shipping details for the member's postal code or builds rows from
 * data the param already holds, and afterwards loads the prefecture sections. selectPrefecture
 * swaps the prefecture in navigatorParam, clears the old details and refetches, so navigatorParam
 * is the shared state every row builder reads; it is replaced by builder copies, under
 * synchronized(this) when fetching or selecting. Row building splits into an overseas path and a
 * domestic path with optional asuraku rows, while comparators order shipping methods and carriers
 * by calculated fee.
 */
package jp.co.valvilio.ichiba.feature.item.shippingdetails

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoData
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataResults
import jp.co.valvilio.ichiba.feature.item.shippingdetails.navigation.ShippingNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.asurakuinfo.AsurakuInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.isSupportedDestination
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.isSupportedItem
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetail.ErrorCode
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureParam
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository
import jp.co.valvilio.ichiba.framework.api.repository.shippingdetail.ShippingDetailRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.prefecture.PrefectureProvider
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.lib.extensions.takeIfNotNullOrEmpty
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.singleOrNull
import unnamed.PrefectureGroup
import unnamed.PrefectureItem
import unnamed.SectionHeader
import unnamed.SelectionState
import unnamed.ShippingCalculator
import unnamed.ShippingDetailBottomSheetFragment
import unnamed.ShippingDetailItem
import unnamed.StringResources

/**
 * Depends on the Application for string resources, and on repositories and providers for shipping
 * details, prefectures, member info and tracking.
 */
class ShippingDetailsFragmentViewModel(
    private val app: Application,
    val navigatorFactory: NavigatorFactory,
    private val shippingDetailRepository: ShippingDetailRepository,
    private val trackingRepository: TrackingRepository,
    private val prefectureProvider: PrefectureProvider,
    private val prefectureRepository: PrefectureRepository,
    private val memberRepository: MemberRepository
) : CoreViewModel(app) {

    /**
     * Screen state read by the row builders: the request parameters (prefecture, item id, shop
     * flags, asuraku info) plus the fetched shipping details. It stays null until init finds an
     * EXTRA_PARAM parcel, and while it is null the builders fall back to defaults or placeholders.
     */
    var navigatorParam: ShippingNavigatorParam? = null
        private set

    /**
     * Only the coroutine started by selectPrefecture is kept here, so a new selection cancels the
     * previous selection's fetch. Jobs from init and reloadShippingDetails are not tracked.
     */
    private var fetchJob: Job? = null

    /**
     * Rows for the shipping list; postValue is used since the writers here run inside launchOnIO
     * coroutines.
     */
    private val _items = MutableLiveData<List<ShippingDetailItem>>()
    val items = _items.toLiveData()

    /**
     * Prefecture picker groups: the current-selection group first, then one group per region.
     */
    private val _sections = MutableLiveData<List<PrefectureGroup>>()
    val sections = _sections.toLiveData()

    fun init(extras: Bundle?) {
        Logger.d("I was called --> init")
        // Without the EXTRA_PARAM parcel nothing is loaded and both LiveData stay empty.
        extras?.getParcelable<ShippingNavigatorParam>("EXTRA_PARAM")?.let { param ->
            navigatorParam = param
            viewModelScope.launchOnIO {
                // Details passed in the param are reused without a network call, and the overseas
                // destination also skips the call and is built from what the param holds. Sections
                // are loaded only after this step finishes, in the same coroutine.
                if (navigatorParam?.shippingDetails == null && !isOverseasDestination) {
                    // Call API

                    fetchShippingDetails()
                } else {
                    refreshShippingItems()
                }
                loadPrefectureSections()
            }
        }
    }

    @VisibleForTesting
    suspend fun fetchShippingDetails() {
        // Copies the request with the member's postal code added. It returns without posting
        // anything if navigatorParam or its request is null, so the list keeps whatever it showed.
        val shippingDetailParam = navigatorParam?.shippingDetailsParam
            ?.edit()
            ?.postalCode(fetchPostalCode())
            ?.build() ?: return
        shippingDetailRepository.getShippingDetails(
            ShippingDetailRepository.TAG,
            shippingDetailParam,
            true
        ).flowOn(Dispatchers.IO)
            .catch {
                // Any error from the repository flow shows the single placeholder row instead of
                // the list.
                _items.postValue(createPlaceholderItems())
            }
            .collect {
                // Locks the same monitor as selectPrefecture. If another prefecture was picked
                // while this request ran, the response belongs to the old prefecture and is
                // dropped, so stale fees never overwrite the new selection; the newer fetch posts
                // its own rows.
                synchronized(this) {
                    if (navigatorParam?.shippingDetailsParam?.prefectureId != shippingDetailParam.prefectureId) {
                        return@collect
                    }
                    // The response may be null, which leaves shippingDetails null and makes
                    // refreshShippingItems post the placeholder.
                    navigatorParam = navigatorParam?.toBuilder()
                        ?.setShippingDetails(it?.data)
                        ?.build()
                }
                refreshShippingItems()
            }
    }

    private suspend fun loadPrefectureSections() {
        // singleOrNull yields null for an empty flow or one with several values, and in that case
        // the sections stay unchanged.
        prefectureRepository.getPrefectures(PrefectureParam()).singleOrNull()?.let {
            // Groups keep the order in which each regionSortOrder first appears in the repository
            // list, and the region title is taken from the group's first prefecture.
            val sections = it.prefectures.groupBy { it.regionSortOrder }
                .filter { it.value.any() }
                .map { e ->
                    PrefectureGroup(
                        header = SectionHeader(e.value.first().regionNameJp),
                        prefectures = ArrayList(
                            e.value.size.let { size ->
                                e.value.mapIndexed { i, pf ->
                                    val relativePos = when {
                                        // Each prefecture is tagged with its place in its region.
                                        // A region of three yields First, Middle, Last; a region
                                        // of two yields First, Last; a region of one yields Only.
                                        i == 0 -> if (size == 1) {
                                            SelectionState.Only
                                        } else {
                                            SelectionState.First
                                        }
                                        i == size - 1 -> SelectionState.Last
                                        else -> SelectionState.Middle
                                    }
                                    PrefectureItem(pf, relativePos)
                                }
                            }
                        )
                    )
                }
            // The selector group for the current prefecture is always put ahead of the region
            // groups.
            _sections.postValue(listOf(buildPrefectureSelector()) + sections)
        }
    }

    /**
     * Prefecture id 48 is the id this class routes to the overseas path, and buildOverseasItems
     * looks up the same id.
     */
    @get:VisibleForTesting
    val isOverseasDestination: Boolean
        get() = navigatorParam?.shippingDetailsParam?.prefectureId == 48

    @VisibleForTesting
    suspend fun refreshShippingItems() {
        Logger.d("I was called --> createShippingDetailsAdapterItems")
        val items = buildItemList()
        // Read as (no details and not overseas) or no rows. A domestic destination without fetched
        // details, or an empty build, shows the placeholder instead of a partial list.
        if (navigatorParam?.shippingDetails == null && !isOverseasDestination ||
            items.isEmpty()
        ) {
            _items.postValue(createPlaceholderItems())
        } else {
            _items.postValue(items)
        }
    }

    @VisibleForTesting
    fun createPlaceholderItems(): ArrayList<ShippingDetailItem> {
        return arrayListOf(ShippingDetailItem.Placeholder())
    }

    @VisibleForTesting
    suspend fun buildPrefectureSelector(): PrefectureGroup {
        // Falls back to Prefecture.DEFAULT both when no request exists and when the provider
        // returns null for the id.
        val prefectureId = navigatorParam?.shippingDetailsParam?.prefectureId
            ?: Prefecture.DEFAULT.prefectureId
        // A one-row group marked Only with directLink set, shown above the region groups.
        return PrefectureGroup(
            header = SectionHeader(
                app.getString(StringResources.prefecture_choose)
            ),
            prefectures = arrayListOf(
                PrefectureItem(
                    prefecture = prefectureProvider.getPrefecture(prefectureId)
                        ?: Prefecture.DEFAULT,
                    relativePosition = SelectionState.Only,
                    directLink = true
                )
            )
        )
    }

    @VisibleForTesting
    suspend fun buildItemList(): ArrayList<ShippingDetailItem> {
        return if (isOverseasDestination) {
            buildOverseasItems()
        } else {
            buildDomesticItems()
        }
    }

    @VisibleForTesting
    suspend fun buildDomesticItems(): ArrayList<ShippingDetailItem> {
        val application = getApplication<Application>()
        val result: ArrayList<ShippingDetailItem> = ArrayList()
        // Uses an id of -1 when no request exists, and Prefecture.DEFAULT whenever the provider
        // returns null.
        val prefectureId = navigatorParam?.shippingDetailsParam?.prefectureId ?: -1
        val pref = prefectureProvider.getPrefecture(prefectureId)
            ?: Prefecture.DEFAULT
        // Any exception while building the main rows discards them all and returns the
        // placeholder. The asuraku part below is guarded separately, so its failures only drop its
        // own rows.
        try {
            result.add(ShippingDetailItem.Header())
            result.add(ShippingDetailItem.PrefectureSummary(pref))
            result.add(ShippingDetailItem.Divider())
            val results = navigatorParam?.shippingDetails?.results
            // Results with non-ignorable fee errors are removed first, then grouped per shipping
            // method and ordered cheapest group first. Each group produces a CarrierGroup row, its
            // carrier rows and a Divider.
            groupByShippingMethod(filterPackageResults(results)).forEach {
                val anyPackage = it.firstOrNull()
                // Groups with shipping method "99" are not listed
                if (anyPackage?.shippingMethod == "99") {
                    return@forEach
                }
                // The carrier name of the group's first package decides for the whole group: when
                // present it hides the group header and highlights the carrier rows.
                val showCarrierName = !anyPackage?.carrierName.isNullOrEmpty()
                // Carrier rows appear only if some package has a shippingCarrier; otherwise the
                // group row is flagged as having no sub items.
                val showCarrierSection = it.any { !it.shippingCarrier.isNullOrEmpty() }
                val hasOneTariff = anyPackage?.supportOneTariff ?: false
                result.add(
                    ShippingDetailItem.CarrierGroup(
                        it,
                        hasNoSubItem = !showCarrierSection,
                        showHeader = !showCarrierName,
                        isShipToMember = navigatorParam?.shippingDetailsParam?.individualShipping
                            ?: false,
                        hasOneTariff = hasOneTariff
                    )
                )
                if (showCarrierSection) {
                    // Packages without a shippingCarrier are dropped, and the rest are ordered by
                    // fee as compareByCarrier does.
                    val sortedCarriers = filterValidCarriers(it)
                    sortedCarriers.forEach { pkg ->
                        val showSeparator = sortedCarriers.size > 1 || !pkg.carrierName.isNullOrEmpty()
                        // Same error rule as filterPackageResults: a carrier is kept only when it
                        // has no fee errors or its first error is the fee-data-not-found or
                        // remote-area code.
                        ShippingCalculator.instance.feesErrorsOf(pkg)?.let { fees ->
                            // Skip carriers whose fee errors are not ignorable
                            if (fees.hasElement() &&
                                fees.first().code != ErrorCode.ShippingFeeDataNotFound.code &&
                                fees.first().code != ErrorCode.ShippingFeeCannotBeCalculatedForRemoteArea.code
                            ) {
                                return@forEach
                            }
                        }
                        // Unnamed carriers are listed only when they carry a termDiscount.
                        if (pkg.carrierName.isNullOrEmpty() && pkg.termDiscount == null) {
                            return@forEach
                        }
                        result.add(
                            ShippingDetailItem.CarrierItem(
                                pkg,
                                highLight = showCarrierName,
                                showSeparator = showSeparator,
                                itemId = navigatorParam?.itemId
                            )
                        )
                    }
                }
                result.add(ShippingDetailItem.Divider())
            }
            // The price warning is always added. The rows from here to Footer need
            // shippingDetails, so without details the list has no Footer before any asuraku rows.
            result.add(ShippingDetailItem.Spacer(12f))
            result.add(
                ShippingDetailItem.WarningText(
                    null,
                    application.getString(StringResources.shipping_detail_shipping_warning_price)
                )
            )
            val is39Shop = navigatorParam?.is39Shop
            navigatorParam?.shippingDetails?.let { data ->
                result.add(
                    ShippingDetailItem.WarningText(
                        null,
                        if (data.generalWarningText.isNullOrEmpty()) {
                            application.getString(StringResources.shipping_detail_shipping_warning_area)
                        } else {
                            data.generalWarningText
                        }
                    )
                )
                data.freeShippingDescription?.takeIfNotNullOrEmpty {
                    result.add(ShippingDetailItem.PlainText(text = it))
                }
                // Gated on is39Shop being true and on the url of oneTariffDescription; the row
                // shows a fixed string, not the url.
                if (is39Shop == true) {
                    data.oneTariffDescription?.url?.takeIfNotNullOrEmpty {
                        result.add(
                            ShippingDetailItem.WarningText(
                                null,
                                application.getString(
                                    StringResources.shipping_detail_single_shipping_description
                                )
                            )
                        )
                    }
                }
                result.add(ShippingDetailItem.Spacer(12f))
                result.add(ShippingDetailItem.Footer())
            }
        } catch (e: Exception) {
            return createPlaceholderItems()
        }

        val asurakuInfo = navigatorParam?.asurakuInfo
        var hasSeparator = false
        try {
            // Exceptions from the check are swallowed, so a failing check just omits the warning.
            if (shouldShowAsurakuWarning(
                    navigatorParam?.asurakuInfo, navigatorParam?.shippingDetails, pref.prefectureId
                )
            ) {
                result.add(ShippingDetailItem.Gap(12f))
                result.add(
                    ShippingDetailItem.AsurakuWarning(
                        content = application.getString(
                            StringResources.shipping_detail_asuraku_warning,
                            pref.prefectureNameJp
                        )
                    )
                )
                // Records that a Gap is already in place, so the asuraku block below does not add
                // a second one.
                hasSeparator = true
            }
        } catch (e: Exception) {
        }

        // The asuraku block is appended whenever asurakuInfo exists, whether or not the warning
        // was shown.
        if (asurakuInfo != null) {
            val asuraku = ArrayList<ShippingDetailItem>()

            if (!hasSeparator) {
                asuraku.add(ShippingDetailItem.Gap(12f))
            }
            asuraku.add(ShippingDetailItem.Header())
            // An exception here keeps the rows already added and skips the rest. For example, a
            // malformed regionColor makes parseColor throw and loses the delivery area, while the
            // link rows after this try are still appended.
            try {
                asuraku.add(ShippingDetailItem.DueTime(asurakuInfo.orderTimeDue))
                asuraku.add(ShippingDetailItem.Spacer(6f))
                asurakuInfo.caption?.takeIfNotNullOrEmpty {
                    asuraku.add(
                        ShippingDetailItem.AsurakuConditionSection(
                            it,
                            message = application.getString(
                                StringResources.shipping_detail_link_asuraku_condition
                            )
                        )
                    )
                }
                val deliveryArea = arrayListOf<ShippingDetailItem>()
                deliveryArea.add(
                    ShippingDetailItem.WarningText(
                        application.getString(
                            StringResources.shipping_detail_asuraku_delivery_area_title
                        ),
                        application.getString(
                            StringResources.shipping_detail_asuraku_delivery_area_message
                        )
                    )
                )
                deliveryArea.add(ShippingDetailItem.Spacer(12f))
                // The delivery-area title and spacer are kept only if at least one region has a
                // non-empty name, colour and list of prefecture names.
                asurakuInfo.deliveryArea?.filterNotNull()?.let { regions ->
                    var hasRegion = false
                    regions.forEach { region ->
                        val prefectures = region.prefecture?.mapNotNull { it?.name }
                        val title = region.regionName
                        val color = region.regionColor
                        if (!prefectures.isNullOrEmpty() &&
                            !title.isNullOrEmpty() &&
                            !color.isNullOrEmpty()
                        ) {
                            deliveryArea.add(
                                ShippingDetailItem.AreaItem(
                                    region = title,
                                    color = parseColor(color),
                                    prefectures = prefectures
                                )
                            )
                            hasRegion = true
                        }
                    }
                    if (hasRegion) {
                        asuraku.addAll(deliveryArea)
                    }
                }
            } catch (e: Exception) {
            }
            // The two link rows and the Footer close the asuraku block in every case.
            val links = arrayListOf<ShippingDetailItem>()
            links.add(ShippingDetailItem.Divider())
            links.add(
                ShippingDetailItem.LinkItem(
                    title = application.getString(StringResources.shipping_detail_link_about_asuraku),
                    link = LINK_ASURAKU_ABOUT
                )
            )
            links.add(ShippingDetailItem.Divider())
            links.add(
                ShippingDetailItem.LinkItem(
                    title = application.getString(StringResources.shipping_detail_link_about_asuraku_anshin),
                    link = LINK_ASURAKU_ANSHIN
                )
            )
            links.add(ShippingDetailItem.Footer())
            asuraku.addAll(links)
            result.addAll(asuraku)
        }
        return result
    }

    @VisibleForTesting
    suspend fun buildOverseasItems(): ArrayList<ShippingDetailItem> {
        val application = getApplication<Application>()
        val result: ArrayList<ShippingDetailItem> = ArrayList()
        try {
            result.add(ShippingDetailItem.Header())
            // The overseas entry is looked up by the same id as isOverseasDestination, and if the
            // provider has none the summary row is left out.
            val pref = prefectureProvider.getPrefecture(48)
            pref?.let {
                result.add(ShippingDetailItem.PrefectureSummary(it))
            }
            result.add(ShippingDetailItem.Divider())
        } catch (e: Exception) {
            return createPlaceholderItems()
        }
        // isInternationalShippingSupported chooses between a warning with title and message and a
        // title-only warning.
        if (navigatorParam?.isInternationalShippingSupported == true) {
            result.add(
                ShippingDetailItem.WarningText(
                    application.getString(
                        StringResources.shipping_detail_shipping_warning_oversea_supported_title
                    ),
                    application.getString(
                        StringResources.shipping_detail_shipping_warning_oversea_supported_message
                    )
                )
            )
        } else {
            result.add(
                ShippingDetailItem.WarningText(
                    application.getString(
                        StringResources.shipping_detail_shipping_warning_oversea_not_supported_title
                    ),
                    null
                )
            )
        }

        result.add(ShippingDetailItem.Divider())
        result.add(ShippingDetailItem.Spacer(12f))
        result.add(
            ShippingDetailItem.WarningText(
                null,
                application.getString(StringResources.shipping_detail_shipping_warning_price)
            )
        )
        val is39Shop = navigatorParam?.is39Shop
        // Unlike the domestic path, the Spacer and Footer below are added even when no shipping
        // details exist.
        navigatorParam?.shippingDetails?.let { data ->
            result.add(
                ShippingDetailItem.WarningText(
                    null,
                    if (data.generalWarningText.isNullOrEmpty()) {
                        application.getString(StringResources.shipping_detail_shipping_warning_area)
                    } else {
                        data.generalWarningText
                    }
                )
            )
            data.freeShippingDescription?.takeIfNotNullOrEmpty {
                result.add(ShippingDetailItem.PlainText(text = it))
            }
            if (is39Shop == true) {
                data.oneTariffDescription?.url?.takeIfNotNullOrEmpty {
                    result.add(
                        ShippingDetailItem.WarningText(
                            null,
                            application.getString(
                                StringResources.shipping_detail_single_shipping_description
                            )
                        )
                    )
                }
            }
        }
        result.add(ShippingDetailItem.Spacer(12f))
        result.add(ShippingDetailItem.Footer())
        return result
    }

    @VisibleForTesting
    fun shouldShowAsurakuWarning(
        asurakuInfo: AsurakuInfo?,
        shippingDetails: ShippingDetailsV2InfoData?,
        prefectureId: Int
    ): Boolean {
        // With no asurakuInfo there is nothing to warn about. Otherwise it warns when the details
        // mark the item as supported but the destination as not, or when the calculator says
        // asuraku cannot deliver to prefectureId. The first test is skipped while details are
        // null.
        return if (asurakuInfo != null) {
            // Supported item that cannot be shipped to the destination
            (shippingDetails != null && !shippingDetails.isSupportedDestination() &&
                shippingDetails.isSupportedItem()) ||
                // Asuraku does not deliver to the prefecture
                !ShippingCalculator.instance.isDeliverable(asurakuInfo, prefectureId)
        } else {
            false
        }
    }

    @VisibleForTesting
    suspend fun fetchPostalCode(): String? {
        // Reads member info with false as the second argument. An empty flow or one with several
        // values yields null, and that null is then passed to postalCode.
        return memberRepository.getMemberInformation(MemberInfoParam(), false)
            .singleOrNull()?.postalCode
    }

    fun selectPrefecture(prefecture: Prefecture) {
        // Reselecting the current prefecture does nothing, so no refetch happens.
        if (navigatorParam?.shippingDetailsParam?.prefectureId == prefecture.prefectureId) {
            return
        }
        synchronized(this) {
            // Builds a new param with the new prefecture id and with shippingDetails cleared. The
            // id check in fetchShippingDetails therefore rejects any response still arriving for
            // the previous prefecture.
            navigatorParam = navigatorParam?.toBuilder()?.setShippingDetailsParam(
                navigatorParam?.shippingDetailsParam
                    ?.edit()
                    ?.prefectureId(prefecture.prefectureId)
                    ?.build()
            )?.setShippingDetails(null)
                ?.build()
        }

        fetchJob?.cancel()
        // Sections are reloaded too, so the selector group at the top shows the newly chosen
        // prefecture.
        fetchJob = viewModelScope.launchOnIO {
            fetchShippingDetails()
            loadPrefectureSections()
        }
    }

    fun openWebView(context: Context?, link: String) {
        // Does nothing when the context is null, when the factory has no WebViewNavigator or when
        // no intent is produced.
        context?.let { ctx ->
            navigatorFactory.get(WebViewNavigator::class.java)?.createWebViewIntent(
                ctx,
                WebViewNavigatorParam(link)
            )?.also { ctx.startActivity(it) }
        }
    }

    /**
     * Comparator wrapper around compareByCarrier, used by filterValidCarriers.
     */
    private class FeeComparator : Comparator<ShippingDetailsV2InfoDataResults> {
        override fun compare(
            x: ShippingDetailsV2InfoDataResults,
            y: ShippingDetailsV2InfoDataResults
        ): Int {
            return compareByCarrier(x, y)
        }
    }

    @VisibleForTesting
    fun groupByShippingMethod(
        packageResults: List<ShippingDetailsV2InfoDataResults>?
    ): List<List<ShippingDetailsV2InfoDataResults>> {
        // Groups results by shippingMethod and orders the groups; a null input gives an empty
        // list.
        return packageResults?.groupBy {
            it.shippingMethod
        }?.values?.sortedWith { methodGroupA, methodGroupB ->
            var isASupported = false
            val aFee: Int = try {
                // The group fee is computed from the group with its carriers sorted by
                // compareByCarrier, and a throw marks the group as unsupported.
                val feeA = ShippingCalculator.instance.calculateGroupFee(sortCarriers(methodGroupA))
                isASupported = true
                feeA
            } catch (e: Exception) {
                0
            }
            var isBSupported = false
            val bFee: Int = try {
                val feeB = ShippingCalculator.instance.calculateGroupFee(sortCarriers(methodGroupB))
                isBSupported = true
                feeB
            } catch (e: Exception) {
                0
            }
            when {
                // Two unsupported groups are ordered by numeric shipping method, and an
                // unsupported group goes after a supported one. Two supported groups go cheapest
                // first: fees 800 and 500 give 300, which puts the 500 group first, and equal fees
                // fall back to the method number.
                !isASupported && !isBSupported -> methodGroupA.firstOrNull()?.shippingMethod!!.toInt() -
                    methodGroupB.firstOrNull()?.shippingMethod!!.toInt()
                isASupported.not() -> 1
                isBSupported.not() -> -1
                else ->
                    try {
                        val diff = aFee.toFloat() - bFee
                        if (diff != 0f) {
                            diff.toInt()
                        } else {
                            methodGroupA.firstOrNull()?.shippingMethod!!.toInt() -
                                methodGroupB.firstOrNull()?.shippingMethod!!.toInt()
                        }
                    } catch (nfe: NumberFormatException) {
                        // If a shipping method is not numeric, equal fees give 0 and the two
                        // groups count as equal.
                        aFee.toFloat().minus(bFee).toInt()
                    }
            }
        } ?: emptyList()
    }

    @VisibleForTesting
    fun filterPackageResults(
        packageResults: List<ShippingDetailsV2InfoDataResults>?
    ): List<ShippingDetailsV2InfoDataResults> {
        // Keeps results whose fee errors are null, empty, or start with one of the two tolerated
        // codes, and drops any result whose first error code is anything else. Input order is
        // kept.
        return arrayListOf<ShippingDetailsV2InfoDataResults>().apply {
            packageResults?.forEach {
                ShippingCalculator.instance.feesErrorsOf(it)?.let { fees ->
                    when {
                        (
                            fees.hasElement() &&
                                fees.first().code != ErrorCode.ShippingFeeDataNotFound.code &&
                                fees.first().code != ErrorCode.ShippingFeeCannotBeCalculatedForRemoteArea.code
                            ) -> return@forEach
                    }
                }
                add(it)
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun filterValidCarriers(
        shippingCarriers: List<ShippingDetailsV2InfoDataResults>?
    ): List<ShippingDetailsV2InfoDataResults> {
        // A null input gives an empty list, and results without a shippingCarrier are removed
        // before the fee ordering.
        return shippingCarriers?.filter { it.shippingCarrier != null }
            ?.sortedWith(FeeComparator()) ?: emptyList()
    }

    @VisibleForTesting
    fun sortCarriers(
        shippingCarriers: List<ShippingDetailsV2InfoDataResults>?
    ): List<ShippingDetailsV2InfoDataResults> {
        // Same ordering as filterValidCarriers, but nothing is removed.
        return shippingCarriers?.sortedWith { x, y -> compareByCarrier(x, y) } ?: emptyList()
    }

    /**
     * Expects the form #RRGGBB: characters 1 to 6 are read as three hex pairs, so #FF8000 gives
     * red 255, green 128 and blue 0. A shorter string or a non-hex digit throws, which
     * buildDomesticItems catches.
     */
    fun parseColor(colorString: String): Int {
        val r = colorString.substring(1, 3).toInt(16)
        val g = colorString.substring(3, 5).toInt(16)
        val b = colorString.substring(5, 7).toInt(16)
        return Color.rgb(r, g, b)
    }

    fun dismissBottomSheet(dialog: ShippingDetailBottomSheetFragment?) {
        dialog?.close()
    }

    /**
     * Refetches for the current request only; the sections are not reloaded and the job is not
     * stored in fetchJob.
     */
    fun reloadShippingDetails() {
        viewModelScope.launchOnIO {
            fetchShippingDetails()
        }
    }

    @VisibleForTesting
    fun trackLink(url: String) {
        trackWithDefaults(createLinkTrackingParam(url))
    }

    /**
     * Tracking is launched first, and the web view opens without waiting for it.
     */
    fun trackAndOpenLink(context: Context?, link: String) {
        trackLink(link)
        openWebView(context, link)
    }

    /**
     * After the send completes, the referrer is set for the destination-select screen, so the next
     * event sees it.
     */
    fun trackDestinationSelect() {
        trackWithDefaults(
            trackingParam = createDestinationSelectParam(),
            latestReferrer = TrackingUtil.createReferrer("", "item_destinationselect")
        )
    }

    fun trackDeliveryMethod() {
        trackWithDefaults(
            trackingParam = createDeliveryMethodParam(),
            latestReferrer = TrackingUtil.createReferrer("", "item_deliverymethod")
        )
    }

    /**
     * Opens the link without sending any tracking.
     */
    fun openLink(context: Context?, link: String) {
        openWebView(context, link)
    }

    @VisibleForTesting
    fun createLinkTrackingParam(link: String): TrackingParam {
        // Only the destination screen is set, with the link itself as its value.
        return trackingParam {
            destinationScreen = link
        }
    }

    @VisibleForTesting
    fun createDestinationSelectParam(): TrackingParam {
        return trackingParam {
            currentScreen = "item_destinationselect"
        }
    }

    @VisibleForTesting
    fun createDeliveryMethodParam(): TrackingParam {
        return trackingParam {
            currentScreen = "item_deliverymethod"
        }
    }

    /**
     * A null param sends nothing and leaves the referrer untouched. Send errors are logged and not
     * rethrown, and invokeOnCompletion runs after success, failure or cancellation. latestReferrer
     * is replaced at that point, and the default null clears it, as trackLink does.
     */
    fun trackWithDefaults(trackingParam: TrackingParam?, latestReferrer: String? = null) {
        if (trackingParam != null) {
            viewModelScope.launchOnIO {
                trackingRepository.sendTracking(trackingParam)
                    .catch { Logger.w(throwable = it) }
                    .collect()
            }.invokeOnCompletion {
                TrackingUtil.latestReferrer = latestReferrer
            }
        }
    }

    companion object {
        /**
         * Targets of the two asuraku LinkItem rows in buildDomesticItems.
         */
        internal const val LINK_ASURAKU_ABOUT = "https://event.shop.example/asuraku/about/"
        internal const val LINK_ASURAKU_ANSHIN = "https://event.shop.example/asuraku/about/anshin/"

        // Orders by shipping fee, carriers without a fee last, ties by carrier number
        private fun compareByCarrier(
            x: ShippingDetailsV2InfoDataResults,
            y: ShippingDetailsV2InfoDataResults
        ): Int {
            // A throw from calculateFee marks the carrier as unsupported, and its fee stays 0,
            // which the ordering then ignores.
            var isXSupported = false
            val xFee: Int = try {
                val feeX = ShippingCalculator.instance.calculateFee(x)
                isXSupported = true
                feeX
            } catch (e: Exception) {
                0
            }
            var isYSupported = false
            val yFee: Int = try {
                val feeY = ShippingCalculator.instance.calculateFee(y)
                isYSupported = true
                feeY
            } catch (e: Exception) {
                0
            }
            // For example, fees 300 and 450 give -150, so x sorts first. Equal fees compare
            // carrier numbers, and if either is not numeric the comparison logs a warning and
            // returns 0.
            return when {
                !isXSupported && !isYSupported -> x.shippingCarrier!!.toInt() -
                    y.shippingCarrier!!.toInt()
                isXSupported.not() -> 1
                isYSupported.not() -> -1
                else -> {
                    val diff = xFee.toFloat() - yFee
                    if (diff != 0f) {
                        diff.toInt()
                    } else {
                        try {
                            x.shippingCarrier!!.toInt() - y.shippingCarrier!!.toInt()
                        } catch (nfe: NumberFormatException) {
                            Logger.w("String doesn't have the appropriate format to parse to an Integer${nfe.message}")
                            diff.toInt()
                        }
                    }
                }
            }
        }
    }
}
