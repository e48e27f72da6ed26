package jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.navigation.AsurakuNavigator
import jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.navigation.AsurakuNavigatorParam

/**
 * Opens the same-day delivery filter screen: the intent carries the param as "EXTRA_PARAM", which
 * the screen's view model reads from the activity's extras; the fragment asked for is a new one.
 */
internal class AsurakuNavigatorImpl : AsurakuNavigator {
    override fun createIntent(context: Context, param: AsurakuNavigatorParam): Intent =
        Intent(context, SearchFilterAsurakuActivity::class.java).putExtra("EXTRA_PARAM", param)

    override fun createMainFragment(): Fragment = SearchFilterAsurakuFragment()
}
