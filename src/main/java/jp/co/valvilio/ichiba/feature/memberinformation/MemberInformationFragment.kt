/*
 * Shows a signed-in member's account screen: name, rank, point balances, and invested and interest
 * points, with buttons that open related destinations through the shared view model. onCreate
 * passes the launching activity's intent extras to the view model, onResume asks for a fresh
 * member-info fetch and a page-view record, and onViewCreated wires the click handlers and
 * LiveData observers. Each member-info emission goes to bindMemberInfo, which sets every section's
 * text, colour and visibility. It also records the invest and interest states that two container
 * click handlers read later.
 */
package jp.co.valvilio.ichiba.feature.memberinformation

import jp.co.valvilio.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.navigation.navigator.HoldingPointInfoNavigator
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.NumberUtil
import unnamed.MemberInformationBinding
import unnamed.MemberPointInvestState
import unnamed.PointInvestStatus
import unnamed.getInterestPoints
import unnamed.getInvestDetails
import unnamed.getInvestResult
import unnamed.getInvestedPoints

@AndroidEntryPoint
class MemberInformationFragment : Hilt_MemberInformationFragment() {

    /**
     * Scoped to the host activity, so this fragment gets the same instance as anything else in
     * that activity that requests this view model type the same way.
     */
    private val viewModel: MemberInformationFragmentViewModel by activityViewModels()
    /**
     * Assigned in onCreateView and used by every later callback, so nothing may touch it before
     * the view is inflated.
     */
    private lateinit var binding: MemberInformationBinding
    /**
     * Assigned by each bindMemberInfo call, falling back to Hide when the response gives no invest
     * details. The invested-point click handler reads it, so that handler relies on at least one
     * bind having run.
     */
    private lateinit var pointDisplayState: MemberPointInvestState
    /**
     * Assigned by each bindMemberInfo call, falling back to TametokuDisabled. The interest-point
     * click handler reads it, so that handler relies on at least one bind having run.
     */
    private lateinit var interestState: PointInvestStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe-call chain passes null when the fragment has no activity yet or the intent
        // carries no extras.
        viewModel.loadResponseFromBundle(this@MemberInformationFragment.activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MemberInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from any destination opened below reloads the
        // member info and records another page view.
        viewModel.fetchMemberInfo()
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call skips the toolbar setup when the lookup yields null.
        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)

        // All four views open the same holding-point info dialog.
        listOf(
            binding.holdingPointLabel,
            binding.holdingOutline,
            binding.tametoku,
            binding.tametokuError
        ).forEach {
            it.onClick {
                // The tag lookup keeps a repeated tap from adding a second dialog while one is
                // already attached under "HoldingPointInfoDialog".
                if (childFragmentManager.findFragmentByTag("HoldingPointInfoDialog") == null) {
                    // The navigator is looked up by class in the factory. The safe calls show
                    // nothing when the lookup or createFragment returns null.
                    val navigator = viewModel.getNavigatorFactory()[HoldingPointInfoNavigator::class.java]
                    navigator?.createFragment()
                        ?.show(childFragmentManager, "HoldingPointInfoDialog")
                }
            }
        }
        listOf(
            binding.holdingPoint,
            binding.holdingPointArrow
        ).forEach {
            it.onClick {
                // context is null once the fragment is detached, so this handler and the ones like
                // it do nothing in that case.
                context?.let { viewModel.openPointClub(it) }
            }
        }

        binding.rankBenefits.onClick {
            context?.let { viewModel.openPointClubRank(it) }
        }

        binding.pointClubContainer.onClick {
            context?.let { viewModel.openPoint(it) }
        }

        binding.investedPointContainer.onClick {
            context?.let {
                // Begin opens the not-yet-used page and Show opens the detail page. Hide, and any
                // other value, leaves the tap without effect.
                if (pointDisplayState == MemberPointInvestState.Begin) {
                    viewModel.openPointInvestNotUse(it)
                } else if (pointDisplayState == MemberPointInvestState.Show) {
                    viewModel.openPointInvestDetail(it)
                } else if (pointDisplayState == MemberPointInvestState.Hide) {
                }
            }
        }

        binding.interestPointContainer.onClick {
            context?.let {
                // Both Tametoku states open the interest page and Settei opens the interest-invest
                // page. TametokuHidden does nothing.
                if (interestState == PointInvestStatus.TametokuEnabled ||
                    interestState == PointInvestStatus.TametokuDisabled
                ) {
                    viewModel.openPointInterest(it)
                } else if (interestState == PointInvestStatus.Settei) {
                    viewModel.openPointInterestInvest(it)
                } else if (interestState == PointInvestStatus.TametokuHidden) {
                }
            }
        }

        binding.futurePointContainer.onClick {
            context?.let { viewModel.openPointHistory(it) }
        }

        binding.cashBalanceContainer.onClick {
            context?.let { viewModel.openCashTop(it) }
        }

        binding.myAccountButton.onClick {
            context?.let { viewModel.openMyRakuten(it) }
        }

        binding.myCouponButton.onClick {
            context?.let { viewModel.openCoupon(it) }
        }

        binding.myReviewButton.onClick {
            context?.let { viewModel.openMyReview(it) }
        }

        binding.furusatoNozeiButton.onClick {
            context?.let { viewModel.openFurusato(it) }
        }

        binding.myRakkenButton.onClick {
            context?.let { viewModel.openVoucher(it) }
        }

        binding.pointEdyButton.onClick {
            context?.let { viewModel.openEdy(it) }
        }

        binding.mailsFromShopButton.onClick {
            context?.let { viewModel.openMessage(it) }
        }

        binding.logoutButton.onClick {
            context?.let { viewModel.showLogoutDialog(it) }
        }

        // Only an explicit false finishes the activity; true or null keep it. If observeLoginState
        // returns null, no observer is registered.
        viewModel.observeLoginState()?.observe(viewLifecycleOwner) {
            if (it == false) activity?.finish()
        }

        viewModel.getLoading().observe(viewLifecycleOwner) {
            // The progress bar is shown while the value is true and set to gone when it is false.
            binding.progressBar.visibleElseGone(it!!)
        }

        viewModel.getMemberInfo().observe(viewLifecycleOwner) {
            // The emitted response may be null, and bindMemberInfo then fills every field with
            // placeholders.
            bindMemberInfo(it)
        }

        viewModel.observeConnectivity()?.observe(viewLifecycleOwner) {
            // The isResumed check avoids a second fetch next to the one in onResume. Connectivity
            // that returns while the fragment is paused is covered by the fetch that runs when it
            // resumes.
            if (it == true && isResumed) {
                viewModel.fetchMemberInfo()
            }
        }
    }

    /**
     * Renders one response into the views. A null response hides the name and rank, shows "-" in
     * the error colour for every amount, and sets the invest state to Hide. It also sets the
     * interest state to TametokuDisabled, which shows "-" and an unselected tametoku view.
     */
    private fun bindMemberInfo(response: MemberInfoResponse?) {
        val context = binding.root.context
        // The scroll view is made visible on each bind.
        binding.scrollView.visibility = VISIBLE

        val firstName = response?.basicInfo?.firstName
        val lastName = response?.basicInfo?.lastName
        // Both parts must be non-blank, or the name and its suffix are both set to gone. The
        // format arguments go last name first, e.g. lastName "A" and firstName "B" pass ("A",
        // "B").
        if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
            binding.memberName.text =
                context.getString(R.string.member_information_full_name, lastName, firstName)
            binding.memberName.visibility = VISIBLE
            binding.memberNameSuffix.visibility = VISIBLE
        } else {
            binding.memberName.visibility = GONE
            binding.memberNameSuffix.visibility = GONE
        }

        val pointInfo = response?.pointInfo
        val rank = pointInfo?.getRank()
        // Regular shows only the rank text. Silver through Diamond also show the badge from
        // drawableRes and the benefits link. All or null hides all three.
        if (rank == MemberRank.Regular) {
            binding.rankType.visibility = VISIBLE
            binding.rankType.text = context.getString(
                R.string.member_information_rank_type,
                context.getString(rank.stringRes)
            )

            binding.rankBadge.visibility = GONE
            binding.rankBenefits.visibility = GONE
        } else if (rank == MemberRank.Silver ||
            rank == MemberRank.Gold ||
            rank == MemberRank.Platinum ||
            rank == MemberRank.Diamond
        ) {
            binding.rankType.visibility = VISIBLE
            binding.rankType.text = context.getString(
                R.string.member_information_rank_type,
                context.getString(rank.stringRes)
            )

            binding.rankBadge.visibility = VISIBLE
            binding.rankBadge.setImageResource(rank.drawableRes)

            binding.rankBenefits.visibility = VISIBLE
        } else if (rank == MemberRank.All || rank == null) {
            binding.rankType.visibility = GONE
            binding.rankBadge.visibility = GONE
            binding.rankBenefits.visibility = GONE
        }

        val fixedPoint = pointInfo?.fixedPoint
        val limitedPoint = pointInfo?.limitedPoint
        // Usable points are limited plus fixed, with a missing side counted as 0. For example,
        // limited 300 and fixed null give 300. Only when both are null is "-" shown in the error
        // colour.
        val usablePoint = if (fixedPoint == null && limitedPoint == null) {
            "-"
        } else {
            NumberUtil.formatNumber(context, ((limitedPoint ?: 0) + (fixedPoint ?: 0)).toLong())
        }
        val usableTextColor = if (fixedPoint == null && limitedPoint == null) {
            context.getColor(R.color.color_member_information_label_error)
        } else {
            context.getColor(R.color.rakuten_red)
        }
        binding.usablePoint.text = usablePoint
        binding.usablePoint.setTextColor(usableTextColor)

        val holdingPoint = pointInfo?.holdingPoint
        val holdingText = if (holdingPoint != null) {
            // The elvis covers a null result from formatNumber. The colour below still depends
            // only on holdingPoint being non-null, so "-" can appear in the normal colour.
            NumberUtil.formatNumber(context, holdingPoint.toLong()) ?: "-"
        } else {
            "-"
        }
        val holdingTextColor = if (holdingPoint != null) {
            context.getColor(R.color.rakuten_red)
        } else {
            context.getColor(R.color.color_member_information_label_error)
        }
        binding.holdingPoint.text = holdingText
        binding.holdingPoint.setTextColor(holdingTextColor)

        // Shows limitedPoint alone; the same value also counts toward the usable total above.
        val timedPoint = pointInfo?.limitedPoint
        val timedPointText = if (timedPoint != null) {
            NumberUtil.formatNumber(context, timedPoint.toLong()) ?: "-"
        } else {
            "-"
        }
        val timedPointTextColor = if (timedPoint != null) {
            context.getColor(R.color.rakuten_red)
        } else {
            context.getColor(R.color.color_member_information_label_error)
        }
        binding.timedPoint.text = timedPointText
        binding.timedPoint.setTextColor(timedPointTextColor)

        val cash = pointInfo?.cash
        val cashText = if (cash != null) {
            NumberUtil.formatNumber(context, cash.toLong()) ?: "-"
        } else {
            "-"
        }
        val cashTextColor = if (cash != null) {
            context.getColor(R.color.rakuten_red)
        } else {
            context.getColor(R.color.color_member_information_label_error)
        }
        binding.cashBalance.text = cashText
        binding.cashBalance.setTextColor(cashTextColor)

        val futurePoint = pointInfo?.futurePoint
        val futurePointText = if (futurePoint != null) {
            NumberUtil.formatNumber(context, futurePoint.toLong()) ?: "-"
        } else {
            "-"
        }
        val futurePointTextColor = if (futurePoint != null) {
            context.getColor(R.color.rakuten_red)
        } else {
            context.getColor(R.color.color_member_information_label_error)
        }
        binding.futurePoint.text = futurePointText
        binding.futurePoint.setTextColor(futurePointTextColor)

        // The text and colour set here can be overwritten below when the invest state is Hide.
        val investedPoints =
            response?.investedPointInfo?.getInvestedPoints()
        val investedPointsText = if (investedPoints != null) {
            NumberUtil.formatNumber(context, investedPoints.toLong()) ?: "-"
        } else {
            "-"
        }
        val investPointTextColor = if (investedPoints != null) {
            context.getColor(R.color.rakuten_red)
        } else {
            context.getColor(R.color.color_member_information_label_error)
        }
        binding.investedPoint.text = investedPointsText
        binding.investedPoint.setTextColor(investPointTextColor)

        // Hide replaces the text with "-" in the error colour even when investedPoints has a
        // value. Begin swaps the number for the begin view.
        pointDisplayState = response?.investedPointInfo?.getInvestDetails() ?: MemberPointInvestState.Hide
        when (pointDisplayState) {
            MemberPointInvestState.Begin -> {
                binding.investedPoint.gone()
                binding.investedPointBegin.visible()
            }

            MemberPointInvestState.Show -> {
                binding.investedPoint.visible()
                binding.investedPointBegin.gone()
            }

            MemberPointInvestState.Hide -> {
                binding.investedPoint.text = "-"
                binding.investedPoint.setTextColor(
                    context.getColor(R.color.color_member_information_label_error)
                )
                binding.investedPoint.visible()
                binding.investedPointBegin.gone()
            }
        }

        interestState =
            response?.investedPointInfo?.getInvestResult() ?: PointInvestStatus.TametokuDisabled
        val data = response?.investedPointInfo?.data
        val interestPoints = data?.getInterestPoints()
        // Shows "-" in the error colour when the state is TametokuHidden, or when the state is not
        // Settei and there are no interest points. Settei shows the set-up view instead. Otherwise
        // the formatted points appear, e.g. TametokuEnabled with 12 points shows 12.
        if ((
                (interestState != PointInvestStatus.Settei && interestPoints == null) ||
                    interestState == PointInvestStatus.TametokuHidden
                )
        ) {
            binding.interestPoint.text = "-"
            binding.interestPoint.setTextColor(
                context.getColor(R.color.color_member_information_label_error)
            )
            binding.interestPoint.visible()
            binding.interestPointSet.gone()
        } else if (interestState == PointInvestStatus.Settei) {
            binding.interestPoint.gone()
            binding.interestPointSet.visible()
        } else {
            binding.interestPoint.text = NumberUtil.formatNumber(context, interestPoints?.toLong() ?: 0)
            binding.interestPoint.setTextColor(
                context.getColor(R.color.rakuten_red)
            )
            binding.interestPoint.visible()
            binding.interestPointSet.gone()
        }

        // Only TametokuEnabled marks the tametoku view selected. TametokuDisabled and Settei show
        // it unselected. TametokuHidden hides it with invisible() and shows the error view in its
        // place.
        if (interestState == PointInvestStatus.TametokuEnabled) {
            binding.tametoku.isSelected = true
            binding.tametoku.visible()
            binding.tametokuError.gone()
        } else if (interestState == PointInvestStatus.TametokuDisabled ||
            interestState == PointInvestStatus.Settei
        ) {
            binding.tametoku.isSelected = false
            binding.tametoku.visible()
            binding.tametokuError.gone()
        } else if (interestState == PointInvestStatus.TametokuHidden) {
            binding.tametoku.invisible()
            binding.tametokuError.visible()
        }
    }
}
