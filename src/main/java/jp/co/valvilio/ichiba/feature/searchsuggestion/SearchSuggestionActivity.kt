package jp.co.valvilio.ichiba.feature.searchsuggestion

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchSuggestionNavigator
import jp.co.valvilio.lib.extensions.overridePendingTransitionCompat
import unnamed.SearchSuggestionActivityBinding
import unnamed.ViewIds12

@AndroidEntryPoint
class SearchSuggestionActivity : Hilt_SearchSuggestionActivity() {
    private val binding by lazy { SearchSuggestionActivityBinding.inflate(layoutInflater) }

    private val viewModel: SearchSuggestionActivityViewModel by viewModels()

    override fun finish() {
        super.finish()
        // Runs after super.finish() so this exit transition is the one applied to the closing
        // activity.
        overridePendingTransitionCompat(isOpenTransition = false, enterAnim = 0, exitAnim = 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransitionCompat(isOpenTransition = true, enterAnim = 0, exitAnim = 0)
        setContentView(binding.root)
        // If no navigator is found or it returns no fragment, the container stays empty. A fresh
        // fragment is added only on first creation; on recreation the restored one is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(SearchSuggestionNavigator::class.java)?.createFragment()
            ?.let {
                // Does not throw when state is already saved, but the transaction can then be
                // lost.
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds12.fragment_container, it)
                    .commitAllowingStateLoss()
            }
    }

    companion object
}
