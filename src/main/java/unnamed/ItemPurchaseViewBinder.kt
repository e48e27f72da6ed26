package unnamed

import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

class ItemPurchaseViewBinder(
    private val binding: ItemPurchaseBinding
) : PointScreenContract {

    private fun applyScreenType(screenType: DisplayMode) {
        binding.quantityArea.setUp(screenType)
        binding.shippingArea.setUp(screenType)
        binding.optionArea.setUp(screenType)
        binding.deliveryArea.setUp(screenType)
        binding.priceArea.setUp(screenType)
        binding.pointArea.setUp(screenType)
        binding.buttonArea.setUp(screenType)
    }

    override fun setScreenType(screenType: DisplayMode) {
        applyScreenType(screenType)

        // Normal purchase and subscription choices are shown only in NORMAL mode.
        setPurchaseOptionsVisible(screenType == DisplayMode.NORMAL)

        // Both `when` expressions cover every DisplayMode, so a new mode needs styles here too.
        val referencePriceTextAppearance = when (screenType) {
            DisplayMode.NORMAL -> StyleResourceIds.ReferencePriceTextStyle_Large
            DisplayMode.OVERLAY -> StyleResourceIds.ReferencePriceTextStyle_Small
        }
        val deliveryTextAppearance = when (screenType) {
            DisplayMode.NORMAL -> StyleResourceIds.DeliveryTextStyle_Large
            DisplayMode.OVERLAY -> StyleResourceIds.DeliveryTextStyle_Small
        }

        binding.referencePrice.setTextAppearance(referencePriceTextAppearance)

        for (deliveryTextView in listOf(binding.deliveryText, binding.shippingText)) {
            deliveryTextView.setTextAppearance(deliveryTextAppearance)
        }

        // Backgrounds are cleared only for OVERLAY. Switching back to NORMAL does not restore
        // them.
        if (screenType == DisplayMode.OVERLAY) {
            binding.purchaseContainer.background = null
            binding.subscriptionContainer.background = null
        }
    }

    fun setPurchaseOptionsVisible(isVisible: Boolean) {
        binding.radioBtnNormalPurchase.visibleElseGone(isVisible)
        binding.subscriptionLayout.root.visibleElseGone(isVisible)
        binding.subscriptionUnsupportedArea.visibleElseGone(isVisible)
    }
}
