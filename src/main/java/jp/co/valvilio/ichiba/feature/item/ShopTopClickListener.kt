/*
 * Click handler that opens the shop's top page: it builds a ShopNavigatorParam with the ShopTop
 * entry point, the ID and code from ShopState, and shop-open transition tracking, then starts the
 * resulting intent.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.feature.item.store.state.ShopState
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam

class ShopTopClickListener(
    private val fragment: ItemFragment,
    private val state: ShopState,
) : (android.view.View) -> Unit {
    override fun invoke(it: android.view.View) {
        val model = fragment.itemViewModel
        val cv = fragment.binding
        // The intent is built and started with the binding root's context rather than through the
        // fragment, so the fragment's binding must be available on click.
        model.navigatorFactory.get(ShopNavigator::class.java)?.createIntent(
            cv.root.context,
            ShopNavigatorParam(
                entryPoint = Node.ShopTop,
                shopId = state.shopId?.toLong(),
                shopCode = state.shopCode,
                transitionTrackingParam = transitionTrackingParam(ShopOpenTransitionTracking),
            ),
        )?.let { cv.root.context.startActivity(it) }
    }
}
