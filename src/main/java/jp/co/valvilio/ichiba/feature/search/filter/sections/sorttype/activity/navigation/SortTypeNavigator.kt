/*
 * Declares how to reach the sort-type screen: one call supplies its main fragment, the other
 * builds an Intent from a context and a SortTypeNavigatorParam.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface SortTypeNavigator : Navigator {

    fun createMainFragment(): Fragment

    fun createIntent(
        context: Context,
        param: SortTypeNavigatorParam
    ): Intent
}
