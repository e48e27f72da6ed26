package jp.co.valvilio.ichiba.feature.appupdate.force

import android.os.Bundle
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.framework.navigation.navigator.ForceUpdateNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ForceUpdateViewIds

class ForceUpdateActivity : Hilt_ForceUpdateActivity() {

    private val bindingLazy = lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    private val viewModelLazy = viewModels<ForceUpdateActivityViewModel>()

    private val binding: ActivityFragmentHolderBinding by bindingLazy
    private val viewModel: ForceUpdateActivityViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // render view
        setContentView(binding.root)

        // add fragment
        if (savedInstanceState == null) viewModel.navigatorFactory.get(ForceUpdateNavigator::class.java)?.createFragment()?.apply {
            // Runs only when the factory yields a navigator and that navigator creates a fragment;
            // otherwise the container stays empty. Only the first onCreate adds the fragment; one
            // restored after recreation is kept.
            supportFragmentManager.beginTransaction()
                .replace(ForceUpdateViewIds.fragment_container, this)
                .commitAllowingStateLoss()
        }
    }
}
