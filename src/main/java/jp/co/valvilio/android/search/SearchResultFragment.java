/*
 * Shows paged item search results in a RecyclerView, switching between a list adapter and a grid
 * adapter that are both fed the same result rows. onCreate gets the view model keyed by the tab
 * key and builds both adapters and one GridLayoutManager. onCreateView injects the views, and
 * restoreViewState attaches the adapter for the current mode once the recycler view has a width.
 * loadNextPage sends a search with a clone of the view model's SearchParam. onSearchResponse
 * appends converted items, inserts the first-page headers, banners and tag groups, then advances
 * the page and offset; onSearchError ends loading. Tag, prefecture, relevancy and login changes go
 * through refreshSearch, which clears the results and searches again from page 1.
 */
package jp.co.valvilio.android.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Predicate;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.advertising.AdTrackingHelperKt;
import jp.co.valvilio.android.common.NetworkUtils;
import jp.co.valvilio.android.common.SystemUiUtils;
import jp.co.valvilio.android.common.adapter.HorizontalSeeMoreAdapter;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.dialog.ConfirmationFragment;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.models.RecommendFilterConfig;
import jp.co.valvilio.android.config.models.Shop39LabelConfig;
import jp.co.valvilio.android.prefecture.PrefectureSelectActivity;
import jp.co.valvilio.android.prefecture.PrefectureSelectFragment;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rat.KeywordBannerTracker;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.android.rat.RatUtils;
import jp.co.valvilio.android.rat.SearchResultTrackerParam;
import jp.co.valvilio.android.rx.EmptyDisposable;
import jp.co.valvilio.android.rx.FireAndForgetCompletable;
import jp.co.valvilio.android.rx.Transformers;
import jp.co.valvilio.android.search.brandbanner.BrandBannerService;
import jp.co.valvilio.android.search.model.SmartCouponSearchItem;
import jp.co.valvilio.android.search.smartcoupon.SmartCouponActivity;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;
import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickParam;
import jp.co.valvilio.ichiba.api.ads.cpc.CPCItem;
import jp.co.valvilio.ichiba.api.common.item.IchibaItem;
import jp.co.valvilio.ichiba.api.common.item.IchibaSmartCoupon;
import jp.co.valvilio.ichiba.api.common.kotlin.CollectionsKt;
import jp.co.valvilio.ichiba.api.common.response.BookmarkedStatefulItemWrapper;
import jp.co.valvilio.ichiba.api.common.response.IchibaAdapterItem;
import jp.co.valvilio.ichiba.api.common.utils.NumberUtils;
import jp.co.valvilio.ichiba.api.commonconfig.request.CommonConfigParam;
import jp.co.valvilio.ichiba.api.commonconfig.response.CommonConfig;
import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture;
import jp.co.valvilio.api.ichiba.model.type.HybridValueType;
import jp.co.valvilio.api.ichiba.model.IchibaTag;
import jp.co.valvilio.api.ichiba.model.IchibaTagGroup;
import jp.co.valvilio.ichiba.api.search.IchibaTagInformation;
import jp.co.valvilio.ichiba.api.search.item.ItemSearchItem;
import jp.co.valvilio.ichiba.api.search.item.ItemSearchProduct;
import jp.co.valvilio.ichiba.bff.search.legacyconvertors.ItemLegacy;
import jp.co.valvilio.ichiba.bff.search.legacyconvertors.TagLegacy;
import jp.co.valvilio.ichiba.bff.search.legacyconvertors.TagLegacyKt;
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules;
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse;
import jp.co.valvilio.ichiba.bff.search.response.SearchModulesDeserializerKt;
import jp.co.valvilio.ichiba.bff.search.response.module.BrandBannerModule;
import jp.co.valvilio.ichiba.bff.search.response.module.ContentModule;
import jp.co.valvilio.ichiba.bff.search.response.module.FacetData;
import jp.co.valvilio.ichiba.bff.search.response.module.FacetModule;
import jp.co.valvilio.ichiba.bff.search.response.module.GenreModule;
import jp.co.valvilio.ichiba.bff.search.response.module.IchibaSearchModule;
import jp.co.valvilio.ichiba.bff.search.response.module.Mapper;
import jp.co.valvilio.ichiba.bff.search.response.module.SearchResultData;
import jp.co.valvilio.ichiba.bff.search.response.module.SmartCouponData;
import jp.co.valvilio.ichiba.bff.search.response.module.SmartCouponModule;
import jp.co.valvilio.ichiba.bff.search.response.module.genre.SearchGenre;
import jp.co.valvilio.ichiba.bff.search.response.module.items.Item;
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag;
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag;
import jp.co.valvilio.ichiba.bff.search.response.module.tags.TagDisplayConfig;
import jp.co.valvilio.ichiba.bff.search.response.module.tags.TagGroup;
import jp.co.valvilio.ichiba.bff.search.response.module.tags.Tags;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.abtest.ABTestManager;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.cookie.CookieKey;
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam;
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam;
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter;
import jp.co.valvilio.ichiba.common.utils.StringUtils;
import jp.co.valvilio.ichiba.common.utils.ViewModeType;
import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepository;
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.legacy.mvp.model.BookmarkItem;
import jp.co.valvilio.ichiba.logger.JsonBuilderKt;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.ichiba.network.ErrorParser;
import jp.co.valvilio.ichiba.network.UserAgentUtils;
import jp.co.valvilio.ichiba.network.retrofit.RetrofitErrorUtil;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.tag.TagSelectActivity;
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager;
import jp.co.valvilio.ichiba.viewmodels.search.SearchResultFragmentViewModel;
import jp.co.valvilio.ichiba.viewmodels.search.models.BrandBannerItem;
import jp.co.valvilio.ichiba.viewmodels.search.models.HighRelevancySearchState;
import jp.co.valvilio.ichiba.viewmodels.search.models.ItemSearchResultPageInfo;
import jp.co.valvilio.ichiba.viewmodels.search.models.KeywordBannerItem;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParamTag;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchSourceType;
import jp.co.valvilio.ichiba.viewmodels.search.models.UsedConditionType;
import jp.co.valvilio.ichiba.views.EmptyRecyclerView;
import jp.co.valvilio.ichiba.webview.main.WebViewParams;
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper;
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu;
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener;
import jp.co.valvilio.sdtd.user.LoginService;

import kotlin.Unit;

/**
 * Fragment shown after a search query is made. Displays a list of items matching the query.
 */

public class SearchResultFragment extends BaseTabTrackingFragment implements SearchResultItemListRecyclerAdapter.SearchResultItemListRecyclerAdapterListener,
        SearchResultBaseAdapter.HeaderClickListener, SearchResultBaseAdapter.ProductClickListener,
        SearchResultBaseAdapter.HeaderInfoSectionClickListener, ConfirmationFragment.ConfirmationFragmentListener,
        HorizontalSeeMoreAdapter.HorizontalAdapterCallback, SearchResultBaseAdapter.KeywordBannerClickListener,
        SearchResultGenreTagGroupAdapter.Callback, SearchResultBaseAdapter.BrandBannerListener{

    /**
     * Sends the search started by loadNextPage; its Single result is delivered to onSearchResponse
     * or to onSearchError.
     */
    @Inject public SearchRepository searchRepository;

    /**
     * Holds search state across fragment re-creation. onCreate fetches it from the activity's
     * ViewModelProviders under getTabKey(), so fragments with different tab keys get separate
     * instances, and a re-created fragment with the same key gets the old instance back.
     */
    @VisibleForTesting
    public SearchResultFragmentViewModel viewModel;

    /** Scroll position from last update of visible views. */
    public int firstVisiblePosition = 0;

    /**
     * The view fields below are filled by ButterKnife.inject in onCreateView, so they are null
     * before that.
     */
    @InjectView(R.id.search_result_recycler_view)
    public EmptyRecyclerView mSearchResultRecyclerView;
    @InjectView(R.id.empty_state_parent_container)
    public View mEmptyStateView;
    @InjectView(R.id.empty_view_container)
    public View mEmptyViewContainer;
    @InjectView(R.id.empty_search_prompt_ic)
    public ImageView mEmptyStateIcon;
    @InjectView(R.id.search_header_layout_container)
    public View mSearchEmptyHeaderContainer;
    @InjectView(R.id.search_prefecture_label)
    public View mSearchLabel;
    @InjectView(R.id.txt_high_relevancy_lbl)
    public AppCompatTextView mSearchHighRelevancyLabel;
    @InjectView(R.id.empty_search_prompt_message)
    public TextView mEmptyStateMessage;
    /**
     * Shows the delivery-area text built by updatePrefectureHeader; tapping it opens prefecture
     * selection.
     */
    @InjectView(R.id.searchPrefctureHeaderName)
    public TextView mSearchEmptyPrefctureHeaderName;

    @Inject public BookmarkRepository bookmarkRepository;

    /**
     * onCreate uses this to resolve the search param's prefecture code, falling back to
     * DEFAULT_PREFECTURE when the code has no match.
     */
    @Inject public PrefectureProvider prefectureProvider;
    @Inject public EventSettingsManager eventSettingsManager;
    @Inject public RatTracker ratTracker;
    /**
     * Supplies the shop label config that convertItem reads and the recommend filter config that
     * applyRecommendModule reads.
     */
    @Inject public ConfigManager configManager;
    /**
     * Picks the variant value that loadAbTestConfig copies into the search param's rpp display
     * contents.
     */
    @Inject public ABTestManager abTestManager;
    @Inject public BrandBannerService brandBannerService;
    @Inject public CommonConfigRepository commonConfigRepository;
    /**
     * Receives the ad click report that onSearchResponse sends for searched class 15 when the
     * param has a shop URL.
     */
    @Inject public AdsRepository adsRepository;

    // Factory Object
    @Inject public FactoryManager factoryManager;
    /**
     * The two factories create the list and grid adapters in onCreate. Both adapters get the same
     * SearchParam object from the view model and this fragment as their listener.
     */
    @Inject public SearchResultListAdapterFactory listAdapterFactory;
    @Inject public SearchResultGridAdapterFactory gridAdapterFactory;
    @Inject public LoginService loginService;

    @Inject public FeatureFlag featureFlag;

    /** Type/kind of layout display to use. */
    public ViewModeType viewMode;

    /**
     * Host that receives scroll, result-update and saved-state calls. onCreate takes it from the
     * target fragment or else from the activity, and throws when neither implements
     * SearchResultListener.
     */
    public SearchResultListener listener;

    /**
     * Starts the item detail intents built in onItemClick and onHorizontalItemClick.
     */
    @Inject public ItemScreenLauncher itemScreenLauncher;

    /** Disposable for the search network request */
    public Disposable searchDisposable = new EmptyDisposable();
    /**
     * toggleTagGroup ignores group taps while this reports that it is not disposed.
     */
    public Disposable tagDisposable = new EmptyDisposable();

    /**
     * List-mode divider. applyViewMode removes the other mode's decoration before adding the one
     * for the mode it applies.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    public SearchResultGridItemDecoration gridItemDecoration;
    /**
     * Both adapters receive the same items and most header rows. getAdapterItems and countHeaders
     * read whichever adapter matches the view mode.
     */
    public SearchResultListAdapter listAdapter;
    public SearchResultGridAdapter gridAdapter;
    /**
     * One layout manager serves both modes. List mode is also a grid whose span count comes from
     * the column spec, and the span size lookup set in applyViewMode decides which rows span the
     * full width.
     */
    public GridLayoutManager gridLayoutManager;
    @Inject public SearchHistoryManager searchHistoryManager;
    /**
     * Pixel size of R.dimen.spacing_small, read in onCreate; applyViewMode uses it for the grid
     * decoration and the cell width.
     */
    public int gridSpacing;
    /**
     * Sub-genres in the first page's genre tree, see getGenreCount.
     */
    public int genreCount = 0;

    /**
     * Rebuilt at the end of each onSearchResponse and null until the first response arrives, which
     * is why onStart checks it before calling sendPendingTracking.
     */
    public SearchResultTrackerParam trackerParam = null;
    /**
     * Either "search" or "inshop_search", depending on whether the search param has a shop name
     * when onCreate runs. The trackables below return it as their section id.
     */
    public String searchPageType;

    /**
     * Limits loadNextPage to one offline snackbar; onNetworkStateChanged clears the flag when the
     * network returns.
     */
    public boolean noNetworkToastShown = false;

    /**
     * Last login state seen; null means none has been recorded. onCreate seeds it from
     * loginService.
     */
    public Boolean loginStatus = null;

    @Inject public IchibaInAppLoginManager loginManager;

    /**
     * Stores whether the hybrid dialog has been disabled, and runs the search tutorials after a
     * response.
     */
    @Inject public SearchManager searchManager;

    /**
     * Provides the DISPCID cookie for the ad click report in onSearchResponse.
     */
    @Inject public CookieHelper cookieHelper;

    /**
     * Created in setupPopupMenu. onActivityResult uses it to add the bookmark that was waiting for
     * login.
     */
    public CommonPopupMenuListenerFactory popupMenuListenerFactory;
    public CommonPopupMenu popupMenu;
    /**
     * Request code of the login screen started by openBookmark. onActivityResult completes the
     * pending bookmark when that screen returns RESULT_OK.
     */
    private static final int SMART_COUPON_SAVE_LOGIN_REQUEST = 602;

    @Inject public SearchHistoryManager recentSearchHistoryManager;
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        // Fills the @Inject fields from the app component. onCreate reads loginService,
        // factoryManager and the adapter factories, so they must be set by then.
        SingletonComponentFactory.getAppComponent().searchResultActivityComponent().inject(this);
    }

    /**
     * Callbacks to the host. onScrollDragging is sent when a drag starts, and also from onResume
     * while the view model is not ready. getSavedState supplies the shop header flag that
     * onSaveInstanceState stores.
     */
    public interface SearchResultListener {
        void onScrollDragging();
        // let the search activity know the result status has changed
        // for example, callback will be called when a search request has taken place
        void onResultsUpdated();
        boolean getSavedState();
    }

    /**
     * Section data for taps on smart coupon items in onHorizontalItemClick. The section id is read
     * from searchPageType each time it is requested, so it follows that field.
     */
    public final RatFullSectionTrackable couponAdvanceTrackable = new RatFullSectionTrackable() {
        @Override
        public String getSectionId() {
            return searchPageType;
        }

        @Override
        public String getSectionName() {
            return "search";
        }

        @Override
        public String getFullSectionId() {
            return "";
        }

        @Override
        public String getFullSectionName() {
            return "coupon_advance";
        }
    };

    /**
     * Section data that buildItemTracker uses for CPC items; the full section name is "ad_cpc" and
     * the full section id is empty.
     */
    public final RatFullSectionTrackable adCpcTrackable = new RatFullSectionTrackable() {
        @Override
        public String getSectionId() {
            return searchPageType;
        }

        @Override
        public String getSectionName() {
            return "search";
        }

        @Override
        public String getFullSectionId() {
            return "";
        }

        @Override
        public String getFullSectionName() {
            return "ad_cpc";
        }
    };

    /**
     * Section data for non-CPC item taps and lowest-price shop taps. The full section name mirrors
     * the section id, and the full section id is fixed to "search".
     */
    public final RatFullSectionTrackable organicSearchTrackable = new RatFullSectionTrackable() {
        @Override
        public String getSectionId() {
            return searchPageType;
        }

        @Override
        public String getFullSectionName() {
            return getSectionId();
        }

        @Override
        public String getSectionName() {
            return "search";
        }

        @Override
        public String getFullSectionId() {
            return "search";
        }
    };

    /**
     * Used for product taps in onProductClicked.
     */
    public final RatFullSectionTrackable searchProductTrackable = new RatFullSectionTrackable() {
        @Override
        public String getSectionId() {
            return searchPageType;
        }

        @Override
        public String getFullSectionName() {
            return getSectionId();
        }

        @Override
        public String getSectionName() {
            return "search";
        }

        @Override
        public String getFullSectionId() {
            return "search";
        }
    };

    /**
     * Drives paging and the keyword banner impression from scroll events.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
            // Of the scroll states, only the start of a drag is forwarded to the host.
            if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                listener.onScrollDragging();
            }

            // Passes whether the list is now idle to the activity's facet count animation. The
            // cast assumes the host is a SearchResultActivity.
            SearchResultActivity activity = (SearchResultActivity) getActivity();
            activity.animateFacetCount(scrollState == RecyclerView.SCROLL_STATE_IDLE);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // All three numbers are adapter positions from the layout manager, so header and
            // banner rows count the same as items.
            int totalCount = gridLayoutManager.getItemCount();
            int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
            int visibleItemCount = gridLayoutManager.getChildCount();

            // True when the first visible position has moved forward since the last callback,
            // which happens as the user scrolls down the list.
            boolean scrolledUp = firstVisibleItem > firstVisiblePosition;
            // Example: with 100 rows, the first visible at 80 and 10 visible, 100 - 90 = 10 rows
            // remain below the fold, fewer than 15, so the next page is requested. loadNextPage
            // itself drops the call while a request is running or after the last page.
            if (scrolledUp && isTabActive()) {
                // Load next page if there is < 15 views below the fold and we're scrolling DOWN
                if (totalCount - (firstVisibleItem + visibleItemCount) < 15) {
                    loadNextPage();
                }
            }
            // bottomPosition is the position just past the last visible row. The view model
            // compares it, together with the current column count, against the banner position,
            // and the keyword banner tracker is sent when it returns true.
            int bottomPosition = firstVisibleItem + visibleItemCount;

            int spanSize = viewMode.getColumnSpec().getColumnCount(context, recyclerView.getWidth());
            if (viewModel.markBannerShownIfReached(bottomPosition, spanSize)) {
                Logger.error("Keyword Banner visible send RAT");
                ratTracker.track(new KeywordBannerTracker());
            }

            // Stored after the checks so the next callback compares against this frame's position.
            firstVisiblePosition = firstVisibleItem;
        }
    };

    /**
     * Returns a new instance.  Use when instantiating this fragment.
     */
    public static SearchResultFragment newInstance(SearchParam searchParam,
                                                   @NonNull ViewModeType viewMode) {
        // The arguments carry the search param under "searchParam" and the view mode id under
        // "view_mode", the keys that onCreate reads. The same bundle later also holds
        // "searchedClass" and "search_result_tab_key".
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putParcelable("searchParam", searchParam);
        args.putInt("view_mode", viewMode.getViewModeId());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both tracking switches return false. Page views here go out through sendPendingTracking,
     * using the trackerParam built in onSearchResponse.
     */
    @Override
    public boolean shouldTrack() {
        return false;
    }

    @Override
    public boolean isTrackingEnabled() {
        return false;
    }

    public String getSiteSection() {
        return SearchResultTrackerParam.SITE_SECTION;
    }

    @Override
    public RatTrackerParam createTrackerParam() {
        // Returns null when the view model says the page view is not trackable. Otherwise the
        // layout style is the lower-cased view mode name, for example "list" for LIST and
        // "grid_small" for GRID_SMALL.
        if (viewModel.isPageViewTrackable()) {
            PageViewTrackerParam param = new PageViewTrackerParam();
            param.setTrackingId(4L);
            param.setPageName(getPageName());
            param.setSsc(getSiteSection());
            param.setPageType(SearchResultTrackerParam.SITE_SECTION);
            param.setVersion(0);
            param.setLayoutStyle(viewMode.name().toLowerCase());
            return param;
        }
        return null;
    }

    public final void sendPendingTracking() {
        // Sends trackerParam once per pending cycle: only when the pending flag is false and the
        // page counter is past 1, after which the flag is set; onStop clears it. onSearchResponse
        // increments the page before calling this, so even the first response (page 1 becoming 2)
        // qualifies.
        if (viewModel.getPending() == false &&
                viewModel.getSearchParam().getPage() > 1 ) {
            sendTracking(trackerParam);
            viewModel.setPending(true);
        }
    }

    @Override
    public void sendTracking(RatTrackerParam param) {
        super.sendTracking(param);
    }

    public void setSearchKeyword(String searchKeyword) {
        // The keyword is stored in the param's shop name field. A non-empty value therefore also
        // makes getPageName return "inshop_search".
        viewModel.getSearchParam().setShopName(searchKeyword);
    }

    public void setSearchedClass(int code) {
        // Stored in the fragment arguments, which the platform keeps across re-creation.
        // getSearchedClass returns 4 when nothing is stored.
        getArguments().putInt("searchedClass", code);
    }

    public final int getSearchedClass() {
        return getArguments().getInt("searchedClass", 4);
    }

    public void openPrefectureSelect(View view) {
        // The picker is started from the activity with request code 3 and the current code
        // preselected, so its result goes to the activity's onActivityResult, not to this
        // fragment's.
        Intent intent = new Intent(getActivity(), PrefectureSelectActivity.class);
        int code = viewModel.getSearchParam().getPrefectureCode();
        Bundle args = PrefectureSelectFragment.builder()
                .setSelectedPrefecture(code)
                .build();
        intent.putExtras(args);
        getActivity().startActivityForResult(intent, 3);
    }

    public void updatePrefectureHeader() {
        // After a prefecture change, the characters from index 4 to the end of the formatted
        // delivery-area string are colored with search_prefecture_text; otherwise the same string
        // is shown without a span.
        if (viewModel.getSearchParam().isPrefectureChanged()) {
            String formattedLblName = String.format(getString(R.string.search_result_delivery_area_format),
                    viewModel.getSearchParam().getPrefectureName());
            Spannable spannableText = new SpannableString(formattedLblName);
            spannableText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.search_prefecture_text)),
                    4, formattedLblName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSearchEmptyPrefctureHeaderName.setText(spannableText);
        } else {
            mSearchEmptyPrefctureHeaderName.setText(String
                    .format(getString(R.string.search_result_delivery_area_format), viewModel.getSearchParam().getPrefectureName()));
        }
    }

    /**
     * Validate the current search params.  If valid, send query, otherwise display error message.
     */
    public final void validateAndSearch() {
        SearchResultActivity activity = (SearchResultActivity) getActivity();
        SearchParam searchParam = viewModel.getSearchParam();

        // Outside a sale period, the tags chosen in the activity replace the param's tag list
        // before validation. During a sale the existing list is kept.
        if (activity != null && !isSalePeriod()) {
            searchParam.setSearchTagList(activity.getSearchParamTags());
        }

        // A non-null result is an error message. In that case paging is stopped, the message is
        // shown and the host is told the results changed, with no request sent. A valid, non-blank
        // keyword shows a toast with the sanitized keyword before the load.
        String error = searchParam.validateKeyword(context.getResources());

        if (error != null) {
            viewModel.setLastPageReached(true);
            Messages.create(context).setMessage(error).show(getActivity());
            notifyResultsChanged();
        } else {
            if (!StringUtils.isBlank(searchParam.getKeyword())) {
                String message = getString(R.string.toast_search_modified, searchParam.getSanitizedKeyword());
                Messages.create(context).setMessage(message).show(getActivity());
            }
           loadNextPage();
        }
    }

    public ItemSearchResultPageInfo getPageInfo() {
        // Returns null instead of failing when called before onCreate has set the view model.
        return viewModel == null ? null : viewModel.getPageInfo();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Rebinds both adapters to the view model's current SearchParam before restoreViewState
        // refills them and lays them out.
        listAdapter.setSearchParam(viewModel.getSearchParam());
        gridAdapter.setSearchParam(viewModel.getSearchParam());

        restoreViewState(viewMode, savedInstanceState);
        notifyResultsChanged();
    }

    public final void setSearchInfoHeader() {
        // Adds the info header at most once per result set. The view model flag blocks repeats,
        // and onSearchResponse clears the flag when the list is empty before a page is appended.
        // The header goes to position 1 when the hybrid header holds 0, otherwise to 0.
        if(viewModel.isPrefectureHeader() == true) {
            return;
        }

        viewModel.setPrefectureHeader(true);
        SearchInfoHeader searchInfoHeader = new SearchInfoHeader();
        searchInfoHeader.setLabel(viewModel.getSearchParam().getPrefectureName());

        searchInfoHeader.setState(viewModel.getRelevancyState());
        listAdapter.insert(searchInfoHeader, viewModel.isHybridSearchHeader() ? 1 : 0);
        gridAdapter.insert(searchInfoHeader, viewModel.isHybridSearchHeader() ? 1 : 0);
    }

    @Override
    public void onLoginStateChanged(boolean isLoggedIn) {
        // Ignored until the view model says page views are trackable. After that, a state
        // different from loginStatus, or any state while loginStatus is null, restarts the search
        // from page 1.
        if(viewModel.isPageViewTrackable() == false) {
            return;
        }

        // if the flag has never been set or the current status is different as before
        if (loginStatus == null || loginStatus != isLoggedIn) {
            // fetch the search results again since the user is logged in or out
            loginStatus = isLoggedIn;
            Logger.error("Log in status changed " + isLoggedIn + ". Fetching search results again.");
            refreshSearch(true);
        }
    }

    @Override
    public void onNetworkStateChanged(final boolean hasNetwork) {
        super.onNetworkStateChanged(hasNetwork);
        if (hasNetwork) {
            noNetworkToastShown = false;
        }
    }

    @Override
    public void onHybridHeaderClicked() {
        // return if the user has checked the box 'not showing again'
        if (searchManager.isHybridDialogDisabled()) {
            return;
        }

        String title = getString(R.string.search_result_hybrid_search_dialog_title);
        String content = getString(R.string.search_result_hybrid_search_dialog_content);

        // This fragment is the dialog listener. onPositiveButtonClicked disables the dialog for good
        // and hides the hybrid header; onNegativeButtonClicked only dismisses.
        ConfirmationFragment.Builder builder = new ConfirmationFragment.Builder(title, content);
        // The dialog is shown through the activity's fragment manager with an empty tag, using
        // this fragment as its listener.
        builder.listener(this)
                .buttonOrientation(ConfirmationFragment.ButtonOrientationType.VERTICAL)
                .setCancelText(getString(R.string.search_result_hybrid_search_dialog_not_showing))
                .setOkText(getString(R.string.handle_button)).setCancelable(true)
                .build()
                .show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void onNegativeButtonClicked(DialogFragment dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositiveButtonClicked(DialogFragment dialog) {
        // The hybrid header is searched for separately in each adapter, because the two row lists
        // need not line up, for example when the keyword banner sits in only one of them; -1 means
        // that adapter holds none. The full notifyDataSetChanged follows because either adapter
        // may be the attached one.
        searchManager.setHybridDialogDisabled(true);
        viewModel.setHybridSearchHeader(false);
        int listHybridIndex = indexOfHybridHeader(listAdapter.items);
        if (listHybridIndex != -1) {
            listAdapter.remove(listAdapter.getItem(listHybridIndex));
        }
        int gridHybridIndex = indexOfHybridHeader(gridAdapter.items);
        if (gridHybridIndex != -1) {
            gridAdapter.remove(gridAdapter.getItem(gridHybridIndex));
        }
        gridAdapter.setHybridHeaderShown(viewModel.isHybridSearchHeader());

        mSearchResultRecyclerView.getAdapter().notifyDataSetChanged();

        dialog.dismiss();
    }

    /**
     * Linear scan that returns the index of the first HybridSearchInfoHeader, or -1 when there is
     * none or the list is empty.
     */
    private static int indexOfHybridHeader(List<IchibaAdapterItem> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof HybridSearchInfoHeader) {
                return i;
            }
        }
        return -1;
    }

    public final void updateHighRelevancyLabel() {
        // The label is visible only when relevant sort is available and buildHighRelevanceLabel
        // returns text. LinkMovementMethod lets clickable spans in that text react to taps, and
        // the callback passed in does nothing.
        if (viewModel.isRelevantSortAvailable()) {
            SpannableString note = HighRelevanceLabelKt.buildHighRelevanceLabel(
                    getActivity(), viewModel.getKeyword(), () -> Unit.INSTANCE);
            if (note != null) {
                mSearchHighRelevancyLabel.setVisibility(View.VISIBLE);
                mSearchHighRelevancyLabel.setMovementMethod(LinkMovementMethod.getInstance());
                mSearchHighRelevancyLabel.setText(note);
            } else {
                mSearchHighRelevancyLabel.setVisibility(View.GONE);
            }
        } else {
            mSearchHighRelevancyLabel.setVisibility(View.GONE);
        }
    }

    public final void showHybridSearchHeader() {
        // One header object is inserted at position 0 of both adapters, and the grid adapter is
        // told it is shown. In onSearchResponse this runs before setSearchInfoHeader, which reads
        // the same flag to put its own header at 1.
        viewModel.setHybridSearchHeader(true);
        HybridSearchInfoHeader header = new HybridSearchInfoHeader();
        listAdapter.insert(header, 0);  // add the hybrid search header separately from normal recommend header/info header
        gridAdapter.insert(header, 0);

        gridAdapter.setHybridHeaderShown(viewModel.isHybridSearchHeader());
    }

    public void refreshSearch(boolean clearBrandTagFilter) {
        // The reset has to run first. It disposes the running request and clears the last-page
        // flag; without it, loadNextPage would return early.
        resetSearchState(clearBrandTagFilter);
        validateAndSearch();
    }

    public void resetSearchState(boolean clearBrandTagFilter) {
        // Disposing the running request means a late response from the old search cannot append to
        // the cleared adapters.
        if (!searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }

        viewModel.setPageInfo(ItemSearchResultPageInfo.createEmpty());
        viewModel.setLastPageReached(false);
        viewModel.setKeywordBanner(null);
        listAdapter.clear();
        gridAdapter.clear();
        viewModel.setLoading(false);

        // Without the flag, the adapters and page info are cleared but page, search type and
        // plus-clicked stay as they were, so the next load continues from the current page number.
        if (clearBrandTagFilter) {
            viewModel.getSearchParam().setPage(1);
            viewModel.getSearchParam().setSearchType(SearchSourceType.KEYBOARD);
            viewModel.getSearchParam().setPlusClicked(false);

            // reset to relevant state
            viewModel.updateRelevancyState();
        }
    }

    public final void notifyResultsChanged() {
        // Does nothing before onCreateView, after the view is gone, or when there is no host
        // listener.
        if (isViewAvailable() && listener != null) {
            listener.onResultsUpdated();
        }
    }

    public void loadNextPage() {
        // Offline, the snackbar is shown once until the network returns, the empty state appears
        // if the list has no rows, and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(context)) {

            if (!noNetworkToastShown) {
                noNetworkToastShown = true;

                Messages.create(context).setMessageResId(R.string.toast_no_network).showSnackBar(context);
                if (listAdapter != null && listAdapter.getItemCount() == 0) {
                    showEmptyState(false);
                }
            }

            return;
        }

        // Sends at most one search at a time, and none after the last page.
        if (!searchDisposable.isDisposed() || viewModel.isLastPageReached()) {
            return;
        }

        // Loading is marked before the request. Then loadAbTestConfig refreshes the rpp variant on
        // the view model's param, and that value reaches the request through the clone below.
        setPendingState(true);
        loadAbTestConfig();

        // The request uses a clone, so changes made for the request, such as clearing event
        // status, stay out of the view model's param.
        SearchParam searchParam = viewModel.getSearchParam().clone();

        // An event status that contains -1, or is empty, sends the request without event status.
        // The request copy gets validateShopCode(true) in both branches, while the view model's
        // own param gets false here and true in the other branch.
        if (viewModel.getSearchParam().getEventStatus().contains(-1) || viewModel.getSearchParam().getEventStatus().isEmpty()) {
            searchParam.setEventStatus(new HashSet<>());
            searchParam.validateShopCode(true);
            viewModel.getSearchParam().validateShopCode(false);
            searchDisposable = searchRepository
                    .search("SearchResultFragment", searchParam.toDynamicSearchParamBuilder().build(), false)
                    .compose(Transformers.defaultAndroidSingle())
                    .subscribe(this::onSearchResponse, this::onSearchError);
        } else {
            searchParam.validateShopCode(true);
            viewModel.getSearchParam().validateShopCode(true);
            searchDisposable = searchRepository
                    .search("SearchResultFragment", searchParam.toDynamicSearchParamBuilder().build(), false)
                    .compose(Transformers.defaultAndroidSingle())
                    .subscribe(this::onSearchResponse, this::onSearchError);
        }
    }

    public final CommonConfig fetchCommonConfig() {
        // Reads the endpoint from the app config preferences and asks the repository for the
        // common config on the calling thread; the result may be null.
        AppConfigPreferences appConfigPreferences = new AppConfigPreferences(getContext());

        String commonConfigApiEndpoint = appConfigPreferences.getAppConfig().getCommonConfigEndpoint();
        CommonConfig commonConfig = commonConfigRepository.loadCommonConfigOrNull(
                CommonConfigRepository.simpleName,
                new CommonConfigParam(commonConfigApiEndpoint));
        return commonConfig;
    }

    public void loadAbTestConfig() {

        CommonConfig config = fetchCommonConfig();

        // When the config or its A/B tests are missing, the rpp display contents keep their
        // previous value.
        if (config == null || config.getAbtests() == null) return;

        String rppDisplay = abTestManager.selectVariantValue(config.getAbtests().getSearchRppDisplay());
        viewModel.getSearchParam().setRppDisplayContents(rppDisplay);
    }

    public void openBookmark(final Long bookmarkId, final Long shopCode) {
        // Both ids are required. The pair is kept in the view model, which outlives the trip to
        // the login screen, and onActivityResult adds the bookmark when login returns RESULT_OK.
        if (bookmarkId == null || shopCode == null) {
            return;
        }

        if (viewModel != null) {
            viewModel.setBookmarkItem(new BookmarkItem(bookmarkId, shopCode));
        }
        startActivityForResult(loginManager.createLoginIntent(), SMART_COUPON_SAVE_LOGIN_REQUEST);
    }

    @Override
    public void onHighRelevancyClicked() {
        // Advances the relevancy state, mirrors its status to the activity's filter flag and sets
        // highRelevancyChanged so the next response tags its tracking. refreshSearch(true) then
        // calls updateRelevancyState through resetSearchState.
        viewModel.advanceRelevancyState();
        ((SearchResultActivity) getActivity()).setSearchFilterFlag(viewModel.getRelevancyState().getStatus());

        highRelevancyChanged = true;

        refreshSearch(true);
    }

    @Override
    public void onSeeMoreClick(boolean shouldResume) {

        // Opens the smart coupon list only when onSearchResponse has stored a coupon module with
        // items.
        if (viewModel.getSmartCoupon() != null) {
            startActivity(SmartCouponActivity.createIntent(context, viewModel.getSmartCoupon().getItems(), context.getString(R.string.smart_coupon_search_result_dialog_title)));
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate must run after injection, because it reads loginService, factoryManager and the
        // adapter factories.
        gridSpacing = getResources().getDimensionPixelOffset(R.dimen.spacing_small);

        // Seeds loginStatus so that an onLoginStateChanged reporting the same state does not start
        // a second search.
        loginStatus = loginService.isLoggedIn();

        // A target fragment that implements the listener takes precedence over the activity.
        if (getTargetFragment() instanceof SearchResultListener) {
            listener = (SearchResultListener)getTargetFragment();
        } else if (getActivity() instanceof SearchResultListener) {
            listener = (SearchResultListener)getActivity();
        }

        if (listener == null) {
            throw new ClassCastException(getActivity().getClass().getCanonicalName() + " does not implement " +
                    SearchResultListener.class.getCanonicalName());
        }

        String tabKey = getTabKey();
        // Scoped to the activity and keyed by tab key, so each tab gets its own view model and a
        // re-created fragment gets back its earlier state.
        viewModel = ViewModelProviders.of(getActivity()).get(tabKey, SearchResultFragmentViewModel.class);
        viewModel.setFactoryManager(factoryManager);

        Bundle args = getArguments();
        // With no arguments, a default search param from the factory manager and LIST mode are
        // used.
        if (args == null) {
            args = new Bundle();
            args.putParcelable("searchParam",
                    factoryManager.createSearchParam());
            args.putInt("view_mode", ViewModeType.LIST.getViewModeId());
        }

        viewMode = ViewModeType.getTypeViaId(args.getInt("view_mode"));

        // The arguments are applied to the view model only once. When the view model survived
        // re-creation, its state wins over the original arguments.
        if (!viewModel.isRestored()) {
            viewModel.onRestoreState(args);
        }

        // An unknown prefecture code is replaced by the default prefecture's code and name; a
        // known code only refreshes the name.
        PrefectureProvider.Prefecture prefecture = prefectureProvider.getPrefecture(viewModel.getSearchParam().getPrefectureCode());
        if (prefecture == null) {
            viewModel.getSearchParam().setPrefectureCode(PrefectureProvider.DEFAULT_PREFECTURE.getPrefectureCode());
            viewModel.getSearchParam().setPrefectureName(PrefectureProvider.DEFAULT_PREFECTURE.getPrefectureName());
        } else {
            viewModel.getSearchParam().setPrefectureName(prefecture.getPrefectureName());
        }

        searchPageType = TextUtils.isEmpty(viewModel.getSearchParam().getShopName()) ?
                        "search" : "inshop_search";

        // Order of precedence: voice search started with ACTION_SEARCH sets 7, in-shop sets 6 and
        // in-shop items sets 15. Other sources keep the stored class, or the default 4, which
        // onSearchResponse changes to 16 on the first page.
        if (SearchSourceType.VOICE == viewModel.getSearchParam().getSearchSourceType()
                && Intent.ACTION_SEARCH.equals(getActivity().getIntent().getAction())) {
            setSearchedClass(7);
        } else if (SearchSourceType.IN_SHOP == viewModel.getSearchParam().getSearchSourceType()) {
            setSearchedClass(6);
        } else if (SearchSourceType.IN_SHOP_ITEMS == viewModel.getSearchParam().getSearchSourceType()) {
            setSearchedClass(15);
        }

        // The popup menu has to exist before the adapter factories receive it below.
        setupPopupMenu();

        listAdapter = listAdapterFactory.create(getActivity(), viewModel.getSearchParam(), this, this, popupMenu);
        listAdapter.setOnItemClickListener(this);
        listAdapter.setProductClickListener(this);
        listAdapter.setHeaderClickListener(this);
        listAdapter.setHeaderInfoSectionClickListener(this);
        listAdapter.setKeywordBannerClickListener(this);
        listAdapter.setBrandBannerListener(this);

        gridAdapter = gridAdapterFactory.create(getActivity(), viewModel.getSearchParam(), this, viewMode, popupMenu, this);
        gridAdapter.setItemClickListener(this);
        gridAdapter.setProductClickListener(this);
        gridAdapter.setHeaderClickListener(this);
        gridAdapter.setHeaderInfoSectionClickListener(this);
        gridAdapter.setKeywordBannerClickListener(this);
        gridAdapter.setBrandBannerListener(this);

        // applyViewMode later sets the span count from the column spec, once the recycler view's
        // width is known.
        gridLayoutManager = new GridLayoutManager(getActivity(), 1);

        // The divider predicate checks the list adapter's view types 4, 5, 7 and 8 for each
        // position when decorations are drawn.
        itemDecoration = new SearchVerticalItemDecoration(getActivity(), R.drawable.recycler_item_decorator,
                                                          position -> listAdapter
                                                                 .getItemViewType(position) == 4
                                                                 || listAdapter
                                                                         .getItemViewType(position) == 5 ||
                                                                 listAdapter.getItemViewType(position) == 7
                                                                 || listAdapter.getItemViewType(position) == 8);

        gridItemDecoration = new SearchResultGridItemDecoration(gridSpacing);
    }

    public final void setupPopupMenu() {
        // The menu listener's tracking prefix joins the site section and the page name. Bookmark
        // saves that need login are routed from the popup to openBookmark.
        String prefixRat = RatFormatter.joinSscAndPgn(getSiteSection(), getPageName());
        MenuItemListener menuItemListener = new MenuItemListener(ratTracker, prefixRat);
        popupMenuListenerFactory = new CommonPopupMenuListenerFactory(getActivity(),
                SingletonComponentFactory.getAppComponent().getDefaultPrefectureProvider(), bookmarkRepository, menuItemListener, null);
        popupMenu = new CommonPopupMenu(getActivity(), ratTracker,
                popupMenuListenerFactory,
                "actionmenu",
                loginManager);
        popupMenu.setListener((shopId, itemId) -> openBookmark(shopId, itemId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are dropped before the request code is read, so a cancelled
        // tag selection leaves the tags unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case SMART_COUPON_SAVE_LOGIN_REQUEST:
                // Adds the bookmark that was waiting for login, then clears it so a later login
                // result does not add it again.
                if (viewModel != null && viewModel.getBookmarkItem() != null) {
                    BookmarkItem bookmarkItem = viewModel.getBookmarkItem();
                    popupMenuListenerFactory.addBookmarkItem(bookmarkItem.getShopId(), bookmarkItem.getItemId());
                    viewModel.setBookmarkItem(null);
                }
                break;
            // Result of the TagSelectActivity started by toggleTagGroup: the chosen tags replace
            // that group's tags and the search restarts. The group id is 0 when the extra is
            // missing.
            case 4:
                int tagGroupId = data.getIntExtra("EXTRA_TAG_GROUP_ID", 0);
                ArrayList<SearchTag> tags = data.getParcelableArrayListExtra("EXTRA_SELECTED_TAGS");
                applyTags(tagGroupId, tags);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.search_result_fragment, container, false);
        // Views are injected before anything uses them. updatePrefectureHeader needs both the
        // header view and the view model prepared in onCreate.
        ButterKnife.inject(this,rootView);

        updatePrefectureHeader();

        mSearchEmptyPrefctureHeaderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPrefectureClicked(view);
            }
        });
        mSearchResultRecyclerView.addOnScrollListener(scrollListener);
        // The layout manager is attached here, but the adapter is only set later by applyViewMode.
        mSearchResultRecyclerView.setLayoutManager(gridLayoutManager);

        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        notifyResultsChanged();
        return rootView;
    }

    @Override
    public void onStart() {
        // Resends the last response's page view when the fragment starts again, which works
        // because onStop cleared the pending flag.
        super.onStart();

        if (trackerParam != null) {
            sendPendingTracking();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the view model is not ready, the host is notified as if the user were dragging.
        // The activity's filter icon is refreshed on each resume.
        if (viewModel.isReady() == false ) {
            listener.onScrollDragging();
        }

        SearchResultActivity activity = (SearchResultActivity) getActivity();
        if (activity != null) {
            activity.updateFilterIcon();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Scroll state, the host's shop header flag and both adapters' rows are kept in the view
        // model, which survives configuration changes. restoreViewState puts "items" back into the
        // list adapter and "recommend items" into the grid adapter. When an adapter is missing,
        // the other stored list is copied over.
        viewModel.setSavedState(gridLayoutManager.onSaveInstanceState());
        viewModel.setShopHeader(listener.getSavedState());
        if (listAdapter != null) {
            viewModel.setItems(listAdapter.items);
        } else {
            viewModel.setItems(viewModel.getRecommendItems());
        }
        if (gridAdapter != null) {
            viewModel.setRecommendItems(gridAdapter.items);
        } else {
            viewModel.setRecommendItems(viewModel.getItems());
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stopping disposes any in-flight search, so its response is never delivered. The page
        // counter and last-page flag stay as they were, so loadNextPage can request the same page
        // again.
        if (!searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }

        // Clearing the flag lets onStart send the current trackerParam again.
        viewModel.setPending(false);
    }

    public void onSearchError(Throwable e) {
        // Ending the loading state first keeps the UI from staying in progress whatever the error
        // is.
        setPendingState(false);

        if (listAdapter != null && listAdapter.getItemCount() == 0) {
            showEmptyState(false);
        }

        // Connection errors leave paging open, so a later scroll can retry. Any other error clears
        // the page info and stops paging. The error message is shown in both cases.
        e = RetrofitErrorUtil.unwrap(e);
        if (!ErrorParser.parse(e).isConnectionError()) {
            viewModel.setPageInfo(null);
            viewModel.setLastPageReached(true);
            notifyResultsChanged();
        }

        Messages.createErrorMessageFrom(context, e).show(getActivity());
    }

    public final int getSearchSourceCode(final ItemSearchItem item) {
       // CPC items report source 5; other items report the stored searched class.
       if (item.isCPCItem()) {
           return 5;
       }

       return getSearchedClass();
    }

    public final String getAdTrackingId(final ItemSearchItem item) {
        // Only CPC items get an ad tracking id. onItemClick creates it once per tap and passes it
        // to both the tracker param and the intent, so the two carry the same value.
        if (item.isCPCItem()) {
            return AdTrackingHelperKt.createAdTrackingId(getActivity());
        }
        return null;
    }

    public final TransitionTrackerParam buildItemTracker(final ItemSearchItem item, final int position, final int columnInRow, final int headerCount, String adTrackingId) {
        TransitionTrackerParam param;
        // CPC taps use adCpcTrackable and add the ad's qsess and type plus the tracking id under
        // the AdTrackingHelperKt keys. Organic taps use organicSearchTrackable. Both pass the
        // position, the column count and the header count before the position.
        if (item.isCPCItem()) {
            param = RatUtils.createPagedSectionParam(context, adCpcTrackable, position,
                    columnInRow, headerCount);

           param.putParam(AdTrackingHelperKt.iasSessionParam, item.getCpc().getQsess());
           param.putParam(AdTrackingHelperKt.iasTypeParam, item.getCpc().getType());
           param.putParam(AdTrackingHelperKt.iasAiParam, adTrackingId);
        } else {
            param = RatUtils.createPagedSectionParam(context, organicSearchTrackable, position, columnInRow, headerCount);
        }
       return param;
    }

    public ItemSearchItem convertItem(Item item) {
        // Converts a module item to the legacy ItemSearchItem. When the shop label config exists,
        // the tag whose id equals the config's tag id is replaced by a copy that carries the
        // display config; other tags pass unchanged.
        Shop39LabelConfig labelConfig = configManager.getConfig().getShop39LabelConfig();
        ItemSearchItem searchItem = new ItemLegacy(item).toLegacy();
        if (labelConfig != null) {
            // A tag id that does not parse becomes -1, so only a tag with id -1 could then match.
            Integer labelTagId = NumberUtils.parseIntOr(labelConfig.getTagId(), -1);
            TagDisplayConfig displayConfig = labelConfig.getDisplayConfig();
            searchItem.setTags(StreamSupport.stream(searchItem.getTags())
                    .map((Tags tags) -> {
                        if (displayConfig != null && labelTagId.equals(tags.getId())) {
                            return tags.toTagWithDisplayConfig(displayConfig);
                        }
                        return tags;
                    })
                    .collect(Collectors.toList()));
        }
        return searchItem;
    }

    public void onSearchResponse(DynamicSearchResponse response) {
        IchibaSearchModule searchModule = IchibaSearchModule.Companion.asIchibaSearch(
                SearchModulesDeserializerKt.getModules(response, DynamicSearchModules.Search.INSTANCE));

        // A response without the search module or its data is treated as an error, which also ends
        // the loading state.
        if (searchModule == null || searchModule.getData() == null) {
            onSearchError(new Exception("No results returned from search."));
            return;
        }

        SearchResultData searchResultData = searchModule.getData();

        // The sort alternative goes to the view model and straight into both adapters' fields.
        viewModel.setSortAlternative(searchResultData.sortAlternative());
        listAdapter.sortAlternative = searchResultData.sortAlternative();
        gridAdapter.sortAlternative = searchResultData.sortAlternative();

        SearchParam searchParam = viewModel.getSearchParam();
        // First page only: genreCount becomes the number of children of the genre module's parent,
        // or 0 when any part is missing. The search is saved to history, and the default searched
        // class 4 becomes 16, so later pages and item taps report 16.
        if (searchParam.getPage() == 1) {
            GenreModule genreModule = GenreModule.Companion.asGenreModule(
                    SearchModulesDeserializerKt.getModules(response, DynamicSearchModules.Genre.INSTANCE));
            SearchGenre currentGenre = (genreModule == null || genreModule.getData() == null) ? null : genreModule.getData().getParent();
            genreCount = (currentGenre == null || currentGenre.getChildren() == null) ? 0 : currentGenre.getChildren().size();
            saveSearchHistory(searchParam);
            if (getSearchedClass() == 4) {
                setSearchedClass(16);
            }
        }

        setPendingState(false);

        // An empty list adapter before this page is appended means a new result set, so the info
        // header may be inserted again.
        if (listAdapter.getItemCount() == 0) {
            viewModel.setPrefectureHeader(false);
        }

        int resultsSize = searchResultData.getItems().size();
        // Each item is converted and wrapped once, and the same wrapper list is appended to both
        // adapters.
        List<BookmarkedStatefulItemWrapper> moduleItems = StreamSupport.stream(searchResultData.getItems())
                .map(this::convertItem)
                .map(BookmarkedStatefulItemWrapper::new)
                .collect(Collectors.toList());

        listAdapter.addAll(moduleItems);
        gridAdapter.addAll(moduleItems);

        viewModel.setPageInfo(ItemSearchResultPageInfo.from(searchResultData));

        notifyResultsChanged();

        // Example: 45 rows in the adapter, headers included, with 45 total items ends paging. A
        // cap of 1000 rows also ends it, as does a page number beyond totalPages; the page is
        // compared before it is incremented below. The list adapter's count is used unless it is
        // empty.
        int adapterCount = listAdapter.getItemCount() > 0 ? listAdapter.getItemCount() : gridAdapter.getItemCount();
        boolean isLastPage = (adapterCount >= viewModel.getPageInfo().getTotalItems()
                || adapterCount >= 1000
                || searchParam.getPage() > viewModel.getPageInfo().getTotalPages());

        viewModel.setLastPageReached(isLastPage);

        // The hybrid type is set from findHybridValueType(0) on every response, and the hybrid
        // header below appears only if that gives SUPPORTED.
        searchParam.setHybridType(HybridValueType.findHybridValueType(0));

        listAdapter.setSearchParam(searchParam);
        gridAdapter.setSearchParam(searchParam);

        // True for the first page. The block below inserts the rows and filters that are built
        // once per result set.
        boolean isAnimationNotShown = (searchParam.getPage() == 1);
        SearchResultActivity activity = (SearchResultActivity) getActivity();

        if (listAdapter.getItemCount() != 0 || gridAdapter.getItemCount() != 0) {

            if (isAnimationNotShown) {

                if (activity != null) {
                    activity.setToolbarCollapsible(listAdapter.getItemCount() > 0 || gridAdapter.getItemCount() > 0);
                    activity.onFragmentSelected(this);
                }

                // Facet conditions can enable used-condition filtering, and applyTagGroups writes
                // the dynamic tag and brand groups into the search param.
                applyFacetConditions(searchParam, FacetModule.Companion.asFacets(SearchModulesDeserializerKt.getModules(response, DynamicSearchModules.FacetConditions.INSTANCE)));
                applyTagGroups(searchParam, response);

                // The insert order builds the top of both lists. The hybrid header goes in at 0
                // and the info header at 1; then the coupon row and the recommend row are each
                // inserted at 0. The result reads recommend, coupon, hybrid, info, then the items.
                if (searchParam.getHybridType() == HybridValueType.SUPPORTED && !searchManager.isHybridDialogDisabled()) {
                    showHybridSearchHeader();
                }

                setSearchInfoHeader();

                SmartCouponModule couponModule = SmartCouponModule.Companion.asSmartCouponModule(SearchModulesDeserializerKt.getModules(response, DynamicSearchModules.Coupon.INSTANCE));
                if (couponModule != null) {
                    SmartCouponData smartCouponData = couponModule.getSmartCouponData();
                    if (smartCouponData != null && !smartCouponData.getItems().isEmpty()) {
                        viewModel.setSmartCoupon(smartCouponData);
                        setSearchTagsFromBanner(viewModel.getSmartCoupon());
                    }
                }
                applyRecommendModule(searchParam, response);

                // Searched class 15 with a shop URL reports an ad click for that URL, with "&ai="
                // and a tracking id appended when one is created. The report is not awaited, and
                // exceptions while building it are only logged.
                if (getSearchedClass() == 15 &&
                        !TextUtils.isEmpty(searchParam.getShopUrl())) {

                    final CPCItem item = new CPCItem() {
                        @Override
                        public String getAdvertisingUrl() {
                            return searchParam.getShopUrl();
                        }
                    };
                    try {
                        String trackId = AdTrackingHelperKt.createAdTrackingId(getActivity());
                        String url = item.getAdvertisingUrl() + (!TextUtils.isEmpty(trackId) ? ("&ai=" + trackId) : "");
                        ReportAdsClickParam clickParam = new ReportAdsClickParam.Builder()
                                .setRpCookie(ratTracker.getCookie())
                                .setDispcidCookie(cookieHelper.findCookie(CookieKey.DISPCID))
                                .setUserAgent(UserAgentUtils.getAppUserAgent(context))
                                .setReportUrl(url)
                                .build();

                        adsRepository.reportAdsClick(clickParam)
                                .compose(Transformers.defaultSingle())
                                .subscribe();
                    } catch (Exception ex) {
                        Logger.error(ex);
                    }

                }
            }
            // The keyword banner, brand banner and brand group are applied on every response that
            // leaves rows in an adapter, not only on page 1.
            showKeywordBanner(ContentModule.Companion.asContentModule(SearchModulesDeserializerKt.getModules(response, DynamicSearchModules.KeywordContent.INSTANCE)));
            showBrandBanner(BrandBannerModule.Companion.asBrandBanner(SearchModulesDeserializerKt.getModules(response, DynamicSearchModules.BrandBanner.INSTANCE)));

            // for brand group
            TagGroup brandGroup = new Mapper(response).mapBrandFilterToTagGroup();
            if (brandGroup != null) {
                viewModel.applyDataTag(brandGroup.getDataTag());
            }

            // Tutorials are offered with a flag saying whether this page returned items.
            new SearchTutorialLauncher().showTutorials(
                    searchManager, mSearchResultRecyclerView, !CollectionsKt.isNullOrEmpty(searchResultData.getItems()));
        } else {

            // With no rows at all, the empty state is shown with the prefecture prompt, and the
            // genre header flag is set so restoreViewState shows it again.
            showEmptyState(true);
            viewModel.setGenreHeader(true);
        }

        // Each response gets a fresh tracker param. The event type is "pv" for page 1 and "scroll"
        // for later pages, read before the page counter is incremented below.
        trackerParam = SearchResultTrackerParam.Companion.createFromTransition(null);
        trackerParam.setPageName(getPageName());
        trackerParam.setEventType(searchParam.getPage() <= 1 ? "pv" : "scroll");
        trackerParam.setSsc(getSiteSection());
        trackerParam.setHybridSearch(searchParam.isHybridEnabled());
        trackerParam.setSearchResult(searchParam, viewMode, response);

        // This flag is set by onHighRelevancyClicked and consumed once here.
        if (highRelevancyChanged) {
            highRelevancyChanged = false;
            // The target element records which relevancy state the tap produced.
            if (viewModel.getRelevancyState() == HighRelevancySearchState.ON) {
                trackerParam.putParam("target_ele", "search_relevant_item_high.Tap");
            } else {
                trackerParam.putParam("target_ele", "search_relevant_item_all.Tap");
            }
        }

        if (isSalePeriod()) {
            trackerParam.trackSuperSaleEvent(searchParam.getEventStatus());
        }

        // A hit count left by tag selection sets target_ele; for example, a hit count of 12 gives
        // "recommend_filter_12.Tap". It is then cleared, so it is reported once.
        if (viewModel.getHitCount() != null) {
            String targetElement = String.format("recommend_filter_%d.Tap", viewModel.getHitCount());
            trackerParam.putParam("target_ele", targetElement);
            viewModel.setHitCount(null);
        }

        viewModel.setResultsLoaded(true);
        // Advances the cursor for the next request: with 45 items per page, offset 0 becomes 45
        // and page 1 becomes 2.
        searchParam.setPaginationOffset(searchParam.getPaginationOffsetValue() + searchResultData.itemsPerPage());
        searchParam.setPage(searchParam.getPage() + 1);

        // Runs last, so the page counter is already past 1 and the freshly built trackerParam is
        // the one sent.
        sendPendingTracking();
    }

    public final boolean isSalePeriod() {
        // Reads the event settings on each call.
        return eventSettingsManager.fetchEventSettings(getContext()).isSalePeriod();
    }

    public void updateSearchParam(SearchParam searchParam) {
        // Takes a copy of the incoming param but keeps the current event status, copied into a new
        // set, so a new param cannot change the selected events.
        List<Integer> currentEvents = viewModel.getSearchParam().getEventStatus();
        viewModel.setSearchParam(searchParam.clone());
        viewModel.getSearchParam().setEventStatus(new HashSet<>(currentEvents));
    }

    public final void setSearchTagsFromBanner(SmartCouponData coupon) {
        // Inserts a smart coupon row at position 0 of both adapters, but only when the coupon has
        // items.
        if (coupon != null && !coupon.getItems().isEmpty()) {
            SmartCouponSearchItem smartCouponSearchItem = new SmartCouponSearchItem(coupon);
            listAdapter.insert(smartCouponSearchItem, 0);
            gridAdapter.insert(smartCouponSearchItem, 0);
        }
    }

    public final ItemScreenAsurakuInfoPrefecture buildPrefectureInfo() {
        // A snapshot of the current prefecture code and name for item detail intents.
        ItemScreenAsurakuInfoPrefecture result = new ItemScreenAsurakuInfoPrefecture();
        result.code = viewModel.getSearchParam().getPrefectureCode();
        result.name = viewModel.getSearchParam().getPrefectureName();

        return result;
    }

    public void onTabReselected() {

    }

    @Override
    public void onKeywordBannerClicked(final Context ctx, final KeywordBannerItem item) {
        // Opens the banner's content URL in the in-app web view, with a tap click param for
        // search_keyword_contents and the module name keywordContent.
        if (item == null) {
            return;
        }
        TransitionTrackerParam trackerParam = new TransitionTrackerParam();
        trackerParam.setClickTarget("search_keyword_contents",
                ClickTrackerParam.RatClickTrackerActionType.TAP, "");
        trackerParam.putParam("modulename", "keywordContent");

        new WebViewParams.Builder()
                .setUrl(item.getContents().getUrl())
                .setTransitionParam(trackerParam)
                .startActivity(ctx);
    }

    @Override
    public void onBannerClicked(final SearchResultBaseAdapter.BrandBannerListener.Type type, final BrandBannerItem item) {

        // Double taps are dropped.
        if (SystemUiUtils.isDoubleClick()) {
            return;
        }

        if (item != null) {

            TransitionTrackerParam trackerParam = new TransitionTrackerParam();
            trackerParam.setReferrerBySectionAndPage(getSiteSection(), getPageName());

            String url = null;
            String trackUrl = null;
            // The link and click tracking URL come from the native banner or the visual banner,
            // depending on the type.
            if (type == SearchResultBaseAdapter.BrandBannerListener.Type.NATIVE) {
                trackerParam.setClickTarget("brandOfficialShop_NativeBanner", ClickTrackerParam.RatClickTrackerActionType.TAP, "");
                if (item.getContents().getNativeBanner() != null && item.getContents().getNativeBanner().getLink() != null) {
                    url = item.getContents().getNativeBanner().getLink();
                    if (item.getContents().getNativeBanner().getTracking() != null) {
                        trackUrl = item.getContents().getNativeBanner().getTracking().getClick();
                    }
                }
            } else {
                trackerParam.setClickTarget("brandOfficialShop_VisualizedBanner", ClickTrackerParam.RatClickTrackerActionType.TAP, "");
                if (item.getContents().getVisualBanner() != null && item.getContents().getVisualBanner().getLink() != null) {
                    url = item.getContents().getVisualBanner().getLink();
                    if (item.getContents().getVisualBanner().getTracking() != null) {
                        trackUrl = item.getContents().getVisualBanner().getTracking().getClick();
                    }
                }
            }

            // Without a link nothing happens, including tracking. Otherwise the click URL is
            // pinged if present, the tracker param is sent, and the link is opened with
            // ACTION_VIEW instead of the in-app web view.
            if (TextUtils.isEmpty(url)) {
                return;
            }

            if (!TextUtils.isEmpty(trackUrl)) {
                brandBannerService.track(trackUrl);
            }

            trackerParam.setUrl(url);
            ratTracker.track(trackerParam);
            //start web view
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setData(Uri.parse(url));
            startActivity(webIntent);
        }
    }

    @Override
    public void onBannerShown(final SearchResultBaseAdapter.BrandBannerListener.Type type, final BrandBannerItem item) {
        String impression;
        // An impression URL is taken only when the banner of the given type has both a link and
        // tracking, the same condition as in onBannerClicked. An empty or missing impression is
        // not sent, and item must be non-null.
        if (type == SearchResultBaseAdapter.BrandBannerListener.Type.NATIVE) {
            if (item.getContents().getNativeBanner() != null && item.getContents().getNativeBanner().getLink() != null
                    && item.getContents().getNativeBanner().getTracking() != null) {
                impression = item.getContents().getNativeBanner().getTracking().getImpression();
            } else {
                impression = null;
            }
        } else if (item.getContents().getVisualBanner() != null && item.getContents().getVisualBanner().getLink() != null
                && item.getContents().getVisualBanner().getTracking() != null) {
            impression = item.getContents().getVisualBanner().getTracking().getImpression();
        } else {
            impression = null;
        }

        if (!TextUtils.isEmpty(impression)) {
            brandBannerService.track(impression);
        }
    }

    public final void restoreViewState(final ViewModeType viewMode, final Bundle savedInstanceState) {

        // Does nothing while the view fields are null.
        if (mSearchResultRecyclerView == null) {
            return;
        }

        // Restore the state of the list for configuration change (rotation) when we're not query
        if (savedInstanceState != null && searchDisposable.isDisposed()) {
            gridLayoutManager.onRestoreInstanceState(viewModel.getSavedState());

            if(viewModel.getItems() != null) {
                listAdapter.addAll(viewModel.getItems());
            }
            viewModel.getItems().clear();

            if(viewModel.getRecommendItems() != null) {
                gridAdapter.addAll(viewModel.getRecommendItems());
                gridAdapter.setHybridHeaderShown(viewModel.isHybridSearchHeader());
            }
            viewModel.getRecommendItems().clear();

            // An empty result set shows its empty state again.
            if (viewModel.getGenreHeader()) {
                showEmptyState(true);
            }
        }

        SearchResultActivity activity = (SearchResultActivity) getActivity();

        if (activity != null) {
            // The toolbar collapses only when either adapter has rows.
            activity.setToolbarCollapsible(listAdapter.getItemCount() > 0 || gridAdapter.getItemCount() > 0);
            activity.onFragmentSelected(this);
        }
        final ViewTreeObserver observer = mSearchResultRecyclerView.getViewTreeObserver();

        // The adapter is attached only after a layout gives the recycler view a non-zero width,
        // because the column count depends on it. The listener then removes itself, so
        // applyViewMode runs once per restore.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mSearchResultRecyclerView == null) {
                    return;
                }
                int width = mSearchResultRecyclerView.getWidth();
                ViewTreeObserver observer = mSearchResultRecyclerView.getViewTreeObserver();
                if (width > 0) {
                    observer.removeOnGlobalLayoutListener(this);
                    applyViewMode(viewMode, width);
                    mSearchResultRecyclerView.requestLayout();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the tab becomes visible after the activity's search has completed, a fragment still
        // at page 1 that is the active tab starts its search. One that has already loaded only
        // updates the toolbar and the selected fragment.
        if (getActivity() != null && isVisibleToUser && ((SearchResultActivity) getActivity()).searchComplete) {
            if (viewModel.getPageInfo() != null) {
                notifyResultsChanged();
            }
            if (viewModel.getSearchParam().getPage() == 1 && isTabActive()) {
                validateAndSearch();
            } else {
                SearchResultActivity activity = (SearchResultActivity) getActivity();
                if (activity != null) {
                    activity.setToolbarCollapsible(listAdapter.getItemCount() > 0 || gridAdapter.getItemCount() > 0);
                    activity.onFragmentSelected(this);
                }
            }
        }
    }

    public void showEmptyState(final boolean showPrefecturePrompt) {

        // The toolbar stays collapsible while either adapter has rows, for example when only a
        // header is present.
        SearchResultActivity activity = (SearchResultActivity) getActivity();

        if (activity != null) {
            activity.setToolbarCollapsible(listAdapter.getItemCount() > 0 || gridAdapter.getItemCount() > 0);
            activity.onFragmentSelected(this);
        }
        // NOTE: need to do a measure to compute the height of the container in pixels
        if (showPrefecturePrompt) {
            // With the prompt, the empty view keeps its measured height (see the method below) and
            // its container is visible. Without it, the empty view fills the parent and the
            // container is INVISIBLE, which keeps its space in the layout.
            fixHeightOnLayout(mEmptyStateView);
        } else {
            ViewGroup.LayoutParams params = mEmptyStateView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mEmptyStateView.setLayoutParams(params);
        }

        mSearchResultRecyclerView.setEmptyView(mEmptyStateView);

        mEmptyStateIcon.setImageResource(R.drawable.ic_search_result_empty);
        mEmptyStateMessage.setText(R.string.empty_state_search_result);
        mEmptyViewContainer.setVisibility(showPrefecturePrompt ? View.VISIBLE : View.INVISIBLE);
        mSearchEmptyHeaderContainer.setVisibility(View.VISIBLE);
        mSearchLabel.setVisibility(View.VISIBLE);

        // show and update the high relevancy label
        updateHighRelevancyLabel();
    }

    /**
     * Fixes the view's height to its measured height once the layout has produced one.
     * @param view the view to be updated
     */
    public final void fixHeightOnLayout(final View view) {
        // Runs on each global layout until the view has a positive measured height, then sets the
        // layout height to that value and removes itself.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.getMeasuredHeight() > 0) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.height = view.getMeasuredHeight();
                    view.setLayoutParams(params);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onHorizontalItemClick(int position, Object selectedItem) {
        // The cast requires the horizontal adapter to pass an IchibaSmartCoupon. The detail screen
        // gets search source 17 and coupon-advance tracking at the tapped position.
        IchibaSmartCoupon coupon = (IchibaSmartCoupon) selectedItem;

        TransitionTrackerParam trackerParam = RatUtils.createTrackablePageViewParam(context, couponAdvanceTrackable, position);

        Intent intent = new ItemDetailBuilder().setAdItem(coupon)
                .setShopId(coupon.getShopId())
                .setItemId(coupon.getItemId())
                .setTrackingParam(trackerParam)
                .setSearchFrom(17)
                .setPrefecture(buildPrefectureInfo())
                .setShopName(coupon.getShopName())
                .setItemName(coupon.getItemName())
                .buildIntent(context);

        if (getActivity() != null) {
            itemScreenLauncher.launch(getActivity(), intent);
        }
    }

    /**
     * Called when an item is clicked in the recycler view.  Launches the item detail screen.
     *
     * @param position     position in the list the item occurred
     * @param selectedItem the item that was clicked in the recycler view
     */
    @Override
    public void onItemClick(int position, IchibaItem selectedItem) {
        String keyword = "";
        if (getSearchedClass() == 13) {
            keyword = StreamSupport.stream(viewModel.getSearchParam().getEventStatus())
                    .map(Object::toString)
                    .collect(Collectors.joining("/"));
        }

        // The span count and the number of headers before the position go into the tracker, so the
        // item's place among the results can be reported.
        final int columnInRow = gridLayoutManager.getSpanCount();

        final int headerCount = countHeaders(viewMode, position);

        SearchParam searchParam = viewModel.getSearchParam();
        ItemDetailBuilder builder = new ItemDetailBuilder();
        if (searchParam != null) {
            builder.setAsurakuDelivery(searchParam.getDelivery());
        }

        builder.setPrefecture(buildPrefectureInfo());

        // Only ItemSearchItem rows open the detail screen; other rows log a warning.
        if (selectedItem instanceof ItemSearchItem) {
            ItemSearchItem item = (ItemSearchItem) selectedItem;

            String adTrackingId = getAdTrackingId(item);

            Intent intent = builder
                    .setItem(item)
                    .setShopId(item.getShopId())
                    .setItemId(item.getItemId())
                    .setItemUrl(item.getItemUrl())
                    .setItemCode(item.getItemCode())
                    .setSearchFrom(getSearchSourceCode(item))
                    .setTrackingParam(buildItemTracker(item, position, columnInRow, headerCount, adTrackingId))
                    .setTrackingAid(adTrackingId)
                    .setAdItem(item.getAdItem())
                    .setShopName(item.getShopName())
                    .setItemName(item.getItemName())
                    .setAbTestParam(searchParam.getRppDisplayContents())
                    .buildIntent(getActivity());
            if (getActivity() != null) {
                itemScreenLauncher.launch(getActivity(), intent);
            }
        } else {
            Logger.warn("Not supported");
        }
    }

    @Override
    public void onProductClicked(ItemSearchProduct product, int position, String productCode) {
        // Only tracks the product tap, with the span count and header count; it does not navigate.
        int columnInRow = gridLayoutManager.getSpanCount();
        int headerCount = countHeaders(viewMode, position);
        TransitionTrackerParam trackerParam =
                RatUtils.buildGridProductTransitionParam(getActivity(), searchProductTrackable, position,
                        productCode, TransitionTrackerParam.TargetElementType.PRODUCT,
                        columnInRow, headerCount);

        ratTracker.track(trackerParam);
    }

    @Override
    public void onLowestPriceShopClick(IchibaItem selectedItem, int position) {
        ItemSearchItem item = (ItemSearchItem) selectedItem;
        String productCode = item.getProductCode();
        // Opens the product page built from the product code, with the scid added.
        String link = WebViewHelper.addScid(String.format(getString(R.string.product_url_format), productCode),
                "wi_ich_androidapp_search_lowest_price_shop", true);
        new WebViewParams.Builder()
                .setUrl(link)
                .startActivity(getActivity());

        final int headerCount = countHeaders(viewMode, position);
        // The tracked position excludes header rows. For example, position 7 with 2 headers before
        // it is tracked as 5, and the position becomes -1 when countHeaders returns -1.
        final int calibratedPosition = (headerCount >= 0) ? (position - headerCount) : -1;

        TransitionTrackerParam trackerParam =
                RatUtils.createElementClickParam(context, organicSearchTrackable, calibratedPosition,
                        productCode, TransitionTrackerParam.TargetElementType.PRODUCT);

        ratTracker.track(trackerParam);
    }

    @Override
    public void onPrefectureClicked(final View v) {
        openPrefectureSelect(v);
    }

    /**
     * Performs a local count of the number of headers in the recycler view.  Needed to compute the
     * offset of the requested position.
     *
     * @param viewMode type of item layout display mode (list/grid)
     *
     * @return count of the number of headers in the recycler view from a position of 0 to the
     * requested position, endPosition
     */
    public final int countHeaders(final ViewModeType viewMode, final int endPosition) {
        List<IchibaAdapterItem> items = getAdapterItems(viewMode);

        // Returns -1 when the items are missing or empty, or have fewer than endPosition rows.
        // Otherwise it counts header rows in [0, endPosition): for the rows recommend, coupon,
        // item, item with endPosition 3, the result is 2.
        if (CollectionsKt.isNullOrEmpty(items) || items.size() < endPosition) {
            return -1;
        }

        int count = 0;
        for (int i = 0; i < endPosition; i++) {
            IchibaAdapterItem item = items.get(i);
            if (item instanceof HybridSearchInfoHeader || item instanceof SearchInfoHeader
                    || item instanceof SmartCouponSearchItem || item instanceof KeywordBannerItem ||
                        item instanceof SearchRecommendItem  || item instanceof BrandBannerItem) {

                count++;
            }
        }
        return count;
    }

    public final List<IchibaAdapterItem> getAdapterItems(ViewModeType viewMode) {
        // LIST reads the list adapter; both grid modes read the grid adapter.
        return (viewMode == ViewModeType.LIST) ? listAdapter.items: gridAdapter.items;
    }

    public final void applyFacetConditions(final SearchParam searchParam,
                                      final FacetModule facetModule) {
        if (searchParam == null || facetModule == null) {
            return;
        }

        FacetData facetData = facetModule.getFacetData();

        // Used-condition filtering is switched on when the facet data has NEW or USED condition
        // items. This method does not switch it off.
        if (facetData != null && (facetData.containItemWithCondition(UsedConditionType.NEW.getValue())
                || facetData.containItemWithCondition(UsedConditionType.USED.getValue()))) {
            searchParam.setEnableUsedCondition(true);
        }
    }

    public final void applyTagGroups(SearchParam searchParam, DynamicSearchResponse response) {
        if (searchParam == null || response == null) {
            return;
        }

        // Builds tag groups from the response's tags, ordered by score, converting each into a
        // legacy group.
        Mapper mapper = new Mapper(response);
        List<DataTag> mergedTagGroups = new ArrayList<>();

        if (searchParam.getTagInfo() == null) {
            searchParam.setTagInfo(new IchibaTagInformation());
        }
        // The brand filter from the response becomes the param's dynamic brand group.
        TagGroup brandGroup = mapper.mapBrandFilterToTagGroup();

        if (brandGroup != null) {
            searchParam.setDynamicBrandGroup(brandGroup.getDataTag());
        }

        List<String> implicitBrandGroup = new ArrayList<>();
        List<DataTag> categories = mapper.getAllTagsOrderedByScore();
        if (categories != null && !categories.isEmpty()) {

            searchParam.getTagInfo().addUpdateTagGroups(StreamSupport.stream(categories)
                    .map((DataTag tag) -> {
                        IchibaTagGroup group = new TagLegacy(tag).toLegacyModel();
                        if (group != null) {
                                // A group with exactly one tag counts as implicitly selected, and
                                // so does the brand group. Both hide tag counts and have their ids
                                // collected as strings for mergeTags.
                                boolean implicitlySelected = (group.getTags()
                                    .size() == 1);
                                boolean isBrandGroup = (brandGroup != null && brandGroup.getDataTag() != null &&
                                        tag.getTagGroupId().equals(brandGroup.getDataTag().getTagGroupId()));

                                boolean hidesTags = isBrandGroup || implicitlySelected;

                            group.setTagCountHidden(hidesTags);
                            group.setSelectTagsImplicitly(hidesTags);

                            if (group.getSelectTagsImplicitly()) {
                                implicitBrandGroup.add(String.valueOf(group.getTagGroupId()));
                            }
                        }
                        return group;
                    })
                    .filter(group -> group != null)
                    .collect(Collectors.toList()));
            mergedTagGroups.addAll(mergeTags(categories, implicitBrandGroup));
        }
        // The merged list replaces the dynamic tag group even when there are no categories, which
        // leaves it empty.
        searchParam.setDynamicTagGroup(new ArrayList<>(mergedTagGroups));
    }

    public final List<DataTag> mergeTags(List<DataTag> categories, List<String> implicitBrandGroup) {
        ArrayList<DataTag> categoriesList = new ArrayList<>();

        for (DataTag categoryGroup : categories) {

            // Implicit groups pass through unchanged.
            if (implicitBrandGroup.contains(categoryGroup.getTagGroupId())) {
                categoriesList.add(categoryGroup);
                continue;
            }

            DataTag.Builder builder = categoryGroup.edit();
            List<SearchTag> parents = categoryGroup.getParents();
            List<SearchTag> tags = categoryGroup.getTags();

            // The selection is the param's tag list plus the activity's selected ids, rebuilt for
            // each group; the set drops duplicate tags.
            List<SearchParamTag> selectedTags = viewModel.getSearchParam().getSearchTagList();
            if (selectedTags == null) {
                selectedTags = new ArrayList<>();
            }
            Set<SearchParamTag> totalSelection = new HashSet<>(selectedTags);

            SearchResultActivity activity = (SearchResultActivity) getActivity();
            if (activity != null) {
                List<Integer> searchTags = activity.getSelectedIds();
                totalSelection.addAll(
                        StreamSupport
                                .stream(searchTags)
                                .map(id -> new SearchParamTag(id, null, -1))
                                .collect(Collectors.toList())
                );
            }

            // Only the first parent is kept.
            if (parents != null && !parents.isEmpty()) {
                builder.parents(parents.subList(0,1));
            }

            // Tags are narrowed to those matching the selection, or to the first tag when nothing
            // is selected.
            if (tags != null && !tags.isEmpty()) {
                if (!totalSelection.isEmpty()) {
                    builder.tags(viewModel.filterMatchingTags(new ArrayList<>(totalSelection), tags));
                } else {
                    builder.tags(tags.subList(0,1));
                }
            }

            categoriesList.add(builder.build());
        }

        return categoriesList;
    }

    public final void showKeywordBanner(ContentModule contentModule) {
        if (contentModule == null) {
            return;
        }

        // A module without banner contents adds nothing.
        if (contentModule.getBannerData() == null ||
                CollectionsKt.isNullOrEmpty(contentModule.getBannerData().getContents())) {
            return;
        }

        // Only one keyword banner is kept per result set, and a second one is only logged.
        // resetSearchState clears the banner, so the next result set can set one again.
        if (viewModel.hasKeywordBanner()) {
            try {
                Logger.debug(JsonBuilderKt.buildJsonObject(functionOne -> {
                    functionOne.to("SearchParams", viewModel.getSearchParam().toString());
                    functionOne.to("SearchResultFragment", "Multiple Banners");
                    return Unit.INSTANCE;
                }).toString());
            } catch (Throwable exception) {
                // Logging failures are ignored
            }
        } else {
            // Only the first content becomes the banner.
            viewModel.setKeywordBanner(new KeywordBannerItem(contentModule.getBannerData().getContents().get(0)));

            int columnInRow = viewMode.getColumnSpec().getColumnCount(context, mSearchResultRecyclerView.getWidth());
            int visibleIndex = viewModel.computeBannerPosition(columnInRow);
            // The banner is inserted only into the adapter of the current mode, at the computed
            // index capped at that adapter's size; for example, index 20 with 12 rows goes to 12.
            // The other adapter receives it from applyViewMode when the mode changes.
            if (visibleIndex != -1) {
                if (viewMode == ViewModeType.LIST) {
                    int position = listAdapter.getItemCount() < 0 || visibleIndex <= listAdapter.getItemCount() ?
                            visibleIndex : listAdapter.getItemCount();
                    listAdapter.insert(viewModel.getKeywordBanner(), position);
                } else {
                    int position = gridAdapter.getItemCount() < 0 || visibleIndex <= gridAdapter.getItemCount()?
                            visibleIndex : gridAdapter.getItemCount();
                    gridAdapter.insert(viewModel.getKeywordBanner(), position);
                }
            }
        }
    }

    public final void applyRecommendModule(SearchParam searchParam, DynamicSearchResponse response) {

        if (searchParam == null || response == null) {
            return;
        }

        // A missing tag info is created and stored on the param, so later tag code finds one.
        IchibaTagInformation information = searchParam.getTagInfo();
        if (information == null) {
            information = new IchibaTagInformation();
            searchParam.setTagInfo(information);
        }

        List<Integer> selections = new ArrayList<>();

        SearchResultActivity activity = (SearchResultActivity) getActivity();
        if (activity != null) {
            selections = activity.getSelectedIds();
        }

        RecommendFilterConfig recommendedModel = configManager.getConfig().getRecommendFilterConfig();

        // Groups the tab and group tags by their top group, then adds the brand selection as its
        // own entry.
        Map<IchibaTagGroup, List<IchibaTag>> map = information.groupByTop(kotlin.collections.CollectionsKt.plus(
                searchParam.getTabTags(information), searchParam.getGroupTags(information)));

        // Add the Brand shop group to merge with other tab groups
        IchibaTagGroup group = searchParam.getBrandGroupSelection();
        if (group != null && !group.getTags().isEmpty()) {
            map.put(group, group.getTags());
        }

        boolean isCategoryTabsAvailable = false;

        // The recommend row's disclaimer shows when a selected tag is one of the disclaimer
        // config's filter values (the tag ids it speaks for).
        if(recommendedModel != null && recommendedModel.getDisclaimerMessage() != null
                && recommendedModel.getDisclaimerMessage().getFilterValues() != null) {
            for (String filterValue : recommendedModel.getDisclaimerMessage().getFilterValues()) {
                isCategoryTabsAvailable = isCategoryTabsAvailable || viewModel.containsSelectedTagId(map, filterValue);
            }
        }

       SearchRecommendItem item = new SearchRecommendItem(response, map, recommendedModel, isCategoryTabsAvailable, selections);
       // The recommend row goes to position 0 of both adapters, and the view model's recommend
       // header flag records whether it was shown.
       if (isCategoryTabsAvailable || item.getRecommendTags().size() > 0) {
            viewModel.setRecommendHeader(true);
            listAdapter.insert(item, 0);
            gridAdapter.insert(item, 0);
       } else {
           viewModel.setRecommendHeader(false);
       }

    }


    @Override
    public void onTagGroupClicked(int position, IchibaTagGroup group) {
        // Double taps are dropped.
        if (SystemUiUtils.isDoubleClick()) {
            return;
        }
        toggleTagGroup(position, group);
    }

    @Override
    public void onTagGroupDeleteClicked(int position, IchibaTagGroup group, List<IchibaTag> tags) {
        // A selected group is toggled through selectTagGroupRoot. Otherwise its tags are removed
        // from the param and the activity's tags and filter icon are synced. The search restarts
        // from page 1 in both cases.
        if (viewModel.isTagGroupSelected(group)) {
            selectTagGroupRoot(position, group);
        } else {
            viewModel.getSearchParam().removeTags(tags);

            SearchResultActivity activity = (SearchResultActivity) getActivity();
            if (activity != null) {
                activity.setSearchTags(viewModel.getSearchParam().getSearchTagList());
                activity.updateFilterIcon();
            }
        }
        refreshSearch(true);
    }

    public final void toggleTagGroup(final int position, IchibaTagGroup group) {

        // Does nothing without tag info, or while tagDisposable reports that it is not disposed.
        if (viewModel.getSearchParam().getTagInfo() == null) {
            return;
        }

        if (!tagDisposable.isDisposed()) {
            return;
        }

        // Three paths. A selected group toggles its root selection and searches again. An implicit
        // group applies or removes its tags directly. Any other group opens TagSelectActivity with
        // request code 4, using a copy whose tag groups keep only their id and name, and its
        // result returns through onActivityResult.
        if (viewModel.isTagGroupSelected(group)) {
            selectTagGroupRoot(position, group);
            refreshSearch(true);
        } else if (group.getSelectTagsImplicitly()) {
            selectTagGroup(position, group);
        } else {

            // Create a new search param to avoid clearing tags from the current search param on cancel/back
            SearchParam tagSearchParam = viewModel.getSearchParam().clone();
            List<IchibaTagGroup> tagGroups = StreamSupport.stream(viewModel.getSearchParam()
                        .getTagInfo().getTagGroupsWithoutParentAsList()).map((IchibaTagGroup oldGroup) -> {
                        return new IchibaTagGroup(oldGroup.getTagGroupId(),
                        oldGroup.getTagGroupName(), new ArrayList<IchibaTag>(), null);
                       }).collect(Collectors.toList());

            tagSearchParam.setTagInfo(new IchibaTagInformation(tagGroups));
            tagSearchParam.setTagGroupId(group.getTagGroupId());

            startActivityForResult(TagSelectActivity.createIntent(context, tagSearchParam, TagLegacyKt.toSearchDynamicDataTag(group)),
                                   4);
        }

    }

    public final void selectTagGroup(final int position, IchibaTagGroup group) {

        // Groups with no tags are ignored.
        if (group == null || CollectionsKt.isNullOrEmpty(group.getTags())) {
            return;
        }

        ArrayList<SearchParamTag> selectedTags = viewModel.getSearchParam().getSearchTagList();
        // Check if the previous or current group has been selected
        boolean resultContainsTag;
        if (CollectionsKt.isNullOrEmpty(selectedTags)) {
            resultContainsTag = false;
        } else {
            resultContainsTag = StreamSupport.stream(group.getTags())
                    .anyMatch(tag -> StreamSupport.stream(selectedTags)
                            .anyMatch(searchTag -> searchTag.getTagId() == tag.getTagId()));
        }

        // If any of the group's tag ids is already in the search tag list, the group is removed,
        // as with the delete action. Otherwise all of its tags are applied, each as a SearchTag
        // with its id as a string.
        if (resultContainsTag) {
            onTagGroupDeleteClicked(position, group, group.getTags());
        } else {

            List<SearchTag> searchTags = StreamSupport
                    .stream(group.getTags())
                    .map((IchibaTag tag) -> new SearchTag(tag.getItemCount(), tag.getTagName(), Integer.toString(tag.getTagId()), null, null))
                    .collect(Collectors.toList());

            applyTags(group.getTagGroupId(), new ArrayList<>(searchTags));
        }
    }

    public final void selectTagGroupRoot(final int position, IchibaTagGroup groupTags) {
        // clear the current selection
        if (!viewModel.getSearchParam().getBrandTags().isEmpty()) {
            viewModel.getSearchParam().setBrandGroupSelection((IchibaTagGroup) null);
        } else {
            viewModel.getSearchParam().setBrandGroupSelection(groupTags);
            viewModel.setHitCount(groupTags.getTagGroupId());
        }

        SearchResultActivity activity = (SearchResultActivity) getActivity();
        if (activity != null) {
            activity.setTagGroup(viewModel.getSearchParam().getBrandGroupSelection());
            activity.updateFilterIcon();
        }
    }

    public final void applyTags(int tagGroupId, ArrayList<SearchTag> tags) {

        // Returns without changes when the param has no tag info.
        if (viewModel.getSearchParam().getTagInfo() == null) {
            return;
        }

        ArrayList<IchibaTag> selectedTags = new ArrayList<>();
        for (SearchTag tag : tags) {
            // Converts the tags into IchibaTags, with ids that do not parse becoming -1.
            selectedTags.add(new IchibaTag(NumberUtils.parseIntOr(tag.getId(), -1), tag.getDisplayName(), tagGroupId));
        }

        // Replaces that group's tags in the param and in the top tag group if one exists, records
        // the hit count, syncs the activity, then restarts the search from page 1.
        viewModel.getSearchParam().replaceTagsByGroup(tagGroupId, selectedTags);

        // keep the top tag group updated
        if (viewModel.getSearchParam().getTagInfo().getGroup(tagGroupId) != null) {
            viewModel.getSearchParam().getTagInfo().getGroup(tagGroupId).setTags(selectedTags);
        }
        viewModel.setHitCount(tagGroupId);

        SearchResultActivity activity = (SearchResultActivity) getActivity();
        if (activity != null) {
            activity.setSearchTags(viewModel.getSearchParam().getSearchTagList());
            activity.updateFilterIcon();
        }

        refreshSearch(true);
    }

    /**
     * Saves the search to the search history when the search param is valid
     */
    public void saveSearchHistory(final SearchParam searchParam) {

        // Uses the same keyword validation as validateAndSearch. The save runs through
        // fireAndForget, and its result is not awaited.
        if (searchParam.validateKeyword(context.getResources()) != null) {
            return;
        }

        FireAndForgetCompletable.fireAndForget(() -> searchHistoryManager.saveSearchParam(searchParam),
                Transformers.defaultCompletable());
    }

    /**
     * The site section and page name are this fragment's RAT section, which sendTracking keeps as
     * the referrer.
     */
    @Override
    public String getSectionName() {
        return getSiteSection();
    }

    @Override
    public String getSectionId() {
        return getPageName();
    }

    public String getPageName() {
        // Follows the same rule as searchPageType but is evaluated on each call, so it reflects
        // shop name changes made after onCreate.
        if (viewModel.getSearchParam() != null && !TextUtils.isEmpty(viewModel.getSearchParam().getShopName())) {
            return "inshop_search";
        } else {
            return "search";
        }
    }

    public int getGridItemCount() {
       return gridLayoutManager.getItemCount();
    }

    public ViewModeType getViewMode() { return viewMode; }

    /**
     * False before onCreateView and after the view is destroyed.
     */
    public boolean isViewAvailable() {
        return getView() != null;
    }

    /**
     * Marks a search request as running (true) or answered (false) in the view model.
     */
    public void setPendingState(boolean pending) {
        viewModel.setLoading(pending);
    }

    /**
     * Shows or hides the host activity's progress.
     */
    public void setLoadingVisible(boolean visible) {
        setLoading(visible);
    }

    /**
     * The number of genres one level below the current one in the last first page's genre tree;
     * 0 when the response had none.
     */
    public int getGenreCount() {
        return genreCount;
    }

    public void refreshListView() {
        // Notifies whichever adapter is attached, and does nothing before the view and an adapter
        // exist.
        if (mSearchResultRecyclerView != null && mSearchResultRecyclerView.getAdapter() != null) {
            mSearchResultRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public boolean hasItems(int colspan) {
        // False only when the view, the list adapter with no rows and a visible empty view all
        // exist. Before the view is created it returns true.
        return (mSearchResultRecyclerView == null ||
                listAdapter == null || listAdapter.getItemCount() > 0 ||
                !mSearchResultRecyclerView.isEmptyViewVisible());
    }

    public String getTabKey() {
        // Defaults to the view model class's simple name, so fragments without a key share one
        // view model within the activity.
        return getArguments().getString("search_result_tab_key", SearchResultFragmentViewModel.class.getSimpleName());
    }

    public void setTabKey(String key) {
        getArguments().putString("search_result_tab_key", key);
    }

    public SearchParam getSearchParam() {
        return viewModel.getSearchParam();
    }

    public void setViewMode(ViewModeType viewMode) {
        this.viewMode = viewMode;

        // The mode is also stored in the arguments, so onCreate reads it back after re-creation.
        getArguments().putInt("view_mode", viewMode.getViewModeId());

        // Once the view is laid out, the mode is re-applied and the list is scrolled back to the
        // first visible position that was read before the switch.
        if (gridLayoutManager != null && mSearchResultRecyclerView != null) {
            int firstView = gridLayoutManager.findFirstVisibleItemPosition();
            int totalWidth = mSearchResultRecyclerView.getWidth();

            if (totalWidth > 0) {
                applyViewMode(this.viewMode, totalWidth);
                gridLayoutManager.scrollToPosition(firstView);
                mSearchResultRecyclerView.requestLayout();
            }
        }
    }

    public final void applyViewMode(final ViewModeType viewMode, int totalWidth) {
        // Based on view type, need to adjust mSearchResultRecyclerView (RecyclerView) and set the adapter accordingly
        int columnInRow = viewMode.getColumnSpec().getColumnCount(context, totalWidth);

        gridLayoutManager.setSpanCount(columnInRow);

        int bannerIndex = viewModel.getKeywordBanner() != null ? viewModel.computeBannerPosition(columnInRow) : -1;

        // The hybrid header spans the row only at position 0, and only when there is more than one
        // column.
        Predicate<Integer> hybridHeaderFilter = (Integer columnIndex) -> columnIndex == 0 && columnInRow > 1
                && ( viewMode == ViewModeType.LIST ? listAdapter.getItem(columnIndex) instanceof HybridSearchInfoHeader :
                                   gridAdapter.getItem(columnIndex) instanceof HybridSearchInfoHeader);


        Predicate<Integer> searchInfoHeaderFilter = (Integer columnIndex) -> viewMode == ViewModeType.LIST ? listAdapter.getItem(columnIndex) instanceof SearchInfoHeader : gridAdapter.getItem(columnIndex) instanceof SearchInfoHeader;

        switch (viewMode) {
            case LIST:
                mSearchResultRecyclerView.removeItemDecoration(gridItemDecoration);
                mSearchResultRecyclerView.addItemDecoration(itemDecoration);

                if (listAdapter.getItemCount() >= 0 && bannerIndex != -1) {
                    if (listAdapter.items.contains(viewModel.getKeywordBanner())) {
                        listAdapter.remove(viewModel.getKeywordBanner());
                    }
                    int setBannerIndex = bannerIndex > listAdapter.getItemCount() ? listAdapter.getItemCount() : bannerIndex;
                    listAdapter.insert(viewModel.getKeywordBanner(), setBannerIndex);
                }
                mSearchResultRecyclerView.setAdapter(listAdapter);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        boolean isSmartCouponItem = (listAdapter.getItem(position) instanceof SmartCouponSearchItem);
                        return (listAdapter.getItem(position) instanceof  KeywordBannerItem ||
                                searchInfoHeaderFilter.test(position) || hybridHeaderFilter.test(position)
                                || isSmartCouponItem) ? columnInRow : 1;
                    }
                });
                break;
            case GRID_SMALL:
            case GRID_BIG:
                gridAdapter.setViewMode(viewMode);
                mSearchResultRecyclerView.removeItemDecoration(itemDecoration);
                mSearchResultRecyclerView.removeItemDecoration(gridItemDecoration);

                // Cell size is the column width minus spacing on both sides; for example, 1080 px
                // over 2 columns with 8 px spacing gives 540 - 16 = 524.
                gridAdapter.applyGridSize(((totalWidth / columnInRow) - (gridSpacing * 2)), columnInRow);

                if (gridAdapter.getItemCount() >= 0 && bannerIndex != -1) {
                    if (gridAdapter.items.contains(viewModel.getKeywordBanner())) {
                        gridAdapter.remove(viewModel.getKeywordBanner());
                    }
                    int setBannerIndex = bannerIndex > gridAdapter.getItemCount() ? gridAdapter.getItemCount() : bannerIndex;
                    gridAdapter.insert(viewModel.getKeywordBanner(), setBannerIndex);
                }

                // The decoration is given the new column count before it is added back.
                gridItemDecoration.setSpanCount(columnInRow);
                mSearchResultRecyclerView.addItemDecoration(gridItemDecoration);
                mSearchResultRecyclerView.setAdapter(gridAdapter);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        boolean isRecommendTag = (gridAdapter.getItem(position) instanceof SearchRecommendItem);
                        boolean isSmartCouponItem = (gridAdapter.getItem(position) instanceof  SmartCouponSearchItem);
                        boolean isKeywordBanner = (gridAdapter.getItem(position) instanceof  KeywordBannerItem);
                        boolean isBrandBanner = (gridAdapter.getItem(position) instanceof BrandBannerItem);
                        boolean isSpanSize  = (isRecommendTag || isKeywordBanner
                                || isSmartCouponItem || isBrandBanner || searchInfoHeaderFilter.test(position)
                                || hybridHeaderFilter.test(position));

                        return (isSpanSize) ? columnInRow : 1;
                    }
                });
                break;
        }
    }

    public final void showBrandBanner(BrandBannerModule brandBannerModule) {
        if (brandBannerModule == null || brandBannerModule.getBrandBannerData() == null) {
            return;
        }

        // Skipped on tablets, as set by R.bool.isTablet. On phones, the banner and the view
        // model's shown flag go to both adapters.
        if (!context.getResources().getBoolean(R.bool.isTablet)) {

            viewModel.setBrandBanner(new BrandBannerItem(brandBannerModule.getBrandBannerData()));
            listAdapter.setBrandBanner(viewModel.getBrandBanner(), viewModel.getBannerShown());
            gridAdapter.setBrandBanner(viewModel.getBrandBanner(), viewModel.getBannerShown());
        }
    }

    /**
     * Set by onHighRelevancyClicked and consumed by the next onSearchResponse.
     */
    public boolean highRelevancyChanged = false;
}
