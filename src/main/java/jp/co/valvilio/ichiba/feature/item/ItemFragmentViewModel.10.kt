/*
 * Loads the item screen for a ViewModel and routes the outcome into the screen's store and its
 * LiveData outputs. loadItemScreen launches one coroutine in viewModelScope. It starts the
 * banner-config fetch alongside the item fetch, then maps the response, or a parsed busy-threshold
 * error body, to an ItemScreenState. Each state branch either builds and submits the screen
 * sections, or sets a retry or busy status, or emits a redirect URL. Store updates are posted
 * through the event dispatcher and joined, so reads of getStore().currentState() that follow see
 * the posted data.
 */
package jp.co.valvilio.ichiba.feature.item

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import jp.co.valvilio.ichiba.feature.item.store.state.OnGoingEvent
import jp.co.valvilio.ichiba.feature.item.store.type.ItemDisplayType
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository
import jp.co.valvilio.ichiba.framework.api.repository.home.HomeRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTracker
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.network.retrofit.busythreshold.BusyThreshold
import jp.co.valvilio.lib.network.retrofit.busythreshold.BusyThresholdException
import jp.co.valvilio.lib.network.retrofit.getErrorBodyString
import kotlinx.coroutines.launch
import unnamed.CartOverlayPresenter
import unnamed.ItemScreenResponseAction
import unnamed.MnoBannerAction
import unnamed.MnoBannerManager
import unnamed.NotAvailableRegionAction
import unnamed.OnGoingEventAction
import unnamed.StoreZipCodeAction
import unnamed.SubscriptionAction

/**
 * Its dependencies are lateinit fields, so each one must be assigned before loadItemScreen runs.
 * Otherwise the first access throws UninitializedPropertyAccessException.
 */
class ItemFragmentViewModel : CoreViewModel() {
    private var dataUri: Uri? = null
    private lateinit var homeRepository: HomeRepository
    private lateinit var browsingHistoryRepository: BrowsingHistoryRepository
    private lateinit var memberRepository: MemberRepository
    private lateinit var adsRepository: AdsRepository
    private lateinit var cartOverlayPresenter: CartOverlayPresenter
    private lateinit var adjustTracker: AdjustTracker
    private lateinit var firebaseTracker: FirebaseTracker
    private lateinit var eventSettingsRepository: EventSettingsRepository
    private lateinit var prefectureRepository: PrefectureRepository
    private lateinit var mnoBannerManager: MnoBannerManager
    private lateinit var appInfoConfig: LiveData<AppInfoConfigResponse>
    private lateinit var messageLiveData: MutableLiveData<String>
    private lateinit var errorMessage: LiveData<String>
    private val firstLazyProperty: Lazy<*>
    private val secondLazyProperty: Lazy<*>

    private var loadData = true
    private val affiliateEnabled: Boolean?

    sealed class UiEvent {
        data object LimitReached : UiEvent()
    }

    /**
     * disableAdTracking selects the path. When false, the full set of item, shop, related-data and
     * coupon loaders runs. When true, only the subscription, store-zip-code or
     * not-available-region state is re-posted, each with its update flag set to false.
     */
    fun loadItemScreen(disableAdTracking: Boolean) {
        // When the guard is false, no coroutine starts and onItemScreenNotLoaded handles the case
        // instead.
        if (shouldLoadItemScreen()) {
            viewModelScope.launch {
                // The loading flag is raised before any network work. In this method, only the
                // UnhandledState branch lowers it again.
                loadingLiveData.coSet(true)
                // The banner config is requested as a deferred in the same coroutine scope, so it
                // runs in parallel with fetchItemScreen. The Error, ShopInMaintenance,
                // ShopDisabled, DataMigrationIssue and BusyThreshold branches each cancel it,
                // because they never use the result.
                val deferredBannerConfig = fetchBannerConfigAsync(this, isBannerEnabled())

                val itemResponse =
                    try {
                        fetchItemScreen(disableAdTracking)
                    } catch (exception: Exception) {
                        // A busy-threshold failure is turned into a synthetic ItemScreenResponse
                        // that carries only status and busyThresholdInfo. If the error body is
                        // missing or Gson cannot parse it, runCatching yields null instead.
                        if (exception is BusyThresholdException) {
                            // the busy threshold info is read from the error body
                            runCatching {
                                val body = exception.response()?.getErrorBodyString()
                                val busyThresholdInfo = Gson().fromJson(body, BusyThreshold::class.java)
                                return@runCatching ItemScreenResponse(
                                    status = busyThresholdInfo.status,
                                    busyThresholdInfo = busyThresholdInfo.busyThresholdInfo
                                )
                            }.getOrNull()
                        } else {
                            // Any other exception leaves itemResponse null, and
                            // ItemScreenState.check then decides which branch that null maps to.
                            null
                        }
                    }

                // The state computed from itemResponse alone selects exactly one branch. States
                // that none of the named branches match fall through to the empty else.
                when (val itemState = ItemScreenState.check(itemResponse)) {
                    is ItemScreenState.Error -> {
                        deferredBannerConfig.cancel()
                        itemDetailStatusLiveData.coSet(ItemDetailStatus.Retry)
                        isAdulthoodCheckResponse()
                    }

                    is ItemScreenState.UnhandledState -> {
                        val itemData = itemResponse?.item
                        val shopData = itemResponse?.shop

                        // Combines the loaded event settings with the item's eventStatus. Either
                        // value may be null when the response lacks item data.
                        val onGoingEvent =
                            OnGoingEvent.fromResponse(loadEventSettings(), itemData?.data?.eventStatus)

                        // The snapshot is taken before ItemScreenResponseAction is posted below.
                        // The checks in the disableAdTracking path therefore read the store as it
                        // was before this response was applied.
                        val itemStore = getStore().currentState()
                        // The value is non-null only if all three conditions hold:
                        // disableAdTracking is true, installment payment is inactive, and the
                        // region list is non-empty. For example, regions [A, B] with installments
                        // inactive gives [A, B], while an active installment gives null.
                        val notAvailableStoreZipCodes =
                            itemStore.genreKaimawari.regions
                                .takeIf {
                                    disableAdTracking &&
                                        !itemStore.installmentPayment.isActive() &&
                                        it.isNotEmpty()
                                }

                        getEventDispatcher().post(OnGoingEventAction.Update(onGoingEvent))
                        // Joining waits until the response is in the store, so buildSections on
                        // the next line reads the updated state rather than the old one.
                        getEventDispatcher()
                            .post(
                                ItemScreenResponseAction.Update(itemResponse)
                            ).join()

                        submitSections(buildSections(getStore().currentState()))
                        if (disableAdTracking.not()) {
                            loadAdditionalContents()
                            processItemInfo(itemData, shopData)
                            loadRelatedData()
                            handleSmartCouponAcquisition(itemResponse?.smartCouponAcquisition)
                            setTrackShopReferrer(false)
                            processItemData(itemData?.data, shopData?.data)
                        } else {
                            // The subscription data is re-posted only for an item that is for
                            // sale. The cast expects its display type to be Subscription.
                            if (itemStore.isForSale()) {
                                getEventDispatcher().post(
                                    SubscriptionAction.Update(
                                        (itemStore.displayInfo.displayType as ItemDisplayType.Subscription)
                                            .subscriptionData,
                                        false
                                    )
                                ).join()
                            }
                            // An active installment payment takes precedence and posts its store
                            // zip codes. Only when it is inactive are the not-available regions
                            // computed above posted.
                            itemStore.installmentPayment.let {
                                if (it.isActive()) {
                                    getEventDispatcher()
                                        .post(StoreZipCodeAction.Update(it.storeZipCodes, false))
                                        .join()
                                } else if (!notAvailableStoreZipCodes.isNullOrEmpty()) {
                                    getEventDispatcher()
                                        .post(NotAvailableRegionAction.Update(notAvailableStoreZipCodes))
                                        .join()
                                }
                            }
                        }

                        // The banner result is awaited only after the other work has finished. A
                        // failed or cancelled fetch becomes a null config, and the banner action
                        // is still posted with that null.
                        val bannerConfig = runCatching { deferredBannerConfig.await() }.getOrNull()
                        getEventDispatcher()
                            .post(MnoBannerAction.Update(isBannerEnabled(), bannerConfig))
                            .join()

                        // Complete is reached only in this branch, after the banner update has
                        // been joined.
                        itemDetailStatusLiveData.coSet(ItemDetailStatus.Complete)
                        loadingLiveData.coSet(false)
                    }

                    is ItemScreenState.ShopInMaintenance -> {
                        deferredBannerConfig.cancel()
                        // The maintenance URL is passed on as-is, including null when the shop
                        // data has none.
                        val maintenanceUrl = itemResponse?.shop?.maintenanceUrl
                        redirectUrlLiveData.coSet(maintenanceUrl)
                        handleSmartCouponAcquisition(itemResponse?.smartCouponAcquisition)
                    }

                    is ItemScreenState.ShopDisabled -> {
                        deferredBannerConfig.cancel()
                        // Appends the tracking value as an "rtg" query parameter. For example, url
                        // "a/b" with param "p" becomes "a/b?rtg=p". A null param, or any exception
                        // while parsing or building the URI, returns the URL unchanged.
                        val addTrackingParam =
                            { url: String, param: String? ->
                                if (param != null) {
                                    runCatching {
                                        Uri
                                            .parse(url)
                                            .buildUpon()
                                            .appendQueryParameter("rtg", param)
                                            .build()
                                            .toString()
                                    }.getOrNull() ?: url
                                } else {
                                    url
                                }
                            }

                        // Candidate URLs come from the navigator parameters, the disabled-shop
                        // info and the coupon redirect. buildItemUrl chooses the result from among
                        // these.
                        val itemUrl =
                            buildItemUrl(
                                getNavigatorParam()?.adItem,
                                itemResponse?.disabledShopInfo?.itemUrl,
                                getNavigatorParam()?.aid,
                                itemResponse
                                    ?.body
                                    ?.smartCouponAcquisition
                                    ?.data
                                    ?.adRedirectUrl,
                                getNavigatorParam()?.itemUrl
                            )
                        val updatedItemUrl =
                            addTrackingParam(
                                itemUrl,
                                buildTransitionTrackingParam(getNavigatorParam()?.transitionTrackingParam)
                            )
                        redirectUrlLiveData.coSet(updatedItemUrl) // redirect to item url
                    }

                    is ItemScreenState.DataMigrationIssue -> {
                        // A data-migration issue offers the same retry status as an error, but
                        // without the adulthood check call.
                        deferredBannerConfig.cancel()
                        itemDetailStatusLiveData.coSet(ItemDetailStatus.Retry)
                    }

                    is ItemScreenState.BusyThreshold -> {
                        deferredBannerConfig.cancel()
                        // The busy status is shown only when isAdulthoodCheckResponse returns
                        // false.
                        if (isAdulthoodCheckResponse().not()) {
                            itemDetailStatusLiveData.coSet(ItemDetailStatus.BusyThreshold)
                        }
                    }

                    else -> {
                        /* do not process */
                    }
                }
            }
        } else {
            onItemScreenNotLoaded()
        }
    }

    /**
     * These accessors read scid and page directly, not per-instance state, so callers can reach
     * them without a ViewModel instance.
     */
    companion object {
        fun getCurrentScid(): String = scid

        fun getCurrentPage(): String = page
    }
}
