package unnamed

import androidx.viewbinding.ViewBinding

/**
 * The base of the shop item list's shipping disclaimer row helpers.
 */
abstract class ShippingDisclaimerViewBinderBase<T : ViewBinding> : BindingItemBase<T>()
