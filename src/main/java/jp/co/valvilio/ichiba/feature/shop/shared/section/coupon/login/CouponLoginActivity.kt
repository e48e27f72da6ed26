/*
 * Hosts the coupon login screen by asking the view model's NavigatorFactory for a
 * CouponLoginNavigator fragment and placing it in the container, tagged with the
 * CouponLoginFragment class name. Back presses and the toolbar home button both go through
 * handleOnBackPressed. It looks the fragment up by that tag and lets it finish the activity with a
 * result, or falls back to the default back handling.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.R

class CouponLoginActivity : Hilt_CouponLoginActivity() {

    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    val viewModel: CouponLoginActivityViewModel by viewModels()

    override fun handleOnBackPressed() {
        val couponLoginFragment = supportFragmentManager.findFragmentByTag(CouponLoginFragment::class.java.canonicalName)
        if (couponLoginFragment is CouponLoginFragment) {
            couponLoginFragment.finishWithResult()
        } else {
            super.handleOnBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // If no CouponLoginNavigator is registered, no fragment is added and the container stays
        // empty. On recreation the restored fragment is kept.
        val fragment = viewModel.navigatorFactory[CouponLoginNavigator::class.java]?.createFragment()
        // The fragment is created on every onCreate but only added when there is no saved state,
        // so a second copy is never stacked over the restored one.
        if (savedInstanceState == null) fragment?.apply {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, this, CouponLoginFragment::class.java.canonicalName)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
