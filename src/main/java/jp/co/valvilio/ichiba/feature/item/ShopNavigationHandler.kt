/*
 * Starts the shop screen from the fragment with a caller-supplied ShopNavigatorParam, using the
 * ShopNavigator from the view model's navigator factory.
 */
package jp.co.valvilio.ichiba.feature.item

import androidx.fragment.app.FragmentActivity
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam

class ShopNavigationHandler(
    private val fragment: ItemFragment,
    private val activity: FragmentActivity,
) : (ShopNavigatorParam) -> Unit {
    override fun invoke(shopNavigatorParams: ShopNavigatorParam) {
        // If no ShopNavigator is available or it returns no intent, nothing happens.
        fragment.itemViewModel.navigatorFactory.get(ShopNavigator::class.java)
            ?.createIntent(
                activity,
                shopNavigatorParams,
            )?.let { intent ->
                fragment.startActivity(intent)
            }
    }
}
