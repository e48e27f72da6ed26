package jp.co.valvilio.ichiba.feature.genretop

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.GenreTopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.GenreTopNavigatorParam

/**
 * Opens the genre top screen: the intent carries the param as "EXTRA_PARAM", which the screen's
 * view model reads from the activity's extras; each fragment asked for is a new one.
 */
class GenreTopNavigatorImpl : GenreTopNavigator {
    override fun createIntent(context: Context, param: GenreTopNavigatorParam): Intent =
        Intent(context, GenreTopActivity::class.java).putExtra("EXTRA_PARAM", param)

    override fun createFragment(): Fragment = GenreTopFragment()
}
