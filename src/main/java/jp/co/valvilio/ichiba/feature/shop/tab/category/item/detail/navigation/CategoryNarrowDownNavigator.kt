package jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * Implementations must use the same extra keys that the view model reads when it loads its param.
 */
interface CategoryNarrowDownNavigator : Navigator {

    /**
     * Create the activity intent to launch the CategoryNarrowDown screen.
     * @param context the context.
     */
    fun createIntent(context: Context, param: CategoryNarrowDownNavigatorParam): Intent

    fun createFragment(): Fragment

    /**
     * Return the CategoryNarrowDownResult from the intent given.
     */
    fun getResult(data: Intent?): CategoryNarrowDownResult?
}
