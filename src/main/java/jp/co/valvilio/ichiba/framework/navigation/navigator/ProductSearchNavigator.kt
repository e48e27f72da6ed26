package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * Both widgetId and keyword in the param are nullable, so implementations must handle either being
 * absent.
 */
interface ProductSearchNavigator : Navigator {

    /**
     *  Create Fragment instance
     *
     *  @return Returns fragment instance
     */
    fun createFragment(): Fragment

    /**
     *  Create Intent instance
     *
     *  @return Returns intent instance
     */
    fun createIntent(context: Context, productSearchNavigatorParam: ProductSearchNavigatorParam): Intent
}
