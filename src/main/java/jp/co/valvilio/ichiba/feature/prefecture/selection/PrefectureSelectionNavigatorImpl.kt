package jp.co.valvilio.ichiba.feature.prefecture.selection

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.PrefectureSelectionNavigator

/**
 * Opens the prefecture selection screen. The parameter travels under "EXTRA_PARAM", which the
 * fragment's view model reads from the activity's intent; the choice comes back as the activity's
 * result under "EXTRA_RESULT".
 */
class PrefectureSelectionNavigatorImpl : PrefectureSelectionNavigator {

    override fun createFragment(): Fragment {
        return PrefectureSelectionFragment()
    }

    override fun createIntent(
        context: Context,
        param: PrefectureSelectionNavigator.PrefectureSelectionParam
    ): Intent {
        return Intent(context, PrefectureSelectionActivity::class.java).apply {
            putExtra("EXTRA_PARAM", param)
        }
    }
}
