/*
 * Applies one text appearance to the delivery and cycle labels and values: a large style in normal
 * mode and a small style in overlay mode.
 */
package unnamed

class DeliveryTextStyler(
    private val binding: DeliveryCycleBinding
) : PointScreenContract {

    override fun setScreenType(screenType: DisplayMode) {
        val textAppearanceResId = when (screenType) {
            DisplayMode.NORMAL -> R.style.DeliveryTextStyle_Large
            DisplayMode.OVERLAY -> R.style.DeliveryTextStyle_Small
        }
        listOf(
            binding.deliveryLabel,
            binding.deliveryValue,
            binding.cycleLabel,
            binding.cycleValue
        ).forEach { it.setTextAppearance(textAppearanceResId) }
    }
}
