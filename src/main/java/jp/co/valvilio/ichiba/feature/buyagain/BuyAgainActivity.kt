/*
 * Hosts the buy-again screen in a single fragment container. On first creation it asks the view
 * model's navigator factory for the BuyAgainNavigator and puts the fragment it creates into the
 * container. The toolbar home button closes the activity.
 */
package jp.co.valvilio.ichiba.feature.buyagain

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.BuyAgainNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.IdResources

@AndroidEntryPoint
class BuyAgainActivity : Hilt_BuyAgainActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate, after super.onCreate has run.
     */
    private val bindingLazy = lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    private val binding: ActivityFragmentHolderBinding
        get() = bindingLazy.value

    private val viewModelLazy = viewModels<BuyAgainActivityViewModel>()

    /**
     * onCreate reads navigatorFactory from this view model to find the navigator.
     */
    val viewModel: BuyAgainActivityViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If no navigator is registered or it yields no fragment, the container stays empty.
        // Added only on first creation; a fragment restored after recreation is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(BuyAgainNavigator::class.java)?.createFragment()?.let { buyAgain ->
            supportFragmentManager.beginTransaction()
                .replace(IdResources.fragment_container, buyAgain)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home (up) only finishes this activity; it does not navigate to a parent screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
