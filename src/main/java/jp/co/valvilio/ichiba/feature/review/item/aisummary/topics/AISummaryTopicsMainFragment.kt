/*
 * Shows review topics in a pager driven by tabs, with a close button that finishes the host
 * activity. The topics list and starting page come from the activity intent: they are restored
 * into the activity-scoped view model in onCreate and applied in onViewCreated once the pager and
 * tabs are wired. Page views are tracked on each page selection and on every resume after a pause,
 * and web links clicked in a page open through a navigator taken from the view model.
 */
package jp.co.valvilio.ichiba.feature.review.item.aisummary.topics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.viewpager.TopicsFragmentMainAdapter
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.fragment.inflate
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.lib.util.ViewUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.IntegerResources3
import unnamed.ReviewDimenRes
import unnamed.FontResourceIds
import unnamed.FragmentAisummaryTopicsMainBinding

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@AndroidEntryPoint
class AISummaryTopicsMainFragment : Hilt_AISummaryTopicsMainFragment() {

    private val binding by inflate(FragmentAisummaryTopicsMainBinding::inflate)
    /**
     * Scoped to the activity, so the restored param outlives recreation of this fragment while the
     * activity lives.
     */
    private val viewModel: AISummaryTopicsMainFragmentViewModel by activityViewModels()
    private val topicsAdapter = TopicsFragmentMainAdapter()

    // True until the first pause; later resumes send the page view again.
    private var isActive = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the navigator param from the launching intent's extras; with no extras the view
        // model keeps its defaults.
        viewModel.restoreFromBundle(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation is skipped here because isActive starts true.
        if (!isActive) {
            viewModel.sendPageViewTracking()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.onClick { activity?.finish() }
        setupViewPager()
        applyTopicsState()
    }

    private fun setupViewPager() = with(binding) {
        viewPager.adapter = topicsAdapter
        // Swiping is off, so pages change only when a tab is selected.
        viewPager.isUserInputEnabled = false

        val padding = if (tabLayout.resources.getBoolean(IntegerResources3.isTablet)) {
            // On tablets the tabs are inset to line up with the centered max-width content. For
            // example, a 1600 px screen and a 1200 px max width give (1600 - 1200) / 2 = 200 px,
            // plus 16 dp, on each side.
            val margin = (DeviceUtil.getScreenRealSize(tabLayout.context).x - tabLayout.context.resources.getDimensionPixelSize(ReviewDimenRes.review_item_content_max_width)) / 2
            margin + ViewUtil.dpToPx(16)
        } else
            ViewUtil.dpToPx(16)

        tabLayout.setPadding(padding, 0, padding, 0)

        // Attached after the adapter is set; the mediator builds a tab for each adapter page and
        // asks the adapter for its title.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = topicsAdapter.getTitle(requireContext(), position)
        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Jumps to the page without smooth scrolling.
                tab?.let { viewPager.setCurrentItem(it.position, false) }
                // The selected tab turns bold and the unselected one goes back to regular.
                topicsAdapter.setTabTypeface(tab, ResourcesCompat.getFont(tabLayout.context, FontResourceIds.m_1r_bold))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                topicsAdapter.setTabTypeface(tab, ResourcesCompat.getFont(tabLayout.context, FontResourceIds.m_1r_regular))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.sendPageViewTracking()
            }
        })

        topicsAdapter.listener = WebLinkListener(viewPager, this@AISummaryTopicsMainFragment)
    }

    private fun applyTopicsState() {
        // With no list in the param, the adapter is left as it was.
        viewModel.getTopicsList()?.let {
            topicsAdapter.setItems(it)
        }

        viewModel.getSelectedPosition()?.let {
            // Runs after setItems so the requested page exists.
            binding.viewPager.setCurrentItem(it, false)
        }
    }

    class WebLinkListener(private val pager: ViewPager2, private val fragment: AISummaryTopicsMainFragment) : TopicsFragmentMainAdapter.UrlClickListener {
        override fun onUrlClick(url: String) {
            pager.context?.let { context ->
                fragment.viewModel.getNavigatorFactory().get(WebViewNavigator::class.java)
                    ?.createIntent(context, WebViewNavigatorParam(url))
                    ?.let {
                        fragment.startActivity(it)
                    }
            }
        }
    }
}
