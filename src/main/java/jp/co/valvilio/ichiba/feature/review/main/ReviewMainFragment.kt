/*
 * Hosts a tabbed review screen whose tabs come from a view model shared with the activity, and
 * routes deep links, reselects and back presses to the current page. Tabs are requested in
 * onResume only while the adapter is empty. The tabs observer fills the adapter, sets the title
 * and tab-strip visibility, and, when there is more than one tab, opens the default tab through
 * navigateTo. Tab colours follow both page swipes and tab taps through updateTabColors.
 */
package jp.co.valvilio.ichiba.feature.review.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.review.main.viewpager.ReviewTabPagerAdapter
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewTab
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.ui.viewpager.ViewPagerTabLayoutHelper
import unnamed.ReviewMainBinding
import unnamed.R

@AndroidEntryPoint
class ReviewMainFragment : CoreFragment(), SelectableFragment, Navigable {

    private lateinit var binding: ReviewMainBinding
    private lateinit var tabLayoutHelper: ViewPagerTabLayoutHelper
    /**
     * Scoped to the hosting activity, so the navigator param read in onCreate and the loaded tabs
     * are shared with anything else in that activity using the same view model.
     */
    private val viewModel by activityViewModels<ReviewMainFragmentViewModel>()
    /**
     * Lazy, so childFragmentManager and viewModel are only touched once the fragment is attached
     * and first uses the adapter.
     */
    private val adapter by lazy {
        ReviewTabPagerAdapter(childFragmentManager, viewModel.navigatorFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default tab comes from the activity's launch extras; a missing activity or intent
        // passes null.
        viewModel.readNavigatorParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReviewMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Once the adapter has items, resuming does not reload them; an empty result leaves the
        // adapter empty, so the next resume asks again.
        if (adapter.isEmpty()) {
            viewModel.loadTabs()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getParentActivity<AppCompatActivity>()?.apply {
            setSupportActionBar(binding.toolbar)
        }

        // Setup ViewPager
        binding.viewPager.apply {
            // The qualifier is required because a bare adapter inside apply resolves to the
            // ViewPager's own property.
            adapter = this@ReviewMainFragment.adapter // Directly set the adapter to the ViewPager

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    updateTabColors(position)
                }
            })
        }

        // Setup TabLayout
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Handle tab selection and update interface
                updateTabColors(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Notify the selected fragment that it's reselected
                onFragmentReselected()
            }
        })

        // Create the helper to sync pager & tabs
        tabLayoutHelper = ViewPagerTabLayoutHelper(binding.tabLayout, binding.viewPager)
        // If the fragment has no context, the divider is simply not configured.
        context?.resources?.run {
            tabLayoutHelper.setDivider(
                ResourcesCompat.getColor(this, R.color.color_review_tab_divider, null),
                getDimensionPixelSize(R.dimen.review_tab_divider_padding)
            )
        }

        viewModel.tabs.observe(viewLifecycleOwner) { tabItems ->
            adapter.setItems(tabItems)
            binding.titleView.setText(
                if (tabItems.size > 1) {
                    R.string.review_title
                } else {
                    R.string.review_shop_title
                }
            )
            // With a single tab, the divider and tab strip are hidden and the shop title is shown
            // instead.
            binding.divider1.visibleElseGone(tabItems.size > 1)
            binding.tabLayout.visibleElseGone(tabItems.size > 1)
            if (tabItems.size > 1) {
                // A null param or null defaultTab means the item tab; for example, Shop maps to
                // Node.ReviewShop, and navigateTo then selects the first page that accepts it.
                val destinationNode = when (viewModel.navigatorParam?.defaultTab) {
                    null, ReviewTab.Item -> Node.ReviewItem
                    ReviewTab.Shop -> Node.ReviewShop
                }
                navigateTo(destinationNode, null)
            }
        }
    }

    override fun onFragmentSelected(): Boolean = false

    override fun onFragmentReselected(): Boolean {
        // Returns false when currentItem is out of range, for example an empty adapter with count
        // 0 and currentItem 0.
        if (adapter.count <= binding.viewPager.currentItem) return false

        val currentFragment = adapter.getFragment(binding.viewPager.currentItem)
        // Pages that are not SelectableFragment report false.
        return (currentFragment as? SelectableFragment)?.onFragmentReselected() ?: false
    }

    private fun updateTabColors(position: Int) {
        // Colours are taken from the tab item at the page's position.
        val item = adapter.get(position)
        binding.tabLayout.setTabTextColors(item.getTabTextColors())
        binding.tabLayout.setTabRippleColor(item.getTabRippleColor())
        binding.tabLayout.setSelectedTabIndicatorColor(item.tab.tabIndicatorColor)
    }

    /**
     * Node.Review is accepted here, but navigateTo only acts if some child page also accepts it.
     */
    override fun canNavigateTo(destination: Node): Boolean =
        listOf(
            Node.Review,
            Node.ReviewItem,
            Node.ReviewShop
        ).contains(destination)

    override fun navigateTo(destination: Node, payload: Payload?) {
        // The first matching page wins; if none matches, nothing happens and the current page
        // stays.
        for (index in 0 until adapter.count) {
            val fragment = adapter.getFragment(index)
            if (fragment is Navigable && fragment.canNavigateTo(destination)) {
                // The child is navigated before the pager switches to it.
                fragment.navigateTo(destination, payload)
                binding.viewPager.currentItem = index
                return
            }
        }
    }

    /**
     * An out-of-range index returns false without calling super; a page that is not a CoreFragment
     * falls back to super.onBackPressed.
     */
    override fun onBackPressed(): Boolean =
        if (adapter.count <= binding.viewPager.currentItem) {
            false
        } else {
            (adapter.getFragment(binding.viewPager.currentItem) as? CoreFragment)?.onBackPressed()
                ?: super.onBackPressed()
        }
}
