/*
 * Fills the top screen's member info item with the member's name, rank badge, coupon and
 * notification counts, three point totals, and an optional mini-app widget. bindItem is the entry
 * point: it returns early when there is no data or response, otherwise calls showContent and then
 * either bindEmptyState or bindMemberInfo. bindMemberInfo wires taps to the listener's navigation
 * events, then calls bindPointInfo and chooses which point container to show from whether the
 * widget is available. The widget's width is set later by computeTextWidth in a posted task, and
 * createTrackingParam reports tracking only while detailContainer is visible.
 */
package unnamed

import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.accessibility.AccessibilityElement
import jp.co.valvilio.ichiba.framework.accessibility.AccessibilityUtil
import jp.co.valvilio.ichiba.framework.accessibility.configureAccessibility
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.PointInfo
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.NumberUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class MemberInfoViewHolder : TrackableViewItem<ItemTopMemberInfoBinding>() {

    /**
     * Formats each point value with NumberUtil.formatNumber and uses "-" when it is null, so a
     * null pointInfo gives "-" for all three. The same labels go into both the horizontal and
     * vertical containers, so whichever one bindMemberInfo leaves visible is already filled.
     */
    fun ItemTopMemberInfoBinding.bindPointInfo(pointInfo: PointInfo?) {
        val context = root.context
        val timePointLbl = pointInfo?.limitedPoint
            ?.let { NumberUtil.formatNumber(context, it.toLong()) }
            ?: "-"
        val holdingPointLbl = pointInfo?.holdingPoint
            ?.let { NumberUtil.formatNumber(context, it.toLong()) }
            ?: "-"
        // sum of fixed and limited points; placeholder only when both are missing
        val availablePointLbl =
            if (pointInfo?.fixedPoint == null && pointInfo?.limitedPoint == null) {
                "-"
            } else {
                // Example: limitedPoint 120 and fixedPoint null give 120 + 0 = 120, formatted as
                // the available total.
                NumberUtil.formatNumber(
                    context,
                    ((pointInfo?.limitedPoint ?: 0) + (pointInfo?.fixedPoint ?: 0)).toLong()
                )
            }

        pointContainerHorizontal.apply {
            holdingPoint.text = holdingPointLbl
            // Uses the highlight color when the value exists and the error color when it is null,
            // matching the "-" fallback above.
            holdingPoint.setTextColor(
                context.getColor(
                    pointInfo?.holdingPoint
                        ?.let { R.color.rakuten_red }
                        ?: R.color.color_top_member_info_point_error
                )
            )
            availablePoint.text = availablePointLbl
            // Uses the same both-null test as availablePointLbl, so the text and its color always
            // agree.
            availablePoint.setTextColor(
                context.getColor(
                    if (pointInfo?.fixedPoint == null && pointInfo?.limitedPoint == null) {
                        R.color.color_top_member_info_point_error
                    } else {
                        R.color.rakuten_red
                    }
                )
            )
            timedPoint.text = timePointLbl
            timedPoint.setTextColor(
                context.getColor(
                    pointInfo?.limitedPoint
                        ?.let { R.color.rakuten_red }
                        ?: R.color.color_top_member_info_point_error
                )
            )
            // The spoken label reads the three labels in the order holding, available, timed; the
            // role is LINK because bindMemberInfo makes this root open member info.
            root.configureAccessibility {
                label =
                    context.getString(
                        StringResourceIds24.top_member_info_point_accessibility_format,
                        holdingPointLbl,
                        availablePointLbl,
                        timePointLbl
                    )
                accessibilityRole = AccessibilityElement.LINK
            }
        }
        // Same labels as the horizontal container; only the colors differ, with black for the
        // available total and a separate label color for timed points.
        pointContainerVertical.apply {
            holdingPoint.text = holdingPointLbl
            holdingPoint.setTextColor(
                context.getColor(
                    pointInfo?.holdingPoint
                        ?.let { R.color.rakuten_red }
                        ?: R.color.color_top_member_info_point_error
                )
            )
            availablePoint.text = availablePointLbl
            availablePoint.setTextColor(
                context.getColor(
                    if (pointInfo?.fixedPoint == null && pointInfo?.limitedPoint == null) {
                        R.color.color_top_member_info_point_error
                    } else {
                        R.color.rakuten_black
                    }
                )
            )
            timedPoint.text = timePointLbl
            timedPoint.setTextColor(
                context.getColor(
                    pointInfo?.limitedPoint
                        ?.let { R.color.color_top_member_info_timed_point_label }
                        ?: R.color.color_top_member_info_point_error
                )
            )

            root.configureAccessibility {
                label = context.getString(
                    StringResourceIds24.top_member_info_point_accessibility_format,
                    holdingPointLbl, availablePointLbl,
                    timePointLbl
                )
                accessibilityRole = AccessibilityElement.LINK
            }
        }
    }

    /**
     * Finds the narrowest width at which the description wraps into no more than the TextView's
     * maxLines lines. The result is capped at a third of the item's width and then raised to at
     * least the widget container's width. Example: root width 900 gives a cap of 297; text
     * measuring 600 with maxLines 3 gives base 200, and the loop tries 200, 204, 208 and so on
     * until the layout fits in 3 lines. If base is 297 or more, it returns 297 at once.
     */
    fun ItemTopMemberInfoBinding.computeTextWidth(description: String?): Int {
        val maxWidth = root.width * 0.33
        val lineCount = sokuhaiMiniappWidget.descriptionText.maxLines
        val paint = TextPaint()
        paint.textSize = sokuhaiMiniappWidget.descriptionText.textSize
        paint.typeface = sokuhaiMiniappWidget.descriptionText.typeface
        // measureText fails on a null description, and runCatching turns that failure into a width
        // of 0.
        val totalSize = runCatching { paint.measureText(description) }
            .getOrDefault(0f)
        // Per-line width if the text split evenly; real wrapping breaks at word boundaries, so
        // this is only a lower starting point.
        val base = (totalSize / lineCount).toInt()
        if (base >= maxWidth) return maxWidth.toInt()

        // increasing line wrapping width until description box fits appropriate number of lines
        var width = base - 4
        do {
            width += 4
            // The max line count is unlimited so lineCount reports the full wrapped count rather
            // than a truncated one.
            val staticLayout = StaticLayout.Builder
                .obtain(description ?: "", 0, description?.length ?: 0, paint, width)
                    .setMaxLines(Int.MAX_VALUE)
                .build()
        } while (staticLayout.lineCount > lineCount)
        // coerceAtLeast runs last, so a container wider than the cap wins over the cap.
        val finalWidth = width.coerceAtMost(maxWidth.toInt())
            .coerceAtLeast(sokuhaiMiniappWidget.container.width)
        return finalWidth
    }

    /**
     * Returns null while loading or error views are shown, so nothing is tracked until content is
     * visible.
     */
    override fun createTrackingParam(binding: ItemTopMemberInfoBinding): TrackingParam? {
        return if (isContentVisible(binding)) AppTopTracking.UserInfoAreaTracking.trackingParam
        else null
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: ItemTopMemberInfoBinding) {
        super.onBind(binding)

        val context = binding.root.context
        // The point club button is hidden on tablets, as set by the isTablet boolean resource.
        binding.pointClubButton.visibleElseGone(!context.resources.getBoolean(R.bool.isTablet))

        // Marks the container as a clickable link for accessibility only; the tap handlers
        // themselves are set in bindMemberInfo.
        binding.memberInfoContainer.configureAccessibility {
            isClickable = true
            accessibilityRole = AccessibilityElement.LINK
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun ItemTopMemberInfoBinding.bindMemberInfo(
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder
    ) {
        // With no member data it falls back to the empty state and returns.
        val memberInfoData = data.memberInfoResponse?.data ?: return bindEmptyState(listener)
        pointClubButton.onClick {
            listener?.onEvent(NavigationAction.OpenPointServices)
        }
        myCouponButton.onClick {
            listener?.onEvent(NavigationAction.OpenMyCoupon)
        }
        notificationButton.onClick {
            listener?.onEvent(NavigationAction.OpenNotification)
        }
        // One lambda is shared by the badge, the name and both point containers, so all of them
        // open member info with the same captured data.
        val openMemberInfo = {
            listener?.onEvent(
                NavigationAction.OpenMemberInfo(memberInfoData)
            )
        }
        rankBadge.onClick { openMemberInfo() }
        memberName.onClick { openMemberInfo() }
        arrayOf(pointContainerVertical, pointContainerHorizontal).forEach {
            it.root.onClick { openMemberInfo() }
        }

        val basicInfo = memberInfoData.basicInfo
        val pointInfo = memberInfoData.pointInfo
        val context = root.context

        // 0 stands for "no drawable", which hides the badge.
        val rankImage = pointInfo?.getRank()?.drawableRes ?: 0
        if (rankImage == 0) {
            rankBadge.visibility = View.GONE
        } else {
            rankBadge.visibility = View.VISIBLE
            rankBadge.setImageResource(rankImage)
        }

        val firstName = basicInfo?.firstName
        val lastName = basicInfo?.lastName
        // The name shows only when both parts are non-blank. Otherwise the badge is hidden too,
        // which overrides the rank result above, so this check must come after it.
        val showName =
            !firstName.isNullOrBlank() && !lastName.isNullOrBlank()
        if (showName) {
            memberName.visibility = View.VISIBLE
            memberName.text = context.getString(
                StringResourceIds24.top_member_info_member_name_with_san,
                firstName,
                lastName
            )
        } else {
            memberName.visibility = View.GONE
            rankBadge.visibility = View.GONE
        }

        memberInfoContainer.configureAccessibility {
            // The rank MemberRank.All is left out of the spoken label; null parts are dropped
            // before the labels are joined.
            val rankLabel = pointInfo?.getRank()?.takeIf { it != MemberRank.All }
                ?.let {
                    val label = context.getString(it.stringRes)
                    context.getString(
                        StringResourceIds24.top_member_info_rank_badge_accessibility_format,
                        label
                    )
                }
            val nameLabel = if (showName)
                context.getString(
                    StringResourceIds24.top_member_info_member_name_with_san,
                    firstName,
                    lastName
                )
            else null
            label = AccessibilityUtil.joinLabelsForAccessibility(
                context,
                listOfNotNull(rankLabel, nameLabel).toTypedArray()
            )
        }

        myCouponButton.count = data.couponCount
        notificationButton.count = data.notificationCount
        bindPointInfo(pointInfo)

        // Sokuhai miniapp widget. Strings are resolved per-locale;
        // width computation is deferred until the description TextView has been measured.
        val config = data.sokuhaiMiniAppConfigResponse?.data?.sokuhai
        val miniappContext = sokuhaiMiniappWidget.root.context
        val displayed = config?.isDisplayed == true
        val miniappName = config?.label?.getForLocale(miniappContext)
        val description = config?.description?.getForLocale(miniappContext)
        val landingUrl = config?.landingUrl
        // Available only when the displayed flag is true, the description is non-empty and a
        // landing URL exists; the name alone may be missing.
        val sokuhaiMiniappAvailable = displayed && description?.isNotEmpty() == true && landingUrl != null

        sokuhaiMiniappWidget.root.visibleElseGone(sokuhaiMiniappAvailable)
        // The vertical point container is shown beside the widget and the horizontal one
        // otherwise, so exactly one of them is visible.
        pointContainerVertical.root.visibleElseGone(sokuhaiMiniappAvailable)
        pointContainerHorizontal.root.visibleElseGone(sokuhaiMiniappAvailable.not())

        if (sokuhaiMiniappAvailable) {
            sokuhaiMiniappWidget.miniappLabel.apply {
                visibleElseGone(miniappName.isNotNullOrEmpty())
                text = miniappName
            }
            sokuhaiMiniappWidget.descriptionText.text = description
            // landingUrl is already known to be non-null here because sokuhaiMiniappAvailable
            // requires it; let only unwraps it.
            landingUrl?.let { url ->
                sokuhaiMiniappWidget.root.onClick {
                    listener?.onEvent(NavigationAction.OpenLink(url))
                }
            }

            // Posted so it runs after layout, when root.width and the container width have been
            // measured; before layout they can be 0.
            sokuhaiMiniappWidget.descriptionText.post {
                val maxWidth = computeTextWidth(description)
                sokuhaiMiniappWidget.descriptionText.maxWidth = maxWidth
                // The label gets the same width so it lines up with the description.
                sokuhaiMiniappWidget.miniappLabel.maxWidth = maxWidth
                sokuhaiMiniappWidget.descriptionText.invalidate()
            }

            sokuhaiMiniappWidget.root.configureAccessibility {
                accessibilityRole = AccessibilityElement.LINK
                isClickable = true
                label =
                    miniappContext.getString(
                        StringResourceIds24.top_sokuhai_miniapp_widget_title_accessibility_format,
                        miniappName,
                        description
                    )
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun ItemTopMemberInfoBinding.bindEmptyState(listener: TopAdapter.Listener?) {
        // Resets everything the filled path changes, because a reused item may still hold an
        // earlier member's handlers and values. Taps on the badge, name and widget become no-ops,
        // the widget is hidden and the horizontal container is shown.
        pointClubButton.onClick { listener?.onEvent(NavigationAction.OpenPointServices) }
        myCouponButton.onClick { listener?.onEvent(NavigationAction.OpenMyCoupon) }
        notificationButton.onClick { listener?.onEvent(NavigationAction.OpenNotification) }
        rankBadge.onClick { }
        memberName.onClick { }
        arrayOf(pointContainerVertical, pointContainerHorizontal).forEach {
            // Point containers still open member info, passing null because there is no data.
            it.root.onClick { listener?.onEvent(NavigationAction.OpenMemberInfo(null)) }
        }
        rankBadge.visibility = View.GONE
        memberName.visibility = View.GONE
        // Replaces any earlier OpenLink handler left on the reused widget.
        sokuhaiMiniappWidget.root.onClick { }
        sokuhaiMiniappWidget.root.visibleElseGone(false)
        pointContainerVertical.root.visibleElseGone(false)
        pointContainerHorizontal.root.visibleElseGone(true)
        myCouponButton.count = 0
        notificationButton.count = 0
        pointContainerVertical.apply {
            holdingPoint.text = "-"
            availablePoint.text = "-"
            timedPoint.text = "-"
        }
        pointContainerHorizontal.apply {
            holdingPoint.text = "-"
            availablePoint.text = "-"
            timedPoint.text = "-"
        }
    }

    /**
     * Used by createTrackingParam to decide whether to track.
     */
    fun isContentVisible(binding: ItemTopMemberInfoBinding): Boolean =
        binding.detailContainer.visibility == View.VISIBLE

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun ItemTopMemberInfoBinding.showContent() {
        show(this)
        // INVISIBLE keeps these views in the layout, unlike GONE.
        loadingContainer.visibility = View.INVISIBLE
        errorContainer.visibility = View.INVISIBLE
        detailContainer.visibility = View.VISIBLE
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: ItemTopMemberInfoBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        // Without data or a response the item is left unchanged, keeping whatever it showed
        // before.
        data ?: return
        data.memberInfoResponse ?: return
        // A response with null data shows the empty state instead of member details.
        if (data.memberInfoResponse?.data == null) {
            binding.showContent()
            binding.bindEmptyState(listener)
        } else {
            binding.showContent()
            binding.bindMemberInfo(listener, data)
        }
    }
}
