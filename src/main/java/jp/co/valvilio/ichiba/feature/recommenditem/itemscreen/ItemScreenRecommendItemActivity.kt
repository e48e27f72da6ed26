/*
 * Hosts the item-screen entry of the recommend-item feature in a single-fragment container. On
 * first creation it gets a recommendation navigator from the view model's navigator factory, asks
 * it for the item-screen fragment and puts that fragment in the container. The toolbar home button
 * closes the activity.
 */
package jp.co.valvilio.ichiba.feature.recommenditem.itemscreen

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigator
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds9

@Suppress("unused")
class ItemScreenRecommendItemActivity : CoreActivity() {

    val viewModel by viewModels<ItemScreenRecommendItemActivityViewModel>()

    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the transaction, so the fragment container view exists
        // when the fragment is added.
        setContentView(binding.root)

        // This runs only on first creation; on recreation the restored fragment is kept.
        // Without a navigator or fragment, the container stays empty.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(RecommendItemNavigator::class.java)?.createFragment(
            RecommendItemNavigator.EntryPoint.ItemScreen
        )?.run {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds9.fragment_container, this)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home action is handled here, and every other item goes to the superclass.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
