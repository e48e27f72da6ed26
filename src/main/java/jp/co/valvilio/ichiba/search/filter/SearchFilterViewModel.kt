/*
 * Connects the search filter screens to a shared filter store. handleFilterEvent launches a picker
 * activity for the section the user tapped, tagged with a request code. onFilterActivityResult
 * matches that code, reads the picker's result extras, turns them into store actions and
 * dispatches them. Views register callbacks through the *StateChange methods, which subscribe
 * observers to parts of FilterState. restoreState assigns the store's UUID and seeds defaults such
 * as view mode and search source, while login changes re-seed the default prefecture.
 */
package jp.co.valvilio.ichiba.search.filter

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import java.util.concurrent.locks.ReentrantLock
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.ichiba.api.eventsettings.request.EventSettingsParam
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilterOption
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences
import jp.co.valvilio.ichiba.event.repository.EventRepository
import jp.co.valvilio.ichiba.genre.search.GenreSearchActivity
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.prefecture.PrefectureSelectActivity
import jp.co.valvilio.ichiba.prefecture.PrefectureSelectFragment
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.AsurakuActions
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.AsurakuOption
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.SearchFilterAsurakuActivity
import jp.co.valvilio.ichiba.search.filter.sections.buttons.SearchButtonFilter
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreActions
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreOption
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.ItemConditionActions
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.ItemConditionOption
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.SearchFilterItemConditionActivity
import jp.co.valvilio.ichiba.search.filter.sections.keyword.KeywordActions
import jp.co.valvilio.ichiba.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureActions
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureOption
import jp.co.valvilio.ichiba.search.filter.sections.review.ReviewActions
import jp.co.valvilio.ichiba.search.filter.sections.review.ReviewOption
import jp.co.valvilio.ichiba.search.filter.sections.review.SearchFilterReviewActivity
import jp.co.valvilio.ichiba.search.filter.sections.searchsource.SearchSourceActions
import jp.co.valvilio.ichiba.search.filter.sections.searchsource.SearchSourceType
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.SearchTagActions
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.TagGroupOption
import jp.co.valvilio.ichiba.search.filter.sections.shippingfee.ShippingFeeActions
import jp.co.valvilio.ichiba.search.filter.sections.shop.SearchFilterShopActivity
import jp.co.valvilio.ichiba.search.filter.sections.shop.ShopActions
import jp.co.valvilio.ichiba.search.filter.sections.shop.ShopOption
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeActions
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOptionBundle
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.SearchFilterSortingActivity
import jp.co.valvilio.ichiba.search.filter.sections.viewmode.ViewModeActions
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.FilterStore
import jp.co.valvilio.ichiba.search.filter.store.LazyFilterStore
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.filter.store.StoreUUIDBuilder
import jp.co.valvilio.ichiba.search.filter.store.SubStateObserver
import jp.co.valvilio.ichiba.search.refine.SearchRefineActivity
import jp.co.valvilio.ichiba.search.result.SearchResultActivity
import jp.co.valvilio.ichiba.search.tagselect.TagSelectActivity
import jp.co.valvilio.sdtd.user.LoginService

/**
 * Abstract base view model for filter screens; subclasses may override the open hooks but inherit
 * the request-code plumbing, so codes and result keys must stay in step between the launch and
 * result methods.
 */
abstract class SearchFilterViewModel(
    app: Application,
    private val ratTracker : RatTracker?,
    val loginService: LoginService,
    val eventRepository: EventRepository,
    val prefectureProvider: DefaultPrefectureProvider
) : CoreViewModel(app), ConnectivityListener {

    /**
     * Request codes tie each launched picker to its branch in onFilterActivityResult; they must
     * stay distinct, and the tag-group and shipping-fee pickers deliberately share
     * RC_GROUP_FILTER.
     */
    companion object {
        private const val RC_ASURAKU = 1001
        private const val RC_ITEM_CONDITION = 1002
        private const val RC_GENRE = 1003
        private const val RC_PREFECTURE = 1004
        private const val RC_REVIEW = 1005
        private const val RC_SHOP = 1006
        private const val RC_SORTING = 1007
        private const val RC_GROUP_FILTER = 1008
        private const val RC_SPEECH_RECOGNIZE = 1009
    }

    /**
     * Connectivity changes are ignored here; the empty body only satisfies ConnectivityListener.
     */
    override fun onConnectivityChanged(isConnected: Boolean) {}

    val appConfigPreferences = AppConfigPreferences(app)
    /**
     * Holds false until something sets it; this class never changes it.
     */
    val loadingState = MutableLiveData(false)

    /**
     * filterStore below is the same object, so the storeUUID that restoreState assigns here also
     * applies to the store that getFilterStore returns.
     */
    val defaultStore = LazyFilterStore()
    private val filterStore: LazyFilterStore = defaultStore
    /**
     * Handed out through getLock for callers to coordinate on; nothing in this class takes it.
     */
    private val lock = ReentrantLock()

    /**
     * Re-dispatches the default prefecture, so the prefecture filter follows whatever
     * prefectureProvider reports after a login or logout.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        super.onLoginStateChanged(isLogin)
        applyDefaultPrefecture()
    }

    /**
     * accepts stores every action it is offered but accepts only LoadableTagAction. When setState
     * later runs, it reports the most recently stored action and then clears it, so a second state
     * push without a new action does not call onChange again.
     */
    open fun filterActionChange(onChange: (action: Action) -> Unit) {
        // Remembers the last dispatched action and reports it once the new state arrives.
        val actionObserver = object : SubStateObserver<FilterState, FilterState> {

            var pendingAction: Action? = null

            override fun accepts(action: Action): Boolean {
                pendingAction = action
                return action is LoadableTagAction
            }

            override fun toParam(state: FilterState): FilterState = state

            override fun setState(state: FilterState?) {
                pendingAction?.let {
                    onChange.invoke(it)
                    pendingAction = null
                }
            }
        }
        getFilterStore().subscribe(actionObserver)
    }

    /**
     * Builds the request from the configured environment's super sale endpoint and returns the
     * repository's synchronous result as is, which may be null.
     */
    fun fetchEventSettings(): EventSettingsResponse? {
        val eventSettingsParam = EventSettingsParam(
            appConfigPreferences.environment.superSaleEndpoint)
        return eventRepository.loadEventSettingsSync(EventRepository.simpleName,
            eventSettingsParam)
    }

    fun getRatTracker(): RatTracker? = ratTracker

    fun getFilterState(): FilterState = getFilterStore().state

    /**
     * Every dispatch and subscription in this class goes through this lazily provided store.
     */
    fun getFilterStore(): FilterStore = filterStore.value

    fun getStoreUUID(): StoreUUID = getFilterStore().getUuid()

    fun getLock(): ReentrantLock = lock

    /**
     * Seeds the default view mode first and then marks the search as coming from the detail
     * screen; restoreState calls it after assigning the store UUID.
     */
    @VisibleForTesting
    fun setSearchDetailSource() {
        applyDefaultViewMode()
        getFilterStore().dispatch(SearchSourceActions.SetSource(SearchSourceType.SearchDetail))
    }

    open fun keywordStateChange(onChange: (keyword: KeywordFilter?) -> Unit) {
        val keywordObserver = object : SubStateObserver<KeywordFilter, KeywordFilter> {
            // Query actions are rejected, so dispatching a keyword query does not call onChange;
            // any other accepted action pushes the current keyword, which may be null.
            override fun accepts(action: Action): Boolean = action !is KeywordActions.Query

            override fun toParam(state: FilterState): KeywordFilter? = state.keyword

            override fun setState(state: KeywordFilter?) {
                onChange.invoke(state)
            }
        }
        getFilterStore().subscribe(keywordObserver)
    }

    /**
     * Any result other than RESULT_OK, including a cancel, is dropped before the request code is
     * checked. In each branch, a missing extra skips the dispatch silently.
     */
    open fun onFilterActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            RC_ASURAKU -> {
                // Only the option's value is dispatched, not the parcelled option itself.
                data?.getParcelableExtra<AsurakuOption>("RESULT_EXTRA_ASURAKU")?.run {
                    getFilterStore().dispatch(AsurakuActions.Selection(this.value))
                }
            }
            RC_ITEM_CONDITION -> {
                data?.getParcelableExtra<ItemConditionOption>("RESULT_EXTRA_ITEM_CONDITION")?.run {
                    getFilterStore().dispatch(ItemConditionActions.Selection(this.value))
                }
            }
            RC_GENRE -> {
                // The picker returns the whole path of genres; a missing list ends handling.
                val tree = data?.extras?.getParcelableArrayList<GenreSearchItem>("EXTRA_GENRE_TREE")
                    ?: return
                // The last element of the path is taken as the chosen node, so for the path [root,
                // child, grandchild] only grandchild's id and name are dispatched; an empty list
                // dispatches nothing.
                val activeNodeData = tree.lastOrNull() ?: return
                val option = GenreOption(activeNodeData.genreId, activeNodeData.genreName)
                getFilterStore().dispatch(GenreActions.Selection(option))
            }
            RC_PREFECTURE -> {
                // Converts the provider's prefecture into the filter's option type (code and name)
                // before dispatching it as a selection.
                data?.getParcelableExtra<PrefectureProvider.Prefecture>("selectedPrefecture")?.run {
                    val option = PrefectureOption(this.prefectureCode, this.prefectureName)

                    getFilterStore().dispatch(PrefectureActions.Selection(option))
                }
            }
            RC_REVIEW -> {
                data?.getParcelableExtra<ReviewOption>("RESULT_EXTRA_REVIEW")?.run {
                    getFilterStore().dispatch(ReviewActions.Selection(this.value))
                }
            }
            RC_SHOP -> {
                data?.getParcelableExtra<BookmarkShop>("RESULT_EXTRA_SHOP")?.run {
                    // Carries the shop id, code and name from the bookmark shop into the filter
                    // option.
                    val option = ShopOption(this.shopId, this.getShopCode(), this.shopName)

                    getFilterStore().dispatch(ShopActions.Selection(option))
                }
            }
            RC_SORTING -> {
                data?.getParcelableExtra<SortTypeOption>("RESULT_EXTRA_SORTING")?.run {
                    // Unlike the other pickers, the parcelled sort option is dispatched whole.
                    getFilterStore().dispatch(SortTypeActions.Selection(this))
                }
            }
            RC_GROUP_FILTER -> {
                // Both the group type and the group id must be present, otherwise nothing is
                // dispatched.
                val tagGroupType = data?.getParcelableExtra<DynamicSearchModules>(
                    "EXTRA_TAG_GROUP_TYPE"
                ) ?: return
                val tagGroupId = data.getStringExtra("EXTRA_TAG_GROUP_ID") ?: return
                // A TagGroup result becomes a multi-select with every returned tag, or an empty
                // list when the extra is absent; any other group type is treated as shipping fee,
                // and only the first option (or null) is dispatched. The group id is used only in
                // the TagGroup case.
                val action = if (tagGroupType == DynamicSearchModules.TagGroup) {
                    val tagList: ArrayList<SearchTag> = data.getParcelableArrayListExtra(
                        "EXTRA_SELECTED_TAGS") ?: arrayListOf()
                    val option = TagGroupOption(tagGroupId, tagList)
                    SearchTagActions.MultiSelect(option)
                } else {
                    val tagList: ArrayList<DynamicFilterOption> = data.getParcelableArrayListExtra(
                        "EXTRA_SELECTED_TAGS") ?: arrayListOf()
                    ShippingFeeActions.Selection(tagList.firstOrNull())
                }
                getFilterStore().dispatch(action)
            }
            RC_SPEECH_RECOGNIZE -> {
                // Only the top recognition candidate is used as the keyword; no candidates means
                // no search.
                val matches = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                val keyword = matches?.firstOrNull() ?: return
                // Builds a new store identity carrying the spoken keyword and the Voice source,
                // separate from this view model's store.
                val storeUuid = StoreUUIDBuilder.FilterBuilder(prefectureProvider)
                    .setKeyword(keyword)
                    .setSearchSource(SearchSourceType.Voice)
                    .build()
                // Without an activity the search is not launched, even though the UUID has already
                // been built.
                val context = activity ?: return
                context.startActivity(
                    SearchResultActivity.newIntent(context, storeUuid).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
                // The hosting activity is finished only when it is SearchRefineActivity; other
                // hosts stay on the back stack under the results screen.
                if (context !is SearchRefineActivity) {
                    return
                }
                context.finish()
            }
        }
    }

    /**
     * Each Open* event starts its picker from the fragment with the matching request code, so the
     * result comes back under the code that onFilterActivityResult switches on. If the fragment
     * has no context, such as after detaching, the event is dropped.
     */
    @Suppress("ComplexMethod")
    open fun handleFilterEvent(fragment: CoreFragment, event: Event) {
        when (event) {
            is Event.OpenAsuraku -> {
                fragment.context?.let {
                    val intent = SearchFilterAsurakuActivity.createIntent(it, event.asuraku)
                    fragment.startActivityForResult(intent, RC_ASURAKU)
                }
            }
            is Event.OpenGenre -> {
                fragment.context?.let {
                    // The current store UUID is passed so the genre picker can work against the
                    // same filter store.
                    val intent = GenreSearchActivity.createIntent(it, event.genreId, getStoreUUID())
                    fragment.startActivityForResult(intent, RC_GENRE)
                }
            }
            is Event.OpenItemCondition -> {
                fragment.context?.let {
                    val intent = SearchFilterItemConditionActivity.createIntent(it, getStoreUUID())
                    fragment.startActivityForResult(intent, RC_ITEM_CONDITION)
                }
            }
            is Event.OpenPrefecture -> {
                fragment.context?.let {
                    // The picker is preselected with the event's prefecture code through the
                    // fragment builder's extras.
                    val intent = Intent(it, PrefectureSelectActivity::class.java).apply {
                        putExtras(
                            PrefectureSelectFragment.builder()
                                .selectedPrefecture(event.prefectureCode).build()
                        )
                    }
                    fragment.startActivityForResult(intent, RC_PREFECTURE)
                }
            }
            is Event.OpenReview -> {
                fragment.context?.let {
                    val intent = SearchFilterReviewActivity.createIntent(it, event.review)
                    fragment.startActivityForResult(intent, RC_REVIEW)
                }
            }
            is Event.OpenShopFilter -> {
                fragment.context?.let {
                    val intent = SearchFilterShopActivity.createIntent(it, event.shop)
                    fragment.startActivityForResult(intent, RC_SHOP)
                }
            }
            is Event.OpenSorting -> {
                fragment.context?.let {
                    // The sell-type flag is true only when sellType's value is exactly true; a
                    // null sellType or value gives false.
                    val extras = SortTypeOptionBundle(event.sortType, getFilterState().sellType?.value == true)

                    val intent = SearchFilterSortingActivity.createIntent(it, extras)
                    fragment.startActivityForResult(intent, RC_SORTING)
                }
            }
            is Event.OpenTagGroup -> {
                fragment.context?.let {
                    // Passes the event's tag group data unchanged.
                    val intent = TagSelectActivity.createIntent(it, getStoreUUID(), event.tagGroup.data)
                    fragment.startActivityForResult(intent, RC_GROUP_FILTER)
                }
            }
            is Event.OpenShippingFeeGroup -> {
                fragment.context?.let {
                    // The shipping-fee picker reuses TagSelectActivity. A tag group is made from
                    // the first non-null filter's id and title, and both are null when there are
                    // no filters. The result is told apart from a tag group by
                    // EXTRA_TAG_GROUP_TYPE in onFilterActivityResult.
                    val dataTag = event.tagGroup.data
                    val filter = dataTag.filters?.filterNotNull()?.firstOrNull()
                    val tagGroup = DataTag(
                        tagGroupId = filter?.id,
                        tagGroupName = filter?.title
                    )
                    val intent = TagSelectActivity.createIntent(it, getStoreUUID(), tagGroup)
                    fragment.startActivityForResult(intent, RC_GROUP_FILTER)
                }
            }
            else -> {
                // Unhandled event types are only logged, so subclasses that add events must handle
                // them in an override.
                Logger.debug("==> onEventTriggered no handler $this event: $event")
            }
        }
    }

    open fun searchButtonStateChange(onChange: (searchButtonFilter: SearchButtonFilter?) -> Unit) {
        // Keyword, shop and genre are bundled into one value, so the search button gets a single
        // callback covering all three. accepts is not overridden here.
        val searchButtonObserver = object : SubStateObserver<SearchButtonFilter, SearchButtonFilter> {

            override fun toParam(state: FilterState): SearchButtonFilter =
                SearchButtonFilter(
                    state.keyword,
                    state.shop,
                    state.genre
                )

            override fun setState(searchButtonFilter: SearchButtonFilter?) {
                onChange.invoke(searchButtonFilter)
            }
        }
        getFilterStore().subscribe(searchButtonObserver)
    }

    /**
     * When the bundle holds a saved UUID, it is reused so the recreated screen keeps using the
     * same store. Otherwise a new reusable UUID is made. The UUID is assigned before
     * setSearchDetailSource dispatches its defaults.
     */
    open fun restoreState(bundle: Bundle?) {
        val uuid = bundle?.getParcelable<StoreUUID>("BUNDLE_SEARCH_STORE_ID")
        defaultStore.storeUUID = uuid ?: StoreUUID.create().asReusable()
        setSearchDetailSource()
        Logger.debug("==> setDefaultValue $this storeId: ${defaultStore.storeUUID}")
    }

    fun applyDefaultViewMode() {
        // Reads the saved view mode for the search screen from preferences.
        val viewMode = ViewModePreferences(getApplication<Application>()).getViewMode(ViewModePreferences.Screen.SEARCH)
        // The view mode is dispatched as a Default action, not as a user selection.
        getFilterStore().dispatch(ViewModeActions.Default(viewMode))
    }

    fun applyDefaultPrefecture() {
        // Reads the provider's current prefecture each time it is called, so repeated calls track
        // changes such as those after login.
        val prefecture = prefectureProvider.getCurrentPrefecture()
        val prefectureOption = PrefectureOption(
            prefecture.getPrefectureCode(),
            prefecture.getPrefectureName()
        )

        // The prefecture is dispatched as a Default action, separate from the Selection that the
        // prefecture picker's result produces.
        getFilterStore().dispatch(PrefectureActions.Default(prefectureOption))
    }
}
