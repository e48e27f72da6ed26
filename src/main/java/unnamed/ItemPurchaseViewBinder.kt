/*
 * Adapts the purchase section to a DisplayMode: every price, point and delivery sub-view is set up
 * for the mode, purchase options show only in NORMAL, text styles are large for NORMAL and small
 * for OVERLAY, and OVERLAY clears the price area backgrounds.
 */
package unnamed

import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

class ItemPurchaseViewBinder(
    private val binding: ItemPurchaseBinding
) : PointScreenContract {

    private fun applyScreenType(screenType: DisplayMode) {
        binding.priceTracker.setUp(screenType)
        binding.standardPointContainer.setUp(screenType)
        binding.firstPriceContainer.setUp(screenType)
        binding.firstPointContainer.setUp(screenType)
        binding.secondPriceContainer.setUp(screenType)
        binding.secondPointContainer.setUp(screenType)
        binding.deliveryCycleView.setUp(screenType)
    }

    override fun setScreenType(screenType: DisplayMode) {
        applyScreenType(screenType)

        // OVERLAY hides the purchase radio, subscription selection and unsupported-subscription
        // area; NORMAL shows them.
        setPurchaseOptionsVisible(screenType == DisplayMode.NORMAL)

        val referencePriceTextAppearance = when (screenType) {
            DisplayMode.NORMAL -> StyleResourceIds.ReferencePriceTextStyle_Large
            DisplayMode.OVERLAY -> StyleResourceIds.ReferencePriceTextStyle_Small
        }
        val deliveryTextAppearance = when (screenType) {
            DisplayMode.NORMAL -> StyleResourceIds.DeliveryTextStyle_Large
            DisplayMode.OVERLAY -> StyleResourceIds.DeliveryTextStyle_Small
        }

        binding.referencePrice.setTextAppearance(referencePriceTextAppearance)

        for (deliveryTextView in listOf(binding.firstDelivery, binding.secondDelivery)) {
            deliveryTextView.setTextAppearance(deliveryTextAppearance)
        }

        // Backgrounds are only cleared here, never restored, so a later switch back to NORMAL
        // leaves them null.
        if (screenType == DisplayMode.OVERLAY) {
            binding.normalPriceArea.background = null
            binding.subscriptionPriceArea.background = null
        }
    }

    fun setPurchaseOptionsVisible(isVisible: Boolean) {
        binding.normalPurchaseRadio.visibleElseGone(isVisible)
        binding.subscriptionSelection.root.visibleElseGone(isVisible)
        binding.subscriptionUnsupportedArea.visibleElseGone(isVisible)
    }
}
