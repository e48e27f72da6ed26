/*
 * Hosts the coupon login fragment in a fragment-holder layout and makes leaving the screen return
 * a result. The fragment comes from the view model's navigator factory and is tagged with its
 * canonical class name. Back presses and the toolbar home item look the fragment up by that tag
 * and let it finish the activity with a result.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section.coupon.login

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.IdResources

class CouponLoginActivity : Hilt_CouponLoginActivity() {

    private val viewModel: CouponLoginActivityViewModel by viewModels()
    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    /**
     * Back goes to the fragment's finishWithResult so the caller still gets coupon data; the
     * default behaviour runs only when no fragment with that tag is found.
     */
    override fun handleOnBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentByTag(CouponLoginFragment::class.java.canonicalName)
        if (fragment is CouponLoginFragment) {
            fragment.finishWithResult()
        } else {
            super.handleOnBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Render fragment (only on first creation; on recreation the restored one is kept)
        if (savedInstanceState == null) viewModel.navigatorFactory.get(CouponLoginNavigator::class.java)?.createFragment()?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .replace(
                    IdResources.fragment_container,
                    fragment,
                    CouponLoginFragment::class.java.canonicalName
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow follows the same path as back, so both deliver the same result.
            android.R.id.home -> {
                handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
