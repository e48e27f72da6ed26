package jp.co.valvilio.ichiba.feature.item.store.state

/**
 * The app info config flags that the item screen's store carries (the view model's
 * buildConfigState makes it, ConfigUpdate.DataUpdated hands it to the store).
 */
data class ConfigState(
    val isDoublePrice: Boolean,
    val isBnplEnabled: Boolean,
    val isSkuShippingDisclaimerEnabled: Boolean,
    val isSameDayShippingEnabled: Boolean,
)
