package jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.navigation.DisplayModeNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam

/**
 * Opens the display settings screen: the intent carries the search param as "EXTRA_PARAM", which
 * the screen's view model reads from the activity's extras; the fragment asked for is a new one.
 */
class DisplayModeNavigatorImpl : DisplayModeNavigator {
    override fun createIntent(context: Context, param: SearchNavigatorParam): Intent =
        Intent(context, DisplayModeActivity::class.java).putExtra("EXTRA_PARAM", param)

    override fun createMainFragment(): Fragment = DisplayModeFragment()
}
