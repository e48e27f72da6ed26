/*
 * Holds the member-information screen's state: login status, a saved member response and a
 * member-info LiveData built from a repository fetch. restoreState should run before
 * fetchMemberInfo, because the fetch takes point info from the restored response and investment
 * info from the network result. On a failed fetch, the restored response is published instead. The
 * UI helpers then read the latest LiveData value to total performance points and to pick a
 * PointChange badge. Destinations open either in an external app or in the in-app WebView.
 */
package jp.co.valvilio.ichiba.member.information

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.memberinfo.Body
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

class MemberInformationFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker,
    private val repository: MemberRepository
) : CoreViewModel(app) {
    /**
     * Set only by restoreState, and read by getResponse and fetchMemberInfo.
     */
    private var response: MemberInfoResponse? = null
    /**
     * Starts as true and only changes when onLoginStateChanged reports a new state.
     */
    private val loginStatus = MutableLiveData(true)
    private var memberInfoLiveData = MutableLiveData<MemberInfoResponse>()

    override fun onLoginStateChanged(isLogin: Boolean) {
        super.onLoginStateChanged(isLogin)
        loginStatus.value = isLogin
    }

    private fun createPageViewParam(): PageViewTrackerParam {
        val params = PageViewTrackerParam()
        params.pageName = "userinfo"
        return params
    }

    fun getResponse() = response

    /**
     * Totals performancePoint over the funds named "balance" or "active", counting a null point as
     * 0. For example, balance 100, active 50 and another fund at 30 give 150. The result is null
     * when any link down to funds is null, and 0 when the list is empty.
     */
    fun sumPerformancePoints(): Int? {
        return memberInfoLiveData.value
            ?.body
            ?.memberPointInvestInfo
            ?.data
            ?.funds
            ?.filter { listOf("balance", "active").contains(it?.name) }
            ?.map { it?.performancePoint ?: 0 }
            ?.fold(0, { p1, p2 -> p1 + p2 })
    }

    fun getPointChange(): PointChange {
        val ratio = memberInfoLiveData.value
            ?.body
            ?.memberPointInvestInfo
            ?.data
            ?.dayBeforeRatio
        // Only error code 404 counts as an error; other codes still use the ratio.
        val isError = memberInfoLiveData.value
            ?.body
            ?.memberPointInvestInfo
            ?.error
            ?.code == 404

        return PointChange.fromChange(ratio, isError)
    }

    fun getMemberInfoLiveData(): LiveData<MemberInfoResponse> = memberInfoLiveData

    fun getLoginStatus(): LiveData<Boolean> = loginStatus

    /**
     * If withExternalApp is true the URL goes to an external app; otherwise it is opened through a
     * WebViewParams builder.
     */
    fun openDestination(context: Context?, destination: Destination) {
        if (destination.withExternalApp) {
            WebViewHelper.openExternal(context, destination.url)
        } else {
            WebViewParams.Builder()
                .setUrl(destination.url)
                .startActivity(context)
        }
    }

    @SuppressLint("CheckResult")
    fun fetchMemberInfo() {
        // The subscription is not kept, so it is not cancelled when the ViewModel is cleared.
        repository
            .getMemberInfo(
                MemberRepository.TAG,
                MemberInfoParam.Builder()
                    .includeMemberPointInvestInfo(true)
                    .build(), false
            )
            .compose(Transformers.defaultAndroidSingle<MemberInfoResponse>())
            .subscribe(
                { result ->
                    // Point info comes from the restored response, investment info from the fresh one
                    val newBody = Body(
                        this.response?.body?.memberPointInfo,
                        result?.body?.memberPointInvestInfo
                    )

                    // Publishes a new response holding only the two merged parts, not the fetched
                    // result itself.
                    memberInfoLiveData.value = MemberInfoResponse(newBody)
                },
                { throwable ->
                    Logger.error(throwable)
                    // The published value may be null if restoreState found nothing.
                    memberInfoLiveData.value = response
                }
            )
    }

    /**
     * Does nothing when the fragment has no activity; otherwise it casts the host to CoreActivity
     * and starts its auth flow.
     */
    fun closeHostActivity(fragment: MemberInformationFragment) {
        (fragment.activity as CoreActivity?)?.startAuthForResult()
    }

    fun trackUserInfoView() {
        ratTracker.track(createPageViewParam())
        RatConstants.value = "userinfo"
    }

    /**
     * A null bundle or a missing "BUNDLE_RESPONSE" key leaves response null.
     */
    fun restoreState(state: Bundle?) {
        response = state?.getParcelable("BUNDLE_RESPONSE")
    }

    companion object {}

    /**
     * withExternalApp defaults to false, and of the listed destinations only EdyPoints sets it to
     * true.
     */
    sealed class Destination(val url: String, val withExternalApp: Boolean = false) {
        object PointClub : Destination("https://points.example/?scid=wi_ich_androidapp_pointclub_userinfo_1")
        object MyRakuten : Destination("https://mypage.example/?scid=wi_ich_androidapp_mypage")
        object MyCoupons : Destination("https://coupons.example/myCoupon/market")
        object FurusatoNozei : Destination("https://events.example/furusato/mypage/?scid=wi_ich_androidapp_furusatomypage_userinfo")
        object MyRakken : Destination("https://vouchers.example/myvoucher/?scid=wi_ich_voucher_minfo_sp_app_and")
        object RakutenCash : Destination("https://cash.example/Top/TopDisplayCash/?scid=wi_grp_gmx_rwd_ich_androidapp")
        object PointHistory : Destination("https://points.example/history/?l-id=point_top_gadget_history_fp_sp&scid=wi_grp_gmx_rwd_ich_androidapp")
        object MailsFromShop : Destination("https://messages.example/message-my/index_sp.phtml?scid=wi_grp_message_ich_androidapp")
        object EdyPoints : Destination("https://points.example/exchange/edy/?scid=wi_ich_androidapp_member_edy", true)
        object PointInvestment : Destination("https://points.example/invest?scid=wi_grp_gmx_rwd_ich_androidapp")
        object Benefits : Destination("https://points.example/club/rank/reward?scid=wi_grp_gmx_rwd_ich_androidapp")
    }

    /**
     * Hide and Begin keep -1 as icon and color. change is a var on shared singleton objects, so
     * each fromChange call overwrites the value that earlier callers saw.
     */
    sealed class PointChange(
        @DrawableRes val icon: Int = -1,
        @ColorRes val textColor: Int = -1,
        var change: Double = 0.0
    ) {
        object Hide : PointChange()
        object Begin : PointChange()
        object Increase : PointChange(R.drawable.ic_ranking_up, R.color.rakuten_red)
        object Decrease : PointChange(R.drawable.ic_ranking_down, R.color.rank_change_decrease)
        object Stay : PointChange(R.drawable.ic_ranking_stay, R.color.rank_change_stay)

        /**
         * Only positive values get a plus sign: 1.5 gives "+1.5%", -0.3 gives "-0.3%" and 0.0
         * gives "0.0%".
         */
        val formattedChange: String
            get() = when (change > 0) {
                true -> "+$change%"
                else -> "$change%"
            }

        companion object {
            /**
             * The error check comes first, so a ratio of 2.0 with a 404 still yields Begin. The
             * else branch catches NaN, which fails every comparison. Stay never sets change, so it
             * keeps its initial 0.0.
             */
            fun fromChange(change: Double?, isError: Boolean) = when {
                isError -> Begin
                change == null -> Hide
                change < 0 -> Decrease.apply { this.change = change }
                change > 0 -> Increase.apply { this.change = change }
                change == 0.0 -> Stay
                else -> Hide
            }
        }
    }
}
