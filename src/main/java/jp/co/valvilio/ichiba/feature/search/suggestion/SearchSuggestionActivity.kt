/*
 * Hosts the search suggestion screen by setting a layout that holds a fragment container. Only on
 * first creation does it ask the view model's navigator factory for a SearchSuggestionNavigator
 * and place the fragment that navigator creates there. If either lookup gives null, nothing is
 * added. This screen has no options-item handling of its own.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchSuggestionNavigator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ResourceIds
import unnamed.SearchSuggestionBinding

@IgnoreTestReportGenerated
@AndroidEntryPoint
class SearchSuggestionActivity : Hilt_SearchSuggestionActivity() {

    private val viewModel: SearchSuggestionActivityViewModel by viewModels()
    /**
     * Inflated on first access, when setContentView reads its root.
     */
    private val binding: SearchSuggestionBinding by lazy {
        SearchSuggestionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            viewModel.navigatorFactory.get(SearchSuggestionNavigator::class.java)
                ?.createFragment()?.let {
                    // On recreation the fragment manager restores the existing fragment, so
                    // one is only added on first creation.
                    supportFragmentManager.beginTransaction()
                        .replace(ResourceIds.fragment_container, it)
                        .commitAllowingStateLoss()
                }
        }
    }

    companion object
}
