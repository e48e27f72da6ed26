/*
 * Drives a detailed-search form in which text fields, switches, spinner dialogs and child
 * activities all write into the SearchParam held by an activity-scoped
 * DetailedSearchFragmentViewModel, and restoreFormState redraws every view from that param. A
 * cloned DetailSearchFilterModel mirrors each filter alongside the param. When a field loses
 * focus, a switch flips, a dialog returns or a child activity finishes, applySearchFilters passes
 * a clone of that model to the view model's filterAnalyzer and, if updateFilter returns true,
 * clears the tags and fetches fresh tag groups through SearchRepository. The fetched groups are
 * stored on the param and shown in a RecyclerView section whose taps open TagSelectActivity or an
 * item condition dialog. A search goes to a SearchParameterListener when onCreate found one, and
 * otherwise starts SearchResultActivity; dependencies arrive through @Inject setters, and the
 * login receiver registered while building the view is unregistered in onDestroyView.
 */
package jp.co.valvilio.android.search.detailed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.PatternMatcher
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import jp.co.valvilio.android.R
import jp.co.valvilio.android.barcode.BarcodeScanActivity
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment
import jp.co.valvilio.android.common.dialog.SpinnerItemsFragment
import jp.co.valvilio.android.common.message.Messages
import jp.co.valvilio.android.common.preferences.CommunalServicePrefs
import jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.databinding.FragmentDetailedSearchBinding
import jp.co.valvilio.android.myshop.MyShopBookmarkListActivity
import jp.co.valvilio.android.prefecture.PrefectureSelectActivity
import jp.co.valvilio.android.prefecture.PrefectureSelectFragment
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.android.search.DetailedSearchTagSectionAdapter
import jp.co.valvilio.android.search.DetailedSearchTagSectionAdapterItem
import jp.co.valvilio.android.search.SearchManager
import jp.co.valvilio.android.search.SearchRefineActivity
import jp.co.valvilio.android.search.SearchResultActivity
import jp.co.valvilio.ichiba.api.common.type.Membership
import jp.co.valvilio.api.ichiba.model.type.HybridValueType
import jp.co.valvilio.api.ichiba.model.IchibaGenreItem
import jp.co.valvilio.api.ichiba.model.IchibaTag
import jp.co.valvilio.api.ichiba.model.IchibaTagGroup
import jp.co.valvilio.ichiba.api.search.IchibaTagInformation
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.bff.search.legacyconvertors.TagLegacy
import jp.co.valvilio.ichiba.bff.search.legacyconvertors.toSearchDynamicDataTag
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.bff.search.response.getModules
import jp.co.valvilio.ichiba.bff.search.response.module.FacetModule
import jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule
import jp.co.valvilio.ichiba.bff.search.response.module.Mapper
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.common.core.SelectableFragment
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.impl.RatDialogDismissTracking
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.common.utils.ConvertUtil
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.utils.ViewModeType
import jp.co.valvilio.ichiba.event.EventSettingsManager
import jp.co.valvilio.ichiba.genre.search.GenreSearchActivity
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.main.MainActivity
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.repository.SearchRepository
import jp.co.valvilio.ichiba.tag.TagSelectActivity
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemAvailabilityType
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemPostageType
import jp.co.valvilio.ichiba.viewmodels.myshop.models.MyShopInfo
import jp.co.valvilio.ichiba.viewmodels.search.DetailedSearchFragmentViewModel
import jp.co.valvilio.ichiba.viewmodels.search.models.DetailSearchFilterModel
import jp.co.valvilio.ichiba.viewmodels.search.models.ReviewScoreType
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchSortType
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchSourceType
import jp.co.valvilio.ichiba.viewmodels.search.models.UsedConditionType
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.sdtd.user.LoginService
import java.util.Locale
import javax.inject.Inject

/**
 * Lets users set detailed filters for a search.
 */
class DetailedSearchFragment : BaseTabTrackingFragment(), RatDialogDismissTracking, SelectableFragment,
    CompoundButton.OnCheckedChangeListener,
    AbstractSpinnerFragment.SpinnerDialogListener<Enum<*>?>,
    TextView.OnEditorActionListener {

    companion object {

        /**
         * The keys are fixed strings: show_guide_message is read again in onViewCreated, and the
         * whole bundle is handed to the view model's onLoadComplete the first time onCreate runs.
         * A null searchParam leaves its key absent rather than storing null.
         */
        @JvmStatic
        fun newArguments(
            searchParam: SearchParam?,
            allowAlternativeSearches: Boolean,
            showGuideMessage: Boolean
        ): Bundle {
            val bundle = Bundle()
            bundle.putBoolean("show_alternative_searches", allowAlternativeSearches)
            bundle.putBoolean("show_guide_message", showGuideMessage)
            if (searchParam != null) {
                bundle.putParcelable("searchParam", searchParam)
            }
            return bundle
        }
    }

    /**
     * When set, this receives the search in place of SearchResultActivity. onCreate looks at the
     * target fragment first and falls back to the host activity, and executeSearch then passes the
     * live param, not a clone.
     */
    var parameterListener: SearchParameterListener? = null

    /**
     * Implemented by whatever embeds this form and runs the search itself; viewModeType carries
     * the list or grid choice made with the view mode buttons.
     */
    interface SearchParameterListener {
        fun onSearchParamsChanged(searchParam: SearchParam?, viewModeType: ViewModeType?)
    }

    /**
     * Obtained from the activity's ViewModelProviders in onCreate, so it outlives this view and is
     * the same instance for any fragment of that activity asking for this class. Its searchParam
     * is the state every view on the form is drawn from.
     */
    lateinit var instanceViewModel: DetailedSearchFragmentViewModel
    /**
     * Assigned in onCreateView; every method touching views must run after that.
     */
    lateinit var binding: FragmentDetailedSearchBinding
    /**
     * Read only for the stored display view mode when the form is restored.
     */
    private lateinit var communalPrefs: CommunalServicePrefs
    /**
     * Created in setupViews; stays null before a view exists, which is why every call on it uses a
     * safe call.
     */
    private var tagSectionAdapter: DetailedSearchTagSectionAdapter? = null
    /**
     * Working copy of the view model's filter model, updated by every field, switch and dialog.
     * applySearchFilters and executeSearch give filterAnalyzer.updateFilter a clone of it, never
     * this instance. It stays null only when onCreate ran without an activity.
     */
    private var filterModel: DetailSearchFilterModel? = null

    /**
     * Setter injection; injectDependencies decides which component calls these setters.
     */
    @Inject
    fun setSearchRepository(repository: SearchRepository?) {
        searchRepository = repository
    }

    @Inject
    fun setMemberRepository(repository: MemberRepository?) {
        memberRepository = repository
    }

    @Inject
    fun setLoginService(loginService: LoginService?) {
        this.loginService = loginService
    }

    @Inject
    fun setPrefectureProvider(provider: PrefectureProvider?) {
        prefectureProvider = provider
    }

    @Inject
    fun setFactoryManager(factoryManager: FactoryManager?) {
        this.factoryManager = factoryManager
    }

    @Inject
    fun setEventSettingsManager(eventSettingsManager: EventSettingsManager?) {
        this.eventSettingsManager = eventSettingsManager
    }

    @Inject
    fun setConfigManager(configManager: ConfigManager?) {}

    @Inject
    fun setSearchManager(searchManager: SearchManager?) {}

    private var searchRepository: SearchRepository? = null
    /**
     * Starts as an EmptyDisposable, so requestSearchTags and onStop can dispose it before any
     * request exists. startTagSelect reads isDisposed to refuse opening tag selection while a
     * request is still pending.
     */
    private var searchDisposable: Disposable = EmptyDisposable()
    private var memberRepository: MemberRepository? = null
    private var loginService: LoginService? = null
    private var prefectureProvider: PrefectureProvider? = null
    private var factoryManager: FactoryManager? = null
    private var eventSettingsManager: EventSettingsManager? = null

    /**
     * Registered in setupViews for the login and logout actions. The login action is passed on as
     * logged in, and any other action, here the logout one, as logged out.
     */
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateLoginState("jp.co.valvilio.sdtd.user.APP_LOGIN" == intent.action)
        }
    }

    /**
     * Shared by both price fields. Done clears focus, which runs the focus listener (price
     * formatting and applySearchFilters), then hides the keyboard. Next always moves to the end
     * price field, even when pressed in that field. Returning true consumes the action; other
     * actions fall through to the default handling.
     */
    private val editorActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            v.clearFocus()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
            return@OnEditorActionListener true
        } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.searchEndPrice.requestFocus()
            return@OnEditorActionListener true
        }
        false
    }

    /**
     * Returns null when no activity is attached, and every caller then skips sending.
     */
    override fun createTrackerParam(): RatTrackerParam? {
        activity ?: return null
        val param: RatTrackerParam = PageViewTrackerParam()
        param.setPageName(getPageName())
        return param
    }

    /**
     * Answered by the view model rather than by any view.
     */
    fun isFilterChanged(): Boolean {
        return instanceViewModel.isFilterChanged
    }

    /**
     * onCheckedChanged tells the six switches apart by view id, so a new switch needs a branch
     * there and an entry in trackClick.
     */
    private fun setSwitchListeners() {
        binding.freeShippingSwitch.setOnCheckedChangeListener(this)
        binding.availabilitySwitch.setOnCheckedChangeListener(this)
        binding.superDealSwitch.setOnCheckedChangeListener(this)
        binding.gakuwariPremiumSwitch.setOnCheckedChangeListener(this)
        binding.subDistSwitch.setOnCheckedChangeListener(this)
        binding.relevanceSortSwitch.setOnCheckedChangeListener(this)
    }

    /**
     * Executes a search.
     */
    private fun executeSearch() {
        // The range check runs on the raw field text before anything is written to the param, so
        // an inverted range leaves the param untouched and only shows a toast. For example, a
        // start of 5,000 with an end of 3,000 stops here, while 5,000 with an empty end passes.
        if (!isPriceRangeValid) {
            Messages.create(requireContext())
                .setMessageResId(R.string.toast_price_reverse)
                .show(activity)
            return
        }

        // Unlike saveFormToParams, both prices are written unconditionally, so an empty field
        // becomes 0, the default passed to parseIntOrDefault.
        instanceViewModel.searchParam.setMinPrice(
            ConvertUtil.parseIntOrDefault(instanceViewModel.stripCommasAndTrim(binding.searchStartingPrice.text.toString()), 0)
        )
        instanceViewModel.searchParam.setMaxPrice(
            ConvertUtil.parseIntOrDefault(instanceViewModel.stripCommasAndTrim(binding.searchEndPrice.text.toString()), 0)
        )

        // Show the validation error instead of searching if there is one.
        val errorMessage = instanceViewModel.searchParam.validateKeyword(requireContext().resources)
        if (errorMessage != null) {
            Messages.create(activity)
                .setMessage(errorMessage)
                .show(activity)
        } else {
            // Marks the search as started from this form, whichever path takes it next.
            instanceViewModel.searchParam.setSearchType(SearchSourceType.SEARCH_DETAIL)
            val listener = parameterListener
            // Without a listener, the fragment opens the result screen itself from page 1 using a
            // clone. The tag info is removed only from the clone being sent and stays cached in
            // the view model's param for this form.
            if (listener == null) {
                instanceViewModel.searchParam.setPage(1)
                val metadata = instanceViewModel.searchParam.clone()

                metadata.setTagInfo(null)
                val model = filterModel
                if (model != null) {
                    // The analyzer gets its own clone. When updateFilter returns true, the filters
                    // changed after the tags were fetched, so the selected tags are cleared from
                    // both the live param and the copy being sent.
                    if (instanceViewModel.filterAnalyzer.updateFilter(model.clone())) {
                        Logger.debug("Clear Tag values - Params changed")
                        instanceViewModel.searchParam.clearSearchTagList()
                        metadata.clearSearchTagList()
                    }
                }
                startActivity(
                    SearchResultActivity.createIntent(activity, metadata, instanceViewModel.viewMode)
                )
            } else {
                // A listener gets the live param and view mode as they are; page, tag info and
                // selected tags are not touched on this path.
                listener.onSearchParamsChanged(instanceViewModel.searchParam, instanceViewModel.viewMode)
            }
        }
    }

    /**
     * @return a listener that adjusts the soft input mode, formats the price fields and tracks focus changes.
     */
    private fun createFocusListener(): View.OnFocusChangeListener {
        // Only portrait changes the window's soft input mode: focus switches to ADJUST_RESIZE and
        // focus loss restores the mode saved in onCreate. In landscape the activity's own mode is
        // left alone.
        return View.OnFocusChangeListener { v, hasFocus ->
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                val activity = activity
                if (activity != null) {
                    val window = activity.window
                    window?.setSoftInputMode(
                        if (hasFocus) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        else instanceViewModel.softInputMode
                    )
                }
            }
            // Format the price fields when their focus changes
            if (v.id == binding.searchStartingPrice.id) {
                formatPrice(binding.searchStartingPrice, hasFocus)
            }
            if (v.id == binding.searchEndPrice.id) {
                formatPrice(binding.searchEndPrice, hasFocus)
            }
            // Gaining focus counts as a tap for tracking. Losing focus is the point where the
            // field's edit is committed to the filters, which may start a new tag request.
            if (hasFocus) {
                trackClick(v.id)
            } else {
                applySearchFilters()
            }
        }
    }

    /**
     * Builds a page-view param carrying the ids of the adapter's tag groups for which
     * isTagGroupSelected returns false; other item kinds are ignored. With group 10 selected and
     * group 20 not, the tag element is ["20"]. The element is added only when at least one id
     * results, and null is returned when no activity is attached.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun collectTagParam(): RatTrackerParam? {
        val tagParam = createTrackerParam()
        val selectedTagGroups = tagSectionAdapter?.items
            ?.filterIsInstance<DetailedSearchTagSectionAdapterItem.TagGroup>()
            ?.mapNotNull {
                if (instanceViewModel.isTagGroupSelected(it.group)) {
                    null
                } else {
                    it.group.tagGroupId.toString()
                }
            }
        if (!selectedTagGroups.isNullOrEmpty() && tagParam != null) {
            tagParam.setCustomElement("tag", com.google.gson.JsonArray().apply { selectedTagGroups.forEach { add(it) } })
        }
        return tagParam
    }

    /**
     * The button becomes clickable with any one of a keyword, a shop code, or a genre item whose
     * id is not 0. A genre item with id 0 on its own keeps the button grey. Every change to those
     * three values calls this.
     */
    private fun updateSearchButton() {
        val metadata = instanceViewModel.searchParam ?: return
        val searchButton = binding.searchButton

        val hasKeyword = !metadata.keyword.isNullOrEmpty()
        val hasShop = !metadata.shopCode.isNullOrEmpty()
        val hasGenre = metadata.genreItem != null && metadata.genreId != 0

        if (hasKeyword || hasShop || hasGenre) {
            searchButton.isClickable = true
            searchButton.background = searchButton.resources.getDrawable(R.drawable.btn_flat_rounded_inset_red)
        } else {
            searchButton.isClickable = false
            searchButton.setBackgroundColor(searchButton.resources.getColor(R.color.button_grey_out))
        }
    }

    fun getPrefectureProvider(): PrefectureProvider? {
        return prefectureProvider
    }

    /**
     * The range is valid when start is at most end and end is positive, or when the end field is
     * completely empty; whitespace alone does not count as empty there. Commas are removed, and
     * text that does not parse reads as 0. So 1,000 to 3,000 passes, 3,000 to 1,000 fails, an
     * empty start with end 0 fails because 0 is not positive, and any start with an empty end
     * passes.
     */
    private val isPriceRangeValid: Boolean
        get() {
            val startText = binding.searchStartingPrice.text.toString().trim { it <= ' ' }.replace(",", "")
            val startPrice = ConvertUtil.parseIntOrDefault(startText, 0)
            val endText = binding.searchEndPrice.text.toString().trim { it <= ' ' }.replace(",", "")
            val endPrice = ConvertUtil.parseIntOrDefault(endText, 0)
            return (startPrice <= endPrice && endPrice > 0) ||
                TextUtils.isEmpty(binding.searchEndPrice.text.toString())
        }

    /**
     * Overrides the base loader to act on the tag section only. Loading shows the section with the
     * progress in place of the list. Ending loading hides the whole section and clears the
     * adapter, so a caller must run updateTagSection afterwards to show tags again, as
     * setTagInformation does.
     */
    override fun setLoading(visible: Boolean) {
        setTagSectionVisible(visible)
        if (visible) {
            binding.tagsRecycler.visibility = View.INVISIBLE
            binding.tagsProgress.visibility = View.VISIBLE
        } else {
            binding.tagsRecycler.visibility = View.VISIBLE
            binding.tagsProgress.visibility = View.GONE
        }
    }

    /**
     * This is the shared reaction to any committed edit. When the analyzer reports a change, the
     * old tag selection no longer fits the query, so it is cleared and a fresh request starts.
     * Otherwise, if the section was hidden (for instance by editing the exclude keyword) while tag
     * info is still cached, the cached tags are shown again without a request.
     */
    private fun applySearchFilters() {
        val model = filterModel
        if (model != null) {
            if (instanceViewModel.filterAnalyzer.updateFilter(model.clone())) {
                Logger.debug("Call API")
                instanceViewModel.searchParam.clearSearchTagList()
                requestSearchTags()
                return
            }
        }
        if (binding.tagsContainer.visibility != View.VISIBLE && instanceViewModel.searchParam.tagInfo != null) {
            Logger.debug("Restore Tags")
            setTagInformation(instanceViewModel.searchParam.tagInfo)
        }
    }

    /**
     * Retrieves additional search tags for the given query.
     */
    private fun requestSearchTags() {
        // Without an injected repository nothing happens, and the loading state is never entered.
        val dynamicSearchRepository = searchRepository ?: return
        // Copies on-screen text into the param first, so the request is built from what the user
        // sees.
        saveFormToParams()
        setLoading(true)
        // Disposes the previous request so an older response cannot overwrite tags for the newer
        // query.
        searchDisposable.dispose()
        try {
            searchDisposable = dynamicSearchRepository
                .search("DetailedSearchFragment", instanceViewModel.searchParam.toDynamicSearchParamBuilder().build(), false)
                .compose(Transformers.defaultAndroidSingle())
                .subscribe(Consumer { response: DynamicSearchResponse? ->
                    var tags: List<IchibaTagGroup> = emptyList()
                    // A null response still reaches setTagInformation with an empty list, which
                    // leaves the section hidden; failures go to showError.
                    if (response != null) {
                        val mapper = Mapper(response)
                        // The brand filter is mapped to its own group and stored on the view
                        // model; its group id is used below to recognise the brand group among the
                        // scored tags.
                        val brandGroup = mapper.mapBrandFilterToTagGroup()
                        instanceViewModel.setTag(brandGroup?.dataTag)

                        // Groups arrive in score order, and ones the legacy converter returns null
                        // for are dropped. A group hides its counts and selects its tags
                        // implicitly when it is the brand group or has exactly one tag. For
                        // example, a non-brand group with tags [A] gets both flags, while one with
                        // [A, B] gets neither.
                        val tagGroups = mapper.getAllTagsOrderedByScore().mapNotNull { dataTag ->
                            TagLegacy(dataTag).toLegacyModel()?.apply {
                                val isOnlyTag = this.tags.size == 1
                                val brandDataTag = brandGroup?.dataTag
                                val isBrand = brandDataTag != null && dataTag.tagGroupId == brandDataTag.tagGroupId
                                tagCountHidden = isBrand || isOnlyTag
                                selectTagsImplicitly = isBrand || isOnlyTag
                            }
                        }

                        // The item condition entry is allowed only when the facet data holds
                        // either the new or the used condition value; with no facet data it is
                        // turned off.
                        var hasUsedCondition = false
                        val facetModule = response.getModules<SearchDynamicModule>(DynamicSearchModules.FacetConditions)
                            ?.let { with(FacetModule) { it.asFacets() } }
                        val facetData = facetModule?.facetData
                        if (facetData != null) {
                            hasUsedCondition = facetData.containsEither(
                                UsedConditionType.NEW.value,
                                UsedConditionType.USED.value
                            )
                        }
                        instanceViewModel.searchParam.setEnableUsedCondition(hasUsedCondition)
                        tags = tagGroups
                    }
                    setTagInformation(IchibaTagInformation(tags))
                    // tracking RAT
                    if (tags.isNotEmpty()) {
                        collectTagParam()?.let { sendTracking(it) }
                    }
                }, Consumer { error: Throwable -> showError(error) })
        } catch (error: Exception) {
            // Exceptions thrown while building or starting the request are logged and shown like a
            // failed response.
            Logger.error(error)
            showError(error)
        } catch (error: AssertionError) {
            // AssertionError is an Error rather than an Exception, so it needs its own catch.
            // showError stays silent for the one assertion about missing search parameters.
            Logger.error(error)
            showError(error)
        }
    }

    /**
     * Returns true when the form was scrolled and has just been moved to the top, and false when
     * it was already there.
     */
    fun scrollToTopIfNeeded(): Boolean {
        return hasSelection()
    }

    /**
     * The dialog targets this fragment, so the chosen UsedConditionType comes back through
     * onItemSelected; the param's current condition is preselected.
     */
    private fun openItemConditionDialog() {
        // Ignores a rapid second tap, so only one dialog opens.
        if (SystemUiUtils.isDoubleClick()) {
            return
        }
        val activity = activity ?: return
        DeviceUtils.hideKeyboard(activity)
        val title = getString(R.string.detailed_search_item_condition_option_label)
        val fragment = SpinnerItemsFragment.newInstance(
            title,
            "item_condition",
            UsedConditionType.values(),
            instanceViewModel.searchParam.usedCondition
        )
        fragment.setTargetFragment(this, 0)
        fragment.show(activity.supportFragmentManager, null)
    }

    /**
     * Only click listeners are removed; the checked-change listeners from setSwitchListeners are
     * not affected.
     */
    private fun clearClickListeners() {
        binding.freeShippingSwitch.setOnClickListener(null)
        binding.availabilitySwitch.setOnClickListener(null)
        binding.superDealSwitch.setOnClickListener(null)
        binding.gakuwariPremiumSwitch.setOnClickListener(null)
        binding.subDistSwitch.setOnClickListener(null)
        binding.relevanceSortSwitch.setOnClickListener(null)
    }

    /**
     * Clears and resets the entire search form, returning it back to a default state.
     */
    private fun resetSearchForm() {
        // Replaces the param with one loaded through the factory manager. It then clears the
        // analyzer's values and takes a fresh filter model, so the next applySearchFilters
        // compares against defaults.
        instanceViewModel.loadSearchParam(factoryManager)
        resetFilterModel()
        // In the refine screen the typed keyword survives the reset and is written into both the
        // new param and the filter model. Elsewhere the field is cleared, and its text watcher
        // updates the param from there.
        if (activity is SearchRefineActivity) {
            val keyword = binding.searchKeyword.text.toString()
            instanceViewModel.searchParam.setKeyword(keyword)
            filterModel?.searchKeyword = (keyword)
        } else {
            binding.searchKeyword.setText(null)
        }

        binding.excludeKeyword.setText(null)
        // loginService must be injected by this point; the prefecture is recomputed from the
        // member or from the default.
        updatePrefectureFromMember(loginService!!.isLoggedIn())
        updateAsurakuView()
        updateShopText()
        updateGenreText()
        updateTagSection()
        updateSortText()
        updateRelevanceSortText()
        updateReviewText()
        setViewMode(ViewModeType.LIST)
        // Each switch whose state changes goes through onCheckedChanged, so the param and the
        // filter model follow the switches.
        setSwitchChecked(binding.freeShippingSwitch, false)
        setSwitchChecked(binding.availabilitySwitch, false)
        setSwitchChecked(binding.superDealSwitch, false)
        setSwitchChecked(binding.gakuwariPremiumSwitch, false)
        setSwitchChecked(binding.subDistSwitch, false)
        setSwitchChecked(binding.relevanceSortSwitch, false)
        binding.searchStartingPrice.setText(null)
        binding.searchEndPrice.setText(null)
        updateSearchButton()
    }


    /**
     * The param's delivery value is parsed back into an AsurakuType for preselection. The choice
     * returns to onItemSelected, which stores its ordinal as the delivery value.
     */
    private fun setupAsurakuOptions() {
        binding.containerAsuraku.setOnClickListener {
            if (SystemUiUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            val activity = activity ?: return@setOnClickListener
            DeviceUtils.hideKeyboard(activity)
            val fragment = SpinnerItemsFragment.newInstance(
                getString(R.string.detailed_search_asuraku_options_title),
                "asurakuselect",
                SearchParam.AsurakuType.values(),
                SearchParam.AsurakuType.parse(instanceViewModel.searchParam.delivery)
            )
            fragment.setTargetFragment(this@DetailedSearchFragment, 0)
            fragment.show(activity.supportFragmentManager, null)
        }
    }

    /**
     * The scanner is started without a request code, so nothing comes back to onActivityResult
     * from it.
     */
    private fun setupBarcodeButton() {
        binding.barcodeSearchButton.setOnClickListener {
            if (SystemUiUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            val activity = activity ?: return@setOnClickListener
            DeviceUtils.hideKeyboard(activity)
            trackClick(R.id.barcode_search_button)
            startActivity(BarcodeScanActivity.newIntent(requireContext()))
        }
    }

    /**
     * onTextChanged copies the ngWord into the param on every keystroke, while afterTextChanged
     * compares against the filter model. When the text differs from the last stored value, the
     * section is hidden because its tags belong to the old exclusion; a null stored value counts
     * as unchanged and shows the cached tags. Hiding keeps the tag info in the param, unlike the
     * keyword field, so applySearchFilters can restore it later.
     */
    private fun setupExcludeKeyword() {
        binding.excludeKeyword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (filterModel?.excludeKeyword != null && filterModel?.excludeKeyword != s.toString()) {
                    setTagSectionVisible(false)
                } else {
                    setTagInformation(instanceViewModel.searchParam.tagInfo)
                }
                filterModel?.excludeKeyword = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                instanceViewModel.searchParam.setNgWord(s.toString())
            }
        })
        binding.excludeKeyword.onFocusChangeListener = createFocusListener()
    }

    /**
     * Opens the genre picker at the current genre id. Request code 2 is handled in
     * onActivityResult, which takes the deepest level of the returned tree.
     */
    private fun setupGenreButton() {
        binding.genreContainer.setOnClickListener {
            if (SystemUiUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            val activity = activity ?: return@setOnClickListener
            DeviceUtils.hideKeyboard(activity)
            val metadata = instanceViewModel.searchParam
            startActivityForResult(
                GenreSearchActivity.createIntent(
                    it.context,
                    metadata.genreId,
                    StoreUUID.create()
                ),
                2
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupKeyword() {
        // The fragment is the editor action listener, so the keyboard's search action runs
        // executeSearch.
        binding.searchKeyword.setOnEditorActionListener(this)
        binding.searchKeyword.onFocusChangeListener = createFocusListener()

        // Clears the keyword when the clear icon at the end of the field is tapped.
        binding.searchKeyword.setOnTouchListener { _, event ->
            val clearIcon = binding.searchKeyword.compoundDrawables[2]
            // Index 2 is the end drawable set by updateKeywordDrawables, present only while the
            // field has text. A tap counts as hitting the icon when x falls within the icon's
            // width inside the right padding: with width 1000, right padding 40 and a 60 px icon,
            // a lift at any x of 900 or more clears the text. Returning true consumes that touch.
            if (event.action == MotionEvent.ACTION_UP && clearIcon != null &&
                event.x >= binding.searchKeyword.width - binding.searchKeyword.paddingRight - clearIcon.bounds.width()
            ) {
                binding.searchKeyword.setText(null)
                true
            } else {
                false
            }
        }
        // Unlike the exclude field, a keyword that differs from the filter model's value drops the
        // cached tag info through setTagInformation(null), so applySearchFilters cannot bring it
        // back. An unchanged or first value shows the cached tags again. onTextChanged keeps the
        // param's keyword, the search button and the icons in step with every keystroke.
        binding.searchKeyword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (filterModel?.searchKeyword != null && filterModel?.searchKeyword != editable.toString()) {
                    setTagInformation(null)
                } else {
                    setTagInformation(instanceViewModel.searchParam.tagInfo)
                }
                filterModel?.searchKeyword = (editable.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                instanceViewModel.searchParam.setKeyword(charSequence.toString())
                updateSearchButton()
                updateKeywordIconArea()
            }
        })

        // Sets the icons for whatever text the field starts with.
        updateKeywordIconArea()
    }

    /**
     * Opens the prefecture selection when the prefecture row is tapped.
     */
    private fun setupPrefectureButton() {
        // The param's current prefecture is passed as preselection, and the result returns under
        // request code 1.
        binding.containerPrefecture.setOnClickListener {
            if (SystemUiUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            val activity = activity ?: return@setOnClickListener
            DeviceUtils.hideKeyboard(activity)
            val currentPrefecture =
                instanceViewModel.searchParam.prefectureCode

            val intent = Intent(requireContext(), PrefectureSelectActivity::class.java)
            val bundle = PrefectureSelectFragment.builder().setSelectedPrefecture(currentPrefecture).build()
            intent.putExtras(bundle)
            startActivityForResult(intent, 1)
        }
    }

    /**
     * Both fields share the Done and Next handling and the focus listener. Each watcher passes
     * itself to adjustPriceText, so limitTextLength can detach it while rewriting the text;
     * otherwise the rewrite would re-enter the watcher.
     */
    private fun setupPriceFields() {
        with(binding) {
            searchStartingPrice.setOnEditorActionListener(editorActionListener)
            searchStartingPrice.onFocusChangeListener = createFocusListener()
            searchStartingPrice.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    adjustPriceText(editable.toString(), searchStartingPrice, this)
                }

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            searchEndPrice.setOnEditorActionListener(editorActionListener)
            searchEndPrice.onFocusChangeListener = createFocusListener()
            searchEndPrice.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    adjustPriceText(editable.toString(), searchEndPrice, this)
                }

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * The chosen ReviewScoreType returns to onItemSelected.
     */
    private fun setupReviewButton() {
        binding.containerReview.setOnClickListener {
            if (SystemUiUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            val activity = activity ?: return@setOnClickListener
            DeviceUtils.hideKeyboard(activity)
            val fragment = SpinnerItemsFragment.newInstance(
                getString(R.string.review),
                "review",
                ReviewScoreType.values(),
                instanceViewModel.searchParam.reviewScore
            )
            fragment.setTargetFragment(this@DetailedSearchFragment, 0)
            fragment.show(activity.supportFragmentManager, null)
        }
    }

    /**
     * Runs when a spinner dialog is dismissed and at the end of each onItemSelected branch; it
     * sends whatever collectTagParam builds.
     */
    override fun onDismiss() {
        collectTagParam()?.let { sendTracking(it) }
    }

    /**
     * An empty shop name means no shop is preselected; otherwise the param's code and name are
     * wrapped into a MyShopInfo. The result returns under request code 0.
     */
    private fun setupShopButton() {
        binding.containerShop.setOnClickListener {
            if (SystemUiUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            val activity = activity ?: return@setOnClickListener
            DeviceUtils.hideKeyboard(activity)
            val currentShopName =
                instanceViewModel.searchParam.shopName
            val selectedMyShop = if (currentShopName.isNullOrEmpty()) {
                null
            } else {
                MyShopInfo.create(
                    instanceViewModel.searchParam.shopCode,
                    instanceViewModel.searchParam.shopName
                )
            }
            val intent = MyShopBookmarkListActivity.createIntent(requireContext(), selectedMyShop)
            startActivityForResult(intent, 0)
        }
    }


    /**
     * Hiding also clears the adapter, so showing the section again needs items pushed through
     * updateWithSelection, as updateTagSection does.
     */
    private fun setTagSectionVisible(visible: Boolean) {
        if (visible) {
            binding.sectionTags.visibility = View.VISIBLE
            binding.tagsContainer.visibility = View.VISIBLE
        } else {
            binding.sectionTags.visibility = View.GONE
            binding.tagsContainer.visibility = View.GONE
            tagSectionAdapter?.clearItems()
        }
    }

    /**
     * The chosen SearchSortType returns to onItemSelected.
     */
    private fun setupSortButton() {
        binding.sortContainer.setOnClickListener {
            if (SystemUiUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            val activity = activity ?: return@setOnClickListener
            DeviceUtils.hideKeyboard(activity)
            val sortType = instanceViewModel.searchParam.sortType
            val fragment = SpinnerItemsFragment.newInstance(
                getString(R.string.condition_sort),
                "sortoption",
                SearchSortType.values(),
                sortType
            )
            fragment.setTargetFragment(this@DetailedSearchFragment, 0)
            fragment.show(activity.supportFragmentManager, null)
        }
    }

    /**
     * When logged in, member info is fetched and the label shows the member's prefecture; if
     * reading the code throws, the default prefecture code is used. The param's own prefecture
     * then wins when useSearchParamPrefecture is set; otherwise the member's is applied if its
     * name is not blank. This branch completes asynchronously, so the label can change after the
     * method returns. When logged out, the label shows the default, and the param gets its own
     * prefecture or the default one.
     */
    @SuppressLint("CheckResult")
    private fun updatePrefectureFromMember(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            memberRepository?.getMemberInfo(MemberRepository.TAG, MemberInfoParam(), false)
                ?.compose(Transformers.defaultAndroidSingle())
                ?.doOnSuccess(Consumer { memberInfo: MemberInfoResponse ->
                    val prefectureCode = runCatching {
                        memberInfo.prefectureCode
                    }.getOrDefault(PrefectureProvider.DEFAULT_PREFECTURE.prefectureCode)
                    val prefecture = getPrefectureProvider()?.getPrefecture(prefectureCode)
                    val prefectureName: String? = prefecture?.prefectureName
                    if (prefectureName != null) {
                        binding.prefectureValue.text = prefectureName
                    }
                    if (instanceViewModel.useSearchParamPrefecture) {
                        setPrefecture(
                            instanceViewModel.searchParam.prefectureName,
                            instanceViewModel.searchParam.prefectureCode
                        )
                    } else if (!prefectureName.isNullOrBlank()) {
                        setPrefecture(
                            prefectureName,
                            prefectureCode
                        )
                    }
                })?.subscribe()
        } else {
            binding.prefectureValue.text = PrefectureProvider.DEFAULT_PREFECTURE.prefectureName
            if (instanceViewModel.useSearchParamPrefecture) {
                setPrefecture(
                    instanceViewModel.searchParam.prefectureName,
                    instanceViewModel.searchParam.prefectureCode
                )
            } else {
                setPrefecture(
                    PrefectureProvider.DEFAULT_PREFECTURE.prefectureName,
                    PrefectureProvider.DEFAULT_PREFECTURE.prefectureCode
                )
            }
        }
    }

    /**
     * Only LIST and GRID_SMALL are offered here.
     */
    private fun setupViewModeButtons() {
        binding.modeList.setOnClickListener {
            trackClick(binding.modeList.id)
            setViewMode(ViewModeType.LIST)
        }
        binding.modeGrid.setOnClickListener {
            trackClick(binding.modeGrid.id)
            setViewMode(ViewModeType.GRID_SMALL)
        }
    }

    /**
     * Sets up the ability to initiate a voice search.
     */
    private fun setupVoiceSearch() {
        binding.voiceSearchButton.setOnClickListener {
            if (SystemUiUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            val activity: Activity = activity ?: return@setOnClickListener
            DeviceUtils.hideKeyboard(activity)
            trackClick(R.id.voice_search_button)
            // Checks that some activity can handle speech recognition before starting it;
            // otherwise a short toast is shown. The recognizer gets a free-form model, the default
            // locale and a prompt, and its results return under request code 1122.
            val voiceSearchIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            val pm = activity.packageManager
            val activities = pm.queryIntentActivities(voiceSearchIntent, 0)
            if (activities.size != 0) {
                val i = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                i.putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    resources.getString(R.string.voice_search_prompt)
                )
                startActivityForResult(i, 1122)
            } else {
                android.widget.Toast.makeText(requireContext(), R.string.no_voice_search, android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Empty text shows the extra icon area and only the search icon; any text hides the area and
     * adds the clear icon.
     */
    private fun updateKeywordIconArea() {
        val keywordText = binding.searchKeyword.text
        if (keywordText.isEmpty()) {
            binding.searchBarIconArea.visibility = View.VISIBLE
            updateKeywordDrawables(false)
        } else {
            binding.searchBarIconArea.visibility = View.GONE
            updateKeywordDrawables(true)
        }
    }

    /**
     * The label shows the param's prefecture name. While logged in, the member's prefecture is
     * looked up from the cache, and any exception there is logged before the method carries on.
     */
    fun refreshPrefectureView() {
        val prefectureName = instanceViewModel.searchParam.prefectureName
        val prefectureCode = instanceViewModel.searchParam.prefectureCode
        var memberPrefecture = PrefectureProvider.DEFAULT_PREFECTURE.prefectureName
        if (loginService!!.isLoggedIn()) {
            try {
                val response = memberRepository?.getMemberInfoFromCache(MemberInfoParam())
                val userPrefectureCode = response!!.prefectureCode
                val prefecture = prefectureProvider?.getPrefecture(userPrefectureCode)
                memberPrefecture = prefecture?.prefectureName
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
        binding.prefectureValue.text = prefectureName

        // Prefecture code 48 hides the next-day delivery and free shipping options
        val visibility =
            if (prefectureName != null && prefectureCode == 48) View.GONE else View.VISIBLE
        binding.containerAsuraku.visibility = visibility
        binding.freeShippingContainer.visibility = visibility
        // Turn free shipping off while its option is hidden
        if (visibility == View.GONE) {
            // When free shipping was on, turning it off goes through onCheckedChanged, which also
            // clears postage in the param and the filter model.
            setSwitchChecked(binding.freeShippingSwitch, false)
            binding.asurakuValue.text = resources.getString(R.string.not_specified)
        }
    }

    /**
     * Hides the rows by the same rule as refreshPrefectureView. The delivery value is an
     * AsurakuType ordinal (see onItemSelected) used directly as an index into the options array,
     * so the array must list entries in the enum's order; delivery 2 shows the array's third
     * entry.
     */
    private fun updateAsurakuView() {
        val visibility =
            if (instanceViewModel.searchParam.prefectureName != null && instanceViewModel.searchParam.prefectureCode == 48)
                View.GONE else View.VISIBLE
        binding.containerAsuraku.visibility = visibility
        binding.freeShippingContainer.visibility = visibility
        // Turn free shipping off while its option is hidden
        if (visibility == View.GONE) {
            setSwitchChecked(binding.freeShippingSwitch, false)
        }
        val asurakuOptions = instanceViewModel.searchParam.delivery
        if (asurakuOptions != 0) { // 0 is not_specified
            binding.asurakuValue.text = resources.getStringArray(R.array.detailed_search_asuraku_options)[asurakuOptions]
        } else {
            binding.asurakuValue.text = resources.getString(R.string.not_specified)
        }
    }

    /**
     * The analyzer's remembered values are cleared before the new clone is taken, so the next
     * comparison starts from scratch.
     */
    private fun resetFilterModel() {
        instanceViewModel.filterAnalyzer.clearValues()
        filterModel = instanceViewModel.getFilterModel().clone()
    }

    /**
     * Returns true only when it had to scroll the form back to the top.
     */
    override fun hasSelection(): Boolean {
        if (binding.scrollView.scrollY != 0) {
            binding.scrollView.scrollTo(0, 0)
            return true
        }
        return false
    }

    private fun updateGenreText() {
        binding.genreValue.text = instanceViewModel.getGenreLabel(resources)
    }

    override fun isSelectable(): Boolean {
        return false
    }

    /**
     * Copies only non-empty fields, so an empty price or text field leaves whatever the param
     * already holds. Price text is stripped of commas and parsed with 0 as the default.
     */
    private fun saveFormToParams() {
        if (!binding.searchEndPrice.text.isNullOrEmpty()) {
            instanceViewModel.searchParam.setMaxPrice(
                ConvertUtil.parseIntOrDefault(
                    instanceViewModel.stripCommasAndTrim(binding.searchEndPrice.text.toString()),
                    0
                )
            )
        }
        if (!binding.searchStartingPrice.text.isNullOrEmpty()) {
            instanceViewModel.searchParam.setMinPrice(
                ConvertUtil.parseIntOrDefault(
                    instanceViewModel.stripCommasAndTrim(binding.searchStartingPrice.text.toString()),
                    0
                )
            )
        }
        if (!binding.searchKeyword.text.isNullOrEmpty()) {
            instanceViewModel.searchParam.setKeyword(binding.searchKeyword.text.toString())
        }
        if (!binding.excludeKeyword.text.isNullOrEmpty()) {
            instanceViewModel.searchParam.setNgWord(binding.excludeKeyword.text.toString())
        }
    }

    /**
     * The switch shows the inverse of isSortByRelevancy, so checked means relevance sorting is
     * off, matching onCheckedChanged. For sorts where relevance sorting is not possible, the row
     * is hidden and the param is left as it is.
     */
    private fun updateRelevanceSortText() {
        val sortType = instanceViewModel.searchParam.sortType
        if (sortType.isRelevantSortPossible()) {
            binding.containerRelevanceSort.visibility = View.VISIBLE
            setSwitchChecked(binding.relevanceSortSwitch, !instanceViewModel.searchParam.isSortByRelevancy)
        } else {
            binding.containerRelevanceSort.visibility = View.GONE
        }
    }


    private fun updateReviewText() {
        binding.reviewValue.text = instanceViewModel.getReviewScoreLabel(resources)
    }


    private fun updateShopText() {
        binding.shopValue.text = instanceViewModel.getShopNameLabel(resources)
    }

    private fun updateSortText() {
        binding.sortValue.text = instanceViewModel.getSortLabel(requireContext())
    }

    /**
     * Fills the tag section from the current tag information and shows or hides it.
     */
    private fun updateTagSection() {
        // Outside a sale period, as the event settings report, the groups go through the view
        // model's filterTagGroups with the default tab's event tags. The item condition entry is
        // appended after the tag groups only when the param allows used-condition filtering. The
        // adapter gets the items together with the currently selected tags.
        val tagInformation = instanceViewModel.searchParam.tagInfo
        if (tagInformation != null && tagInformation.tagGroupsWithoutParentAsList.isNotEmpty()) {
            var tagGroupsWithoutParentAsList = tagInformation.tagGroupsWithoutParentAsList

            val eventSettings = eventSettingsManager?.fetchEventSettings(requireContext())
            if (eventSettings != null && !eventSettings.isSalePeriod()) {
                tagGroupsWithoutParentAsList = instanceViewModel.filterTagGroups(
                    tagGroupsWithoutParentAsList,
                    eventSettings.defaultTabEventTags
                )
            }

            val items = mutableListOf<DetailedSearchTagSectionAdapterItem>(
                *tagGroupsWithoutParentAsList.map {
                    DetailedSearchTagSectionAdapterItem.TagGroup(it)
                }.toTypedArray()
            )

            if (instanceViewModel.searchParam.isEnableUsedCondition) {
                items += DetailedSearchTagSectionAdapterItem.ItemCondition(
                    instanceViewModel.createConditionGroup(resources)
                )
            }

            // Can be empty once filtering removed every group and no condition entry was added.
            if (items.isEmpty()) {
                setTagSectionVisible(false)
            } else {
                setTagSectionVisible(true)
                val selectedTags = instanceViewModel.getSelectedTagsMap(resources)
                tagSectionAdapter?.updateWithSelection(ArrayList(items), selectedTags)
            }
        } else {
            setTagSectionVisible(false)
        }
    }

    /**
     * Pushes the param into every view, so it needs the binding; setupViews calls it, and
     * onViewSetup calls it again. Setting the keyword and exclude texts runs their watchers, and
     * changing a switch state can run onCheckedChanged.
     */
    private fun restoreFormState() {
        updatePrefectureFromMember(loginService!!.isLoggedIn())
        updateGenreText()
        updateTagSection()
        updateShopText()
        updateSortText()
        updateRelevanceSortText()
        updateAsurakuView()
        updateReviewText()
        // The view mode comes from the shared preferences, not from the param.
        setViewMode(communalPrefs.displayViewMode)
        binding.searchKeyword.setText(instanceViewModel.searchParam.keyword)
        // Puts the cursor after the restored keyword.
        binding.searchKeyword.setSelection(instanceViewModel.searchParam.keyword.length)
        binding.excludeKeyword.setText(instanceViewModel.searchParam.ngWord)
        setSwitchChecked(binding.freeShippingSwitch, instanceViewModel.searchParam.postage == ItemPostageType.POSTAGE)
        setSwitchChecked(
            binding.availabilitySwitch,
            instanceViewModel.searchParam.availability == ItemAvailabilityType.AVAILABILITY
        )
        setSwitchChecked(binding.superDealSwitch, instanceViewModel.searchParam.isSuperDeal)
        setSwitchChecked(
            binding.gakuwariPremiumSwitch,
            instanceViewModel.searchParam.membershipType == Membership.PREMIUM_ONLY
        )
        setSwitchChecked(binding.subDistSwitch, instanceViewModel.searchParam.isDistributionSubscriptionSwitch)
        // A bound of 0 leaves the field empty. Positive bounds use the same format string that
        // formatPrice applies when a price field loses focus.
        if (instanceViewModel.searchParam.minPrice > 0) {
            binding.searchStartingPrice.setText(
                String.format(
                    resources.getString(R.string.price_format_without_yen),
                    instanceViewModel.searchParam.minPrice
                )
            )
        }
        if (instanceViewModel.searchParam.maxPrice > 0) {
            binding.searchEndPrice.setText(
                String.format(
                    resources.getString(R.string.price_format_without_yen),
                    instanceViewModel.searchParam.maxPrice
                )
            )
        }

        // With a genre whose id is not 0 and no top groups cached, tags are fetched. Cached tag
        // info means updateTagSection above has already filled the section.
        if (instanceViewModel.searchParam.genreItem != null) {
            val genreItem = instanceViewModel.searchParam.genreItem ?: return
            if (genreItem.genreId != 0) {
                if (instanceViewModel.searchParam.tagInfo != null &&
                    instanceViewModel.searchParam.tagInfo.topGroups.isNotEmpty()
                ) {
                    return
                }
                setLoading(true)
                requestSearchTags()
            }
        }
    }

    override fun injectDependencies() {
        super.injectDependencies()
        val activity = activity
        if (activity is SearchRefineActivity) {
            activity.component.inject(this)
        } else {
            SingletonComponentFactory.getAppComponent().searchRefineActivityComponent().inject(this)
        }
    }

    /**
     * A cancelled child still runs applySearchFilters, which shows cached tags again if they were
     * hidden. The request codes match the launchers: 0 shop, 1 prefecture, 2 genre, 3 tag
     * selection and 1122 voice search. Other request codes and result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_CANCELED) {
            applySearchFilters()
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                // Shop selection
                val selectedMyShop: MyShopInfo? = data?.getParcelableExtra("selectedMyShop")
                // A missing extra clears both shop code and name, which removes the shop filter.
                instanceViewModel.searchParam.setShopCode(selectedMyShop?.shopCode)
                instanceViewModel.searchParam.setShopName(selectedMyShop?.shopName)
                updateShopText()
                updateSearchButton()
                filterModel?.shop = selectedMyShop?.shopCode
                applySearchFilters()
            } else if (requestCode == 1) {
                // Prefecture selection
                val prefecture: PrefectureProvider.Prefecture? = data?.getParcelableExtra("selectedPrefecture")
                // A chosen prefecture also sets useSearchParamPrefecture, so a later member lookup
                // does not replace it. A missing extra falls back to the default prefecture
                // without setting that flag.
                if (prefecture != null) {
                    setPrefecture(prefecture.prefectureName, prefecture.prefectureCode)
                    instanceViewModel.useSearchParamPrefecture = true
                    instanceViewModel.searchParam.setPrefectureChanged(true)
                } else {
                    setPrefecture(
                        PrefectureProvider.DEFAULT_PREFECTURE.prefectureName,
                        PrefectureProvider.DEFAULT_PREFECTURE.prefectureCode
                    )
                }
                filterModel?.area = prefecture?.prefectureName
                applySearchFilters()
            } else if (requestCode == 2) {
                // Genre selection
                val genreTree = data?.extras?.getParcelableArrayList<GenreSearchItem>("EXTRA_GENRE_TREE") ?: return
                // The last entry of the tree is the deepest level chosen; if any field is missing,
                // the result is dropped and the genre stays unchanged.
                val genreItem = genreTree[genreTree.indices.last] ?: return
                val genreId = genreItem.genreId ?: return
                val genreName = genreItem.genreName ?: return
                val genreLevel = genreItem.genreLevel ?: return
                applyGenre(IchibaGenreItem(genreId, genreName, genreLevel, HybridValueType.FORCED_OFF))
            } else if (requestCode == 3) {
                // Tag selection
                if (data == null) {
                    return
                }
                // A missing group id becomes 0 and a missing list becomes null, which
                // setTagGroupTags turns into an empty tag list.
                setTagGroupTags(
                    data.getIntExtra("EXTRA_TAG_GROUP_ID", 0),
                    data.getParcelableArrayListExtra("EXTRA_SELECTED_TAGS")
                )
            } else if (requestCode == 1122) {
                // Voice search
                val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.takeIf { it.isNotEmpty() } ?: return
                // A voice result bypasses this form: the first recognition result becomes the
                // keyword of a new param from the factory manager and opens the result screen
                // directly.
                val searchParam = factoryManager?.createSearchParam()
                searchParam?.setKeyword(results[0])
                searchParam?.setSearchType(SearchSourceType.VOICE)
                startActivity(SearchResultActivity.createIntent(requireContext(), searchParam))
            }
        }
    }

    /**
     * Each switch writes both the param and the matching filter model field, so applySearchFilters
     * can see the change. The relevance switch is inverted, so checking it sets sort by relevancy
     * to false. Afterwards the click is tracked, the filters are applied, the keyboard is hidden
     * and focus is requested on the switch, so a text field holding focus can lose it and run its
     * focus listener. Nothing happens when detached.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        compoundButton ?: return
        val activity = activity ?: return
        when (compoundButton.id) {
            R.id.super_deal_switch -> {
                instanceViewModel.searchParam.setSuperDeal(isChecked)
                filterModel?.superDealSwitch = isChecked
            }
            R.id.gakuwari_premium_switch -> {
                instanceViewModel.searchParam.setMembershipType(if (isChecked) Membership.PREMIUM_ONLY else Membership.NONE)
                filterModel?.premiumSwitch = isChecked
            }
            R.id.free_shipping_switch -> {
                instanceViewModel.searchParam.setPostage(if (isChecked) ItemPostageType.POSTAGE else ItemPostageType.NONE)
                filterModel?.postageSwitch = isChecked
            }
            R.id.availability_switch -> {
                instanceViewModel.searchParam.setAvailability(
                    if (isChecked) ItemAvailabilityType.AVAILABILITY else ItemAvailabilityType.NONE
                )
                filterModel?.availabilitySwitch = isChecked
            }
            R.id.sub_dist_switch -> {
                instanceViewModel.searchParam.setDistributionSubscriptionSwitch(isChecked)
                filterModel?.distributionAndSubscription = isChecked
            }
            R.id.relevance_sort_switch -> {
                instanceViewModel.searchParam.setSortByRelevancy(!isChecked)
                filterModel?.relevantSort = !isChecked
            }
        }
        trackClick(compoundButton.id)
        applySearchFilters()
        DeviceUtils.hideKeyboard(activity)
        compoundButton.requestFocus()
    }

    /**
     * The view model is scoped to the activity, so its state survives this fragment. Its param is
     * loaded from the arguments only the first time, and the arguments are then cleared so they
     * cannot load it again. Everything here is skipped when no activity is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = activity
        if (activity != null) {
            instanceViewModel = ViewModelProviders.of(activity).get(DetailedSearchFragmentViewModel::class.java)
            communalPrefs = CommunalServicePrefs(context)
            val arguments = arguments
            if (!instanceViewModel.isLoaded) {
                instanceViewModel.onLoadComplete(arguments)
                this.arguments?.clear()
            }

            // Outside MainActivity, the param's own prefecture takes precedence over the member's
            // in updatePrefectureFromMember.
            instanceViewModel.useSearchParamPrefecture = activity !is MainActivity

            // A target fragment implementing the listener takes precedence over the activity.
            val targetFragment = targetFragment
            if (targetFragment is SearchParameterListener) {
                parameterListener = targetFragment
            } else if (activity is SearchParameterListener) {
                parameterListener = activity
            }

            // Captures the soft input mode of the host activity so it can be restored when a field loses focus
            val window = activity.window
            instanceViewModel.softInputMode = window.attributes.softInputMode
            // A clone, so edits here reach the view model only as clones passed to the analyzer.
            filterModel = instanceViewModel.getFilterModel().clone()
        }
    }

    /**
     * Builds the binding and wires every view before returning; setupViews also registers the
     * login receiver.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detailed_search, container, false)
        setupViews(binding)
        return binding.root
    }

    /**
     * Pairs with the registration made in setupViews for each created view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.unregisterReceiver(loginReceiver)
    }

    /**
     * Only the keyboard's search action runs a search; other actions fall through.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            executeSearch()
            return true
        }
        return false
    }

    /**
     * The view model's isActive is true only between onResume and onPause.
     */
    override fun onPause() {
        instanceViewModel.isActive = false
        super.onPause()
    }

    override fun onResume() {
        instanceViewModel.isActive = true
        super.onResume()
    }

    /**
     * Disposing drops any pending tag response once the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        searchDisposable.dispose()
    }

    /**
     * onViewSetup restores the form a second time after setupViews, and then the login state is
     * compared with the view model's. The guide message is considered only on a fresh creation,
     * not after a saved-state restore.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewSetup(savedInstanceState)
        updateLoginState(loginService!!.isLoggedIn())
        if (savedInstanceState == null) {
            val arguments = arguments
            if (arguments != null && arguments.getBoolean("show_guide_message")) {
                Messages.create(requireContext())
                    .setMessage(getString(R.string.guid_detailed_search_show))
                    .show(requireActivity())
            }
        }
    }

    /**
     * Acts only in MainActivity, and only when the state differs from the one the view model
     * remembers, so a repeated broadcast does not refetch member info. The remembered value is
     * read back from loginService rather than taken from the argument.
     */
    private fun updateLoginState(isLoggedIn: Boolean) {
        if (activity is MainActivity) {
            if (isLoggedIn != instanceViewModel.isLoggedIn) {
                updatePrefectureFromMember(isLoggedIn)
                instanceViewModel.isLoggedIn = loginService!!.isLoggedIn()
            }
        }
    }

    /**
     * Shows the search icon on the left of the keyword bar and, once text has been entered,
     * the clear icon on the right.
     */
    private fun updateKeywordDrawables(hasText: Boolean) {
        val context = context ?: return
        val searchIcon =
            context.getDrawable(R.drawable.detail_search_selected_custom) ?: return
        searchIcon.setBounds(0, 0, searchIcon.intrinsicWidth, searchIcon.intrinsicHeight)
        val clearText =
            context.getDrawable(R.drawable.ic_close_search_red) ?: return
        clearText.setBounds(0, 0, clearText.intrinsicWidth, clearText.intrinsicHeight)
        binding.searchKeyword.setCompoundDrawables(searchIcon, null, if (!hasText) null else clearText, null)
    }

    /**
     * Writes name and code to the param. For code 48 the delivery is reset to 0 and postage to
     * NONE before the views refresh, so options that end up hidden cannot stay active in the
     * param.
     */
    private fun setPrefecture(prefecture: String, code: Int) {
        instanceViewModel.searchParam.setPrefectureName(prefecture)
        instanceViewModel.searchParam.setPrefectureCode(code)
        if (code == 48) {
            instanceViewModel.searchParam.setDelivery(0)
            instanceViewModel.searchParam.setPostage(ItemPostageType.NONE)
            updateAsurakuView()
        }
        refreshPrefectureView()
    }

    /**
     * Text longer than 9 characters is cut to its first 9, with the cursor placed at the end. The
     * watcher is removed around setText so the rewrite does not call back into adjustPriceText.
     * The text arrives without commas, so "1234567890" becomes "123456789".
     */
    private fun limitTextLength(text: String, editText: EditText, textWatcher: TextWatcher) {
        if (text.length > 9) {
            editText.removeTextChangedListener(textWatcher)
            editText.setText(text.trim { it <= ' ' }.substring(0, 9))
            editText.setSelection(9)
            editText.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Shrinks the text of a price field for long values and limits its length.
     */
    private fun adjustPriceText(text: String, editText: EditText, textWatcher: TextWatcher) {
        // Length is counted without commas. "1,234,567" has 7 digits, more than 6, so it gets the
        // micro size; "123,456" keeps the small size. Only values over 9 characters are rewritten.
        val price = text.replace(",", "").trim { it <= ' ' }
        val textSize = if (price.length > 6) {
            resources.getDimensionPixelSize(R.dimen.text_size_micro)
        } else {
            resources.getDimensionPixelSize(R.dimen.text_size_small)
        }
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        limitTextLength(price, editText, textWatcher)
    }

    /**
     * The order is fixed: click listeners are cleared, the form is restored from the param, and
     * then the switch listeners are set again.
     */
    fun onViewSetup(savedInstanceState: Bundle?) {
        clearClickListeners()
        restoreFormState()
        setSwitchListeners()
    }

    /**
     * Used for both page-view and click tracking.
     */
    fun getPageName(): String {
        return if (activity is SearchRefineActivity) "search_narrowdown" else "searchtab"
    }

    /**
     * Stores the mode in the view model, where executeSearch reads it, and tints the active icon;
     * any mode other than LIST highlights the grid icon.
     */
    private fun setViewMode(mode: ViewModeType) {
        val localBinding = binding
        instanceViewModel.viewMode = mode
        if (mode == ViewModeType.LIST) {
            localBinding.modeList.setColorFilter(
                ContextCompat.getColor(
                    localBinding.root.context,
                    R.color.view_mode_active
                ), PorterDuff.Mode.SRC_IN
            )
            localBinding.modeGrid.setColorFilter(
                ContextCompat.getColor(
                    localBinding.root.context,
                    R.color.view_mode_inactive
                ), PorterDuff.Mode.SRC_IN
            )
        } else {
            localBinding.modeList.setColorFilter(
                ContextCompat.getColor(
                    localBinding.root.context,
                    R.color.view_mode_inactive
                ), PorterDuff.Mode.SRC_IN
            )
            localBinding.modeGrid.setColorFilter(
                ContextCompat.getColor(
                    localBinding.root.context,
                    R.color.view_mode_active
                ), PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Ends loading, which hides and clears the section, then stores the info on the param, even
     * when null, and lets updateTagSection decide whether to show it again. Passing null discards
     * the cached tags, so applySearchFilters can no longer restore them.
     */
    private fun setTagInformation(tagInformation: IchibaTagInformation?) {
        setLoading(false)
        instanceViewModel.searchParam.setTagInfo(tagInformation)
        updateTagSection()
    }

    private fun setupViews(binding: FragmentDetailedSearchBinding) {
        val root = binding.root
        root.focusSearch(View.FOCUS_DOWN)
        // Focus moving in any direction from the root leads to the keyword field.
        root.nextFocusDownId = R.id.search_keyword
        root.nextFocusUpId = R.id.search_keyword
        root.nextFocusRightId = R.id.search_keyword
        root.nextFocusLeftId = R.id.search_keyword
        setupKeyword()
        setupGenreButton()
        setupVoiceSearch()
        setupBarcodeButton()
        setupPriceFields()
        setupSortButton()
        setupViewModeButtons()
        setupPrefectureButton()
        setupAsurakuOptions()
        setupExcludeKeyword()
        setupReviewButton()
        setupShopButton()

        // Tapping a tag group opens tag selection, and tapping the condition entry opens the
        // condition dialog. Any check change updates the view model's selection for the item's
        // group, but only checking, not unchecking, sends a tracking event with that group's id.
        tagSectionAdapter = DetailedSearchTagSectionAdapter().apply {
            clickListener = (object : BaseAdapter.ItemClickListener<DetailedSearchTagSectionAdapterItem> {
                override fun onItemClick(item: DetailedSearchTagSectionAdapterItem) {
                    when (item) {
                        is DetailedSearchTagSectionAdapterItem.TagGroup -> startTagSelect(item.group)
                        is DetailedSearchTagSectionAdapterItem.ItemCondition -> openItemConditionDialog()
                    }
                }
            })
            checkedChangeListener = (object :
                BaseAdapter.ItemCheckedChangeListener<DetailedSearchTagSectionAdapterItem> {
                override fun onItemCheckedChanged(item: DetailedSearchTagSectionAdapterItem, checked: Boolean) {
                    instanceViewModel.updateTagSelection(
                        item.group,
                        checked
                    )
                    if (checked) {
                        val param = createTrackerParam()
                        if (param != null) {
                            param.putCustomString("tag", item.group.tagGroupId.toString())
                            sendTracking(param)
                        }
                    }
                }
            })
        }

        with(binding.tagsRecycler) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = tagSectionAdapter
        }
        // Clearing resets everything to defaults, including the param held by the view model.
        binding.clearButton.setOnClickListener {
            resetSearchForm()
            val activity = activity ?: return@setOnClickListener
            DeviceUtils.hideKeyboard(activity)
        }
        binding.searchButton.setOnClickListener {
            executeSearch()
            val activity = activity ?: return@setOnClickListener
            DeviceUtils.hideKeyboard(activity)
        }
        // Switch listeners are attached before restoreFormState, so restored switch states that
        // differ pass through onCheckedChanged.
        setSwitchListeners()
        restoreFormState()

        // Hide the toolbar in the search refine activity
        binding.appBarLayout.visibility =
            if (activity is SearchRefineActivity) View.GONE else View.VISIBLE

        // Register receiver for logins
        val filter = IntentFilter().apply {
            addAction("jp.co.valvilio.sdtd.user.APP_LOGIN")
            addAction("jp.co.valvilio.sdtd.user.APP_LOGOUT")
            // With a data scheme and path added, only broadcasts whose data uses the package
            // scheme and a path starting with this app's package name match the filter.
            addDataScheme("package")
            addDataPath(root.context.packageName, PatternMatcher.PATTERN_PREFIX)
        }

        // Registered as not exported to other apps, and skipped when no activity is attached.
        activity?.let { ContextCompat.registerReceiver(it, loginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    /**
     * Formats a price into a specified format.
     *
     * @param priceEditText is the `EditText` containing the price string.
     * @param hasFocus      is whether the view is currently focused. If focused, we should not add
     * commas and decimals.
     */
    private fun formatPrice(priceEditText: EditText, hasFocus: Boolean) {
        // Losing focus parses the text with 0 as the default and applies the price format; gaining
        // focus strips commas so the digits can be edited. Empty text is left alone in both cases.
        val text = priceEditText.text.toString()
        if (text.isEmpty()) {
            return
        }

        if (!hasFocus) {
            val formatString = resources.getString(R.string.price_format_without_yen)
            val priceText = ConvertUtil.parseIntOrDefault(text, 0)
            priceEditText.setText(String.format(formatString, priceText).trim { it <= ' ' })
        } else {
            priceEditText.setText(text.replace(",", ""))
        }
    }

    /**
     * The switch's checked-change listener runs only when the state actually changes.
     */
    private fun setSwitchChecked(switchButton: SwitchCompat, isChecked: Boolean) {
        switchButton.isChecked = isChecked
    }

    /**
     * Maps the view id to a target element name. Both price fields share one name, and unknown ids
     * send an empty target.
     */
    private fun trackClick(@IdRes viewId: Int) {
        val clickTrackerParam = ClickTrackerParam()
        clickTrackerParam.setPageName(getPageName())
        val target = when (viewId) {
            R.id.availability_switch -> "stock.Tap"
            R.id.barcode_search_button -> "barcode.Tap"
            R.id.exclude_keyword -> "excluded_words.Tap"
            R.id.free_shipping_switch -> "free_shipping.Tap"
            R.id.gakuwari_premium_switch -> "premium_student.Tap"
            R.id.mode_grid -> "view_mode_grid.Tap"
            R.id.mode_list -> "view_mode_list.Tap"
            R.id.relevance_sort_switch -> "low_relevant.Tap"

            R.id.search_end_price,
            R.id.search_starting_price -> "price_range.Tap"

            R.id.search_keyword -> "search_words.Tap"
            R.id.sub_dist_switch -> "subscription_distribution.Tap"
            R.id.super_deal_switch -> "super_deal.Tap"
            R.id.voice_search_button -> "voice_search.Tap"
            else -> ""
        }
        clickTrackerParam.setTargetElement(target)
        ratTracker.track(clickTrackerParam)
    }

    /**
     * Spinner dialogs report here, and the enum type tells which dialog it was. Each branch writes
     * the param, refreshes its label, sends tag tracking through onDismiss and mirrors the value
     * in the filter model. applySearchFilters then runs for every result, including a null item.
     */
    override fun onItemSelected(item: Enum<*>?) {
        val listenerItem = item
        when (listenerItem) {
            is SearchSortType -> {
                val searchSortType = listenerItem
                instanceViewModel.searchParam.setSortType(searchSortType)
                updateSortText()
                updateRelevanceSortText()
                onDismiss()
                // The filter model stores the displayed sort label, so updateSortText must run
                // before this line.
                filterModel?.sort = binding.sortValue.text.toString()
            }
            is SearchParam.AsurakuType -> {
                val searchAsurakuType = listenerItem
                // Delivery holds the enum ordinal, which updateAsurakuView uses as an index into
                // the options array.
                instanceViewModel.searchParam.setDelivery(searchAsurakuType.ordinal)
                updateAsurakuView()
                onDismiss()
                filterModel?.asuraku = searchAsurakuType.ordinal
            }
            is ReviewScoreType -> {
                val searchReviewType = listenerItem
                instanceViewModel.searchParam.setReviewScore(searchReviewType)
                updateReviewText()
                onDismiss()
                filterModel?.review = searchReviewType.score
            }
            is UsedConditionType -> {
                val usedConditionType = listenerItem
                instanceViewModel.searchParam.setUsedCondition(usedConditionType)
                // The tag section is rebuilt so its entries are drawn with the new condition.
                updateTagSection()
                onDismiss()
                filterModel?.usedCondtion = usedConditionType.value
            }
        }
        applySearchFilters()
    }

    /**
     * Clears the tag info and the loading state in this section and in the base class. Every error
     * shows a message except an AssertionError with exactly the text about none of genreId,
     * keyword, itemCodes, shopCode, shopId or itemUrls being set.
     */
    private fun showError(error: Throwable) {
        setTagInformation(null)
        setLoading(false)
        super.setLoading(false)
        if (!(error is AssertionError &&
                    error.message == "At least one of following parameters must be set: " +
                    "genreId, keyword, itemCodes, shopCode, shopId, itemUrls")
        ) {
            Messages.createErrorMessageFrom(requireContext(), error).show(activity)
        }
    }

    /**
     * Refuses to open while a tag request is pending or when no tag info is cached.
     * TagSelectActivity gets a clone whose tag info keeps each group's id and name but no tags,
     * plus the tapped group's id, and the result comes back under request code 3.
     */
    private fun startTagSelect(group: IchibaTagGroup) {
        if (!searchDisposable.isDisposed || instanceViewModel.searchParam.tagInfo == null) {
            return
        }
        val metadata = instanceViewModel.searchParam.clone()
        val existingInformation = instanceViewModel.searchParam.tagInfo
        val reducedInformation =
            IchibaTagInformation(
                existingInformation
                    .tagGroupsWithoutParentAsList
                    .map {
                        IchibaTagGroup(
                            it.tagGroupId,
                            it.tagGroupName,
                            listOf(),
                            null
                        )
                    }
            )
        metadata.setTagInfo(reducedInformation)
        metadata.setTagGroupId(group.tagGroupId)
        startActivityForResult(
            TagSelectActivity.createIntent(
                requireContext(),
                metadata,
                group.toSearchDynamicDataTag()
            ), 3
        )
    }

    /**
     * Converts the returned tags into IchibaTag, dropping null entries and any id that does not
     * parse as an integer, so ids "12" and "x" give one tag with id 12; a missing count becomes 0.
     * The tags replace the group's entries in the param's tag list, and also in the cached tag
     * info when it has that group, before the section is rebuilt.
     */
    private fun setTagGroupTags(tagGroupId: Int, dataTags: List<SearchTag>?) {
        if (instanceViewModel.searchParam.tagInfo == null) {
            return
        }
        val tags = dataTags?.filterNotNull()?.mapNotNull {
            // Tags without a numeric id are skipped, as the tag converters do.
            IchibaTag(it.id?.toIntOrNull() ?: return@mapNotNull null, it.displayName, tagGroupId, 0, it.count ?: 0)
        } ?: emptyList()
        instanceViewModel.searchParam.replaceTagsByGroup(tagGroupId, tags)

        if (instanceViewModel.searchParam.tagInfo.getGroup(tagGroupId) != null) {
            val old = instanceViewModel.searchParam.tagInfo.getGroup(tagGroupId)
            old.tags = tags
        }

        updateTagSection()
    }

    /**
     * Also sets the search type to a genre search and records the genre name in the filter model.
     * A null genre is not caught by the early return and clears the genre.
     */
    private fun applyGenre(genreItem: IchibaGenreItem?) {
        // Choosing the genre that is already set does nothing. A new genre clears the tag info,
        // which belongs to the previous genre.
        if (genreItem != null && genreItem.genreId == instanceViewModel.searchParam.genreId) {
            return
        }
        instanceViewModel.searchParam.setGenre(genreItem)
        instanceViewModel.searchParam.setSearchType(SearchSourceType.GENRE_SEARCH)
        instanceViewModel.searchParam.setTagInfo(null)
        updateSearchButton()
        updateGenreText()
        filterModel?.genre = genreItem?.genreName
        applySearchFilters()
    }
}
