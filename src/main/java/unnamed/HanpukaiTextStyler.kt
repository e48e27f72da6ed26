package unnamed

class HanpukaiTextStyler(
    private val binding: HanpukaiScreenBinding
) : PointScreenContract {

    override fun setScreenType(screenType: DisplayMode) {
        // Child views are set up first. Text appearances below are applied after them.
        setUpViews(screenType)
        // The when is exhaustive, so a new DisplayMode fails to compile until it gets a style here
        // and below.
        val textStyle = when (screenType) {
            DisplayMode.NORMAL -> R.style.HanpukaiTextStyle_Large
            DisplayMode.OVERLAY -> R.style.HanpukaiTextStyle_Small
        }
        listOf(
            binding.headerMoneyLabel,
            binding.headerPointText
        ).forEach { textView -> textView.setTextAppearance(textStyle) }

        val greyTextStyle =
            when (screenType) {
                DisplayMode.NORMAL -> R.style.HanpukaiTextStyle_Large_Grey
                DisplayMode.OVERLAY -> R.style.HanpukaiTextStyle_Small_Grey
            }
        // These secondary texts use the grey variant of the same size.
        listOf(
            binding.reserveUseText,
            binding.footerPoint
        ).forEach { textView -> textView.setTextAppearance(greyTextStyle) }
    }

    private fun setUpViews(screenType: DisplayMode) {
        binding.header.setUp(screenType)
        binding.mileStoneContainer.setUp(screenType)
        binding.pointExpiryView.setUp(screenType)
        binding.pointActionsView.setUp(screenType)
        binding.economyProfitView.setUp(screenType)
        binding.userActivityView.setUp(screenType)
        // This label always uses the small style, whatever the screen type.
        binding.pointHistoryLabel.setTextAppearance(R.style.DeliveryTextStyle_Small)
    }
}
