/*
 * Hosts the review screen, a ViewPager of review pages linked to a TabLayout, and builds the pages
 * from tab definitions that the shared ViewModel loads. The adapter is created in onAttach. The
 * ViewModel is fetched in onCreate, after viewModelFactory has been injected. The pager, listeners
 * and observer are wired in onViewCreated, and onResume starts the load. Loaded tabs reach
 * applyTabs through the adapterItems observer. Back presses and tab reselects are passed to the
 * page currently showing.
 */
package jp.co.valvilio.ichiba.review.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentReviewMainBinding
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.SelectableFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.lib.ui.viewpager.ViewPagerTabLayoutHelper
import javax.inject.Inject

class ReviewMainFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var viewModel: ReviewMainFragmentViewModel
    private lateinit var binding: FragmentReviewMainBinding
    private lateinit var viewPagerAdapter: ReviewFragmentStateAdapter
    private lateinit var tabLayoutHelper: ViewPagerTabLayoutHelper

    private fun applyTabs(tabs: ArrayList<TabInfoHolder>) {
        viewPagerAdapter.items = tabs
        // A missing extra falls back to Item, so page 0 opens unless the intent asks for Shop,
        // which opens page 1.
        val initialTabPosition = when (activity?.intent?.getParcelableExtra<ReviewTab>("EXTRA_DEFAULT_TAB") ?: ReviewTab.Item) {
            ReviewTab.Item -> 0
            ReviewTab.Shop -> 1
        }

        binding.viewPager.currentItem = initialTabPosition
    }

    override fun setupViews() {
        super.setupViews()

        //DI
        SingletonComponentFactory.getSubcomponent().reviewComponent().injectMainFragment(this)
    }

    override fun handleBackPressed(): Boolean {
        // The adapter is only created in onAttach, so a back press routed here before attachment
        // is reported as unhandled.
        if (!::viewPagerAdapter.isInitialized) return false

        // Only a current page that is a CoreFragment can consume the back press. Any other page,
        // or no page, returns false.
        val cachedFragment = viewPagerAdapter.getCachedFragment(binding.viewPager.currentItem)
        if (cachedFragment is CoreFragment) {
            return cachedFragment.handleBackPressed()
        }

        return false
    }

    private fun applyTabColors(position: Int) {
        // A position with no item, such as one past the end of the list, leaves the tab colours
        // unchanged.
        val data = viewPagerAdapter.getItemAt(position) ?: return

        binding.tabLayout.setTabTextColors(data.textColorStateList)
        binding.tabLayout.tabRippleColor = data.rippleColorStateList
        binding.tabLayout.setSelectedTabIndicatorColor(data.tabIndicatorColor)
    }

    private fun onTabPositionSelected(position: Int) {
        applyTabColors(position)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The adapter uses childFragmentManager, so the pages are children of this fragment.
        // Creating it here means it already exists when onViewCreated and onResume use it.
        viewPagerAdapter = ReviewFragmentStateAdapter(childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to the activity lets the ViewModel and its last tab list outlive a recreated
        // view of this fragment.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(ReviewMainFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_main, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The load only runs while the adapter is empty. For example, the first resume has a count
        // of 0 and loads, but once tabs are applied later resumes skip the reload. The result
        // reaches the UI through adapterItems, not through this subscription.
        if (viewPagerAdapter.count == 0) {
            viewModel.loadTabs().subscribe()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        binding.viewPager.apply {
            adapter = viewPagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                // Swiping to a page recolours the tabs in the same way as tapping a tab below.
                override fun onPageSelected(position: Int) {
                    onTabPositionSelected(position)
                }
            })
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Tapping the tab that is already selected asks the current page about its
                // selection. The returned value is ignored here.
                handleReselect()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabPositionSelected(tab.position)
            }
        })

        tabLayoutHelper =
            ViewPagerTabLayoutHelper(binding.tabLayout, binding.viewPager)

        context?.resources?.let {
            tabLayoutHelper.setDivider(
                ResourcesCompat.getColor(
                    it,
                    R.color.view_tab_divider_color,
                    null
                ), it.getDimensionPixelSize(R.dimen.view_tab_divider_padding)
            )
        }

        // Bound to the view lifecycle, so a recreated view receives the latest list again and
        // reapplies the tabs and the starting page.
        viewModel.adapterItems.observe(viewLifecycleOwner) {
            applyTabs(it)
        }
    }

    /**
     * Returns true only when the current page is a SelectableFragment and reports a selection.
     */
    fun handleReselect(): Boolean {
        if (!::viewPagerAdapter.isInitialized) return false

        val cachedFragment = viewPagerAdapter.getCachedFragment(binding.viewPager.currentItem)
        if (cachedFragment is SelectableFragment) {
            return cachedFragment.hasSelection()
        }

        return false
    }
}
