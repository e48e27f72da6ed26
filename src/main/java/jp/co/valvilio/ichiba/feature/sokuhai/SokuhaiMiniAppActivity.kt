package jp.co.valvilio.ichiba.feature.sokuhai

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.SokuhaiMiniAppNavigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.widget.SystemBarStyle
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.R
import unnamed.ViewIds

/**
 * Activity hosting the Sokuhai mini-app fragment.
 */
class SokuhaiMiniAppActivity : Hilt_SokuhaiMiniAppActivity() {

    /**
     * Lazy so inflation waits until onCreate first reads the binding.
     */
    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    private val viewModel: SokuhaiMiniAppActivityViewModel by viewModels()

    override val systemBarStyle: SystemBarStyle
        get() = SystemBarStyle(
            ResourcesCompat.getColor(
                resources,
                R.color.color_mini_app_primary,
                null
            ),
            Color.TRANSPARENT,
            true,
            true
        )

    override fun handleOnBackPressed() {
        var handled = false
        val fragment = supportFragmentManager.findFragmentById(
            ViewIds.fragment_container
        )

        // Only a CoreFragment in the container gets a chance to consume back; any other fragment
        // goes straight to the activity.
        if (fragment is CoreFragment) {
            // Fragments always come first
            handled = fragment.onBackPressed()
        }

        if (!handled) {
            // Not handled by fragments, fall back to the activity.
            super.handleOnBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The activity simply contains a fragment container hosting the
        // fragment created by the sokuhai mini-app navigator.
        val sokuhaiMiniAppNavigator: SokuhaiMiniAppNavigator? =
            viewModel.navigatorFactory.get(SokuhaiMiniAppNavigator::class.java)

        val sokuhaiFragment = sokuhaiMiniAppNavigator?.createFragment()
        // If no navigator or fragment is available, the container stays empty.
        if (sokuhaiFragment != null && savedInstanceState == null) {
            // Runs only on first creation, so a fragment restored after recreation is kept.
            // Allowing state loss avoids an exception if state was already saved, at the cost of
            // possibly losing the transaction.
            supportFragmentManager.beginTransaction().replace(
                ViewIds.fragment_container,
                sokuhaiFragment
            ).commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button follows the same path as back, so fragments can consume it first.
            android.R.id.home -> {
                handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
