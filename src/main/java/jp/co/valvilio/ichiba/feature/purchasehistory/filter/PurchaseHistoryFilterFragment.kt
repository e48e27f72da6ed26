/*
 * Hosts a tabbed pager of purchase-history filter pages and shares its view model with the host
 * activity. On create it restores the filter from the activity's intent extras. On resume it asks
 * the view model to load tabs, but only while the adapter holds none. When the tabs LiveData
 * emits, the adapter receives the list and a tab is selected after layout. Page swipes and tab
 * taps both recolor the tab strip from the selected entry, and reselecting the current tab is
 * passed to the child page if that page is itself selectable.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.filter

import jp.co.valvilio.android.R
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
import jp.co.valvilio.ichiba.feature.purchasehistory.filter.viewpager.TabPagerAdapter
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.viewpager.ViewPagerTabLayoutHelper
import unnamed.PurchaseHistoryFilterBinding

@AndroidEntryPoint
internal class PurchaseHistoryFilterFragment : Hilt_PurchaseHistoryFilterFragment(),
    SelectableFragment {

    private val viewModel: PurchaseHistoryFilterFragmentViewModel by activityViewModels()

    /**
     * Lazy so that childFragmentManager and the activity-scoped view model are touched only after
     * attachment; the one adapter instance outlives each recreated view.
     */
    private val pagerAdapter by lazy {
        TabPagerAdapter(
            childFragmentManager,
            viewModel.navigatorFactory
        )
    }

    lateinit var tabLayoutHelper: ViewPagerTabLayoutHelper

    override fun onFragmentReselected(): Boolean {
        // Guards against an index past the adapter's items, e.g. currentItem 0 while no tabs are
        // set and count is 0, returning false instead of calling getFragment.
        if (pagerAdapter.count <= binding.viewPager.currentItem) {
            return false
        }
        val fragment = pagerAdapter.getFragment(binding.viewPager.currentItem)
        return if (fragment is SelectableFragment) {
            fragment.onFragmentReselected()
        } else {
            false
        }
    }

    /**
     * Selection is never consumed here; only reselection is forwarded to the child page.
     */
    override fun onFragmentSelected(): Boolean = false

    lateinit var binding: PurchaseHistoryFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the filter is restored before onResume can call loadTabs.
        viewModel.restoreFilter(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PurchaseHistoryFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Once tabs are set, later resumes skip reloading them.
        if (pagerAdapter.isEmpty()) {
            viewModel.loadTabs()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)

        binding.viewPager.apply {
            adapter = pagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Swipes arrive here and tab taps arrive in onTabSelected, so the colors follow
                // either path.
                override fun onPageSelected(position: Int) {
                    updateTabColors(position)
                }
            })
        }
        binding.tabLayout.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    // The Boolean from onFragmentReselected is ignored here.
                    onFragmentReselected()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabColors(tab.position)
                }
            })
        }

        viewModel.cartBadgeCount?.observe(viewLifecycleOwner) { count ->
            binding.cartBadge.setCount(count)
        }

        binding.closeButton.onClick {
            activity?.finish()
        }

        // tab divider
        context?.resources?.let { res ->
            tabLayoutHelper = ViewPagerTabLayoutHelper(binding.tabLayout, binding.viewPager).apply {
                // Color and pixel padding come from resources; when the context is null this block
                // is skipped and tabLayoutHelper stays uninitialised.
                setDivider(
                    ResourcesCompat.getColor(
                        res,
                        R.color.color_purchase_history_filter_tab_divider,
                        null
                    ),
                    res.getDimensionPixelSize(R.dimen.purchase_history_filter_tab_divider_padding)
                )
            }
        }

        viewModel.tabs.observe(viewLifecycleOwner) {
            pagerAdapter.setItems(it)
            // Select the correct tab after tabs are ready
            binding.tabLayout.post {
                // Posting defers selection until the tab layout has rebuilt its tabs from the new
                // items; getTabAt returns null when the index is out of range, e.g. index 1 with a
                // single tab, and then nothing is selected.
                binding.tabLayout.getTabAt(if (viewModel.hasOrderNumber) 1 else 0)?.select()
            }
        }
    }

    private fun updateTabColors(position: Int) {
        // Position must be a valid adapter index; text, ripple and indicator colors all come from
        // this one entry, so each tab can carry its own scheme.
        val entry = pagerAdapter[position]
        binding.tabLayout.setTabTextColors(entry.getTabTextColors())
        binding.tabLayout.setTabRippleColor(entry.getTabRippleColor())
        binding.tabLayout.setSelectedTabIndicatorColor(entry.tab.tabIndicatorColor)
    }
}
