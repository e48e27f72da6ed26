/*
 * Shows a signed-in member's profile and point summary, with links to related pages. The
 * companion's newInstance packs the response into the fragment arguments, and onCreate hands those
 * arguments to the view model, starts a member-info fetch and registers the view model as a
 * broadcast listener on the host activity until onDestroy. onViewCreated wires each tap target to
 * a view-model call. It then observes two LiveData streams: a login flag that finishes the
 * activity once it turns false, and the member-info response that bindMemberInfo renders into the
 * binding. Because viewModelFactory and binding are lateinit, injection in setupViews must happen
 * before onCreate, and inflation in onCreateView must happen before onViewCreated, or access
 * throws.
 */
package jp.co.valvilio.ichiba.member.information

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentMemberInformationBinding
import jp.co.valvilio.ichiba.api.common.member.MemberRank
import jp.co.valvilio.ichiba.api.common.utils.NumberUtils
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.member.information.MemberInformationFragmentViewModel.PointChange
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.invisible
import jp.co.valvilio.ichiba.views.show
import jp.co.valvilio.ichiba.views.utils.setDrawableResourceAndVisible
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible

class MemberInformationFragment : CoreFragment() {
    /**
     * Assigned by the member subcomponent in setupViews, and read once in onCreate to build the
     * view model.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Assigned in onCreateView. bindMemberInfo only runs from the observer registered in
     * onViewCreated, so the binding exists whenever it is used.
     */
    lateinit var binding: FragmentMemberInformationBinding
    lateinit var viewModel: MemberInformationFragmentViewModel

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().memberComponent()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so a re-created fragment gets the same view
        // model back, but the restore and fetch below still run on every onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(MemberInformationFragmentViewModel::class.java)
        // Receives the bundle built by newInstance, whose response entry may be null.
        viewModel.restoreState(arguments)
        // The listener added after this call is removed in onDestroy, so registration follows the
        // fragment's own lifecycle rather than its view's.
        viewModel.fetchMemberInfo()
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_member_information,
                container,
                false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen is tracked again, not just the first
        // display.
        viewModel.trackUserInfoView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nullable cast lets a detached fragment's null activity through, and the safe call
        // then skips the toolbar setup.
        val activity = activity as AppCompatActivity?
        activity?.setSupportActionBar(binding.toolbar)
        binding.rankBenefits.setOnClickListener { onBenefitsClicked() }
        binding.pointClubContainer.setOnClickListener { onPointClubClicked() }
        binding.investedPointContainer.setOnClickListener { onPointInvestmentClicked() }
        binding.futurePointContainer.setOnClickListener { onPointHistoryClicked() }
        binding.pointRakutenCashContainer.setOnClickListener { onRakutenCashClicked() }
        binding.myRakutenButton.setOnClickListener { onMyRakutenClicked() }
        binding.myCouponButton.setOnClickListener { onMyCouponsClicked() }
        binding.furusatoNozeiButton.setOnClickListener { onFurusatoNozeiClicked() }
        binding.myRakkenButton.setOnClickListener { onMyRakkenClicked() }
        binding.pointEdyButton.setOnClickListener { onEdyPointsClicked() }
        binding.mailsFromShopButton.setOnClickListener { onMailsFromShopClicked() }
        // This button does not log out here; it asks the view model to close the host activity.
        binding.logoutButton.setOnClickListener { onSettingsClicked() }
        // Both observers are tied to viewLifecycleOwner, so they stop once the view is destroyed
        // and never write into a binding whose view is gone.
        viewModel.getLoginStatus().observe(viewLifecycleOwner, { loggedIn: Boolean ->
            onLoginStateChanged(loggedIn)
        })
        viewModel.getMemberInfoLiveData().observe(viewLifecycleOwner, { response: MemberInfoResponse? ->
            bindMemberInfo(response)
        })
    }

    private fun onBenefitsClicked() {
        viewModel.openDestination(context, MemberInformationFragmentViewModel.Destination.Benefits)
    }

    private fun onPointClubClicked() {
        viewModel.openDestination(context, MemberInformationFragmentViewModel.Destination.PointClub)
    }

    private fun onPointInvestmentClicked() {
        viewModel.openDestination(context, MemberInformationFragmentViewModel.Destination.PointInvestment)
    }

    private fun onPointHistoryClicked() {
        viewModel.openDestination(context, MemberInformationFragmentViewModel.Destination.PointHistory)
    }

    private fun onRakutenCashClicked() {
        viewModel.openDestination(context, MemberInformationFragmentViewModel.Destination.RakutenCash)
    }

    private fun onMyRakutenClicked() {
        viewModel.openDestination(context, MemberInformationFragmentViewModel.Destination.MyRakuten)
    }

    private fun onMyCouponsClicked() {
        viewModel.openDestination(context, MemberInformationFragmentViewModel.Destination.MyCoupons)
    }

    private fun onFurusatoNozeiClicked() {
        viewModel.openDestination(context, MemberInformationFragmentViewModel.Destination.FurusatoNozei)
    }

    private fun onMyRakkenClicked() {
        viewModel.openDestination(context, MemberInformationFragmentViewModel.Destination.MyRakken)
    }

    private fun onEdyPointsClicked() {
        viewModel.openDestination(context, MemberInformationFragmentViewModel.Destination.EdyPoints)
    }

    private fun onMailsFromShopClicked() {
        viewModel.openDestination(context, MemberInformationFragmentViewModel.Destination.MailsFromShop)
    }

    private fun onSettingsClicked() {
        viewModel.closeHostActivity(this)
    }

    /**
     * Only a false value acts; true leaves the screen as it is.
     */
    private fun onLoginStateChanged(loggedIn: Boolean) {
        if (!loggedIn) {
            activity?.finish()
        }
    }

    /**
     * A null response still swaps the progress bar for the content, and each field then hides
     * itself or shows "-".
     */
    private fun bindMemberInfo(response: MemberInfoResponse?) {
        with(binding) {
            progressBar.gone()
            scrollView.show()
            val info = response?.basicInfo
            val pointInfo = response?.pointInfo
            val context = root.context
            // 0 serves as the marker for no resource, so missing point info or a rank without an
            // image hides the badge.
            val drawable = pointInfo?.getMemberRank()?.drawableRes ?: 0
            when (drawable) {
                0 -> rankBadge.gone()
                else -> setDrawableResourceAndVisible(rankBadge, drawable)
            }
            // The name is shown only when both parts are non-blank. For example, a first name of
            // "A" with a last name of " " hides both the name and its suffix.
            if (info?.firstName.isNullOrBlank() || info?.lastName.isNullOrBlank()) {
                memberName.gone()
                memberNameSuffix.gone()
            } else {
                memberName.show()
                memberNameSuffix.show()
                // In this branch both names passed the blank check, so info is non-null, and the
                // empty-string fallback only satisfies the nullable type.
                memberName.text = info?.let {
                    context.getString(
                        R.string.members_full_name,
                        it.firstName,
                        it.lastName
                    )
                } ?: ""
            }
            // Uses the same 0 marker as the badge: a rank without a label string hides the rank
            // line.
            val rankTypeRes = pointInfo?.getMemberRank()?.stringRes ?: 0
            when (rankTypeRes) {
                0 -> rankType.gone()
                else ->
                    setTextAndVisible(
                        rankType,
                        context.getString(R.string.member_rank_type_string, context.getString(rankTypeRes))
                    )
            }
            // This runs after the drawable step, so its calls win. Regular or missing rank info
            // hides the badge and the benefits link even if a drawable was set, while any other
            // rank shows both.
            when (pointInfo?.getMemberRank() ?: MemberRank.Regular) {
                MemberRank.Regular -> {
                    rankBadge.gone()
                    rankBenefits.gone()
                }
                else -> {
                    rankBadge.show()
                    rankBenefits.show()
                }
            }
            // Fixed and limited points are added, with a missing part counted as 0. For example,
            // fixed 1200 with limited null gives 1200, and both null gives "-".
            totalPoint.text = pointInfo?.let {
                val fixed = it.fixedPoint
                val limited = it.limitedPoint

                if (fixed == null && limited == null) {
                    "-"
                } else {
                    NumberUtils.formatNumber(context, (fixed ?: 0) + (limited ?: 0))
                }
            } ?: "-"

            // Each figure falls back to "-" when its value is absent, instead of showing 0.
            timedPoint.text = pointInfo?.limitedPoint?.let { NumberUtils.formatNumber(context, it) } ?: "-"
            rakutenCash.text = pointInfo?.cash?.let { NumberUtils.formatNumber(context, it) } ?: "-"
            futurePoint.text = pointInfo?.futurePoint?.let { NumberUtils.formatNumber(context, it) } ?: "-"
            // The invested figure comes from the view model's sum, not directly from the response.
            investedPoint.text = viewModel.sumPerformancePoints()?.let { NumberUtils.formatNumber(context, it) }
                    ?: "-"
            // Begin hides the invested figures and shows the start prompt. Hide uses invisible, so
            // the rows keep their space in the layout. Any other change shows the figures with
            // that change's text, colour resource and icon.
            when (val pointChange = viewModel.getPointChange()) {
                PointChange.Begin -> {
                    investedPointChangeContainer.gone()
                    investedPoint.gone()
                    investedPointBegin.show()
                }
                PointChange.Hide -> {
                    investedPointChangeContainer.invisible()
                    investedPoint.invisible()
                    investedPointBegin.gone()
                }
                else -> {
                    investedPointChangeContainer.show()
                    investedPoint.show()
                    investedPointBegin.gone()
                    investedPointChange.text = pointChange.formattedChange
                    investedPointChange.setTextColor(
                        ContextCompat.getColor(
                            context,
                            pointChange.textColor
                        )
                    )
                    investedPointChangeIcon.setImageResource(pointChange.icon)
                }
            }
        }
    }

    companion object {

        /**
         * The response is stored under "BUNDLE_RESPONSE" and reaches the view model through
         * restoreState in onCreate. Arguments are kept across re-creation, so this factory is the
         * way to pass the initial data.
         */
        fun newInstance(
            response: MemberInfoResponse?
        ): MemberInformationFragment {
            val fragment = MemberInformationFragment()
            val bundle = Bundle().apply {
                putParcelable("BUNDLE_RESPONSE", response)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
