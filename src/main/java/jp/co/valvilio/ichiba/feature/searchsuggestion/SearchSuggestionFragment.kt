package jp.co.valvilio.ichiba.feature.searchsuggestion

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.VoiceSearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.search.SpeechRecognizerResult
import jp.co.valvilio.ichiba.framework.search.VoiceSearchUtil
import jp.co.valvilio.ichiba.framework.search.toSpeechActivityResult
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.extensions.getParcelableCompat
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.DeviceUtil
import kotlinx.coroutines.launch
import unnamed.FragmentSearchSuggestionBinding
import unnamed.SearchHistoryAdapter
import unnamed.SearchItem
import unnamed.StringResourceIds18

/**
 * The keyword entry screen: the search history while the keyword is empty, suggestions while it is
 * typed. A tap on a row or the keyboard's search action opens the search results.
 */
@AndroidEntryPoint
class SearchSuggestionFragment : Hilt_SearchSuggestionFragment() {

    private lateinit var binding: FragmentSearchSuggestionBinding

    private val viewModel: SearchSuggestionFragmentViewModel by viewModels()

    private val adapter = SearchHistoryAdapter()

    private val voiceSearchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onVoiceSearchResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // createFragment takes no param, so the navigator param comes with the activity's intent.
        viewModel.readArguments(arguments ?: activity?.intent?.extras)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchSuggestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackSearchModeView()
        binding.keyword.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        DeviceUtil.hideKeyboard(binding.keyword)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.searchHistoryHelper = viewModel.getSearchHistoryHelper()
        adapter.itemClickListener = BaseAdapter.ItemClickListener { item -> onItemClick(item) }
        adapter.historyListener = object : SearchHistoryAdapter.HistoryListener {
            override fun onHistoryDeleted(historyId: Int?) {
                viewModel.deleteHistoryItem(historyId)
            }

            override fun onItemAppended(item: SearchItem) {
                viewModel.trackAutocompleteArrowTap()
                appendKeyword(item)
            }
        }
        adapter.itemListener = object : SearchHistoryAdapter.ItemListener {
            override fun onItemClicked(item: SearchItem) {
                // The brand banner's image has loaded.
                (item as? SearchItem.LinkItem)?.let { viewModel.trackBrandAsync(it) }
            }

            override fun onItemImpressed(item: SearchItem) {
                (item as? SearchItem.LinkItem)?.let { viewModel.trackBrandAppear(it) }
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchSuggestionFragment.adapter
        }

        val keywordEditText = binding.keyword
        keywordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.clearKeywordButton.visibleElseGone(!s.isNullOrEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setKeyword(s?.toString())
            }
        })
        // The watcher is registered first, so this pushes the restored keyword back to the view
        // model (an unchanged keyword loads nothing) and sets the clear button.
        keywordEditText.setText(viewModel.getKeyword())
        keywordEditText.setSelection(keywordEditText.text.length)
        keywordEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                openSearchResult(
                    SearchNavigatorParam.DataParam(
                        keyword = keywordEditText.text.toString(),
                        entryPoint = SearchNavigator.EntryPoint.Keyboard,
                        isSearchSourceAppended = viewModel.isKeywordAppended(),
                    )
                )
                return@setOnEditorActionListener true
            }
            false
        }

        binding.backButton.onClick { activity?.finish() }
        binding.clearKeywordButton.onClick {
            viewModel.trackKeywordDelete()
            binding.keyword.text.clear()
        }
        binding.voiceSearchButton.onClick { startVoiceSearch() }

        viewModel.getSuggestionItems().observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventFlow.collect {
                        when (it) {
                            is SearchSuggestionFragmentViewModel.ClearHistoryResult.Success ->
                                showToolTip(StringResourceIds18.search_suggestion_history_delete_all_success)
                            is SearchSuggestionFragmentViewModel.ClearHistoryResult.Error ->
                                showToolTip(StringResourceIds18.general_error_message)
                        }
                    }
                }
                launch {
                    viewModel.resultFlow.collect {
                        when (it) {
                            is SearchSuggestionFragmentViewModel.DeleteHistoryResult.Success ->
                                showToolTip(StringResourceIds18.search_suggestion_history_delete_success)
                            is SearchSuggestionFragmentViewModel.DeleteHistoryResult.Error ->
                                showToolTip(StringResourceIds18.general_error_message)
                        }
                    }
                }
            }
        }
    }

    private fun onItemClick(item: SearchItem) {
        val position = adapter.items.indexOf(item)
        when (item) {
            is SearchItem.HistoryItem -> {
                viewModel.trackHistoryItemTap(item)
                openSearchResult(
                    SearchNavigatorParam.HistoryParam(
                        historyRecord = item.history,
                        entryPoint = SearchNavigator.EntryPoint.History,
                        isSearchSourceAppended = viewModel.isKeywordAppended(),
                    )
                )
            }
            is SearchItem.KeywordItem -> {
                viewModel.trackSuggestionTap(position, item.name)
                openSearchResult(
                    SearchNavigatorParam.DataParam(
                        keyword = item.name,
                        genreId = item.keyword.genre,
                        genreName = item.keyword.genreName,
                        entryPoint = SearchNavigator.EntryPoint.Suggest,
                        isSearchSourceAppended = viewModel.isKeywordAppended(),
                    )
                )
            }
            is SearchItem.GenreItem -> {
                viewModel.trackSuggestionTap(position, item.name)
                openSearchResult(
                    SearchNavigatorParam.DataParam(
                        keyword = item.name,
                        genreId = item.genre.genre,
                        genreName = item.genre.genreName,
                        entryPoint = SearchNavigator.EntryPoint.Suggest,
                        isSearchSourceAppended = viewModel.isKeywordAppended(),
                    )
                )
            }
            is SearchItem.LinkItem -> {
                // A link without a URL opens nothing and the screen stays.
                val url = item.link.url ?: return
                val context = context ?: return
                viewModel.getNavigatorFactory().get(WebViewNavigator::class.java)?.createWebViewIntent(
                    context,
                    WebViewNavigatorParam(
                        url = url,
                        transitionTrackingParam = viewModel.createBrandLinkClickParam(item),
                    )
                )?.let {
                    startActivity(it)
                    activity?.finish()
                }
            }
            is SearchItem.DeleteAllItem -> {
                val context = context ?: return
                AlertDialog.Builder(context)
                    .setMessage(StringResourceIds18.search_suggestion_dialog_delete_all_title)
                    .setPositiveButton(StringResourceIds18.yes) { _, _ -> viewModel.clearSearchHistory() }
                    .setNegativeButton(StringResourceIds18.no) { dialog, _ -> dialog.cancel() }
                    .show()
            }
        }
    }

    /**
     * The row's keyword goes into the field, marked as appended, so the next search counts it as
     * an appended search.
     */
    private fun appendKeyword(item: SearchItem) {
        val keyword = when (item) {
            is SearchItem.HistoryItem -> item.history.keyword
            is SearchItem.KeywordItem -> item.name
            is SearchItem.GenreItem -> item.name
            else -> return
        }
        viewModel.setKeyword(keyword, true)
        with(binding.keyword) {
            setText(keyword)
            setSelection(text.length)
        }
    }

    private fun openSearchResult(param: SearchNavigatorParam) {
        val context = context ?: return
        viewModel.getNavigatorFactory().get(SearchNavigator::class.java)
            ?.createResultIntent(context, param)
            ?.let {
                startActivity(it)
                // The suggestion screen is not left under the results.
                activity?.finish()
            }
    }

    private fun startVoiceSearch() {
        val activity = activity ?: return
        DeviceUtil.hideKeyboard(activity)
        if (VoiceSearchUtil.isVoiceSearchAvailable(activity)) {
            viewModel.getNavigatorFactory().get(VoiceSearchNavigator::class.java)
                ?.createIntent(activity)
                ?.let { voiceSearchLauncher.launch(it) }
            viewModel.trackVoiceSearch()
        } else {
            showToolTip(StringResourceIds18.error_no_voice_search)
        }
    }

    private fun onVoiceSearchResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val keyword = result.toSpeechActivityResult().data
            ?.getParcelableCompat("EXTRA_RESULT", SpeechRecognizerResult::class.java)
            ?.getText() ?: return
        openSearchResult(
            SearchNavigatorParam.DataParam(
                keyword = keyword,
                entryPoint = SearchNavigator.EntryPoint.Voice,
            )
        )
    }

    private fun showToolTip(@StringRes resId: Int) {
        val context = context ?: return
        ToolTip.queue(
            ToolTip.Metadata(
                context = context,
                anchorView = binding.recyclerView,
                stringRes = resId,
                duration = ToolTip.Duration.Long,
            )
        )
    }
}
