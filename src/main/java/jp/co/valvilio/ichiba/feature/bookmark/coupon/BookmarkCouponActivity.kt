/*
 * Hosts the bookmark coupon screen. It inflates a generic fragment-holder layout, asks the view
 * model's NavigatorFactory for a BookmarkCouponNavigator, and puts the fragment it creates into
 * the container on first creation only. The toolbar's home button closes the activity.
 */
package jp.co.valvilio.ichiba.feature.bookmark.coupon

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds

class BookmarkCouponActivity : Hilt_BookmarkCouponActivity() {

    /**
     * Lazy, so inflation happens on first use in onCreate, once layoutInflater is available.
     */
    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<BookmarkCouponActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If no BookmarkCouponNavigator is registered, nothing is added and the container stays
        // empty. On recreation the restored fragment is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(BookmarkCouponNavigator::class.java)
            ?.createFragment()
            ?.let {
                // commitAllowingStateLoss does not throw if the activity state has already been
                // saved.
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.fragment_container, it)
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes this activity instead of navigating up, and returns true to consume the
        // event.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
