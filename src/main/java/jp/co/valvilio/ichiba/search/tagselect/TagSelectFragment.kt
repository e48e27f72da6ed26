/*
 * Shows a list of either search tags from one tag group or shipping filter options, lets the user
 * narrow it by text and pick items, and reports the picks to a TagSelectListener. onCreate gets a
 * view model scoped to the activity, registers it with the activity's broadcast register and hands
 * it the fragment arguments. onViewCreated wires the adapter, the buttons and the LiveData
 * observers, and onResume starts a load only while the adapter holds no data. New items arrive
 * through onItemsChanged, where the type of the first item sets the selection mode, the visible
 * controls and the preselected items.
 */
package jp.co.valvilio.ichiba.search.tagselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentTagSelectBinding
import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilter
import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilterOption
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.common.ErrorDialogHelper
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.tagselect.recyclerview.TagAdapter
import jp.co.valvilio.ichiba.search.tagselect.recyclerview.TagAdapterItem
import jp.co.valvilio.ichiba.search.tagselect.recyclerview.TagAdapterItemFilterOption
import jp.co.valvilio.ichiba.search.tagselect.recyclerview.TagAdapterItemSearchTag
import jp.co.valvilio.ichiba.views.EditTextWithDelete
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.button.CartButton
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter

class TagSelectFragment : CoreFragment() {

    /**
     * Read in onCreate, so injection must have run by then, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Taken from the activity's ViewModelProvider, so it is shared with the activity and outlives
     * this fragment's view.
     */
    private lateinit var viewModel: TagSelectFragmentViewModel
    /**
     * Set in onCreateView. Any access before that throws.
     */
    private lateinit var binding: FragmentTagSelectBinding

    /**
     * Created with the fragment rather than the view, so its items survive view recreation and
     * onResume can skip reloading.
     */
    private val adapter: TagAdapter = TagAdapter()

    /**
     * Receives the results. While null, submit, cancel and option taps report nothing.
     */
    var listener: TagSelectListener? = null

    /**
     * Consumes the back press only when the first item is not fully visible. The list is then
     * scrolled to the top, and the app bar expands once scrolling settles. When no item is fully
     * visible, the position is -1, which is not above 0, so the press goes to super.
     */
    override fun handleBackPressed(): Boolean {
        val manager: RecyclerView.LayoutManager? = binding.recyclerView.layoutManager
        var handled = false

        if (manager != null) {
            val layoutManager: LinearLayoutManager? = manager as? LinearLayoutManager
            if (layoutManager != null) {
                // Check to see if the recycler view is at the top.  If it's not, we'll scroll it
                // to the top and then expand the app bar
                if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                    handled = true

                    // Added before the scroll starts. It removes itself on the first idle state,
                    // so repeated back presses do not pile up listeners.
                    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)

                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                val binding = binding
                                binding.subAppBarLayout.setExpanded(true, true)
                                recyclerView.removeOnScrollListener(this)
                            }
                        }
                    })

                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }
        }

        // Short-circuits, so super only sees the press when it was not handled here.
        return handled || super.handleBackPressed()
    }

    /**
     * Loads the list of tags and options that will be displayed to the user.
     */
    private fun loadData() {
        val viewModel = viewModel
        // loadTags reports failure through showError, and its second callback hides the progress
        // bar. A false return means loading did not start.
        val result = viewModel.loadTags(
                ::showError,
                { binding.progressBar.visibility = View.GONE })

        if (result) {
            // While loading, the buttons are hidden and the spinner shown. onItemsChanged shows
            // the buttons again where the mode needs them.
            binding.buttonContainer.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            // A load that could not start is shown as a NullPointerException in the error dialog.
            showError(NullPointerException())
        }
    }

    override fun setupViews() {
        super.setupViews()

        SingletonComponentFactory.getSubcomponent().tagSelectComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.filterEditText.setOnTextChangedListener(object : EditTextWithDelete.OnTextChangedListener {
            override fun onTextChanged(view: EditTextWithDelete, text: String) {
                adapter.filter(text)
            }
        })

        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // handleBackPressed's safe cast depends on this being a LinearLayoutManager.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        binding.backButton.setOnClickListener {
            listener?.onCancel()
        }
        binding.clearButton.setOnClickListener { adapter.deselectAll() }
        // The first of the view model's current items decides which callback fires, and every
        // selected item is cast to that same type. An empty or null list, or a missing tag group
        // or shipping filter, reports nothing.
        binding.submitButton.setOnClickListener {
            adapter.selectedItemList.let { selectedItems ->
                when(viewModel.observeTagItems().value?.firstOrNull()) {
                    is TagAdapterItemSearchTag -> {
                        val selectedTagGroup = viewModel.observeSelectedTagGroup().value
                        if (selectedTagGroup != null) {
                            listener?.onTagsSelected(
                                    selectedTagGroup,
                                    ArrayList(selectedItems.map { (it as TagAdapterItemSearchTag).tag })
                            )
                        }
                    }

                    is TagAdapterItemFilterOption -> {
                        val shippingFilter = viewModel.observeShippingFilter().value
                        if (shippingFilter != null) {
                            listener?.onFilterOptionsSelected(
                                    shippingFilter,
                                    ArrayList(selectedItems.map { (it as TagAdapterItemFilterOption).option }))
                        }
                    }
                }
            }
        }

        // Only filter options report right away, each as a one-item list. Tags are only sent
        // through the submit button.
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<TagAdapterItem> {
            override fun onItemClick(item: TagAdapterItem) {
                if (item is TagAdapterItemFilterOption) {
                    val value = viewModel.observeShippingFilter().value
                    if (value != null) {
                        listener?.onFilterOptionsSelected(value, arrayListOf(item.option))
                    }
                }
            }
        })

        // Every item is selectable.
        adapter.listener = (object : TagAdapter.TagSelectListener {
            override fun canSelect(data: TagAdapterItem): Boolean {
                return true
            }
        })

        // Bound to viewLifecycleOwner, so these observers are dropped when the view is destroyed
        // and re-added when it is recreated.
        viewModel.observeSelectedTagGroup().observe(viewLifecycleOwner, Observer { tag ->
            onTagGroupChanged(tag)
        })

        viewModel.observeTagItems().observe(viewLifecycleOwner, Observer { list ->
            onItemsChanged(list)
        })

        viewModel.observeCartBadgeCount().observe(viewLifecycleOwner, Observer { count ->
            onCartCountChanged(count)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so this fragment and its activity share one instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TagSelectFragmentViewModel::class.java)
        // Paired with removeListener in onDestroy.
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.addListener(viewModel)

        // Receives the bundle built by newInstance.
        viewModel.loadArguments(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached here; the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tag_select, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        getFragmentActivity<CoreActivity>()?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including returns from other screens.
        viewModel.trackTagSelect()

        // Loads only when the adapter is empty, so kept items are not refetched.
        if (adapter.getDataCount() == 0) {
            loadData()
        }
    }

    private fun onTagGroupChanged(tag: DataTag) {
        val binding = binding
        binding.titleTextView.text = tag.tagGroupName
    }

    /**
     * Shows the items, sets the selection mode and the sub-toolbar visibility based on the
     * kind and number of items, and selects the items that are already chosen.
     */
    private fun onItemsChanged(items: ArrayList<TagAdapterItem>?) {
        // A null list shows an error, and the adapter keeps whatever it held before.
        if (items == null) {
            showError(NullPointerException())
        } else {
            adapter.setItems(items)

            // An empty list matches neither branch, so the selection mode and the button and
            // toolbar visibility stay as they were.
            when(items.firstOrNull()) {
                is TagAdapterItemSearchTag -> {
                    adapter.setSelectionStrategy(MultiSelectableAdapter.SelectionStrategy.Multiple)
                    val binding = binding
                    // The sub-toolbar appears only for more than 20 items. For example, 21 items
                    // show it and 20 hide it.
                    binding.subToolbar.setVisibleOrGone(items.size > 20)

                    // Preselects the tags the view model already holds, matched by tag id.
                    items
                            .filter {
                                val tag = (it as TagAdapterItemSearchTag).tag
                                viewModel.containsTag(tag.id)
                            }
                            .forEach { adapter.select(it) }

                    binding.buttonContainer.visibility = View.VISIBLE
                }

                is TagAdapterItemFilterOption -> {

                    // The first option's view type decides the mode for the whole list. Checkbox
                    // options allow several picks and a submit button. Any other type allows one
                    // pick, reported by the item tap.
                    if ((items.first() as TagAdapterItemFilterOption).viewType == TagAdapter.ViewType.Checkbox) {
                        adapter.setSelectionStrategy(MultiSelectableAdapter.SelectionStrategy.Multiple)
                        val binding = binding
                        binding.subToolbar.setVisibleOrGone(items.size > 20)
                        binding.buttonContainer.visibility = View.VISIBLE
                    } else {
                        adapter.setSelectionStrategy(MultiSelectableAdapter.SelectionStrategy.Single)

                        val binding = binding
                        binding.subToolbar.visibility = View.GONE
                        binding.buttonContainer.visibility = View.GONE
                    }

                    // Preselects the shipping options the view model marks as already selected.
                    items
                            .filter { viewModel.isShippingFeeOptionSelected((it as TagAdapterItemFilterOption).option) }
                            .forEach { adapter.select(it) }
                }
            }
        }
    }

    /**
     * Called when the cart badge count changes and updates the display accordingly.
     */
    private fun onCartCountChanged(count: Int) {
        val cartButton: CartButton = binding.cartButton
        cartButton.setBadgeCount(count)
    }

    /**
     * Shows nothing when the fragment has no context, for example after it is detached.
     */
    private fun showError(throwable: Throwable) {
        context?.let { ErrorDialogHelper.showErrorDialog(it, throwable) }
    }

    companion object {
        /**
         * The store id and tag group are passed through arguments, so they are restored when the
         * fragment is recreated.
         */
        fun newInstance(storeUUID: StoreUUID, tagGroup: DataTag): TagSelectFragment {
            val fragment = TagSelectFragment()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_SEARCH_STORE_ID", storeUUID)
            bundle.putParcelable("BUNDLE_TAG_GROUP", tagGroup)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Implemented by the host. onTagsSelected and onFilterOptionsSelected receive new ArrayLists
     * built from the adapter's selection.
     */
    interface TagSelectListener {
        fun onTagsSelected(tagGroup: DataTag, tags: ArrayList<SearchTag>)
        fun onFilterOptionsSelected(filter: DynamicFilter, options: ArrayList<DynamicFilterOption>)
        fun onCancel()
    }
}
