package jp.co.valvilio.ichiba.feature.searchsuggestion

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchSuggestionNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchSuggestionNavigatorParam

class SearchSuggestionNavigatorImpl : SearchSuggestionNavigator {

    override fun createIntent(context: Context, param: SearchSuggestionNavigatorParam): Intent {
        return Intent(context, SearchSuggestionActivity::class.java).apply {
            // The fragment reads the param from the activity's extras under this key.
            putExtra("EXTRA_PARAM", param)
        }
    }

    override fun createFragment(): Fragment {
        return SearchSuggestionFragment()
    }
}
