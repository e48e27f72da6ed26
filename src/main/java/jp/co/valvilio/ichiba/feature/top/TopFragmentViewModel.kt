package jp.co.valvilio.ichiba.feature.top

import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

class TopFragmentViewModel {

    class PageViewTracker(
        private val extraParams: Map<String, Any>?,
        private val viewModel: TopFragmentViewModel
    ) {
        operator fun invoke(trackingParam: TrackingParamBuilder) {
            trackingParam.setEventType(EventType.PageView)
            trackingParam.setSection("top")
            trackingParam.setPage("app_top")
            trackingParam.putIfExists("pgt", "top")

            // Extra params are added after the fixed page-view params.
            extraParams?.let { trackingParam.putAll(it) }
            trackingParam.customParameter {
                val screenReaderParams = ScreenReaderParams(viewModel)
                screenReaderParams.putScreenReaderFlag(this)
            }
        }

        class ScreenReaderParams(private val viewModel: TopFragmentViewModel) {
            fun putScreenReaderFlag(param: HashMapParameter) {
                param.putIfExists("screen_reader_on", viewModel.isTouchExplorationEnabled)
            }
        }
    }

    class CouponCountLoader(
        private val viewModel: TopFragmentViewModel,
        private val isLoggedIn: Boolean,
        private val memberInfo: Deferred<MemberInfoResponse?>
    ) {

        suspend operator fun invoke() {
            val memberInfo1 = memberInfo

            // Failures, including a failed member-info await, are captured here and stored as the
            // response's exception instead of being thrown.
            val homeScreenResponse = runCatching {
                // A missing member info or gender falls back to Gender.Unknown.
                val gender = memberInfo1.await()?.gender ?: Gender.Unknown
                viewModel.loadHomeScreen(isLoggedIn, gender)
            }

            // Loaders share this builder, so each update and publish happens under the same mutex
            // to keep them from interleaving.
            viewModel.refreshMutex.withLock {
                val stateBuilder = viewModel.topStateBuilder.setHomeScreenResponse(
                    ResponseInfoHolder(
                        homeScreenResponse.getOrNull(),
                        homeScreenResponse.exceptionOrNull()
                    )
                )

                // Falls back to 0 when the request failed or the response has no selected-coupon
                // count.
                val couponCount: Int =
                    homeScreenResponse.getOrNull()?.selectedCoupon?.data?.count
                        ?: 0
                stateBuilder.setCouponCount(couponCount)

                viewModel.topStateLiveData.coSet(viewModel.topStateBuilder.build())
            }
        }
    }

    class SokuhaiConfigLoader(private val viewModel: TopFragmentViewModel) {
        suspend operator fun invoke() {
            val sokuhaiConfigResponse = runCatching {
                val sokuhaiMiniAppConfigHelper = viewModel.sokuhaiMiniAppConfigHelper
                // Suspends until the config flow emits, and takes only that first value.
                val first = sokuhaiMiniAppConfigHelper.config.first()
                first
            }
            viewModel.refreshMutex.withLock {
                val responseInfoHolder = ResponseInfoHolder(
                    sokuhaiConfigResponse.getOrNull(),
                    sokuhaiConfigResponse.exceptionOrNull()
                )
                viewModel.topStateBuilder.setSokuhaiMiniAppConfigResponse(responseInfoHolder)
                viewModel.topStateLiveData.coSet(viewModel.topStateBuilder.build())
            }
        }
    }

    class AdLoadingAction(
        private val viewModel: TopFragmentViewModel,
        private val appInfoConfigResponse: Deferred<AppInfoConfigResponse>
    ) {
        /**
         * Waits for the running section job, then loads the Runa ad views with the app info config
         * and publishes the updated top state.
         */
        suspend operator fun  invoke() {
            // Returns without loading ads or touching state when there is no current activity
            // context.
            val adContext = viewModel.activityStateProvider.currentActivity?.get()?.let {
                it.getActivityContext()
            } ?: return

            // Ads load only when the flag was already true before this call; in both cases the
            // flag is left true.
            if (viewModel.genreRankingPending.getAndSet(true)) {
                // A null section job means there is nothing to wait for.
                viewModel.sectionJob?.join()
                val renderData = viewModel.viewTypesLiveData.value.orEmpty()
                // The state and helper are taken before waiting for the config
                val topState = viewModel.topStateBuilder.build()
                val adsHelper = viewModel.adsHelper
                val runaConfig = appInfoConfigResponse.await()
                val runaAdViews = adsHelper.loadRunaAds(
                    context = adContext,
                    renderData = renderData,
                    appInfoConfigResponse = runaConfig,
                    oldRunaViews = topState.runaAdViews,
                    rz = topState.rzCookie
                )
                // Loading runs outside the lock, so the lock is held only while the result is
                // written and published.
                viewModel.refreshMutex.withLock {
                    viewModel.topStateBuilder.setRunaAdViews(runaAdViews)
                    viewModel.topStateLiveData.coSet(viewModel.topStateBuilder.build())
                }
            }
        }
    }
}
