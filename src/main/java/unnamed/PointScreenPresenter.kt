package unnamed

/**
 * PointContainerView's screen type: the point texts take the item page's (normal) or the
 * purchase overlay's (small) styles.
 */
class PointScreenPresenter(
    private val binding: PointContainerBinding
) : PointScreenContract {

    override fun setScreenType(screenType: DisplayMode) {
        val small = screenType == DisplayMode.OVERLAY
        binding.pointInfoText.setTextAppearance(
            if (small) StyleResourceIds.PointInfoTextStyle_Small else StyleResourceIds.PointInfoTextStyle
        )
        listOf(binding.pointRateText, binding.superDealInfo, binding.pointPeriodEndText).forEach {
            it.setTextAppearance(if (small) StyleResourceIds.PointRateTextStyle_Small else StyleResourceIds.PointRateTextStyle)
        }
        listOf(
            binding.spuDisclaimer,
            binding.homeTownTaxDisclaimer,
            binding.superDealDisclaimer,
            binding.pointsSubscriptionDisclaimer,
            binding.subscriptionDisclaimer,
            binding.superDealSubscriptionDisclaimer,
            binding.subscriptionDiscountDisclaimer
        ).forEach {
            it.setTextAppearance(
                if (small) StyleResourceIds.PointsDisclaimerTextStyle_Small else StyleResourceIds.PointsDisclaimerTextStyle
            )
        }
    }
}
