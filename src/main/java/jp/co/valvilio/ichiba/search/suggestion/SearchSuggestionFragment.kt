/*
 * Runs the search-suggestion screen: a keyword field whose edits flow to a view model shared with
 * the host activity and to the list adapter as its query, with the view model's suggestion items
 * shown in a RecyclerView. Taps on list items, history clearing, barcode and voice buttons are
 * each handed to the view model along with the current activity or binding. The view model must
 * exist before the views are wired, so onCreate's lookup has to run before onViewCreated. onCreate
 * reads the injected viewModelFactory, so setupViews must have injected it by then or the lateinit
 * access throws.
 */
package jp.co.valvilio.ichiba.search.suggestion

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentSearchSuggestionBinding
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.search.suggestion.recyclerview.SearchSuggestionAdapter
import jp.co.valvilio.ichiba.search.suggestion.recyclerview.SearchSuggestionAdapterItem
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class SearchSuggestionFragment : CoreFragment() {
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private lateinit var binding: FragmentSearchSuggestionBinding
    private lateinit var viewModel: SearchSuggestionFragmentViewModel

    companion object {
        /**
         * Values travel as fragment arguments, so they come back after the fragment is recreated
         * and onCreate passes them to restoreState; a null keyword is stored as is.
         */
        fun newInstance(suggestAid: Long, keyword: String?): SearchSuggestionFragment {
            val fragment = SearchSuggestionFragment()
            val args = Bundle()
            args.putLong("BUNDLE_SUGGEST_RAT_AID", suggestAid)
            args.putString("BUNDLE_SEARCH_KEYWORD", keyword)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().searchComponent().injectSuggestion(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Voice recognition results arrive here; activity may be null if the fragment is detached,
        // and the view model receives it as is.
        viewModel.handleVoiceResult(activity, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the same view model instance is returned after recreation,
        // yet restoreState still runs on every onCreate with the current arguments.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(SearchSuggestionFragmentViewModel::class.java)
            .also { it.restoreState(arguments) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_suggestion,
            container,
            false
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        DeviceUtils.hideKeyboard(context)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including returns from voice or barcode screens, so the tracking
        // call can fire more than once per visit.
        viewModel.trackSearchModeClick()
        binding.keyword.also {
            it.requestFocus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val keywordEditText = binding.keyword
        // Shows the clear button only while the field holds at least one character; an empty or
        // null text hides it.
        keywordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.clearKeywordButton.setVisibleOrGone(!s.isNullOrEmpty())
            }
        })
        // Pushes the final text to the view model with the false flag and sets it as the adapter's
        // query on every edit.
        keywordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                viewModel.updateKeyword(text, false)
                adapter.query = text
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Both watchers are registered first, so this setText fires them: the clear button
        // visibility and the view model keyword are set from the restored keyword.
        keywordEditText.setText(viewModel.keyword)
        keywordEditText.setSelection(keywordEditText.text.length)
        // Search on the IME search action or on a hardware Enter's key down
        keywordEditText.setOnEditorActionListener { _, actionId, event ->
            val activity = activity ?: return@setOnEditorActionListener false
            // Only the key-down of Enter counts, so the matching key-up falls through, returns
            // false and does not submit twice.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                viewModel.submitKeywordSearch(activity, keywordEditText.text.toString())
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }
        binding.backButton.setOnClickListener {
            activity?.finish()
        }
        binding.clearKeywordButton.setOnClickListener {
            // Clearing triggers both watchers, which hide this button and send an empty keyword to
            // the view model.
            binding.keyword.text.clear()
        }
        binding.voiceSearchButton.setOnClickListener {
            DeviceUtils.hideKeyboard(context)
            viewModel.startVoiceSearch(this, binding)
        }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        adapter.ratTracker = viewModel.ratTracker
        adapter.keywordAppendListener = (object : SearchSuggestionAdapter.KeywordAppendListener {
            override fun onKeywordAppend(data: SearchSuggestionAdapterItem) {
                when (data) {
                    is SearchSuggestionAdapterItem.HistoryRecord -> {
                        // updateKeyword runs with true first; the setText below then fires the
                        // text watcher, which calls updateKeyword again with the same text and
                        // false.
                        viewModel.updateKeyword(data.record.keyword, true)

                        with(binding.keyword) {
                            this.setText(data.record.keyword)
                            this.setSelection(this.text.length)
                        }
                    }
                    is SearchSuggestionAdapterItem.Keyword -> {
                        viewModel.updateKeyword(data.name, true)

                        with(binding.keyword) {
                            this.setText(data.name)
                            this.setSelection(this.text.length)
                        }
                    }
                    is SearchSuggestionAdapterItem.Genre -> {
                        viewModel.updateKeyword(data.name, true)

                        with(binding.keyword) {
                            this.setText(data.name)
                            this.setSelection(this.text.length)
                        }
                    }
                    else -> {}
                }
            }
        })
        adapter.clearHistoryListener = (object : SearchSuggestionAdapter.ClearHistoryListener {
            override fun onClearHistory() {
                // Ignored when the fragment is no longer attached.
                context ?: return
                viewModel.onClearHistoryClick(binding)
            }
        })
        adapter.barcodeSearchListener = (object : SearchSuggestionAdapter.BarcodeSearchListener {
            override fun onBarcodeSearch() {
                val activity = activity ?: return
                viewModel.startBarcodeScan(activity)
            }
        })
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<SearchSuggestionAdapterItem> {
            override fun onItemClick(item: SearchSuggestionAdapterItem) {
                val activity = activity ?: return
                viewModel.onSuggestionItemClick(activity, item)
            }
        })

        // Bound to viewLifecycleOwner so the observer is dropped when the view is destroyed; a
        // null list leaves the current items untouched.
        viewModel.suggestionItems.observe(viewLifecycleOwner, { list ->
            list?.also { adapter.setItems(it) }
        })
    }

    /**
     * Created with the fragment, not the view, so it outlives view recreation; onViewCreated
     * reattaches it and reassigns every listener each time.
     */
    private val adapter = SearchSuggestionAdapter()
}
