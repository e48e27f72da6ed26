package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.widget.TextButtonWithIcon
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam

/**
 * What each cart type of the item page does: the web view its cart button opens, and how it labels
 * the add-to-cart and open-cart buttons.
 */
interface CartActionType {

    fun buildWebViewParam(context: Context, targetUrl: String?, postData: ByteArray?): WebViewNavigatorParam?

    fun bindButtons(
        context: Context?,
        addToCartBtn: TextButtonWithIcon,
        openCartBtn: TextButtonWithIcon,
        state: ItemState,
        isSubscriptionSelected: Boolean?
    )
}
