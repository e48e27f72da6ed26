/*
 * Hosts a single content page fragment in a fragment container and passes back presses to it. On
 * first creation the view model's navigator factory supplies the fragment, which is added under a
 * fixed tag. Back handling later looks the fragment up by that same tag, so both must use it.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ResourceIds22

@AndroidEntryPoint
class ContentPageActivity : Hilt_ContentPageActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate.
     */
    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(
            layoutInflater
        )
    }
    private val viewModel: ContentPageActivityViewModel by viewModels()
    override fun handleOnBackPressed() {
        // Expects the fragment that showContentPage added under this tag. Default back handling
        // runs when the fragment is absent or returns false.
        val fragment = supportFragmentManager.findFragmentByTag(TAG_CONTENT_PAGE_FRAGMENT_HOLDER) as? ContentPageFragment
        if (fragment?.onBackPressed() != true) {
            super.handleOnBackPressed()
        }
    }

    @VisibleForTesting
    fun showContentPage() {
        // If the factory has no ContentPageNavigator, or it yields no fragment, nothing is added
        // and the container stays empty.
        viewModel.navigatorFactory.get(ContentPageNavigator::class.java)
            ?.createContentPageFragment()
            ?.let { contentPageFragment ->
                supportFragmentManager.beginTransaction()
                    .replace(
                        ResourceIds22.fragment_container,
                        contentPageFragment,
                        TAG_CONTENT_PAGE_FRAGMENT_HOLDER
                    ).commitAllowingStateLoss()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs on first creation only; on recreation the fragment manager restores the page with
        // its state.
        if (savedInstanceState == null) showContentPage()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up button finishes the activity directly, so the fragment's
            // onBackPressed is never consulted on this path.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Used by both showContentPage and handleOnBackPressed; changing it in only one place
         * breaks the fragment lookup.
         */
        private const val TAG_CONTENT_PAGE_FRAGMENT_HOLDER = "ContentPageFragment"
    }
}
