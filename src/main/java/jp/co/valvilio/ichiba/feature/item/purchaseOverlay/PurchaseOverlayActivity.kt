package jp.co.valvilio.ichiba.feature.item.purchaseOverlay

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.item.ItemActivityViewModel
import jp.co.valvilio.ichiba.feature.item.R
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseItemNavigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
@AndroidEntryPoint
class PurchaseOverlayActivity : Hilt_PurchaseOverlayActivity() {
    private val viewModel: ItemActivityViewModel by viewModels()
    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as? CoreFragment
        // The activity closes when there is no fragment or the fragment does not consume the back
        // press.
        if (fragment?.onBackPressed() != true) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Applies a fade-out as this activity leaves the screen.
        overridePendingTransition(0, R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (supportActionBar != null) {
            hideActionBar()
        }

        // If no PurchaseItemNavigator is found, nothing is added and the container stays empty.
        // The overlay reads its parameters through the bundle id that the intent carries.
        val bundleId = intent?.getStringExtra("EXTRA_BUNDLE_UUID") ?: return
        if (savedInstanceState == null) viewModel.navigatorFactory.get(PurchaseItemNavigator::class.java)?.createPurchaseOverlayFragment(bundleId)?.let {
            // The tag is the BackPressFragment name, and commitAllowingStateLoss does not throw if
            // state was already saved. On recreation the restored fragment and back stack are kept.
            supportFragmentManager.beginTransaction().addToBackStack("PurchaseOverlayFragment")
                .replace(R.id.fragment_container, it, CoreFragment::class.java.canonicalName)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss()
        }
    }

    companion object
}
