package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.feature.item.store.state.ShopState
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam

/**
 * The clicked view is ignored. Navigation uses the context of the fragment's root view instead.
 */
class ShopTopClickListener(
    private val fragment: ItemFragment,
    private val state: ShopState,
) : (android.view.View) -> Unit {
    override fun invoke(it: android.view.View) {
        val model = fragment.viewModel
        val cv = fragment.binding
        model.navigateToShop(
            cv.root.context,
            parameter = ShopNavigatorParam(
                screenType = Node.ShopTop,
                shopId = state.shopId?.toLong(),
                shopCode = state.shopCode,
                trackingParam = fragment.viewModel.buildTransitionTracking(),
            ),
            requestCode = 200,
        )
    }
}
