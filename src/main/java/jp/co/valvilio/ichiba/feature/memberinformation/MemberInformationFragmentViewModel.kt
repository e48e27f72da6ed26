/*
 * Backs a member information screen. It loads member point data through the repository into
 * LiveData that the UI observes, and can restore an earlier response from a saved Bundle. It also
 * reports a page view, exposes app-wide login and connectivity state, and opens many web pages
 * through the navigator factory. fetchMemberInfo is the only place that issues the request; it
 * keeps its coroutine in memberInfoJob so repeat calls are dropped unless a refresh is forced, and
 * it merges each response with the last loaded one. Mutable LiveData stays private and only
 * read-only views are handed out.
 */
package jp.co.valvilio.ichiba.feature.memberinformation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.Body
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.LogoutNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.MemberInformationNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.isResolvable
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

/**
 * Dependencies arrive through the constructor; the Application goes to CoreViewModel so that
 * getApplication can later reach the app-scoped Hilt entry point.
 */
class MemberInformationFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val configRepository: ConfigRepository,
    private val memberRepository: MemberRepository,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * Handle of the latest member info request. It is null until the first fetch and is kept after
     * completion, so isActive, not nullness, tells a running request from a finished one.
     */
    private var memberInfoJob: Job? = null

    private val appEnvironmentPreferences = AppEnvironmentPreferences(app)
    /**
     * Starts as false so observers see a non-loading state before any fetch begins.
     */
    private val loadingState = MutableLiveData(false)
    /**
     * Read-only view of loadingState that getLoading hands out, so all writes stay inside this
     * view model.
     */
    private val loading: LiveData<Boolean> = loadingState.toLiveData()
    /**
     * Has no initial value, so observers receive nothing until a Bundle restore or a fetch sets
     * it.
     */
    private val memberInfoData = MutableLiveData<MemberInfoResponse>()
    private val memberInfo: LiveData<MemberInfoResponse> = memberInfoData.toLiveData()

    fun getLoading() = loading

    fun getMemberInfo() = memberInfo

    /**
     * Exposes the same factory the open methods use, so the screen can reach other navigators.
     */
    fun getNavigatorFactory() = navigatorFactory

    /**
     * Reads a MemberInformationNavigatorParam stored under the "EXTRA_PARAM" key; a null Bundle or
     * a missing entry leaves memberInfoData untouched.
     */
    fun loadResponseFromBundle(savedInstanceState: Bundle?) {
        savedInstanceState?.getParcelableCompat(
            "EXTRA_PARAM",
            MemberInformationNavigatorParam::class.java
        )?.let {
            // Uses setValue, which LiveData requires on the main thread, so observers get the
            // restored response at once, before any fetch result.
            memberInfoData.value = it.response
        }
    }

    /**
     * A call made while a request is running is ignored unless forceRefresh is true; in that case
     * the running job is cancelled and a new one started. forceRefresh is also passed on to the
     * repository.
     */
    @VisibleForTesting
    fun fetchMemberInfo(forceRefresh: Boolean = false) {
        // Example: two calls with forceRefresh false in a row start a single request, while a
        // following call with true replaces it.
        if (memberInfoJob?.isActive == true && !forceRefresh) return
        // Cancel previous job if still active
        if (memberInfoJob?.isActive == true) {
            memberInfoJob?.cancel()
        }
        // postValue may be called from any thread and delivers the flag on the main thread later.
        loadingState.postValue(true)
        // viewModelScope ties the request to this view model, so the coroutine is cancelled when
        // the view model is cleared.
        memberInfoJob = viewModelScope.launch {
            try {
                // Both point sections are requested, and the result may be null.
                val result = memberRepository.getMemberInformation(
                    MemberInfoParam(
                        includeMemberPointInvestInfo = true,
                        includeMemberPointInfo = true
                    ),
                    forceRefresh
                )
                // Loading is cleared before the data is published, so the flag drops even when the
                // response carries no data.
                loadingState.coSet(false)
                // Fall back to the previously loaded values when the response lacks them
                val memberPointResponse = result?.body?.memberPointInfo
                    ?: memberInfoData.value?.body?.memberPointInfo

                // Example: if the previous response held both sections and the new one brings only
                // memberPointInfo, the published value pairs the new point info with the old
                // invest info. A null result keeps both old sections.
                val memberPointInvestInfo = result?.body?.memberPointInvestInfo
                    ?: memberInfoData.value?.body?.memberPointInvestInfo

                result.let {
                    // The published value is rebuilt from the two merged sections and is not the
                    // repository result object itself.
                    memberInfoData.coSet(
                        MemberInfoResponse(
                            Body(
                                memberPointInfo = memberPointResponse,
                                memberPointInvestInfo = memberPointInvestInfo
                            )
                        )
                    )
                }
            } catch (ex: Exception) {
                // An exception only clears the loading flag and leaves the last published member
                // info in place.
                loadingState.coSet(false)
            }
        }
    }

    /**
     * Runs in viewModelScope. The shared TrackingState referrer is set to this page only after the
     * send call returns.
     */
    fun trackPageView() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildPageViewParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "userinfo")
        }
    }

    /**
     * Page-view event with an empty section and the same page name that trackPageView stores as
     * the referrer.
     */
    @VisibleForTesting
    fun buildPageViewParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            section = ""
            page = "userinfo"
        }
    }

    /**
     * Looks up LoginState through the Hilt entry point on each call. runCatching turns any failure
     * in the lookup into null, so callers must handle a missing observable.
     */
    fun observeLoginState(): ObserveOnlyLiveData<Boolean>? =
        runCatching {
            EntryPointAccessors.fromApplication(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java
            ).appScopeStateProvider().get(LoginState::class.java)
        }.getOrNull()?.isLogin

    /**
     * Uses the same lookup pattern for ConnectivityState and returns its network flag, or null if
     * the lookup throws.
     */
    fun observeConnectivity(): LiveData<Boolean>? =
        runCatching {
            EntryPointAccessors.fromApplication(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java
            ).appScopeStateProvider().get(ConnectivityState::class.java)
        }.getOrNull()?.isNetworkConnected


    /**
     * The inner context.run makes context the receiver, so the this passed to createIntent and the
     * startActivity call both refer to the given context, while createIntent comes from the
     * navigator. Nothing happens when the factory has no WebViewNavigator or createIntent returns
     * null.
     */
    fun openCashTop(context: Context) {
        navigatorFactory.get(WebViewNavigator::class.java)?.run {
            context.run {
                val intent = createIntent(
                    this,
                    WebViewNavigatorParam(
                        url = "https://cash.valvilio.co.jp/Top/TopDisplayCash/?scid=wi_grp_gmx_rwd_ich_androidapp"
                    )
                )
                intent?.let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Follows the same flow as openCashTop, with a different page and no transition tracking.
     */
    fun openPoint(context: Context) {
        navigatorFactory.get(WebViewNavigator::class.java)?.run {
            context.run {
                val intent = createIntent(
                    this,
                    WebViewNavigatorParam(
                        url = "https://point.valvilio.co.jp/?scid=wi_grp_gmx_ich_gadget_point_androidapp"
                    )
                )
                intent?.let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Follows the same opener pattern as openCashTop; only the target URL differs.
     */
    fun openPointHistory(context: Context) {
        navigatorFactory.get(WebViewNavigator::class.java)?.run {
            context.run {
                val intent = createIntent(
                    this,
                    WebViewNavigatorParam(
                        url = "https://point.valvilio.co.jp/history/calendar/?scid=wi_grp_gmx_ich_gadget_future_androidapp"
                    )
                )
                intent?.let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Unlike the plain openers, this passes a transitionTrackingParam whose targetElement names
     * the tapped element, and the web view navigator receives it together with the URL.
     */
    fun openPointClub(context: Context) {

        navigatorFactory.get(WebViewNavigator::class.java)?.run {
            context.run {
                val intent = createIntent(
                    this,

                    WebViewNavigatorParam(
                        url = "https://point.valvilio.co.jp/?scid=wi_grp_gmx_ich_gadget_my_point_androidapp",
                        transitionTrackingParam = trackingParam {
                            targetElement = "point_club.Tap"
                        }
                    )
                )
                intent?.let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * The two literals join into one URL that carries a second query parameter after the scid one.
     */
    fun openPointInvestDetail(context: Context) {
        navigatorFactory.get(WebViewNavigator::class.java)?.run {
            context.run {
                val intent = createIntent(
                    this,
                    WebViewNavigatorParam(
                        url = "https://point.valvilio.co.jp/?" +
                            "scid=wi_grp_gmx_ich_gadget_invest_androidapp&investeddetail=open"
                    )
                )
                intent?.let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Tries an external ACTION_VIEW intent first and falls back to the in-app web view with the
     * same URL.
     */
    fun openEdy(context: Context) {
        val edyUrl = "https://point.valvilio.co.jp/exchange/edy/?scid=wi_ich_androidapp_member_edy"

        val edyIntent = Intent(Intent.ACTION_VIEW, Uri.parse(edyUrl))
        // The ACTION_VIEW intent is started only when the isResolvable extension reports a handler
        // for it; otherwise the in-app path runs.
        if (edyIntent.isResolvable(context)) {
            context.startActivity(edyIntent)
        } else {
            // The fallback behaves like the other openers and does nothing if no navigator or
            // intent is available.
            navigatorFactory.get(WebViewNavigator::class.java)?.run {
                context.run {
                    val intent = createIntent(
                        this,
                        WebViewNavigatorParam(
                            url = edyUrl
                        )
                    )
                    intent?.let {
                        startActivity(it)
                    }
                }
            }
        }
    }

    /**
     * Plain web view opener without transition tracking.
     */
    fun openMyRakuten(context: Context) {
        navigatorFactory.get(WebViewNavigator::class.java)?.run {
            context.run {
                val intent = createIntent(
                    this,
                    WebViewNavigatorParam(
                        url = "https://my.valvilio.co.jp/?scid=wi_ich_androidapp_myrakuten"
                    )
                )
                intent?.let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Carries its own targetElement in a transitionTrackingParam, like openPointClub.
     */
    fun openMyReview(context: Context) {
        navigatorFactory.get(WebViewNavigator::class.java)?.run {
            context.run {
                val intent = createIntent(
                    this,
                    WebViewNavigatorParam(
                        url = "https://manager.review.valvilio.co.jp/review-mypage/?scid=wi_ich_ichibaapp_myreview",
                        transitionTrackingParam = trackingParam {
                            targetElement = "my_review.Tap"
                        }
                    )
                )
                intent?.let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Plain opener whose URL is assembled from two literals.
     */
    fun openVoucher(context: Context) {
        navigatorFactory.get(WebViewNavigator::class.java)?.run {
            context.run {
                val intent = createIntent(
                    this,
                    WebViewNavigatorParam(
                        url = "https://voucher.valvilio.co.jp/myrakken/?" +
                            "scid=wi_ich_rakken_voucher_minfo_sp_app_and"
                    )
                )
                intent?.let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Unlike the other openers, this URL carries only a service query parameter and no scid one.
     */
    fun openCoupon(context: Context) {
        navigatorFactory.get(WebViewNavigator::class.java)?.run {
            context.run {
                val intent = createIntent(
                    this,
                    WebViewNavigatorParam(
                        url = "https://coupon.valvilio.co.jp/myCoupon?service=basket"
                    )
                )
                intent?.let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Delegates to LogoutNavigator; when the factory returns null, no dialog is shown.
     */
    fun showLogoutDialog(context: Context) {
        navigatorFactory.get(LogoutNavigator::class.java)?.let {
            it.showLogoutDialog(context)
        }
    }

    /**
     * Follows the same opener pattern as openCashTop, with no transition tracking.
     */
    fun openPointClubRank(context: Context) {
        navigatorFactory.get(WebViewNavigator::class.java)?.run {
            context.run {
                val intent = createIntent(
                    this,
                    WebViewNavigatorParam(
                        url = "https://point.valvilio.co.jp/club/rank/reward/?scid=wi_grp_gmx_ich_gadget_rank_androidapp"
                    )
                )
                intent?.let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * The URL is split across two literals and joined into a single address before it reaches the
     * navigator.
     */
    fun openPointInvestNotUse(context: Context) {
        navigatorFactory.get(WebViewNavigator::class.java)?.run {
            context.run {
                val intent = createIntent(
                    this,
                    WebViewNavigatorParam(
                        url =
                            "https://point.valvilio.co.jp/guidance/pointpremiumbank/" +
                                "?scid=wi_grp_gmx_ich_gadget_investnotuse_androidapp"
                    )
                )
                intent?.let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Plain opener that builds its URL from two concatenated literals.
     */
    fun openFurusato(context: Context) {
        navigatorFactory.get(WebViewNavigator::class.java)?.run {
            context.run {
                val intent = createIntent(
                    this,
                    WebViewNavigatorParam(
                        url = "https://furusato-nouzei.event.valvilio.co.jp/mypage/?" +
                            "scid=wi_ich_androidapp_furusatomypage_userinfo"
                    )
                )
                intent?.let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Reuses the point_club.Tap targetElement from openPointClub for its transition tracking.
     */
    fun openPointInterest(context: Context) {
        navigatorFactory.get(WebViewNavigator::class.java)?.run {
            context.run {
                val intent = createIntent(
                    this,
                    WebViewNavigatorParam(
                        url = "https://point.valvilio.co.jp/interest/" +
                            "?scid=wi_grp_gmx_ich_gadget_interest_androidapp",
                        transitionTrackingParam = trackingParam {
                            targetElement = "point_club.Tap"
                        }
                    )
                )
                intent?.let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Builds exactly the same URL and tracking param as openPointInterest, so both methods open
     * the same page with the same tracking.
     */
    fun openPointInterestInvest(context: Context) {
        navigatorFactory.get(WebViewNavigator::class.java)?.run {
            context.run {
                val intent = createIntent(
                    this,
                    WebViewNavigatorParam(
                        url = "https://point.valvilio.co.jp/interest/" +
                            "?scid=wi_grp_gmx_ich_gadget_interest_androidapp",
                        transitionTrackingParam = trackingParam {
                            targetElement = "point_club.Tap"
                        }
                    )
                )
                intent?.let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Plain opener for the message page. Like the others, it reports no result or error back to
     * the caller.
     */
    fun openMessage(context: Context) {
        navigatorFactory.get(WebViewNavigator::class.java)?.run {
            context.run {
                val intent = createIntent(
                    this,
                    WebViewNavigatorParam(
                        url = "https://message.my.valvilio.co.jp/message-my/index_sp.phtml?" +
                            "scid=wi_grp_message_ich_androidapp"
                    )
                )
                intent?.let {
                    startActivity(it)
                }
            }
        }
    }

    companion object
}
