/*
 * Connects the topics dialog's close button, tab layout and view pager to one
 * TopicsFragmentMainAdapter and turns user actions into AISummaryTopicsEvent callbacks. bind is
 * the entry point and runs in a set order. It wires the close click, attaches the adapter and tab
 * mediator, and only then loads the items and the starting page. Swiping is off, so tabs drive
 * paging. Tab selection switches fonts between bold and regular, each page change emits Refresh,
 * and URL clicks from the adapter emit OpenUrl.
 */
package jp.co.valvilio.ichiba.feature.review.item.aisummary.topics

import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.viewpager.TopicsFragmentMainAdapter
import jp.co.valvilio.ichiba.framework.navigation.navigator.AISummaryTopicsNavigatorParam
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.ViewUtil
import unnamed.AiSummaryTopicsBinding
import unnamed.FontResourceIds

class AISummaryTopicsViewHelper @Inject constructor() {
    /**
     * Shared by the pager, the tab mediator and both listeners, so tab views, fonts and item data
     * all go through this one instance.
     */
    private val adapter = TopicsFragmentMainAdapter()

    fun bindPager(
        binding: AiSummaryTopicsBinding,
        onEvent: (AISummaryTopicsEvent) -> Unit
    ) {
        binding.viewPager.apply {
            adapter = this@AISummaryTopicsViewHelper.adapter
            // With swipes off, pages change only through tab selection or setCurrentItem.
            isUserInputEnabled = false
        }

        binding.tabLayout.apply {
            val padding = ViewUtil.dpToPx(16)
            setPadding(padding, 0, padding, 0)
            // The mediator asks the adapter for a custom view per position. Attaching it before
            // setItems works because the mediator rebuilds its tabs when the adapter's data
            // changes.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                this@AISummaryTopicsViewHelper.adapter.createTabView(context, position).let {
                    tab.customView = it
                }
            }.attach()
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                // The tab losing selection goes back to the regular font, and the newly selected
                // tab is set bold below.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    this@AISummaryTopicsViewHelper.adapter.setTabTypeface(
                        tab,
                        ResourcesCompat.getFont(context, FontResourceIds.m_1r_regular)
                    )
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Jumps straight to the page with no scroll animation, to match the tab
                        // tapped.
                        binding.viewPager.setCurrentItem(it.position, false)
                    }
                    this@AISummaryTopicsViewHelper.adapter.setTabTypeface(
                        tab,
                        ResourcesCompat.getFont(context, FontResourceIds.m_1r_bold)
                    )
                }
            })
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The position is ignored: any page change, whether from a tab or from
                // setCurrentItem, emits Refresh.
                onEvent(AISummaryTopicsEvent.Refresh)
            }
        })

        adapter.listener = object : TopicsFragmentMainAdapter.UrlClickListener {
            override fun onUrlClick(url: String) {
                onEvent(AISummaryTopicsEvent.OpenUrl(url))
            }
        }
    }

    fun applyData(data: AISummaryTopicsNavigatorParam, binding: AiSummaryTopicsBinding) {
        adapter.setItems(data.topicsList)
        // Applied after setItems so the pager already has pages to select.
        binding.viewPager.setCurrentItem(data.selectedPosition, false)
    }

    fun bind(
        binding: AiSummaryTopicsBinding,
        topicsListData: AISummaryTopicsNavigatorParam,
        onEvent: (AISummaryTopicsEvent) -> Unit
    ) {
        binding.closeButton.onClick {
            onEvent(AISummaryTopicsEvent.Close)
        }
        // Pager and tab wiring comes before applyData, so the initial selection is handled by the
        // listeners already in place.
        bindPager(binding, onEvent)
        applyData(topicsListData, binding)
    }
}
