/*
 * Hosts the review screens in a single fragment container. On first creation it asks the view
 * model's NavigatorFactory for a ReviewNavigator and shows that navigator's main fragment. Back
 * presses go to the hosted CoreFragment first. The toolbar home button closes the activity.
 */
package jp.co.valvilio.ichiba.feature.review

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds10

@AndroidEntryPoint
class ReviewActivity : Hilt_ReviewActivity() {

    val viewModel: ReviewActivityViewModel by viewModels()
    /**
     * Lazy, so inflation happens on first use in onCreate, once layoutInflater is available.
     */
    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    override fun handleOnBackPressed() {
        // Give the hosted fragment the first chance to consume the back press
        val hasHandledBackPress = (supportFragmentManager.findFragmentById(
            ViewIds10.fragment_container
        ) as? CoreFragment)?.onBackPressed() ?: false

        // Falls back to the default back behaviour when the container holds no CoreFragment or the
        // fragment returned false.
        if (!hasHandledBackPress) {
            super.handleOnBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs only on first creation; on restoration the fragment manager restores the fragment.
        // If no ReviewNavigator is registered, the container stays empty.
        if (savedInstanceState == null) {
            viewModel.navigatorFactory.get(ReviewNavigator::class.java)
                ?.createMainFragment()?.also {
                    // commitAllowingStateLoss lets the commit proceed even if state was already
                    // saved, at the cost that such a transaction may not be restored.
                    supportFragmentManager.beginTransaction()
                        .replace(ViewIds10.fragment_container, it)
                        .commitAllowingStateLoss()
                }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Treats the home (up) button as closing this activity; returning true marks the event as
        // consumed.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
