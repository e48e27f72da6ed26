/*
 * Renders the top screen's member card in one of three states: loading, guest, or a signed-in
 * member with rank, name, counts and points. bindData picks the state from the holder. A missing
 * response means loading, a response with no data means guest, and anything else binds the member.
 * The memberInfoResponse field keeps the last member bound, so a later bind without a response
 * keeps the card shown instead of going back to loading. Every click only forwards an Event to the
 * listener, and appearance is tracked only while the detail container is visible.
 */
package jp.co.valvilio.ichiba.top.sections.memberinfo

import android.view.View
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopMemberInfoBinding
import jp.co.valvilio.ichiba.api.common.utils.NumberUtils
import jp.co.valvilio.ichiba.bff.home.getSelectedCoupon
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.views.setVisibleOrGone

@Suppress("UndocumentedPublicClass")
class TopMemberInfoViewHelper : BaseViewHelper<ItemTopMemberInfoBinding>() {

    /**
     * The detail container is visible in both the guest and the member state, so this is true for
     * either.
     */
    private fun isMemberInfoVisible(binding: ItemTopMemberInfoBinding) =
        binding.detailContainer.visibility == View.VISIBLE

    override fun bindData(
        binding: ItemTopMemberInfoBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        val memberInfoDataHolder = data?.memberInfoResponse
        if (data == null || memberInfoDataHolder == null) {
            // Loading is shown only before any member has been bound; once memberInfoResponse is
            // set, the current card stays as it is.
            if (memberInfoResponse == null) {
                showLoadingState(binding)
            }
        } else when (memberInfoDataHolder.data) {
            null -> {
                // No member info: display the guest state.
                memberInfoResponse = null
                showDetailState(binding)
                bindEmptyState(binding, listener)
            }
            else -> {
                showDetailState(binding)
                bindMemberInfo(binding, listener, data)
            }
        }
    }

    /**
     * Returns false in the loading state, so appearance is tracked only for a card with guest or
     * member content.
     */
    override fun trackAppear(binding: ItemTopMemberInfoBinding, ratTracker: RatTracker?): Boolean {
        if (isMemberInfoVisible(binding)) {
            ratTracker?.track(TopAppearTrackerParam.MemberInfo.param)
            return true
        }
        return false
    }

    override fun onBindView(binding: ItemTopMemberInfoBinding) {
        super.onBindView(binding)
        val context = binding.root.context
        // The point club button is hidden on tablets and shown on phones.
        binding.pointClubButton.setVisibleOrGone(!context.resources.getBoolean(R.bool.isTablet))
    }

    private fun showDetailState(binding: ItemTopMemberInfoBinding) {
        binding.show
        // The other containers are made INVISIBLE rather than GONE, so they still take up their
        // layout space.
        binding.loadingContainer.visibility = View.INVISIBLE
        binding.maintenanceContainer.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.INVISIBLE
        binding.detailContainer.visibility = View.VISIBLE
    }

    private fun showLoadingState(binding: ItemTopMemberInfoBinding) {
        binding.show
        // If guest or member content is already showing, it is left in place rather than replaced
        // by the loading container.
        if (isMemberInfoVisible(binding)) {
            // Holder is showing the guest /member state
            return
        }
        binding.loadingContainer.visibility = View.VISIBLE
        binding.maintenanceContainer.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.INVISIBLE
        binding.detailContainer.visibility = View.INVISIBLE
    }

    /**
     * Holds the last member info that was bound. It is cleared in the guest state and read by
     * bindData to decide whether to show loading.
     */
    private var memberInfoResponse: MemberInfoResponse? = null
    private fun bindMemberInfo(
        binding: ItemTopMemberInfoBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder
    ) {
        val memberInfoDataHolder = data.memberInfoResponse
        val homeScreenResponseHolder = data.homeScreenResponse
        homeScreenResponseHolder?.data
            ?.getSelectedCoupon()

        val memberInfo = memberInfoDataHolder?.data

        // Falls back to the guest state when the holder has no member data.
        if (memberInfo == null) {
            memberInfoResponse = null
            bindEmptyState(binding, listener)
            return
        }
        memberInfoResponse = memberInfo

        // Setup clicks
        binding.pointClubButton.setOnClickListener { onRProductClick(listener, it) }
        binding.myCouponButton.setOnClickListener { onMyCouponClick(listener, it) }
        binding.notificationButton.setOnClickListener { onNotificationBellClick(listener, it) }
        binding.rankBadge.setOnClickListener { onRankClick(listener, memberInfo, it) }
        binding.memberName.setOnClickListener { onNameClick(listener, memberInfo, it) }
        binding.pointContainer.setOnClickListener { onPointsClick(listener, memberInfo, it) }

        val basicInfo = memberInfo.basicInfo
        val pointInfo = memberInfo.pointInfo
        val context = binding.root.context

        // Rank Badge
        val rank = pointInfo?.getMemberRank()
        // A missing point info, a missing rank, or a rank without a drawable all give 0, which
        // hides the badge.
        val badgeResId = rank?.drawableRes ?: 0
        if (badgeResId == 0) {
            binding.rankBadge.visibility = View.GONE
        } else {
            binding.rankBadge.visibility = View.VISIBLE
            binding.rankBadge.setImageResource(badgeResId)
        }

        // Member Name
        val firstName = basicInfo?.firstName
        val lastName = basicInfo?.lastName
        val hasFirstName = firstName?.isNotBlank() == true
        val hasLastName = lastName?.isNotBlank() == true
        // Both name parts must be non-blank; a first name "A" with a blank last name hides the
        // name. This step runs after the badge step, so it can hide a badge that step made
        // visible.
        if (hasFirstName && hasLastName) {
            binding.memberName.visibility = View.VISIBLE
            binding.memberName.text = context.getString(R.string.members_full_name_with_san, firstName, lastName)
        } else {
            // Hide name and rank when a name part is missing
            binding.memberName.visibility = View.GONE
            binding.rankBadge.visibility = View.GONE
        }

        binding.myCouponButton.count = data.couponCount
        binding.notificationButton.count = data.notificationCount

        // Points
        val fixedPoint = pointInfo?.fixedPoint
        val limitedPoint = pointInfo?.limitedPoint
        // The total adds fixed and limited points, counting null as 0. Fixed 120 with limited null
        // shows 120, while both null shows "-".
        binding.totalPoint.text = if (fixedPoint == null && limitedPoint == null) {
            "-"
        } else {
            NumberUtils.formatNumber(context, (fixedPoint ?: 0) + (limitedPoint ?: 0))
        }
        // Allow only limit points to have the default value
        binding.timedPoint.text = limitedPoint?.let { NumberUtils.formatNumber(context, it) }
            ?: "-"
    }

    /**
     * Binds the guest state. Every click listener is reassigned, so none still holds a previous
     * member's data, and rank, name, counts and points are reset to empty values.
     */
    private fun bindEmptyState(
        binding: ItemTopMemberInfoBinding,
        listener: TopAdapter.EventTriggerListener?
    ) {
        binding.pointClubButton.setOnClickListener { onRProductButtonClick(listener, it) }
        binding.myCouponButton.setOnClickListener { onMyCouponButtonClick(listener, it) }
        binding.notificationButton.setOnClickListener { onNotificationClick(listener, it) }
        binding.rankBadge.setOnClickListener { onRankPlaceholderClick(it) }
        binding.memberName.setOnClickListener { onNamePlaceholderClick(it) }
        binding.pointContainer.setOnClickListener { onMemberInfoClick(listener, it) }

        binding.rankBadge.visibility = View.GONE
        binding.memberName.visibility = View.GONE

        binding.myCouponButton.count = 0
        binding.notificationButton.count = 0

        binding.totalPoint.text = "-"
        binding.timedPoint.text = "-"
    }

    private fun onNotificationClick(listener: TopAdapter.EventTriggerListener?, v: View?) {
        listener?.onEvent(Event.OpenNotification())
    }

    private fun onRankPlaceholderClick(v: View?) {
        // Placeholder member rank
    }

    private fun onNamePlaceholderClick(v: View?) {
        // Placeholder member name
    }

    private fun onMemberInfoClick(listener: TopAdapter.EventTriggerListener?, v: View?) {
        // Guest clicks pass null here, while member clicks pass the bound response.
        listener?.onEvent(Event.OpenMemberInfo(null))
    }

    private fun onRProductClick(listener: TopAdapter.EventTriggerListener?, v: View?) {
        listener?.onEvent(Event.OpenRProduct())
    }

    private fun onMyCouponClick(listener: TopAdapter.EventTriggerListener?, v: View?) {
        listener?.onEvent(Event.OpenMyCoupon())
    }

    private fun onNotificationBellClick(listener: TopAdapter.EventTriggerListener?, v: View?) {
        listener?.onEvent(Event.OpenNotification())
    }

    private fun onRankClick(
        listener: TopAdapter.EventTriggerListener?,
        memberInfoResponse: MemberInfoResponse,
        v: View?
    ) {
        listener?.onEvent(Event.OpenMemberInfo(memberInfoResponse))
    }

    private fun onNameClick(
        listener: TopAdapter.EventTriggerListener?,
        memberInfoResponse: MemberInfoResponse,
        v: View?
    ) {
        listener?.onEvent(Event.OpenMemberInfo(memberInfoResponse))
    }

    private fun onPointsClick(
        listener: TopAdapter.EventTriggerListener?,
        memberInfoResponse: MemberInfoResponse,
        v: View?
    ) {
        listener?.onEvent(Event.OpenMemberInfo(memberInfoResponse))
    }

    /**
     * Sends the same event as onRProductClick and is wired only in the guest state.
     */
    private fun onRProductButtonClick(listener: TopAdapter.EventTriggerListener?, v: View?) {
        listener?.onEvent(Event.OpenRProduct())
    }

    private fun onMyCouponButtonClick(listener: TopAdapter.EventTriggerListener?, v: View?) {
        listener?.onEvent(Event.OpenMyCoupon())
    }
}
