package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapter
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapterItem
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapterItemHometownTaxFilterOption
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapterItemSearchTag
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapterItemShippingFilterOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.framework.network.ErrorDialogHelper
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SelectableSimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.launch
import unnamed.FragmentOptionSelectBinding

/**
 * Lists the tags of one tag group (or the options of the shipping fee or hometown tax filter) and
 * hands the chosen ones to its listener, the host activity.
 */
@AndroidEntryPoint
class TagSelectFragment : Hilt_TagSelectFragment() {

    private val viewModel: TagSelectFragmentViewModel by viewModels()
    private lateinit var binding: FragmentOptionSelectBinding
    private val adapter = TagAdapter()

    private var listener: TagSelectListener? = null

    fun setTagSelectListener(listener: TagSelectListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.readNavigatorParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOptionSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Back first scrolls the list to the top; a back at the top goes to the default handling.
     */
    override fun onBackPressed(): Boolean {
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
            binding.recyclerView.smoothScrollToPosition(0)
            return true
        }
        return super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
        // Loads only while the list is empty, so coming back keeps the list and its selection.
        if (adapter.items.isEmpty()) {
            binding.buttonContainer.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            viewModel.fetchFilters()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        binding.backButton.onClick {
            listener?.onCancel()
        }
        binding.clearButton.onClick {
            adapter.clearSelectedItems()
        }
        binding.submitButton.onClick {
            submit(adapter.selectedItems)
        }
        // A radio row reports its option at once; checkbox rows wait for the submit button.
        adapter.itemClickListener = BaseAdapter.ItemClickListener<TagAdapterItem> { item ->
            if (adapter.selectionStrategy == SelectableSimpleAdapter.SelectionStrategy.Single) {
                submit(listOf(item))
            }
        }

        viewModel.selectedTagGroupLive.observe(viewLifecycleOwner) { tagGroup ->
            binding.title.text = tagGroup?.tagGroupName ?: ""
        }
        viewModel.tagItemsLive.observe(viewLifecycleOwner) { items ->
            onItemsChanged(items)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is TagSelectFragmentViewModel.Event.Complete -> binding.progressBar.gone()
                    is TagSelectFragmentViewModel.Event.Error -> showError(event.error)
                }
            }
        }
    }

    /**
     * The first item decides what the list holds: tags of the selected group, or options of the
     * shipping fee or hometown tax filter.
     */
    private fun submit(selectedItems: List<TagAdapterItem>) {
        when (viewModel.tagItemsLive.value?.firstOrNull()) {
            is TagAdapterItemSearchTag -> {
                val tagGroup = viewModel.selectedTagGroupLive.value ?: return
                listener?.onTagsSelected(
                    tagGroup,
                    selectedItems.filterIsInstance<TagAdapterItemSearchTag>().map { it.tag }
                )
            }

            is TagAdapterItemShippingFilterOption -> {
                val filter = viewModel.shippingFilterLive.value ?: return
                listener?.onOptionsSelected(
                    filter,
                    selectedItems.filterIsInstance<TagAdapterItemShippingFilterOption>().map { it.option }
                )
            }

            is TagAdapterItemHometownTaxFilterOption -> {
                val filter = viewModel.hometownTaxFilterLive.value ?: return
                listener?.onOptionsSelected(
                    filter,
                    selectedItems.filterIsInstance<TagAdapterItemHometownTaxFilterOption>().map { it.option }
                )
            }

            else -> Unit
        }
    }

    private fun onItemsChanged(items: List<TagAdapterItem>?) {
        if (items == null) {
            showError(NullPointerException())
            return
        }
        // Tags and checkbox options allow several picks and need the buttons; radio options are
        // single picks reported on tap.
        val isMultiple = items.firstOrNull()?.viewType != TagAdapter.ViewType.RadioButton
        adapter.selectionStrategy = if (isMultiple) {
            SelectableSimpleAdapter.SelectionStrategy.Multiple
        } else {
            SelectableSimpleAdapter.SelectionStrategy.Single
        }
        binding.buttonContainer.visibleElseGone(isMultiple)
        adapter.setItems(items)
        // Restores the choices that the search state already holds.
        items.filter { item ->
            when (item) {
                is TagAdapterItemSearchTag -> item.tag.id?.let(viewModel::isTagSelected) ?: false
                is TagAdapterItemShippingFilterOption -> viewModel.isOptionSelected(item.option)
                is TagAdapterItemHometownTaxFilterOption -> viewModel.isOptionSelected(item.option)
                else -> false
            }
        }.forEach { adapter.select(it) }
    }

    private fun showError(throwable: Throwable) {
        if (activity?.isFinishing == true) return
        context?.let { ErrorDialogHelper.showError(it, throwable) }
    }

    interface TagSelectListener {
        fun onOptionsSelected(filter: CommonFilter, options: List<CommonFilterOption>)
        fun onTagsSelected(tagGroup: DataTag, tags: List<SearchTag>)
        fun onCancel()
    }
}
