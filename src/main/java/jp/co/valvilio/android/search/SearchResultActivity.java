/*
 * Shows item search results in a tabbed pager under a search bar and genre, filter, sort and
 * view-mode controls. onCreate fills the view model's search param from the launch intent via
 * buildSearchParam. performSearch then sends one request, and its success or error path rebuilds
 * the pager and controls in refreshSearchViews and passes the outcome to the current tab's
 * fragment. Keyword, genre and refinement changes go through startSearch, which launches this
 * screen again with the new param. Sort, view mode, prefecture and tab changes instead update the
 * fragments in place. The view model's param is the state all these controls share.
 */
package jp.co.valvilio.android.search;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem;
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponse;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.SystemUiUtils;
import jp.co.valvilio.android.common.adapter.TabPagerAdapter;
import jp.co.valvilio.android.common.adapter.TabPagerAdapterFactory;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.SpinnerItemsFragment;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.android.common.preferences.CommunalService;
import jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rx.EmptyDisposable;
import jp.co.valvilio.android.rx.Transformers;
import jp.co.valvilio.android.search.suggestion.SearchSuggestionActivity;
import jp.co.valvilio.android.search.suggestion.SearchViewManager;
import jp.co.valvilio.android.search.suggestion.SuggestionContentProvider;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryDbType;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;
import jp.co.valvilio.ichiba.api.common.kotlin.CollectionsKt;
import jp.co.valvilio.ichiba.api.common.type.Membership;
import jp.co.valvilio.ichiba.api.commonconfig.request.CommonConfigParam;
import jp.co.valvilio.ichiba.api.commonconfig.response.CommonConfig;
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse;
import jp.co.valvilio.ichiba.api.eventsettings.response.tabs.EventSettingsTab;
import jp.co.valvilio.ichiba.api.eventsettings.response.tabs.EventSettingsTabPayload;
import jp.co.valvilio.api.ichiba.model.type.HybridValueType;
import jp.co.valvilio.api.app.ichiba.model.GenreItem;
import jp.co.valvilio.api.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.ichiba.model.IchibaTagGroup;
import jp.co.valvilio.ichiba.api.search.IchibaTagInformation;
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchParam;
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchResponseKt;
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules;
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse;
import jp.co.valvilio.ichiba.bff.search.response.SearchModulesDeserializerKt;
import jp.co.valvilio.ichiba.bff.search.response.module.EventSaleModule;
import jp.co.valvilio.ichiba.common.abtest.ABTestManager;
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam;
import jp.co.valvilio.ichiba.common.rat.impl.RatDialogDismissTracking;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.common.utils.ViewModeType;
import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepository;
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.genre.search.GenreSearchActivity;
import jp.co.valvilio.ichiba.search.filter.store.StoreUUIDBuilder;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.ichiba.main.MainActivity;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager;
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemAvailabilityType;
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemPostageType;
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemPointrateType;
import jp.co.valvilio.ichiba.viewmodels.common.models.RakutenCreditCardType;
import jp.co.valvilio.ichiba.viewmodels.genre.GenreOperationType;
import jp.co.valvilio.ichiba.viewmodels.search.SearchResultActivityViewModel;
import jp.co.valvilio.ichiba.viewmodels.search.models.ReviewScoreType;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParamTag;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchSortType;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchSourceType;
import jp.co.valvilio.ichiba.viewmodels.search.models.UsedConditionType;
import jp.co.valvilio.ichiba.views.SearchResultTabHost;
import jp.co.valvilio.ichiba.widget.button.CloseButton;

import org.jetbrains.annotations.Nullable;

/**
 * Acts as its own listener for the search view manager, the result fragments, the sort spinner,
 * the tab host and tab tracking, so every callback works on the one view model.
 */
public class SearchResultActivity extends BaseActivityWithCartBadge implements
        SearchResultFragment.SearchResultListener,
        AbstractSpinnerFragment.SpinnerDialogListener<Enum>,
        SearchViewManager.SuggestionsCallback,
        SearchViewManager.ExpandCallback,
        SearchViewManager.QueryCallback,
        SearchViewManager.FocusChangeCallback,
        SearchViewManager.LoaderCallback,
        SearchViewManager.UriProvider,
        SearchResultTabHost.PagerTabsCallback,
        SearchViewManager.ClearTextCallback,
        SearchViewManager.SearchTouchCallback,
        BaseTabTrackingFragment.TrackableTabActivity,
        RatDialogDismissTracking {

    /**
     * Also passed as the request tag in the search and genre repository calls.
     */
    public static final String TAG = SearchResultActivity.class.getSimpleName();
    @Inject
    public SearchHistoryManager searchHistoryManager;

    @Inject
    public Resources mResources;

    @Inject
    public CommunalService mCommunalService;

    @Inject
    public EventSettingsManager eventSettingsManager;

    @Inject
    public TabPagerAdapterFactory tabPagerAdapterFactory;

    @Inject
    public SearchManager searchManager;

    @Inject
    public GenreRepository genreRepository;

    @Inject
    public MemberRepository memberRepository;

    @Inject
    public FactoryManager factoryManager;

    @Inject
    public RatTracker ratTracker;

    @Inject
    public ConfigManager configManager;

    @Inject
    public SearchHistoryManager historyManager;

    /**
     * True until the first suggestion load finishes. onLoadFinished then clears focus and hides
     * the overlay, once only.
     */
    public boolean initialLoad = true;
    /**
     * Replaced by each genre-name lookup. searchGenre starts no new lookup while this one is not
     * yet disposed.
     */
    public Disposable genreDisposable = new EmptyDisposable();
    /**
     * The state the facet count was last faded toward, so animateFacetCount only animates when the
     * target changes.
     */
    public boolean facetCountVisible = true;
    /**
     * Total last shown in mFacetCount. It becomes -1 whenever the count is hidden, so the next
     * real total always counts as a change.
     */
    public int totalItemCount = 0;
    /**
     * Holds the running search request. performSearch starts nothing while it is not yet disposed,
     * and onDestroy disposes it.
     */
    public Disposable searchDisposable = new EmptyDisposable();
    /**
     * False from the start of performSearch until handleSearchResponse or handleLoadError has run.
     */
    public boolean searchComplete = true;
    /**
     * Used to defer error handling until after the current call has returned.
     */
    public Handler handler = new Handler();

    public SearchViewManager searchViewManager;
    public SearchResultViewPagerAdapter pagerAdapter;
    /**
     * The inflated activity_search_result layout, set in setupToolbar.
     */
    public View contentView;
    /**
     * Kept so that a new fade can cancel one still running.
     */
    public ObjectAnimator facetCountAnimator;
    public SearchResultActivityViewModel viewModel;

    /**
     * The injected view fields are bound in setupToolbar. They are null before that and after the
     * injector's reset.
     */
    @InjectView(R.id.search_result_appbar)
    public AppBarLayout mAppBarLayout;
    @InjectView(jp.co.valvilio.sdtd.user.R.id.container)
    public ConstraintLayout mLayoutContainer;
    @InjectView(R.id.search_overlay)
    public View mSearchOverlay;
    @InjectView(R.id.img_view_switcher_improved)
    public ImageView mViewModeButton;
    @InjectView(R.id.search_result_toolbar)
    public View mSearchResultToolbar;
    @InjectView(R.id.toolbar)
    public View mToolbarContainer;
    @InjectView(R.id.search_result_controls)
    public View mSearchResultControls;
    @InjectView(R.id.search_result_viewpager)
    public ViewPager mViewPager;
    @InjectView(R.id.search_result_tab_host)
    public SearchResultTabHost mTabHost;
    @InjectView(R.id.facet_count)
    public TextView mFacetCount;

    @InjectView(R.id.current_genre_improved)
    public TextView mCurrentGenre;
    @InjectView(R.id.iv_close_genre_selection)
    public ImageView mCloseGenreView;
    @InjectView(R.id.iv_close_genre_selection_down)
    public ImageView mDropDownGenreView;

    @InjectView(R.id.img_refine_selected)
    public ImageView mFilterImageView;
    @InjectView(R.id.textview_refine_selected)
    public TextView mFilterTextView;
    @InjectView(R.id.img_sort_improved)
    public ImageView mSortImageView;
    @InjectView(R.id.textview_sort_improved)
    public TextView mSortTextView;

    @InjectView(R.id.close_button)
    public CloseButton mCloseButton;

    @Inject
    public ABTestManager abTestManager;
    @Inject
    public CommonConfigRepository commonConfigRepository;

    @Inject
    public SearchRepository searchRepository;

    /**
     * Static form of expandAppBarIfNeeded, used by the page-change listener. It only expands when
     * the current page cannot collapse the bar.
     */
    public static void expandAppBar(SearchResultActivity activity, boolean expand) {
        activity.expandAppBarIfNeeded(expand);
    }


    /**
     * Stores the A/B variant for the results-per-page display on the shared param, ahead of each
     * request. With no config or no abtests block it returns early, and the param keeps whatever
     * value it had.
     */
    public void applySearchRppDisplay() {
        CommonConfig commonConfig = fetchCommonConfig();
        if (commonConfig == null || commonConfig.getAbtests() == null) {
            return;
        }
        String value = this.abTestManager.selectVariantValue(commonConfig.getAbtests().getSearchRppDisplay());

        this.viewModel.getSearchParam().setRppDisplayContents(value);
    }

    /**
     * May return null, and callers must check for it. The endpoint is read fresh from the app
     * config preferences on each call.
     */
    public final CommonConfig fetchCommonConfig() {
        String commonConfigEndpoint = new AppConfigPreferences(this).getAppConfig().getCommonConfigEndpoint();
        return commonConfigRepository.loadCommonConfigOrNull(CommonConfigRepository.simpleName, new CommonConfigParam(commonConfigEndpoint));
    }


    /**
     * With no genre the label shows the all-genres text. A genre without a name starts an async
     * lookup, and the label keeps its old text until onGenreLoaded writes the name.
     */
    public void updateGenreText() {

        IchibaGenreItem genreItem = viewModel.getSearchParam().getGenreItem();
        if (genreItem == null) {
            mCurrentGenre.setText(R.string.genre_root_all_search);
        } else {
            if (TextUtils.isEmpty(genreItem.getGenreName())) {
                searchGenre(genreItem.getGenreId());
            } else {
                mCurrentGenre.setText(genreItem.getGenreName());
            }
        }
    }

    /**
     * Exactly one of the two icons is shown: the clear icon when a genre is set, the drop-down
     * icon otherwise.
     */
    public void updateGenreIcons() {
        IchibaGenreItem genreItem = viewModel.getSearchParam().getGenreItem();

        if (genreItem != null) {
            mCloseGenreView.setVisibility(View.VISIBLE);
            mDropDownGenreView.setVisibility(View.GONE);
        } else {
            mCloseGenreView.setVisibility(View.GONE);
            mDropDownGenreView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The filter control is highlighted whenever hasActiveFilters finds any refinement away from
     * its default.
     */
    public void updateFilterIcon() {
        if (hasActiveFilters()) {
            mFilterImageView.setImageDrawable(getDrawable(R.drawable.ic_filters_active));
            mFilterTextView.setTextColor(getResources().getColor(R.color.search_result_toolbar_pt3_icon_text_color_special));
        } else {
            mFilterImageView.setImageDrawable(getDrawable(R.drawable.ic_toolbar_filters));
            mFilterTextView.setTextColor(getResources().getColor(R.color.search_result_toolbar_pt3_icon_text_color));
        }
    }

    /**
     * Compares display strings, not enum values. A sort whose short label equals the standard
     * label is drawn as unselected.
     */
    public final void updateSortIcon() {
        String standardSortText = getResources().getString(R.string.searchItemSort_standard);
        mSortTextView.setText(viewModel.getSearchParam().getSortType().getShortString(this));
        // A sort type other than Standard shows the selected sort icon
        if (standardSortText.equals(viewModel.getSearchParam().getSortType().getShortString(this))) {
            mSortImageView.setImageDrawable(getDrawable(R.drawable.ic_sort));
            mSortTextView.setTextColor(getResources().getColor(R.color.search_result_toolbar_pt3_icon_text_color));
        } else {
            mSortImageView.setImageDrawable(getDrawable(R.drawable.ic_sort_selected));
            mSortTextView.setTextColor(getResources().getColor(R.color.search_result_toolbar_pt3_icon_text_color_special));
        }
    }

    @Override
    public void onSearchOverlayRequested() {
        showSearchOverlay();
    }

    /**
     * Providing the correct URI based on searching context.
     *
     * <ul>
     * <li>If user is currently editing a new search query, a {@link
     * SuggestionContentProvider.SuggestionMode#NEW_SEARCH} mode shall be retrieved from the URI.
     * </li>
     * <li>If user is currently editing current search query, a {@link
     * SuggestionContentProvider.SuggestionMode#LIMITED_SEARCH} mode shall be retrieved from the
     * URI.
     * </li>
     * </ul>
     *
     * @return {@link Uri}
     */
    @Override
    public Uri getSuggestionUri() {
        // A visible overlay means the user is typing a fresh search, so suggestions use
        // NEW_SEARCH. Otherwise the text edits the current query and LIMITED_SEARCH applies.
        SuggestionContentProvider.SuggestionMode suggestionMode = isSearchOverlayVisible()
                ? SuggestionContentProvider.SuggestionMode.NEW_SEARCH
                : SuggestionContentProvider.SuggestionMode.LIMITED_SEARCH;
        // suggest_aid is fixed at 4 here whatever the sale state, unlike getSuggestAid.
        return Uri.parse("content://jp.co.valvilio.android.itemsearch/search_suggest_query")
                .buildUpon()
                .appendQueryParameter("mode", suggestionMode.name())
                .appendQueryParameter("delete_history_mode", Boolean.toString(true))
                .appendQueryParameter("suggest_aid", Long.toString(4L))
                .build();
    }

    @Override
    public boolean getSavedState() {
        return searchViewManager.hasSavedState();
    }

    public boolean isSearchEnabled() {
        return true;
    }

    @Override
    public void onSearchStarted(String query) {
        // This flag is cleared again by onResultsUpdated once results arrive.
        viewModel.getSearchParam().setPlusClicked(true);
    }

    @Override
    public void onSearchSubmitted(String query, String queryExtras) {

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The submit is consumed only once a result fragment exists. Before the pager is built
        // this returns false.
        if (getCurrentFragment() != null) {
            searchKeyword(query);
            return true;
        }
        return false;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        return false;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return false;
    }

    @Override
    public void onQueryTextChange(String s) {
        // Clearing the bar to empty text opens the overlay for a new search. Null is ignored.
        if (s != null && s.isEmpty()) {
            showSearchOverlay();
        }
    }

    @Override
    public void onViewFocusChanged(View v, boolean hasFocus) {
        // do nothing
    }

    /**
     * Runs on result scrolls and before most control actions. It hides the keyboard and, unless a
     * new search is being typed in the overlay, puts the current keyword back into the bar,
     * discarding any unsubmitted text.
     */
    @Override
    public void onScrollDragging() {
        setSearchKeyboardVisible(false);
        if (!isSearchOverlayVisible()) {
            setSearchQuery(viewModel.getSearchParam().getKeyword());
        }
    }

    @Override
    public void injectDependencies() {
        super.injectDependencies();

        // The component supplies every @Inject field. They are null until this runs.
        SingletonComponentFactory.getAppComponent().searchResultActivityComponent().inject(this);
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();

        // The layout is inflated by hand so that toolbar can be taken from it before
        // setContentView. With a null parent, the root's layout params come from setContentView.
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_search_result, null);
        toolbar = contentView.findViewById(R.id.search_view_container);
        toolbar.inflateMenu(R.menu.search_results_search_view);
        // ButterKnife.inject must come after setContentView because it looks the views up in the
        // content. Everything below uses the fields it binds.
        setContentView(contentView);
        ButterKnife.inject(this);

        // Needs mToolbarContainer, which only the inject call above binds.
        setToolbarCollapsible(mResources.getBoolean(R.bool.collapse_toolbar));
        MenuItem item = toolbar.getMenu().findItem(R.id.search_view);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        // The view is kept expanded but not focusable, so the bar shows its text without grabbing
        // focus when the screen opens.
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.setFocusable(false);
        searchView.setPadding(0, 0, 0, 0);
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        if (searchAutoComplete != null) {
            // Size 13 is in scaled pixels, the default unit of setTextSize.
            searchAutoComplete.setTextSize(13);
        }
        // 4L matches the regular-item aid also used in getSuggestionUri.
        searchViewManager = new SearchViewManager(this, item, false, this, 4L);
        searchViewManager.setLoaderManager(getSupportLoaderManager());
        searchViewManager.setCompoundDrawables(mResources.getDrawable(R.drawable.detail_search_selected_custom), null, null, null);
        searchViewManager.setDrawablePadding(mResources.getDimensionPixelSize(R.dimen.search_result_toolbar_pt1_search_bar_drawable_padding));
        searchViewManager.setBackgroundResource(R.drawable.detail_search_search_bar_card);
        searchViewManager.setLoaderCallback((SearchViewManager.LoaderCallback) this);
        searchViewManager.setSuggestionsCallback((SearchViewManager.SuggestionsCallback) this);
        searchViewManager.setClearIcon((Drawable) null);
        searchViewManager.setUpStyle();
        searchViewManager.setExpandCallback((SearchViewManager.ExpandCallback) this);
        searchViewManager.setClearButtonVisible(true);
        searchViewManager.setQueryCallback((SearchViewManager.QueryCallback) this);
        searchViewManager.setFocusChangeCallback((SearchViewManager.FocusChangeCallback) this);
        searchViewManager.setHint(R.string.detailed_search_search_bar_text);
        // Set up after the style and the callbacks are in place. The touch callback is attached
        // afterwards.
        searchViewManager.setUpListeners();
        searchViewManager.setSearchTouchCallback((SearchViewManager.SearchTouchCallback) this);
        // Touching the dim overlay closes it and restores the keyword. Returning true consumes the
        // touch, so the results underneath get none of it.
        mSearchOverlay.setOnTouchListener((v, event) -> {
            hideSearchOverlay();
            return true;
        });

        // Lets the root take focus in touch mode, so focus has somewhere to go when the search bar
        // clears its own.
        contentView.setFocusableInTouchMode(true);
    }

    public void performSearch(Intent intent) {
        // Only one request at a time: a call made while the previous subscription is not yet
        // disposed does nothing.
        if (!searchDisposable.isDisposed()) {
            return;
        }

        searchComplete = false;
        // Progress stays visible until handleSearchResponse or handleLoadError rebuilds the views.
        setProgressVisible(true);

        // Runs before the clone so the request carries the current variant.
        applySearchRppDisplay();
        // Changes below go only to the request copy, unless they are also written to the view
        // model's param.
        SearchParam requestParam = viewModel.getSearchParam().clone();
        if (viewModel.isSalePeriod()) {
            requestParam.setIncludeEventSale(true);
        }


        // When statuses are chosen and none of them is -1, the request keeps them and the shared
        // param records event filtering as on. Otherwise the request's statuses are emptied and
        // the shared param records it as off. In both branches the request itself is marked
        // event-filtered.
        if (!viewModel.getSearchParam().getEventStatus().contains(-1) &&
                !viewModel.getSearchParam().getEventStatus().isEmpty()) {
            requestParam.setEventFiltered(true);
            viewModel.getSearchParam().setEventFiltered(true);
            try {
                // The result goes to handleSearchResponse or handleLoadError together with the
                // launch intent, which both later pass on to refreshSearchViews.
                searchDisposable = searchRepository.search(
                        TAG, requestParam.toDynamicSearchParamBuilder().build(), false)
                        .compose(Transformers.defaultAndroidSingle())
                        .subscribe(dynamicSearchResponse ->
                                handleSearchResponse(dynamicSearchResponse, intent), throwable ->
                                handleLoadError(throwable, intent));
            } catch (AssertionError error) {
                // An AssertionError raised while building the request is handled like a load
                // error. It is posted so it runs after the current call, such as onCreate, has
                // returned.
                handler.post(() -> handleLoadError(error, intent));
            }
        } else {
            requestParam.setEventStatus(new HashSet());
            requestParam.setEventFiltered(true);
            viewModel.getSearchParam().setEventFiltered(false);
            try {
                searchDisposable = searchRepository.search(
                        TAG, requestParam.toDynamicSearchParamBuilder().build(), false)
                        .compose(Transformers.defaultAndroidSingle())
                        .subscribe(dynamicSearchResponse ->
                                handleSearchResponse(dynamicSearchResponse, intent), throwable ->
                                handleLoadError(throwable, intent));
            } catch (AssertionError error) {
                handler.post(() -> handleLoadError(error, intent));
            }
        }
    }

    public void setupViewPager(Intent intent) {
        SearchParam searchParam = viewModel.getSearchParam();
        ViewModeType viewMode = viewModel.getViewMode();
        List<EventSettingsTab> tabList = viewModel.getTabSettings();
        boolean isSalePeriod = viewModel.isSalePeriod();

        // A new adapter is built from the view model's param, view mode, tabs and sale flag on
        // every call. The intent argument is not read.
        pagerAdapter = new SearchResultViewPagerAdapter(
                getSupportFragmentManager(), searchParam, viewMode, tabList, isSalePeriod);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                SearchResultActivity.this.onTabSelected(position);
                if (!pagerAdapter.canCollapseAppBar(mViewPager.getCurrentItem())) {
                    mAppBarLayout.setExpanded(true, true);
                }
                expandAppBar(SearchResultActivity.this, true);
                SearchResultActivity.this.onResultsUpdated();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //do nothing
            }
        });

        // Set off-screen page limit
        mViewPager.setOffscreenPageLimit(Math.max(tabList.size() - 1, 1));

        if (tabList.size() < 2) {
            // If there are < 2 tabs, hide tab host as there is no tab to display
            mTabHost.setVisibility(View.GONE);
        } else {
            mTabHost.setVisibility(View.VISIBLE);
        }
        // Tabs are set before the pager and callback are attached, so the host builds its tabs
        // from the same list the adapter uses.
        mTabHost.setTabs(tabList);
        mTabHost.setViewPager(mViewPager);
        mTabHost.setPagerTabCallback(this);

        // Select the tab that has no preset event status or tags
        for (int i = 0; i < tabList.size(); i++) {
            // Determine the correct tab settings based on whether we were in sale mode
            EventSettingsTabPayload payload = tabList.get(i).getPayload();
            // There is no break, so each matching tab is selected in turn and the last one wins.
            // During a sale a match is a tab without preset event statuses; otherwise it is a tab
            // without tag ids. With no match the pager keeps its current page.
            if (isSalePeriod) {
                if (payload == null || CollectionsKt.isNullOrEmpty(payload.getEventStatus())) {
                    mViewPager.setCurrentItem(i);
                }
            } else {
                if (payload == null || CollectionsKt.isNullOrEmpty(payload.getTagIds())) {
                    mViewPager.setCurrentItem(i);
                }
            }
        }
    }

    public void searchKeyword(String keyword) {
        SearchResultFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            // The current tab records which suggest aid the search came from: 13 during a sale, 4
            // otherwise.
            currentFragment.setSearchedClass(getSuggestAid());
        }

        SearchParam searchParam;
        // A keyword typed in the overlay starts from fresh default filters. A keyword typed in the
        // bar keeps the current filters, genre and shop.
        if (isSearchOverlayVisible()) {
            searchParam = factoryManager.createSearchParam();
        } else {
            searchParam = viewModel.getSearchParam().clone();
        }
        searchParam.setKeyword(keyword);
        // Mark as a keyboard search when the keyword changed
        if (!TextUtils.isEmpty(keyword)
                && !keyword.equals(viewModel.getSearchParam().getKeyword())) {
            searchParam.setSearchType(SearchSourceType.KEYBOARD);
        }

        // The keyboard is closed first. startSearch then either refreshes the current tab, if the
        // param is unchanged, or launches a new search.
        onScrollDragging();
        startSearch(searchParam, false);
    }

    @Override
    public void onSuggestionSelected(String query, Intent intent) {
        // A suggestion's intent is started directly, bypassing startSearch and its validation.
        searchViewManager.dismissSuggestions();
        startActivity(intent);
    }

    @Override
    public void onSearchFocusChanged(View view, boolean hasFocus) {
        // Losing focus with no overlay shown restores the keyword. Losing it with the overlay open
        // closes the overlay, which restores the keyword as well.
        if (!hasFocus && !isSearchOverlayVisible()) {
            setSearchQuery(viewModel.getSearchParam().getKeyword());
        }

        if (isSearchOverlayVisible() && !hasFocus) {
            hideSearchOverlay();
            onScrollDragging();
        }
    }

    @Override
    public void onCreateLoader(int id, Bundle args) {
        // no op
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Only the first load does this, so later suggestion loads leave the focus and overlay as
        // they are.
        if (initialLoad) {
            searchViewManager.dismissSuggestions();
            searchViewManager.clearSearchFocus();
            mSearchOverlay.setVisibility(View.GONE);
            initialLoad = false;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onTabSelected(int position) {
        SearchResultFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            // Set the view mode
            if (!viewModel.getViewMode().equals(currentFragment.getViewMode())) {
                currentFragment.setViewMode(viewModel.getViewMode());
            }

            // Apply the current tab's tags to the activity's param.
            viewModel.getSearchParam().setTabTagSearchList(getSearchParamTags());

            // The fragment is searched again only when its sort differs or the view model reports
            // a changed param, so returning to an up-to-date tab sends no request.
            if (!viewModel.getSearchParam().getSortType().equals(currentFragment.getSearchParam().getSortType()) ||
                    viewModel.isSearchParamChanged(currentFragment.getSearchParam())) {
                // Apply the event tags while keeping the activity's sort order.
                SearchParam updatedSearchParam = viewModel.applyEventTags(currentFragment.getSearchParam());
                updatedSearchParam.setSortType(viewModel.getSearchParam().getSortType());
                currentFragment.updateSearchParam(updatedSearchParam);
                currentFragment.refreshSearch(true);
            }
        }
    }

    @Override
    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Pop this activity off the stack.
     */
    public void closeActivity() {
        finish();
    }

    public void setSearchKeyboardVisible(boolean visible) {
        if (visible) {
            // Showing the keyboard focuses the bar first, so the soft input goes to it.
            searchViewManager.requestSearchFocus();
            InputMethodManager imm = (InputMethodManager)
                    getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(getCurrentFocus(), 0);
        } else {
            searchViewManager.clearSearchFocus();
            View view = getCurrentFocus();
            // Hiding clears focus from the bar and from whichever view still holds it. If no view
            // has focus, there is no window token to hide from.
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager)
                        getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                getCurrentFocus().clearFocus();
            }
        }
    }

    /**
     * Get the search param tags for the current tab selected.
     *
     * @return the list of tags for the current tab
     */
    public List<SearchParamTag> getSearchParamTags() {
        // Reads the pager's current position, so call it after the page has changed.
        int currentPosition = mViewPager.getCurrentItem();
        return viewModel.getTabTags(currentPosition);
    }

    /**
     * Set whether this toolbar is scrolled off-screen when user scrolls results.
     *
     * @param collapsible true if user should be able to collapse and expand the toolbar
     */
    public void setToolbarCollapsible(boolean collapsible) {
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mToolbarContainer.getLayoutParams();
        // SCROLL together with ENTER_ALWAYS lets the toolbar scroll off and return on any upward
        // scroll. Flags of 0 pin it in place.
        if (collapsible) {
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        } else {
            layoutParams.setScrollFlags(0);
        }
        // Setting the params back is what makes the layout apply the new flags.
        mToolbarContainer.setLayoutParams(layoutParams);
    }

    /**
     * Gets the {@link SearchResultFragment} currently shown on this activity's viewpager.
     *
     * @return the current {@link SearchResultFragment}.
     */
    @Nullable
    public final SearchResultFragment getCurrentFragment() {
        // Returns null before setupViewPager has built the adapter, and while the current page's
        // fragment is not registered.
        if (pagerAdapter != null && mViewPager != null) {
            return (SearchResultFragment) pagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
        }
        return null;
    }

    public void animateFacetCount(boolean visible) {
        // A hidden count, for example with zero results, is never faded.
        if (mFacetCount.getVisibility() != View.VISIBLE) {
            return;
        }
        if (facetCountVisible == visible) {
            return;
        }

        facetCountVisible = visible;
        if (facetCountAnimator != null) {
            facetCountAnimator.cancel();
        }
        // Starts from the current alpha, so an interrupted fade continues from where it stopped.
        facetCountAnimator = ObjectAnimator.ofFloat(
                mFacetCount, View.ALPHA, mFacetCount.getAlpha(), visible ? 1.0f : 0.0f);
        int durationConstant = getResources().getInteger(R.integer.animation_speed_normal);
        // Duration scales with the distance left. With a normal speed of 300 and alpha 0.25,
        // fading in takes 300 × 0.75 = 225 and fading out takes 300 × 0.25 = 75.
        int duration = (int) (visible
                ? durationConstant * (1.0f - mFacetCount.getAlpha())
                : durationConstant * mFacetCount.getAlpha());

        facetCountAnimator.setDuration(duration);
        facetCountAnimator.start();
    }

    public List<Integer> getSelectedIds() {
        return viewModel.getEventTagIds();
    }

    public void setSearchQuery(String query) {
        searchViewManager.setQuery(query, false);
    }

    public void setSearchFilterFlag(boolean flag) {
        // Writes straight to the shared param. Fragments only see the change on their next param
        // update.
        viewModel.getSearchParam().setSortByRelevancy(flag);
    }

    /**
     * Get suggestion aid depending on whether a sale is running. 13 is for sale items,
     * 4 is for regular items.
     *
     * @return integer value of the aid
     */
    public final int getSuggestAid() {
        return viewModel.isSalePeriod() ? 13 : 4;
    }

    @Override
    public void onClearHistory() {
        searchHistoryManager.count();
        // Forces the suggestion list to reload after history is cleared.
        searchViewManager.refreshSuggestions(true);
    }

    public final void hideSearchOverlay() {
        // Does nothing when the overlay is already hidden, so repeated focus and touch events
        // don't reset the query twice.
        if (!isSearchOverlayVisible()) {
            return;
        }

        mSearchOverlay.setVisibility(View.GONE);
        setSearchQuery(viewModel.getSearchParam().getKeyword());
        setSearchKeyboardVisible(false);
        setSearchHint();
    }

    public boolean isSearchOverlayVisible() {
        // Returns false before the views are bound.
        return mSearchOverlay != null
                && mSearchOverlay.getVisibility() == View.VISIBLE;
    }

    /**
     * Clear the genre filter and perform a search again.
     */
    public void clearGenreFilter() {
        // Works on a copy, so the current param stays untouched if validation fails.
        SearchParam searchParam = viewModel.getSearchParam().clone();
        searchParam.setGenre((IchibaGenreItem) null);

        // validateSearchParam returns true when the param cannot be searched. Without a genre, the
        // search needs a keyword or a shop code. On failure the user sees a message and this
        // screen stays open.
        if (validateSearchParam(searchParam)) {
            return;
        }
        searchParam.setSearchType(SearchSourceType.GENRE_SEARCH);
        startSearch(searchParam, true);
        // On success this screen finishes after launching the new search.
        finish();
    }

    /**
     * Returns true on failure and false when the param is searchable, with genre id 0 counting as
     * no genre. Example: an empty keyword, an empty shop code and genre 0 show the message and
     * return true.
     */
    public final boolean validateSearchParam(SearchParam param) {
        if (param == null) {
            return true; // search param cannot be null
        }

        // One parameter is required - keyword, shop code or genre.
        if (TextUtils.isEmpty(param.getKeyword())
                && TextUtils.isEmpty(param.getShopCode())
                && param.getGenreId() == 0) {
            // Unable to execute search due to missing or invalid criteria
            Messages.create(this)
                    .setTitle(getString(R.string.condition_search))
                    .setMessage(getString(R.string.toast_search_condition_error))
                    .show(this);
            return true;
        }
        return false;
    }

    public void openGenreSelection() {
        // isDoubleClick filters rapid repeat taps, so a quick double tap opens one genre screen.
        if (!SystemUiUtils.isDoubleClick()) {
            onScrollDragging();
            openGenreSearch();
        }
    }

    @Override
    public void openSuggestions() {
        String searchQuery = viewModel.getSearchParam().getKeyword();
        // A negative request code means onActivityResult is never called for this launch.
        startActivityForResult(SearchSuggestionActivity.createIntentWithQuery(getApplicationContext(), 4L, searchQuery), -1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Cancelled results leave the search unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 2:
                        // Genre selection
                        List<GenreSearchItem> genreTrees = data.getExtras().getParcelableArrayList("EXTRA_GENRE_TREE");
                        // The last entry of the returned genre tree becomes the new genre, with
                        // hybrid forced off. The list must not be empty.
                        GenreSearchItem genreSearchItem = genreTrees.get(genreTrees.size() - 1);
                        applyGenreFilter(new IchibaGenreItem(genreSearchItem.getGenreId().intValue(), genreSearchItem.getGenreName(), genreSearchItem.getGenreLevel().intValue(), HybridValueType.FORCED_OFF), null, GenreOperationType.UNDEFINED);
                        break;
                    case 1:
                        // Refinement
                        performSearchFromIntent(data, true);
                        break;
                    case 3:
                        // Prefecture selection
                        PrefectureProvider.Prefecture prefecture = data.getParcelableExtra("selectedPrefecture");
                        if (prefecture != null) {
                            // A chosen prefecture is applied in place, not through a relaunch.
                            applyPrefecture(prefecture.getPrefectureName(), prefecture.getPrefectureCode(), true);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Run a search with the search param from data intent.
     *
     * @param data    the data Intent with the extra data containing search param
     * @param fromTop whether to pass the current tab position to the new search
     */
    public void performSearchFromIntent(Intent data, boolean fromTop) {
        SearchResultFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            // Records the suggest aid on the current tab before the search, as searchKeyword does.
            currentFragment.setSearchedClass(getSuggestAid());
        }

        if (mCommunalService != null && data.getExtras() != null && data.getExtras().containsKey("screen_view_mode")) {
            // A view mode in the extras is saved before the search, so the next screen opens in
            // it.
            mCommunalService.saveViewMode(ViewModeType.getTypeViaId(data.getExtras().getInt("screen_view_mode")));
        }
        // If the intent has its own searchParam extra, buildSearchParam uses it in place of the
        // current param.
        startSearch(buildSearchParam(data, viewModel.getSearchParam()), fromTop);
    }

    /**
     * Launch the refinement activity.
     */
    public final void openRefineActivity() {
        SearchResultFragment currentFragment = getCurrentFragment();
        if (currentFragment == null) {
            return;
        }

        Intent intent = new Intent(this, SearchRefineActivity.class);
        // Starts from the visible fragment's param rather than the activity's, then drops the
        // event statuses and tab tags that came from its tab.
        SearchParam searchParam = currentFragment.getSearchParam().clone();

        // Reset the event status and tab tags
        searchParam.setEventStatus(new HashSet());
        searchParam.setTabTagSearchList(new ArrayList());

        intent.putExtra("searchParam", searchParam);
        // Request code 1 returns in onActivityResult as a refinement.
        startActivityForResult(intent, 1);
    }

    /**
     * Updates search with a new genre filter, load search results and reset the filters.
     *
     * @param genre              a {@link IchibaGenreItem}
     * @param tagInfo            a {@link IchibaTagInformation}
     * @param operation          a {@link GenreOperationType}
     */
    public void applyGenreFilter(IchibaGenreItem genre, IchibaTagInformation tagInfo, GenreOperationType operation) {
        SearchResultFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.setSearchedClass(getSuggestAid());
        }

        // Event statuses and tab tags are cleared, so the genre search starts from no tab filters.
        SearchParam searchParam = viewModel.getSearchParam().clone();
        searchParam.setGenre(genre);
        // Reset the event status and tab tags
        searchParam.setEventStatus(new HashSet());
        searchParam.setTabTagSearchList(new ArrayList());

        // Clear the tags when the genre changes.
        if (searchParam.getGenreId() != viewModel.getSearchParam().getGenreId()) {
            searchParam.setSearchTagList(null);
        }
        searchParam.setSearchType(SearchSourceType.GENRE_SEARCH);
        // With fromTop true, the current tab position goes along with the search.
        startSearch(searchParam, true);
    }

    @Override
    public void onItemSelected(Enum item) {
        // Only SearchSortType values are handled. Any other enum is ignored.
        if (item instanceof SearchSortType) {
            SearchSortType sortType = (SearchSortType) item;
            viewModel.getSearchParam().setSortType(sortType);

            SearchResultFragment currentFragment = getCurrentFragment();
            if (currentFragment != null) {
                // The adapter gets the new param for the fragments it serves, and the visible
                // fragment is changed and refreshed directly. Other existing fragments pick up the
                // sort when their tab is selected, because onTabSelected compares sort types.
                pagerAdapter.updateSearchParam(viewModel.getSearchParam());
                currentFragment.getSearchParam().setSortType(sortType);
                currentFragment.refreshSearch(true);
            }
            // The icon is updated even when no fragment exists to search.
            updateSortIcon();
        }
    }

    public void setSearchTags(List<SearchParamTag> tags) {
        viewModel.getSearchParam().setSearchTagList(tags);
    }

    public void setTagGroup(IchibaTagGroup tagGroup) {
        viewModel.getSearchParam().setBrandGroupSelection(tagGroup);
    }

    public void applyPrefecture(String prefecture, int prefectureCode, boolean isPrefectureSearch) {
        viewModel.getSearchParam().setPrefectureName(prefecture);
        viewModel.getSearchParam().setPrefectureCode(prefectureCode);
        viewModel.getSearchParam().setPrefectureChanged(isPrefectureSearch);
        // Updates in place, unlike keyword or genre changes. The adapter and every existing
        // fragment get the prefecture, and each fragment runs its search again.
        pagerAdapter.updateSearchParam(viewModel.getSearchParam());

        for (SearchResultFragment fragment : (List<SearchResultFragment>) (List) pagerAdapter.getFragments()) {
            fragment.getSearchParam().setPrefectureName(prefecture);
            fragment.getSearchParam().setPrefectureCode(prefectureCode);
            fragment.getSearchParam().setPrefectureChanged(isPrefectureSearch);
            fragment.updatePrefectureHeader();
            fragment.refreshSearch(true);
        }
    }

    public void setSearchHintAndFocus() {
        searchViewManager.setHint(R.string.search_hint);
        searchViewManager.refreshSuggestions(true);
    }

    public void setSearchHint() {
        searchViewManager.setHint(R.string.search_hint);
        searchViewManager.refreshSuggestions(true);
    }

    @Override
    public void onResultsUpdated() {
        // Clears the flag that onSearchStarted set.
        viewModel.getSearchParam().setPlusClicked(false);
        SearchResultFragment fragment = getCurrentFragment();

        // The count is shown only when the current fragment has page info with a non-zero total.
        if (fragment != null
                && fragment.getPageInfo() != null
                && fragment.getPageInfo().getPageInfo() != null
                && (fragment.getPageInfo().getTotalItems() != 0)) {
            // An unchanged total skips the redraw.
            if (fragment.getPageInfo().getTotalItems() == totalItemCount) {
                return;
            }
            mFacetCount.setVisibility(View.VISIBLE);
            totalItemCount = fragment.getPageInfo().getTotalItems();
            // Totals above 1,000 use the over-limit format and are capped. 2,500 shows the
            // over-limit format with 1000, 640 shows the normal format with 640, and exactly 1,000
            // still uses the normal format.
            String countText = String.format((totalItemCount > 1_000)
                            ? getString(R.string.search_countover_format2)
                            : getString(R.string.search_count_format2),
                    Math.min(totalItemCount, 1_000));
            mFacetCount.setText(countText);

        } else {
            mFacetCount.setVisibility(View.GONE);
            // -1 never equals a real total, so the next non-zero count always redraws.
            totalItemCount = -1;
        }
    }

    public void openRefine() {
        if (!SystemUiUtils.isDoubleClick()) {
            onScrollDragging();
            openRefineActivity();
        }
    }

    public void openSortDialog() {
        // Repeat taps are filtered as in openRefine.
        if (!SystemUiUtils.isDoubleClick()) {
            onScrollDragging();
            // Display dialog
            SpinnerItemsFragment.newInstance(
                    getString(R.string.condition_sort),
                    "sortoption",
                    SearchSortType.values(),
                    viewModel.getSearchParam().getSortType())
                    .show(getSupportFragmentManager(), "search-sort");
        }
    }

    public void toggleViewMode() {
        onScrollDragging();

        // The view model picks the next mode. setViewMode applies it only when a fragment is
        // shown, yet the tap is tracked with the view model's mode either way.
        ViewModeType nextMode = viewModel.getNextViewMode();
        setViewMode(nextMode);
        searchViewManager.dismissSuggestions();
        searchViewManager.clearSearchFocus();

        trackViewModeTap(viewModel.getViewMode());
    }

    /**
     * Opens the genre selection screen.
     */
    public final void openGenreSearch() {
        SearchResultFragment fragment = getCurrentFragment();
        // Nothing happens until a result fragment exists.
        if (fragment == null) {
            return;
        }

        // With no genres in the results and no genre selected, it refuses with a message. With a
        // genre selected, the screen opens even when the results list zero genres.
        if ((fragment.getGenreCount() == 0)
                && viewModel.getSearchParam().getGenreId() == 0) {
            Messages.create(this)
                    .setMessageResId(R.string.toast_genre_none)
                    .show(this);
            return;
        }

        SearchParam param = viewModel.getSearchParam().clone();
        // Reset the event status and tab tags
        param.setEventStatus(new HashSet());
        param.setTabTagSearchList(new ArrayList());

        // The store filter passed to the genre screen carries the keyword, genre and shop. The
        // prefecture is added only once the user has changed it.
        StoreUUIDBuilder.FilterBuilder storeBuilder = new StoreUUIDBuilder.FilterBuilder(
                SingletonComponentFactory.getAppComponent().getDefaultPrefectureProvider())
                .setKeyword(param.getKeyword())
                .setGenreId(param.getGenreId())
                .setGenreName(param.getGenreName())
                .setShopCode(param.getShopCode())
                .setShopName(param.getShopName());
        if (param.isPrefectureChanged()) {
            storeBuilder.setPrefecture(param.getPrefectureCode(), param.getPrefectureName());
        }
        // Request code 2 returns in onActivityResult as a genre tree.
        startActivityForResult(GenreSearchActivity.createIntent(this, param.getGenreId(), storeBuilder.build()), 2);
    }

    public boolean hasActiveFilters() {
        // Returns false before the view model holds a param.
        if (viewModel == null || viewModel.getSearchParam() == null) {
            return false;
        }
        SearchParam original = viewModel.getSearchParam();
        // check for changed tags
        boolean hasUpdatedTags = false;
        // Counts only non-event tags, from the activity's param or the visible fragment's. Tag
        // groups also count. Event tags alone never light the filter.
        if (original.getSearchTagList() != null && viewModel.hasNonEventTags(original)) {
            hasUpdatedTags = true;
        }

        if (!CollectionUtils.isEmpty(original.getTagGroupIds())) {
            hasUpdatedTags = true;
        }

        // If a fragment is shown, check its tags too.
        if (getCurrentFragment() != null && viewModel.hasNonEventTags(getCurrentFragment().getSearchParam())) {
            hasUpdatedTags = true;
        }
        // 0 means unset for both bounds, so min 0 with max 5000 counts as a filter.
        boolean nonDefaultRanges = (original.getMinPrice() != 0 || original.getMaxPrice() != 0);

        // Any single difference from the defaults is enough, including the param's own service,
        // member-only and special flags.
        return hasUpdatedTags
                || nonDefaultRanges
                || original.getDelivery() != SearchParam.AsurakuType.NONE.ordinal()
                || (original.getPrefectureName() != null && !original.getPrefectureName().isEmpty())
                || original.getReviewScore() != ReviewScoreType.NONE
                || !TextUtils.isEmpty(original.getShopName())
                || original.getUsedCondition() != UsedConditionType.DEFAULT
                || original.getPostage() != ItemPostageType.NONE
                || original.getAvailability() != ItemAvailabilityType.NONE
                || original.hasServiceFilter()
                || (original.getMembershipType() != Membership.NONE)
                || original.hasMemberOnlyFilter()
                || original.hasSpecialFilter();

    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs each time the screen comes back: the bar is reset to the current keyword, the
        // keyboard is kept hidden and the genre label is redrawn, which may start a name lookup.
        searchViewManager.setQuery(viewModel.getSearchParam().getKeyword(), false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        updateGenreText();
    }

    /**
     * Shows the search overlay with an empty query, the search hint and the keyboard.
     */
    public final void showSearchOverlay() {
        // Returns early when already shown, so the query is not wiped a second time.
        if (isSearchOverlayVisible()) {
            return;
        }

        mSearchOverlay.setVisibility(View.VISIBLE);
        // An empty query plus the hint means a new search. searchKeyword builds a fresh param
        // while the overlay is visible.
        setSearchQuery("");
        setSearchHintAndFocus();
        setSearchKeyboardVisible(true);
    }

    public void openGenreDropDown() {
        onScrollDragging();
        openGenreSearch();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Goes through startSearch. An equal param only refreshes the current tab, while a
        // different one launches the search screen again.
        performSearchFromIntent(intent, false);
        searchViewManager.dismissSuggestions();
    }

    public static Intent createIntent(Context context, SearchParam searchParam) {
        // onCreate and buildSearchParam read the param from the searchParam extra set here.
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("searchParam", searchParam);
        intent.setAction(Intent.ACTION_SEARCH);
        return intent;
    }

    /**
     * The refine screens hold the older search param: its keyword, genre, shop, prefecture, price
     * range, NG word, sort, item conditions, source and page are carried into this screen's param.
     */
    public static Intent newIntent(Context context, jp.co.valvilio.android.common.bean.SearchParam refineParam) {
        SearchParam searchParam = new SearchParam();
        searchParam.setKeyword(refineParam.getKeyword());
        searchParam.setGenreId(refineParam.getGenreId());
        searchParam.setGenreName(refineParam.getGenreName());
        searchParam.setShopCode(refineParam.getShopCode());
        searchParam.setShopName(refineParam.getShopName());
        searchParam.setPrefectureCode(refineParam.getPrefectureCode());
        searchParam.setPrefectureName(refineParam.getPrefectureName());
        searchParam.setMinPrice(refineParam.getMinPrice());
        searchParam.setMaxPrice(refineParam.getMaxPrice());
        searchParam.setNgWord(refineParam.getNGword());
        searchParam.setPage(refineParam.getPage());
        if (refineParam.getSort() != null) {
            // Enum fields are mapped by constant name, so each old value must have a constant of
            // the same name here or valueOf throws IllegalArgumentException. A null value keeps
            // the new param's default.
            searchParam.setSortType(SearchSortType.valueOf(refineParam.getSort().name()));
        }
        if (refineParam.getAvailability() != null) {
            searchParam.setAvailability(ItemAvailabilityType.valueOf(refineParam.getAvailability().name()));
        }
        if (refineParam.getPostage() != null) {
            searchParam.setPostage(ItemPostageType.valueOf(refineParam.getPostage().name()));
        }
        if (refineParam.getPointRate() != null) {
            searchParam.setPointRate(ItemPointrateType.valueOf(refineParam.getPointRate().name()));
        }
        if (refineParam.getCreditCard() != null) {
            searchParam.creditCard = RakutenCreditCardType.valueOf(refineParam.getCreditCard().name());
        }
        // The older param's DEFAULT source is a keyboard search here; the other sources share names.
        jp.co.valvilio.android.common.bean.SearchSourceType source = refineParam.getTypeOfSearch();
        searchParam.setSearchType(source == null || source == jp.co.valvilio.android.common.bean.SearchSourceType.DEFAULT
                ? SearchSourceType.KEYBOARD : SearchSourceType.valueOf(source.name()));
        return createIntent(context, searchParam);
    }

    public static Intent createIntent(Context context,
                                      SearchParam searchParam, ViewModeType viewModeType) {
        Intent intent = createIntent(context, searchParam);
        // Without a mode, the screen falls back to the saved display mode.
        if (viewModeType != null) {
            intent.putExtra("screen_view_mode", viewModeType.getViewModeId());
        }
        return intent;
    }

    public final void expandAppBarIfNeeded(boolean animate) {
        // Expands only when the current page's items don't fill the space below the bar. Otherwise
        // the bar keeps its scroll state.
        if (!pagerAdapter.canCollapseAppBar(mViewPager.getCurrentItem())) {
            mAppBarLayout.setExpanded(true, animate);
        }
    }

    public void onFragmentSelected(Fragment fragment) {
        // Pushes the shared param to the adapter, then acts only for the pager's primary fragment.
        if (pagerAdapter != null) {
            pagerAdapter.setSearchParam(viewModel.getSearchParam());
            if (pagerAdapter.getPrimaryFragment() == fragment) {
                if (!pagerAdapter.canCollapseAppBar(mViewPager.getCurrentItem())) {
                    mAppBarLayout.setExpanded(true, true);
                }
                expandAppBarIfNeeded(true);
            }
        }
    }

    /**
     * Sets up the view pager and its tabs and fragments based on the search results, and updates the
     * genre, filter and sort controls.
     * Call this after reloading the search results.
     *
     * @param data the Intent the search was started with
     */
    public final void refreshSearchViews(Intent data) {
        // Runs after every response or error. The bar is shown and every control is redrawn from
        // the view model.
        mAppBarLayout.setVisibility(View.VISIBLE);
        // Builds a new adapter and tab setup each time, replacing the previous one on the pager.
        setupViewPager(data);
        updateGenreIcons();
        updateFilterIcon();
        updateSortIcon();

        // Passes the latest shared param to the new adapter after the controls are redrawn.
        pagerAdapter.updateSearchParam(viewModel.getSearchParam());

        SearchResultFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            // The pager now holds the results, so the fragment's own loading indicator is hidden.
            currentFragment.setLoadingVisible(false);
        }
    }

    public final void searchGenre(int genreId) {
        // At most one genre lookup runs at a time. A second request while one is running is
        // dropped, not queued.
        if (!genreDisposable.isDisposed()) {
            return;
        }

        genreDisposable = genreRepository
                .fetchGenreSearch(TAG, new GenreSearchParam(
                        genreId, false, false,
                        false, false, "v1"), false)
                .compose(Transformers.defaultAndroidSingle())
                .subscribe(response -> onGenreLoaded(response),
                        throwable -> Logger.debug("onGenreLoadError"));
    }

    @Override
    public void onDismiss() {
        SearchResultFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            // When a tracked dialog is dismissed, the visible fragment's own param is applied to
            // it again.
            currentFragment.updateSearchParam(currentFragment.getSearchParam());
        }
    }

    public final void onGenreLoaded(GenreSearchResponse response) {
        // The answer is ignored if the genre was cleared meanwhile or the response has no current
        // genre.
        if (GenreSearchResponseKt.getCurrent(response) == null || viewModel.getSearchParam().getGenreItem() == null) {
            return;
        }

        String newGenreName = GenreSearchResponseKt.getCurrent(response).getGenreName();
        viewModel.getSearchParam().setGenreName(newGenreName);
        // The name is written to both the param and its genre item, which updateGenreText reads.
        viewModel.getSearchParam().getGenreItem().setGenreName(newGenreName);
        mCurrentGenre.setText(newGenreName);

        // Also update the genre in all the views' search params
        for (Fragment fragment : pagerAdapter.getFragments()) {
            if (fragment != null) {
                ((SearchResultFragment) fragment).getSearchParam().setGenreName(newGenreName);
            }
        }
    }

    public final void handleLoadError(Throwable throwable, Intent data) {
        Logger.debug("onItemsLoadError");

        // An error still rebuilds the pager, so a fragment exists to show it, before the run ends.
        refreshSearchViews(data);
        SearchResultFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.onSearchError(throwable);
        }

        searchComplete = true;
    }

    @Override
    public BaseTabTrackingFragment.TrackablePagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public final void handleSearchResponse(DynamicSearchResponse response, Intent data) {
        Logger.debug("onItemsLoaded");

        // An event-sale module in the response updates the view model before refreshSearchViews
        // reads the tab settings and sale flag from it.
        EventSaleModule eventSaleModule = EventSaleModule.Companion.asEventSale(SearchModulesDeserializerKt.getModules(response, DynamicSearchModules.EventSale.INSTANCE));
        if (eventSaleModule != null && eventSaleModule.getData() != null) {
            viewModel.setEventSale(eventSaleModule.getData());
        }

        refreshSearchViews(data);

        SearchResultFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            // The response goes to whichever tab the rebuilt pager selected.
            currentFragment.onSearchResponse(response);
        }
        searchComplete = true;
    }

    public final void trackViewModeTap(ViewModeType viewModeType) {
        String actionName;

        // Only LIST is tracked as list. Every other mode is tracked as grid.
        if (viewModeType == ViewModeType.LIST) {
            actionName = "view_mode_list.Tap";
        } else {
            actionName = "view_mode_grid.Tap";
        }

        ClickTrackerParam param = new ClickTrackerParam();
        param.setPageName(
                getPageName());
        param.setTargetElement(
                actionName);
        ratTracker.track(param);
    }

    /**
     * Run a search with the params provided.
     *
     * @param param   the ichibaSearch param
     * @param fromTop whether to pass the current tab position to the new search
     */
    public void startSearch(SearchParam param, boolean fromTop) {
        // An equal param means nothing changed, so the current tab is refreshed instead of a new
        // search being launched.
        if (viewModel.getSearchParam().equals(param)) {
            SearchResultFragment currentFragment = getCurrentFragment();
            if (currentFragment != null) {
                currentFragment.refreshSearch(true);
            }
            return;
        }
        String error = param.validateKeyword(getResources());
        if (error != null) {
            // A keyword error is posted on the container so the message shows after the current
            // event has finished. Nothing is searched.
            mLayoutContainer.post(() -> Messages.create(this).setMessage(error).show(this));

        } else {
            Intent searchIntent = SearchResultActivity.createIntent(this, param);
            if (fromTop) {
                // Save currently active tab position so we can jump to the correct tab on reload
                searchIntent.putExtra("last_tab_position", mViewPager.getCurrentItem());
            }
            startActivity(searchIntent);
        }
    }

    public final void setViewMode(ViewModeType viewMode) {
        SearchResultFragment currentFragment = getCurrentFragment();
        // Needs a visible fragment and an actual change. Otherwise nothing is updated, not even
        // the saved mode.
        if (currentFragment != null && viewMode != viewModel.getViewMode()) {

            viewModel.setViewMode(viewMode);
            pagerAdapter.setViewMode(viewMode);
            currentFragment.setViewMode(viewMode);
            // Applying its own param again makes the fragment redraw in the new mode.
            currentFragment.updateSearchParam(currentFragment.getSearchParam());
            mCommunalService.saveViewMode(viewMode);
            mViewModeButton.setImageDrawable(getResources().getDrawable(viewMode.getIconResId()));
        }
    }


    @Override
    public void onDestroy() {
        // Disposing before the base teardown stops a pending search from calling back into this
        // activity.
        searchDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model outlives configuration changes, so the checks below only fill in state
        // that is still empty.
        viewModel = ViewModelProviders
                .of(this)
                .get(SearchResultActivityViewModel.class);

        Intent intent = getIntent();

        EventSettingsResponse eventSettingsResponse = eventSettingsManager.fetchEventSettings(this);
        // Event settings are fetched on each create but applied only when no tabs are stored yet.
        if (viewModel.getTabSettings().isEmpty()
                && eventSettingsResponse != null) {
            viewModel.setEventSettings(eventSettingsResponse);
        }

        if (viewModel.getSearchParam() == null) {
            if (intent.getExtras() != null) {
                SearchParam searchParam = intent.getExtras().getParcelable("searchParam");

                // A view mode passed in the extras is saved first, so the check below picks it up
                // through getDisplayViewMode.
                if (intent.getExtras().containsKey("screen_view_mode")) {
                    int id = intent.getExtras().getInt("screen_view_mode");
                    mCommunalService.saveViewMode(ViewModeType.getTypeViaId(id));
                }

                viewModel.setSearchParam(buildSearchParam(intent, searchParam));
            } else {
                viewModel.setSearchParam(buildSearchParam(intent, null));
            }
        }

        if (viewModel.getViewMode() == null) {
            viewModel.setViewMode(mCommunalService.getDisplayViewMode());
        }

        // The views are used here, so they must be bound by the time super.onCreate returns.
        mViewModeButton.setImageDrawable(getResources().getDrawable(viewModel.getViewMode().getIconResId()));

        mCloseButton.setOnClickListener(view -> {
            Intent mainActivity = new Intent(SearchResultActivity.this, MainActivity.class);
            // CLEAR_TOP removes the screens above an existing main activity instance before
            // returning to it.
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainActivity);
            finish();
        });

        mCurrentGenre.addTextChangedListener(new TextWatcher() {
            // lastText guards against re-entry. The setText below fires afterTextChanged again,
            // but newlines are stripped before the compare, so the split text equals lastText and
            // the call returns.
            public String lastText = null;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().replace("\n", "");
                if (TextUtils.equals(lastText, text)) {
                    return;
                }
                lastText = text;

                // Long names shrink the font and break after 19 characters. A 25-character name
                // becomes 19 characters, a newline, then 6. Names of 14 to 19 characters are only
                // shrunk, and 13 or fewer use the small size.
                if (mCurrentGenre.getText().length() > 13) {
                    mCurrentGenre.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_extra_extra_micro));
                    if (mCurrentGenre.getText().length() > 19) {
                        StringBuilder modifiedText = new StringBuilder();
                        modifiedText.append(mCurrentGenre.getText().toString().substring(0, 19)).append("\n").append(mCurrentGenre.getText().toString().substring(19, s.length()));

                        mCurrentGenre.setText(modifiedText);
                    }

                } else {
                    mCurrentGenre.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_small));
                }
            }
        });

        // The keyboard starts hidden even though setupToolbar left the search view expanded.
        setSearchKeyboardVisible(false);

        // The first search runs on every create, including after recreation, using the view
        // model's param.
        performSearch(intent);
    }

    /**
     * Builds the search param from the action and extras of the passed in intent.
     *
     * @param intent   the Intent containing the search action and extras
     * @param searchParam the search param to start from
     * @return the updated search param
     */
    public SearchParam buildSearchParam(Intent intent, SearchParam searchParam) {

        SearchParam originalParam = null;
        // No starting param, or a new-suggestion action, starts from factory defaults. Otherwise a
        // copy of the given param is changed.
        if (searchParam == null
                || "jp.co.valvilio.android.ACTION_SEARCH_NEW_SUGGESTION".equals(intent.getAction())) {
            originalParam = factoryManager.createSearchParam();
        } else {
            originalParam = searchParam.clone();
        }

        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // A searchParam extra overrides everything so far, including the argument. In onCreate the
        // argument is that same extra.
        if (extras.containsKey("searchParam")
                && extras.getParcelable("searchParam") != null) {
            originalParam = extras.getParcelable("searchParam");
        }

        // Apply the query extra as keyword
        if (extras.containsKey("query")) {
            // The query extra replaces the keyword of whichever param was chosen.
            originalParam.setKeyword(extras.getString("query"));
        }

        // History launches restore a stored param. It is looked up by primary key when the data
        // starts with "history", and by the current keyword otherwise. A param that is found
        // replaces every earlier value.
        if ("jp.co.valvilio.android.ACTION_SEARCH_HISTORY".equals(intent.getAction())) {
            String searchData = extras.getString("intent_extra_data_key");
            SearchParam tempParam = null;
            if (!TextUtils.isEmpty(searchData)
                    && searchData.startsWith("history")) {
                String primaryKey = searchData.replace("history", "");
                tempParam = searchHistoryManager.findParam(primaryKey, SearchHistoryDbType.PRIMARY_KEY);
            } else {
                tempParam = searchHistoryManager.findParam(originalParam.getKeyword(), SearchHistoryDbType.QUERY);
            }
            if (tempParam != null) {
                originalParam = tempParam;
            }
            originalParam.setSearchType(SearchSourceType.HISTORY);
            // Hybrid stays forced off when the param disables hybrid or its genre item forces it
            // off. Otherwise it is switched back on.
            if (!originalParam.isHybridEnabled()) {
                searchManager.setHybridForcedOff(true);
            } else {
                if (originalParam.getGenreItem() != null && originalParam.getGenreItem().getHybrid() == HybridValueType.FORCED_OFF) {
                    searchManager.setHybridForcedOff(true);
                } else {
                    searchManager.setHybridForcedOff(false);
                }
            }
        } else if ("jp.co.valvilio.android.ACTION_SEARCH_SUGGESTION".equals(intent.getAction())
                || "jp.co.valvilio.android.ACTION_SEARCH_NEW_SUGGESTION".equals(intent.getAction())) {
            String searchData = extras.getString("intent_extra_data_key");

            // Suggestion data may carry a genre. When it parses, its id and name replace the
            // param's genre.
            GenreItem genreItem = GenreItem.fromValue(searchData);
            if (genreItem != null) {
                originalParam.setGenreId(genreItem.getGenreId());
                originalParam.setGenreName(genreItem.getGenreName());
            }
            if (intent.getBooleanExtra("suggestion_appended", false)) {
                originalParam.setPlusClicked(true);
            }
            originalParam.setSearchType(SearchSourceType.SUGGEST);
        } else if (originalParam.getSearchSourceType() == null) {
            originalParam.setSearchType(SearchSourceType.KEYBOARD);
        }

        Bundle appData = intent.getBundleExtra("app_data");
        // An in-shop search in app_data is applied last. Its shop code and name are used, and the
        // source becomes IN_SHOP, overriding the source set above.
        if (appData != null) {
            SearchParam inshopParam = (SearchParam) appData.getParcelable("searchParam");
            if (inshopParam != null) {
                originalParam.setShopCode(inshopParam.getShopCode());
                originalParam.setShopName(inshopParam.getShopName());
                originalParam.setSearchType(SearchSourceType.IN_SHOP);
            }
        }
        return originalParam;
    }

    /**
     * An inner class, so collapse checks can read the activity's container and app bar heights.
     */
    public class SearchResultViewPagerAdapter extends TabPagerAdapter {

        public SearchResultViewPagerAdapter(FragmentManager fragmentManager,
                                            SearchParam searchParam,
                                            ViewModeType viewMode,
                                            List<EventSettingsTab> tabSettingsList,
                                            boolean isSale) {
            super(fragmentManager, searchParam, viewMode, tabSettingsList, isSale);
        }

        /**
         * Collapsing is allowed only when the page is a result fragment whose items need more than
         * the height left under the bar. A 1800 px container and a 300 px bar leave 1500 px to
         * test hasItems against. Both heights are 0 before layout.
         */
        public boolean canCollapseAppBar(int position) {
            int fixedHeight = SearchResultActivity.this.mLayoutContainer.getHeight()
                    - SearchResultActivity.this.mAppBarLayout.getHeight();
            Fragment fragment = getFragment(position);

            return ((fragment instanceof SearchResultFragment)
                    && ((SearchResultFragment) fragment).hasItems(fixedHeight));
        }
    }
}
