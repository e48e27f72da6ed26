package jp.co.valvilio.ichiba.feature.smartcoupon

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.SmartCouponNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ResourceIds24

@AndroidEntryPoint
class SmartCouponActivity : Hilt_SmartCouponActivity() {

    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    /**
     * View model for this activity.
     */
    val viewModel: SmartCouponActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If no navigator is registered or it yields no fragment, the container stays empty.
        // On recreation the restored fragment is kept.
        // Allowing state loss avoids an exception after state is saved, but the transaction may
        // then be lost.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(SmartCouponNavigator::class.java)
            ?.createFragment()
            ?.let { fragment ->
                supportFragmentManager.beginTransaction()
                    .replace(ResourceIds24.fragment_container, fragment)
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up finishes the activity and reports the event as handled.
            android.R.id.home ->
                return finish().let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
