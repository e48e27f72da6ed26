/*
 * Turns search-screen UI events into navigation. onEventTriggered matches each Event subtype to a
 * navigator from the injected NavigatorFactory, builds that navigator's param from the event and
 * the Store's current state, and starts the resulting Intent. Filter screens go through the
 * caller's ActivityResultLauncher, so their results return to the caller; info, web, coupon, item
 * and new-search screens go through startActivity. Most filter events need a Store with an active
 * price range, and otherwise only log and return. The sort-type pop-up is shown as a child
 * fragment, which writes the chosen option back into the Store and reports cancellation through
 * the onPageViewTracking callback.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.navigation.DcpLabelNavigator
import jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.navigation.DcpLabelNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.navigation.DeliveryDateNavigator
import jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.navigation.DeliveryDateNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.navigation.FinalPriceInfoNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.navigation.FinalPriceNavigator
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigator
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.OptionSelectNavigator
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.OptionSelectNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.TagSelectNavigator
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.TagSelectNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.navigation.DisplayModeNavigator
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.navigation.ItemConditionNavigator
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.navigation.ItemConditionNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.ItemConditionOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.review.navigation.ReviewNavigator
import jp.co.valvilio.ichiba.feature.search.filter.sections.review.navigation.ReviewNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.navigation.ShopBookmarkNavigator
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.navigation.ShopBookmarkNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.navigation.SortTypeNavigator
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.navigation.SortTypeNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.popup.SearchFilterSortTypePopupFragment
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.feature.search.state.Store
import jp.co.valvilio.ichiba.framework.ads.tracking.AdTrackingHelper
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SmartCoupon
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.PrefectureSelectionNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.SmartCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SmartCouponNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toInt
import jp.co.valvilio.lib.logger.Logger

/**
 * Holds no state of its own beyond its two constructor values. The caller supplies the Store, the
 * launcher and the fragment on each call, so one handler can serve whichever screen passes them
 * in.
 */
class SearchEventHandler(
    private val navigatorFactory: NavigatorFactory,
    private val onPageViewTracking: () -> Unit = {}
) {
    // Store and launcher are nullable because several events need neither. Any branch that needs
    // the Store returns early when it is null. A null launcher still lets the Intent be built, but
    // nothing is started. A fragment with no context, for example one that is detached, makes
    // every navigating branch do nothing. So does a navigator that the factory does not provide
    // (get returns null).
    suspend fun onEventTriggered(
        store: Store?,
        launcher: ActivityResultLauncher<Intent>?,
        fragment: CoreFragment,
        event: Event,
    ) {
        // Every branch returns right after its work. No event falls through to another branch, and
        // unmatched events only produce a debug log.
        when (event) {
            is Event.OpenGenre -> {
                // Genre selection passes the Store's handle to the next screen, so a Store is
                // required before anything else is read.
                if (store == null) {
                    Logger.d("==> onEventTriggered store is needed for $this event: $event")
                    return
                }
                val state = store.state
                // The first test catches a missing range, and the second catches a range whose
                // isActive() is false. Together they let the branch continue only when a price
                // range exists and isActive() does not report false. The same two-part guard is
                // repeated in every filter branch below.
                if (state.priceRange == null || state.priceRange?.isActive() == false) {
                    Logger.d("==> onEventTriggered price range is invalid for $this event: $event")
                    return
                }
                // The result of toNonReusable() is passed as is, as the first
                // GenreSearchNavigatorParam argument. The second argument is null, and the event
                // supplies the genre id.
                val uuidStore = store.toNonReusable()
                fragment.context?.let { context ->
                    navigatorFactory.get(GenreSearchNavigator::class.java)?.let { navigator ->
                        val param = GenreSearchNavigatorParam(
                            uuidStore,
                            null,
                            event.genreId
                        )
                        // createIntent may return null, in which case nothing is launched.
                        // Launching through the launcher means the genre screen's result comes
                        // back to whatever callback registered that launcher.
                        navigator.createIntent(context, param)?.let {
                            launcher?.launch(it)
                        }
                    }
                }
                return
            }

            is Event.OpenItemCondition -> {
                if (store == null) {
                    Logger.d("==> onEventTriggered store is needed for $this event: $event")
                    return
                }
                // The current item condition is read from state, so the screen opens with the
                // existing selection.
                val state = store.state
                if (state.priceRange == null || state.priceRange?.isActive() == false) {
                    Logger.d("==> onEventTriggered price range is invalid for $this event: $event")
                    return
                }
                // ItemConditionOption.fromValue receives the stored condition's value, or null
                // when no condition is set. It maps that into the option the screen starts with.
                fragment.context?.let { context ->
                    navigatorFactory.get(ItemConditionNavigator::class.java)?.let { navigator ->
                        val param = ItemConditionNavigatorParam(
                            ItemConditionOption.fromValue(state.itemCondition?.value)
                        )
                        navigator.createIntent(context, param)?.let {
                            launcher?.launch(it)
                        }
                    }
                }
                return
            }

            is Event.OpenPrefecture -> {
                // Store presence and the price-range check are folded into one condition here. A
                // missing Store therefore logs the price-range message rather than the
                // store-needed one.
                if (store == null || store.state.priceRange == null || store.state.priceRange?.isActive() == false) {
                    Logger.d("==> onEventTriggered price range is invalid for $this event: $event")
                    return
                }
                val state = store.state
                fragment.context?.let { context ->
                    navigatorFactory.get(PrefectureSelectionNavigator::class.java)?.let { navigator ->
                        val tracking = transitionTrackingParam {
                            page = "search_destinationselect"
                            aid = 1
                        }

                        // True when the DCP label filter is on or the chosen delivery date is
                        // dynamic. For example, dcpLabel.value == true with no delivery date gives
                        // true, and both being null gives false. The value is handed to the
                        // prefecture screen as excludeOverseasOption.
                        val expandDeliveryDateOptions =
                            state.dcpLabel?.value == true || state.deliveryDate?.selected?.isDynamic == true

                        navigator.createIntent(
                            context,
                            PrefectureSelectionNavigator.PrefectureSelectionParam(
                                prefectureCode = event.prefectureCode,
                                transParam = tracking,
                                excludeOverseasOption = expandDeliveryDateOptions
                            )
                        )?.let {
                            launcher?.launch(it)
                        }
                    }
                }
                return
            }

            is Event.OpenDeliveryDate -> {
                // The screen's initial state comes entirely from the event (filterInfo and
                // selected). The Store is only used for the guard.
                if (store == null || store.state.priceRange == null || store.state.priceRange?.isActive() == false) {
                    Logger.d("==> onEventTriggered price range is invalid for $this event: $event")
                    return
                }
                fragment.context?.let { context ->
                    navigatorFactory.get(DeliveryDateNavigator::class.java)?.let { navigator ->
                        val param = DeliveryDateNavigatorParam(
                            filterInfo = event.filterInfo,
                            selected = event.selected
                        )
                        navigator.createIntent(context, param)?.let {
                            launcher?.launch(it)
                        }
                    }
                }
                return
            }

            is Event.OpenReview -> {
                // Like delivery date, the review option comes from the event, and the Store serves
                // only as a precondition.
                if (store == null || store.state.priceRange == null || store.state.priceRange?.isActive() == false) {
                    Logger.d("==> onEventTriggered price range is invalid for $this event: $event")
                    return
                }
                fragment.context?.let { context ->
                    navigatorFactory.get(ReviewNavigator::class.java)?.let { navigator ->
                        val param = ReviewNavigatorParam(
                            option = event.review
                        )
                        navigator.createIntent(context, param)?.let {
                            launcher?.launch(it)
                        }
                    }
                }
                return
            }

            is Event.OpenShopFilter -> {
                // Opens shop bookmark filtering with the shop carried by the event. The same guard
                // and launcher path apply as for the other filter screens.
                if (store == null || store.state.priceRange == null || store.state.priceRange?.isActive() == false) {
                    Logger.d("==> onEventTriggered price range is invalid for $this event: $event")
                    return
                }
                fragment.context?.let { context ->
                    navigatorFactory.get(ShopBookmarkNavigator::class.java)?.let { navigator ->
                        val param = ShopBookmarkNavigatorParam(
                            shop = event.shop
                        )
                        navigator.createIntent(context, param)?.let {
                            launcher?.launch(it)
                        }
                    }
                }
                return
            }

            is Event.OpenSortTypePopUp -> {
                // Unlike the activity version below, the pop-up needs a Store but skips the
                // price-range check.
                if (store == null) {
                    Logger.d("==> onEventTriggered store is needed for $this event: $event")
                    return
                }
                val state = store.state
                fragment.childFragmentManager.let { fm ->
                    val popUpTag = "SearchFilterSortTypePopupFragment"
                    // Looking up the tag first prevents a second pop-up from stacking on top of
                    // the first when the event fires twice, for example from a double tap. If one
                    // is already attached, the event is ignored.
                    if (fm.findFragmentByTag(popUpTag) == null) {
                        // The same exclusion rule as the prefecture branch applies.
                        // Shipping-related sort options are excluded when the delivery date is
                        // dynamic or the DCP label is on.
                        val param = SortTypeNavigatorParam(
                            option = event.sortType,
                            excludeShippingOptions = state.deliveryDate?.selected?.isDynamic == true || state.dcpLabel?.value == true,
                        )
                        val popUpFragment = SearchFilterSortTypePopupFragment.newInstance(param
                        )
                        // The listener captures this call's Store, so a selection made later in
                        // the pop-up is dispatched as SortTypeActions.Selection to that Store, not
                        // through a launcher result.
                        popUpFragment.optionListener = (object :
                            SearchFilterSortTypePopupFragment.OptionSelectListener<SortTypeOption> {
                            override fun onOptionSelected(option: SortTypeOption) {
                                store.handle(SortTypeActions.Selection(option))
                            }
                        })
                        // Cancelling the pop-up fires the page-view callback given to the
                        // constructor. That callback defaults to a no-op, so nothing is tracked
                        // unless the owner supplies one.
                        popUpFragment.cancelListener = object : SearchFilterSortTypePopupFragment.CancelListener {
                            override fun onCancel() {
                                notifyPageViewTracking()
                            }
                        }
                        // The pop-up is attached to the fragment's childFragmentManager under
                        // popUpTag. That tag is what the lookup above relies on to detect an open
                        // pop-up.
                        popUpFragment.show(fm, popUpTag)
                    }
                }
                return
            }

            is Event.OpenSortTypeActivity -> {
                // This is the full-screen counterpart of the pop-up. It uses the same
                // SortTypeNavigatorParam but adds the price-range guard and returns its result
                // through the launcher.
                if (store == null) {
                    Logger.d("==> onEventTriggered store is needed for $this event: $event")
                    return
                }
                val state = store.state
                if (state.priceRange == null || state.priceRange?.isActive() == false) {
                    Logger.d("==> onEventTriggered price range is invalid for $this event: $event")
                    return
                }
                fragment.context?.let { context ->
                    navigatorFactory.get(SortTypeNavigator::class.java)?.let { navigator ->
                        val param = SortTypeNavigatorParam(
                            option = event.sortType,
                            excludeShippingOptions = state.deliveryDate?.selected?.isDynamic == true || state.dcpLabel?.value == true,
                        )
                        navigator.createIntent(context, param)?.let {
                            launcher?.launch(it)
                        }
                    }
                }
                return
            }

            is Event.OpenDisplayModeActivity -> {
                // Display-mode selection needs a Store but not an active price range.
                if (store == null) {
                    Logger.d("==> onEventTriggered store is needed for $this event: $event")
                    return
                }
                fragment.context?.let { context ->
                    navigatorFactory.get(DisplayModeNavigator::class.java)?.let { navigator ->
                        val uuidStore = store.toNonReusable().value
                        // The second StoreUUIDParam argument is fixed to false for this screen.
                        val param = SearchNavigatorParam.StoreUUIDParam(
                            uuidStore,
                            false
                        )
                        navigator.createIntent(context, param)?.let {
                            launcher?.launch(it)
                        }
                    }
                }
                return
            }

            is Event.OpenFilterOptions -> {
                if (store == null) {
                    Logger.d("==> onEventTriggered store is needed for $this event: $event")
                    return
                }
                val state = store.state
                if (state.priceRange == null || state.priceRange?.isActive() == false) {
                    Logger.d("==> onEventTriggered price range is invalid for $this event: $event")
                    return
                }
                val uuidStore = store.toNonReusable()
                // The tab key comes from the fragment's arguments under "RESULT_TAB_KEY". It is
                // null when the fragment was created without that argument, and is then forwarded
                // as null.
                val resultTabKey = fragment.arguments?.getString(
                    "RESULT_TAB_KEY"
                )
                fragment.context
                    ?.let { context ->
                        navigatorFactory.get(OptionSelectNavigator::class.java)
                            ?.let { navigator ->
                                val param = OptionSelectNavigatorParam(
                                    storeUUID = uuidStore,
                                    filter = event.item.filter,
                                    tabKey = resultTabKey
                                )
                                navigator.createIntent(context, param)?.let {
                                    launcher?.launch(it)
                                }
                            }
                    }
                return
            }

            is Event.OpenTagGroup -> {
                if (store == null) {
                    Logger.d("==> onEventTriggered store is needed for $this event: $event")
                    return
                }
                val state = store.state
                if (state.priceRange == null || state.priceRange?.isActive() == false) {
                    Logger.d("==> onEventTriggered price range is invalid for $this event: $event")
                    return
                }
                // Same preparation as OpenFilterOptions, but the target is the tag screen and the
                // event supplies a tagGroup.
                val uuidStore = store.toNonReusable()
                val resultTabKey = fragment.arguments?.getString(
                    "RESULT_TAB_KEY"
                )
                fragment.context?.let { context ->
                    navigatorFactory.get(TagSelectNavigator::class.java)?.let { navigator ->
                        val param = TagSelectNavigatorParam(
                            storeUUID = uuidStore,
                            tagGroup = event.tagGroup,
                            tabKey = resultTabKey
                        )
                        navigator.createIntent(context, param)?.let {
                            launcher?.launch(it)
                        }
                    }
                }
                return
            }

            is Event.OpenCommonFilter -> {
                if (store == null) {
                    Logger.d("==> onEventTriggered store is needed for $this event: $event")
                    return
                }
                val state = store.state
                if (state.priceRange == null || state.priceRange?.isActive() == false) {
                    Logger.d("==> onEventTriggered price range is invalid for $this event: $event")
                    return
                }
                val uuidStore = store.toNonReusable()
                fragment.context?.let { context ->
                    val filter = event.item?.data?.filters?.firstOrNull()
                    val tagGroup = DataTag(
                        tagGroupId = filter?.id,
                        tagGroupName = filter?.title
                    )

                    // This reuses the tag-select screen for a common filter. No tabKey is passed
                    // here, unlike OpenTagGroup.
                    navigatorFactory.get(TagSelectNavigator::class.java)?.let { navigator ->
                        val param = TagSelectNavigatorParam(
                            storeUUID = uuidStore,
                            tagGroup = tagGroup
                        )
                        navigator.createIntent(context, param)?.let {
                            launcher?.launch(it)
                        }
                    }
                }
                return
            }

            is Event.OpenWebview -> {
                // Web pages open with context.startActivity, so no result returns to the launcher.
                // The event's own tracking param is forwarded unchanged.
                fragment.context?.let { context ->
                    navigatorFactory.get(WebViewNavigator::class.java)?.let { navigator ->
                        val trackingParams = event.transitionTrackingParam
                        navigator.createIntent(
                            context,
                            WebViewNavigatorParam(
                                url = event.url,
                                transitionTrackingParam = trackingParams
                            )
                        )?.let {
                            context.startActivity(it)
                        }
                    }
                }
                return
            }

            is Event.OpenSmartCouponBannerScreen -> {
                fragment.context?.let { context ->
                    navigatorFactory.get(SmartCouponNavigator::class.java)?.let { navigator ->
                        val response = event.response
                        // mapNotNull drops null entries and entries whose toSmartCoupon() gives
                        // null. For example, [a, null, b] yields two coupons when a and b both
                        // convert. A null items list yields an empty list rather than aborting.
                        val coupons =
                            response.items?.mapNotNull { it?.toSmartCoupon() } ?: emptyList()
                        navigator.createIntent(context, SmartCouponNavigatorParam(coupons))?.let {
                            // This screen is started by the fragment, not the launcher, so no
                            // result is expected from it.
                            fragment.startActivity(it)
                        }
                    }
                }
                return
            }

            is Event.OpenDcpLabelInfoScreen -> {
                fragment.context?.let { context ->
                    navigatorFactory.get(DcpLabelNavigator::class.java)?.let { navigator ->
                        val response = event.filterInfo
                        // The event's filterInfo is passed straight through as the info screen's
                        // param.
                        navigator.createIntent(context, DcpLabelNavigatorParam(response))?.let {
                            fragment.startActivity(it)
                        }
                    }
                }
                return
            }

            is Event.OpenRemainingPointsDisclaimer -> {
                fragment.context?.let { context ->
                    navigatorFactory.get(FinalPriceNavigator::class.java)?.let { navigator ->
                        navigator.createIntent(context, FinalPriceInfoNavigatorParam(event.remainingPointsFormatted))?.let {
                            context.startActivity(it)
                        }
                    }
                }
                return
            }

            is Event.OpenItemScreen<*> -> {
                // An item screen needs the Store for the prefecture, the search source and the
                // image-search request id, so a missing Store aborts before any param is built.
                if (store == null) {
                    Logger.d("==> onEventTriggered store is needed for $this event: $event")
                    return
                }
                val context = fragment.context ?: return
                // One builder is shared by both item branches and built after the inner when. An
                // item of any other type reaches build() with nothing set on the builder.
                val itemNavigatorParamBuilder = ItemNavigatorParam.Builder()
                when (val item = event.item) {
                    // Search result item, CPC ad or normal
                    is Item -> {
                        // The shop id is converted with toLong() and stays null when the shop or
                        // its id is missing.
                        val shopId = item.shop?.id?.toLong()
                        val shopName: String? = item.shop?.name
                        // A code that does not parse as a Long becomes 0. For example, "123" gives
                        // 123 and "abc" gives 0.
                        val itemId = item.code?.toLongOrNull() ?: 0
                        val itemName: String? = item.name
                        // The shop's URL code is joined to the item code with a colon. For
                        // example, urlCode "abc" and code "123" give "abc:123".
                        val itemCode = item.shop?.urlCode + ":" + item.code
                        val itemUrl: String? = item.url

                        val storedPrefecture = store.state.prefecture

                        // Without a stored prefecture, a default PrefectureFilter() supplies the
                        // prefecture info for the item screen.
                        val prefecture = storedPrefecture ?: PrefectureFilter()
                        val prefectureInfo = prefecture.getPrefectureInfo()
                        // An aid is created only for CPC items. The same value goes both into the
                        // tracking parameter below and into the navigator param, so the two stay
                        // consistent.
                        val aid = if (item.isCPCItem()) {
                            AdTrackingHelper.createAid(context)
                        } else {
                            null
                        }

                        // True only when the search came from the ImageSearch entry point. It
                        // decides whether an extra target element is added to tracking.
                        val isVTO = store.state.searchSource.value ==
                                SearchNavigator.EntryPoint.ImageSearch

                        val trackingParam = transitionTrackingParam {
                            // Fields from the event's tracking param are copied first. The custom
                            // parameters and target element below are then added on top of that
                            // copy.
                            copyFrom(event.transParam)
                            customParameter {
                                // The CPC keys are added only for ad items, and putIfExists leaves
                                // out any whose value is null.
                                if (item.isCPCItem()) {
                                    putIfExists("ias_qsess", item.itemOptions?.cpc?.qsess)
                                    putIfExists("ias_type", item.itemOptions?.cpc?.type)
                                    putIfExists("ias_ai", aid)
                                }
                                // The delivery text type is wrapped with gsonArrayOf before being
                                // stored, and left out when shipping or its text type is missing.
                                putIfExists(
                                    "dc-delivery_text-type",
                                    item.shipping?.deliveryTextType?.let { gsonArrayOf(it) }
                                )
                                putIfExists(
                                    "risp_x_request_id",
                                    store.state.imageSearch?.xRequestId
                                )
                                // Unlike the keys above, this one is always present. It is the
                                // toInt() of shipping.dcp, or 0 when shipping or dcp is missing.
                                put(
                                    "serp_dcp_label",
                                    item.shipping?.dcp?.toInt() ?: 0
                                )
                            }

                            if (isVTO) {
                                // Image-search sessions get a target element with an empty ssc,
                                // pgn "image_search" and the Open action value.
                                targetElement = TrackingUtil.createTargetElement(
                                    ssc = "",
                                    pgn = "image_search",
                                    action = ActionType.Open.value
                                )
                            }
                        }

                        itemNavigatorParamBuilder.apply {
                            shopId(shopId)
                            shopName(shopName)
                            itemId(itemId)
                            itemName(itemName)
                            itemCode(itemCode)
                            itemUrl(itemUrl)
                            aid(aid)
                            // asAdItem() is passed for every Item, CPC or not. What separates the
                            // two cases is the aid and the entry point below.
                            adItem(item.asAdItem())
                            prefecture(prefectureInfo)
                            transitionTrackingParam(trackingParam)
                            // The entry point mirrors the aid decision: Ad for CPC items,
                            // NormalSearch otherwise.
                            entryPoint(
                                if (item.isCPCItem()) {
                                    ItemNavigator.EntryPoint.Ad
                                } else {
                                    ItemNavigator.EntryPoint.NormalSearch
                                }
                            )
                        }
                    }
                    // SmartCoupon
                    is SmartCoupon -> {
                        val shopId = item.shopId
                        val shopName: String? = item.shopName
                        val itemId = item.itemId
                        val itemName: String? = item.itemName

                        // The same prefecture fallback as the Item branch applies, so a missing
                        // stored prefecture still yields default prefecture info.
                        val storePrefecture: PrefectureFilter? = store.state.prefecture

                        val prefecture = storePrefecture ?: PrefectureFilter()
                        val prefectureInfo = prefecture.getPrefectureInfo()

                        // For coupons the event's tracking param is used as is, with no custom
                        // parameters added.
                        val trackingParam = event.transParam

                        itemNavigatorParamBuilder.apply {
                            shopId(shopId)
                            shopName(shopName)
                            itemId(itemId)
                            itemName(itemName)
                            prefecture(prefectureInfo)
                            transitionTrackingParam(trackingParam)
                            // The coupon converts itself with toSmartCoupon() for the adItem slot,
                            // and the entry point is fixed to SmartCoupon.
                            adItem(item.toSmartCoupon())
                            entryPoint(ItemNavigator.EntryPoint.SmartCoupon)
                        }
                    }
                }
                val itemNavParams = itemNavigatorParamBuilder.build()
                // A null navigator or null Intent skips the start silently. A successful start
                // goes through the fragment, so no result returns to the launcher.
                navigatorFactory.get(ItemNavigator::class.java)
                    ?.createIntent(context, itemNavParams)?.let { intent ->
                        fragment.startActivity(intent)
                    }
                return
            }

            is Event.LaunchNewKeywordSearch -> {
                // This starts a fresh search for the event's keyword via createResultIntent,
                // tagged with the RelatedKeywords entry point. It needs neither Store nor
                // launcher.
                fragment.context?.let { context ->
                    navigatorFactory.get(SearchNavigator::class.java)?.let { navigator ->
                        navigator.createResultIntent(
                            context,
                            SearchNavigatorParam.DataParam(
                                keyword = event.keyword,
                                entryPoint = SearchNavigator.EntryPoint.RelatedKeywords
                            )
                        )?.let {
                            fragment.startActivity(it)
                        }
                    }
                }
            }

            else -> Logger.d("==> onEventTriggered no handler $this event: $event")
        }
    }

    // This is the single place where the constructor's page-view callback is invoked. Currently
    // only the sort pop-up's cancel listener reaches it.
    private fun notifyPageViewTracking() {
        onPageViewTracking.invoke()
    }
}
