package jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds9

/**
 * Hosts the recommended-items list that RecommendItemNavigator opens for this entry point; the
 * list reads its param from this activity's extras.
 */
class ItemRecommendationActivity : Hilt_ItemRecommendationActivity() {

    val viewModel by viewModels<ItemRecommendationActivityViewModel>()

    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Only on first creation; on recreation the restored fragment is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(RecommendItemNavigator::class.java)?.createFragment(
            RecommendItemNavigator.EntryPoint.ItemRecommendation
        )?.run {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds9.fragment_container, this)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
