package jp.co.valvilio.ichiba.feature.productsearch

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.ProductSearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ProductSearchNavigatorParam

class ProductSearchNavigatorImpl : ProductSearchNavigator {

    override fun createFragment(): Fragment {
        return ProductSearchFragment()
    }

    override fun createIntent(
        context: Context,
        productSearchNavigatorParam: ProductSearchNavigatorParam
    ): Intent {
        return Intent(context, ProductSearchActivity::class.java).apply {
            // The fragment's view model reads the param back from the activity's extras under
            // this key.
            putExtra("EXTRA_PARAM", productSearchNavigatorParam)
        }
    }
}
