package jp.co.valvilio.ichiba.feature.recommendad

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendAdNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ResourceIds

@AndroidEntryPoint
class RecommendAdActivity : Hilt_RecommendAdActivity() {

    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    val viewModel by viewModels<RecommendAdActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If no navigator is registered or it creates no fragment, the container stays empty.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(RecommendAdNavigator::class.java)
            ?.createFragment()
            ?.also {
                // A fresh fragment is placed only on first creation; a recreated activity keeps the restored one;
                // committing allows state loss so the transaction never throws after state is
                // saved.
                supportFragmentManager
                    .beginTransaction()
                    .replace(ResourceIds.fragment_container, it)
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button closes the activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
