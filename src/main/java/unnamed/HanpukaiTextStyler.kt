/*
 * Applies a DisplayMode to the HanpukaiScreenBinding views. Six containers each receive the mode
 * through their own setUp. Four text views then get one text appearance chosen by the mode: large
 * for NORMAL and small for OVERLAY.
 */
package unnamed

class HanpukaiTextStyler(
    private val binding: HanpukaiScreenBinding
) : PointScreenContract {

    override fun setScreenType(screenType: DisplayMode) {
        setUpViews(screenType)
        // The when is exhaustive, so a new DisplayMode fails to compile until it gets a style here
        // and below.
        val textStyle = when (screenType) {
            DisplayMode.NORMAL -> R.style.DeliveryTextStyle_Large
            DisplayMode.OVERLAY -> R.style.DeliveryTextStyle_Small
        }
        // setTextAppearance replaces the size, colour and other appearance attributes set in the
        // layout with those of the chosen style.
        listOf(
            binding.baseDualPrice,
            binding.firstDualPrice,
            binding.secondDelivery,
            binding.helpLink
        ).forEach { textView -> textView.setTextAppearance(textStyle) }
    }

    /**
     * Each container applies the mode itself; this method only passes it on.
     */
    private fun setUpViews(screenType: DisplayMode) {
        binding.basePriceContainer.setUp(screenType)
        binding.firstPriceContainer.setUp(screenType)
        binding.basePointContainer.setUp(screenType)
        binding.firstPointContainer.setUp(screenType)
        binding.baseBuyingClub.setUp(screenType)
        binding.firstBuyingClub.setUp(screenType)
    }
}
