/*
 * After a successful login, opens the web view for the SKU currently selected in the item state.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.framework.authentication.LoginCallback

class LoginSuccessHandler(
    private val fragment: ItemFragment,
) : LoginCallback {
    override fun onSuccess() {
        // Does nothing if the fragment has no activity.
        fragment.activity?.let {
            val sku = fragment.itemViewModel.stateStore.state.sku
            fragment.itemViewModel.openWebView(
                it,
                sku.selectedSku,
            )
        }
    }
}
