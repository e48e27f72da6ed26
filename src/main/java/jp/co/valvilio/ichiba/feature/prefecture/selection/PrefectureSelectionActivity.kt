/*
 * Hosts the prefecture selection screen in a generic fragment-holder layout. On creation it gets
 * PrefectureSelectionNavigator from the view model's NavigatorFactory. It then places that
 * navigator's fragment into the container under a fixed tag. The toolbar Up item closes the
 * activity.
 */
package jp.co.valvilio.ichiba.feature.prefecture.selection

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.PrefectureSelectionNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ResourceIds

@AndroidEntryPoint
class PrefectureSelectionActivity : Hilt_PrefectureSelectionActivity() {

    /**
     * Lazy, so the layout is inflated on its first use in onCreate, after super.onCreate has run.
     */
    private val bindingLazy = lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    private val binding: ActivityFragmentHolderBinding by bindingLazy

    private val viewModelLazy = viewModels<PrefectureSelectionActivityViewModel>()
    val viewModel: PrefectureSelectionActivityViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // If the factory returns no navigator, or the navigator returns no fragment, the container
        // stays empty.
        val navigator = viewModel.navigatorFactory.get(PrefectureSelectionNavigator::class.java)
        if (savedInstanceState == null) navigator?.createFragment()?.let {
            // Only on first creation, so a fragment restored into the container after recreation
            // is kept.
            supportFragmentManager
                .beginTransaction()
                .replace(ResourceIds.fragment_container, it, TAG_PREFECTURE_FRAGMENT)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up finishes this activity and returns to whatever is below it on the back stack, instead
        // of using parent-activity navigation.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG_PREFECTURE_FRAGMENT = "PrefectureSelectionActivity"
    }
}
