/*
 * Shows the benefits status sections in an expandable list and opens web pages when headers or
 * campaign items are tapped. The view model belongs to the host activity. It receives the
 * activity's intent extras in onCreate, supplies the sections as LiveData and tracks which
 * campaign sections are expanded. After the first layout that gives the list a height, the list
 * scrolls once to the selected benefits status.
 */
package jp.co.valvilio.ichiba.feature.benefitsstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.BenefitsStatusAdapter
import unnamed.BenefitsStatusPageBinding
import unnamed.BenefitsStatusItem
import unnamed.CampaignSectionItem

internal class BenefitsStatusFragment : Hilt_BenefitsStatusFragment() {

    private val viewModel by activityViewModels<BenefitsStatusFragmentViewModel>()
    private val adapter: BenefitsStatusAdapter = BenefitsStatusAdapter()
    private lateinit var binding: BenefitsStatusPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from the activity's intent, not the fragment's arguments, so a missing
        // activity or missing extras passes null.
        viewModel.restoreArguments(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BenefitsStatusPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from an opened web page is tracked as another page
        // view.
        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)
        // The adapter reads the view model's selected indexes, so the view model holds the
        // expanded state.
        adapter.expandedIndexes = viewModel.readonlySelectedIndexes
        adapter.headerClickListener = object : BaseAdapter.ItemClickListener<BenefitsStatusItem> {
            override fun onItemClick(item: BenefitsStatusItem) {
                // Missing content gives a null URL parameter. If no WebViewNavigator is registered
                // or no intent is built, the tap does nothing.
                context?.let { context ->
                    viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                        ?.createIntent(context, WebViewNavigatorParam(item.staticContentsItem?.content))
                        ?.let {
                            context.startActivity(it)
                        }
                }
            }
        }
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<CampaignSectionItem> {
            override fun onItemClick(item: CampaignSectionItem) {
                context?.let { context ->
                    viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                        ?.createIntent(context, WebViewNavigatorParam(item.item.link))
                        ?.let {
                            context.startActivity(it)
                        }
                }
            }
        }

        // Expand and collapse events go back to the view model, which keeps the indexes the
        // adapter reads in step with the screen.
        adapter.statusListener = object : BenefitsStatusAdapter.StatusItemListener {
            override fun onCollapse(item: CampaignSectionItem) {
                viewModel.deselect(item)
            }

            override fun onExpand(item: CampaignSectionItem) {
                viewModel.select(item)
            }
        }
        binding.closeButton.onClick {
            activity?.finish()
        }
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            // Scroll to the selected item once the list has a height
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Global layout fires repeatedly, so the listener waits for a non-zero height,
                    // scrolls, and then removes itself so later layouts never scroll again.
                    if (binding.recyclerView.height > 0) {
                        scrollToSelectedItem()
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }

        viewModel.sections.observe(viewLifecycleOwner) { sections ->
            if (sections == null) return@observe
            adapter.setItems(sections)
        }
    }

    /**
     * With no selection, or a selection the adapter doesn't hold, the index stays -1 and nothing
     * scrolls. Otherwise, for example at index 3, offset 0 aligns that row's top with the top of
     * the list.
     */
    private fun scrollToSelectedItem() {
        var index = -1
        viewModel.selectedBenefitsStatus?.let {
            index = adapter.indexOf(it)
        }
        if (index >= 0) {
            (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
        }
    }
}
