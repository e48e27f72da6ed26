/*
 * Shows the tags of one tag group as a filterable, selectable list and reports the chosen tags, or
 * a cancel, through [listener]. The group and the current search parameters travel in the
 * arguments bundle, which the activity-scoped view model reads in onCreate. That view model also
 * listens to the activity's broadcasts until onDestroy. When the fragment resumes with an empty
 * adapter it starts a search, and LiveData observers then fill the adapter, the title and the cart
 * badge. Tags already in the search parameters are preselected, and the submit button passes the
 * adapter's current selection out.
 */
package jp.co.valvilio.ichiba.tag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentTagSelectBinding
import jp.co.valvilio.ichiba.api.common.utils.NumberUtils
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.common.ErrorDialogHelper
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.tag.recyclerview.TagAdapter
import jp.co.valvilio.ichiba.tag.recyclerview.TagAdapterItem
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam
import jp.co.valvilio.ichiba.views.EditTextWithDelete
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class TagSelectFragment : CoreFragment() {

    /**
     * Read in onCreate, so injection must have happened by then or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var viewModel: TagSelectFragmentViewModel
    private lateinit var binding: FragmentTagSelectBinding

    /**
     * Receives the submit and back-button events. When it is null, those taps do nothing.
     */
    var listener: TagSelectListener? = null

    /**
     * Created with the fragment rather than the view, so loaded items stay in the adapter across
     * view recreation and onResume can skip reloading.
     */
    private val adapter = TagAdapter()

    companion object {

        /**
         * Creates a new [TagSelectFragment] instance
         * @param [searchParam] SearchParam with selected tags
         * @param [tag] tag group to select tags from
         */
        fun newInstance(searchParam: SearchParam, tag: DataTag): TagSelectFragment {
            return TagSelectFragment().apply {
                arguments = Bundle().apply {
                    // Both values are Parcelable so they can be stored in the arguments bundle.
                    putParcelable("BUNDLE_SEARCH_PARAM", searchParam)
                    putParcelable("BUNDLE_TAG_GROUP", tag)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so any other caller in that activity asking for this class gets
        // the same instance. activity!! throws if the fragment is not attached.
        viewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(TagSelectFragmentViewModel::class.java)
        viewModel.loadArguments(arguments)
        // Pairs with the removal in onDestroy, so the view model stops receiving broadcasts once
        // the fragment is destroyed.
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.addListener(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tag_select, container, false) as FragmentTagSelectBinding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackView()
        // Only an empty adapter triggers a search. When data is already present, returning to the
        // fragment reuses it instead of fetching again.
        if (adapter.getDataCount() == 0) loadTags()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.filterEditText.setOnTextChangedListener(object : EditTextWithDelete.OnTextChangedListener {
            override fun onTextChanged(view: EditTextWithDelete, text: String) {
                // The adapter filters its list on each text change.
                adapter.filter(text)
            }
        })

        with(binding.recyclerView) {
            adapter = this@TagSelectFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.backButton.setOnClickListener {
            listener?.onCancel()
        }

        binding.clearButton.setOnClickListener {
            adapter.deselectAll()
        }

        // Nothing is sent while the tag group LiveData has no value. The selection is copied into
        // a new ArrayList of the items' SearchTag objects.
        binding.submitButton.setOnClickListener {
            viewModel.getTagGroup().value?.let { tagGroup ->
                listener?.onTagSelected(tagGroup, ArrayList(adapter.selectedItems.map { it.tag }))
            }
        }

        // Accepts every tap, so no cap is placed on how many tags can be selected.
        adapter.selectListener = (object : TagAdapter.TagSelectListener {
            override fun shouldSelect(data: TagAdapterItem): Boolean {
                return true
            }
        })

        viewModel.getTagGroup().observe(this, object : Observer<DataTag?>{
            override fun onChanged(tagGroup: DataTag?) {
                binding.titleTextView.text = tagGroup?.tagGroupName
            }
        })

        viewModel.getAdapterItems().observe(this, object : Observer<ArrayList<TagAdapterItem>?>{
            override fun onChanged(items: ArrayList<TagAdapterItem>?) {
                // A null list is shown as an error dialog, and the adapter keeps its previous
                // items.
                if (items == null) {
                    showError(NullPointerException())
                    return
                }
                adapter.setItems(items)
                // The filter toolbar appears only for long lists: 25 items show it, while exactly
                // 20 hide it.
                binding.subToolbar.setVisibleOrGone(items.size > 20)
                // Preselect the tags that are already part of the search parameters
                val selectedItems = items.filter { item ->
                    viewModel.getSearchParam()?.searchTagList?.find {
                        // The item's id string is parsed with -1 as the fallback, so an item with
                        // id "123" is preselected when a search tag's getTagId() is 123.
                        it.getTagId() == NumberUtils.parseIntOr(item.tag.id, -1)
                    } != null
                }
                selectedItems.forEach { adapter.select(it) }
                // Shows the buttons again after loadTags hid them while the search ran.
                binding.buttonContainer.visibility = View.VISIBLE
            }
        })

        viewModel.getBadgeCount().observe(this, object : Observer<Int> {
            override fun onChanged(count: Int) {
                binding.cartButton.setBadgeCount(count)
            }
        })
    }

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().tagComponent().inject(this)
    }

    override fun handleBackPressed(): Boolean {
        // Set to true once this method consumes the press. Because of short-circuiting,
        // super.handleBackPressed() runs only when this stays false.
        var didHandle = false
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let {
            // While the list is scrolled away from the top, back scrolls it to the top and is
            // consumed. Otherwise the press goes to super.handleBackPressed().
            if (it.findFirstCompletelyVisibleItemPosition() > 0) {
                didHandle = true
                // Expand the app bar once the scroll back to the top has come to rest
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The listener removes itself at the first idle state, so each back
                            // press leaves no listener behind.
                            recyclerView.removeOnScrollListener(this)
                            binding.subAppBarLayout.setExpanded(true, true)
                        }
                    }
                })
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
        return (didHandle || super.handleBackPressed())
    }

    private fun loadTags() {
        // A false result is shown as an error. On true, the buttons hide and the spinner stays
        // visible until the Action passed here hides it, while errors go to the Consumer.
        if (!viewModel.search(
            null,
            Consumer { showError(it) },
            Action { binding.progressBar.visibility = View.GONE })
        ) {
            showError(NullPointerException())
        } else {
            binding.buttonContainer.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    private fun showError(error: Throwable) {
        // Skipped when the fragment has no context, because the dialog needs one.
        context?.let { ErrorDialogHelper.showErrorDialog(it, error) }
    }

    interface TagSelectListener {

        fun onTagSelected(tagGroup: DataTag, selectedTags: ArrayList<SearchTag>)

        fun onCancel()
    }
}
