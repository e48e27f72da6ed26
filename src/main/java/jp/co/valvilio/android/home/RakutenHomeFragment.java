/*
 * Hosts the home tab as a vertical list of sections, each owned by a helper object. On attach it
 * requires the activity to implement the callback interface, and when its view is created it wires
 * up the scroll view and gets a helper manager from the factory that reports back to this
 * fragment. On each start the manager is asked to load helpers for the current login state; it
 * answers through onHelpersChanged, which swaps the helper list and rebuilds the container. Helper
 * requests for URLs, tabs, genres and activities are forwarded to the activity callback or served
 * with dialogs, and on stop all helpers are paused and dropped.
 */
package jp.co.valvilio.android.home;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.member.MemberInfoPreferences;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.bean.GenreDefaultType;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.android.genre.GenreSelectFragment;
import jp.co.valvilio.android.genre.recentgenre.RecentGenreManager;
import jp.co.valvilio.android.home.bookmark.HomeBookmarkSectionHelper;
import jp.co.valvilio.android.home.browsinghistory.HomeBrowsingHistorySectionHelper;
import jp.co.valvilio.android.home.campaign.HomeCampaignSectionHelper;
import jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelperFactory;
import jp.co.valvilio.android.home.smartcoupon.HomeSmartCouponSectionHelper;
import jp.co.valvilio.android.item.MemberPointRateFragment;
import jp.co.valvilio.android.ranking.RankingPreferences;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.android.rat.RatTracker;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.android.search.SearchResultActivity;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagInformation;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Home tab that lays out the sections provided by the home helpers.
 */
public class RakutenHomeFragment extends HomeTabTrackingFragment implements GenreSelectFragment.GenreListener,
        HomeHelperManager.HomeManagerCallbacks {
    /**
     * Request code given to both genre selection dialogs when this fragment is set as their
     * target.
     */
    private final int GENRE_REQUEST_CODE = 0;
    @Inject HomeHelperManagerFactory homeHelperManagerFactory;
    @Inject LoginService loginService;
    @Inject MemberInfoPreferences memberInfoPreferences;
    @Inject RankingPreferences rankingPreferences;
    @Inject HomeMemberInfoSectionHelperFactory homeMemberInfoSectionHelperFactory;
    @Inject RecentGenreManager recentGenreManager;

    /* Helpers for the UI elements */
    HomeHelperManager helperManager;
    /**
     * Cancelled and cleared in onStop whenever it is set.
     */
    AsyncTask asyncTask;
    RakutenHomeFragmentCallback callback;

    @InjectView(R.id.home_scroll_container)
    LinearLayout mContainer;

    @InjectView(R.id.home_scroll)
    ScrollView mScrollView;

    /**
     * Current section helpers in display order; replaced as a whole by onHelpersChanged and
     * emptied in onStop.
     */
    List<HomeHelper> helpers = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        // Views must be injected before setupScrollView, which uses mScrollView.
        ButterKnife.inject(this, view);

        setupScrollView();

        // The tracker is handed over only when it has the RatTracker type, otherwise null, and
        // this fragment receives the manager's callbacks.
        helperManager = homeHelperManagerFactory.create(getActivity(),
                ratTracker instanceof RatTracker ? (RatTracker) ratTracker : null, this);
        return view;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A host activity that does not implement the callback fails here, with a message naming
        // its class, rather than on the first forwarded call.
        try {
            this.callback = (RakutenHomeFragmentCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getCanonicalName()
                    + " does not implement RakutenHomeFragmentCallback");
        }
    }

    private void setupScrollView() {
        // The scroll view keeps the focus itself so that no child view gains it on first load.
        mScrollView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mScrollView.setFocusable(true);
        mScrollView.setFocusableInTouchMode(true);
        // Returning false lets the scroll view still handle the touch and scroll after it has
        // taken focus.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                mScrollView.requestFocusFromTouch();
                return false;
            }
        });
    }

    /**
     * Clears the container and re-adds each helper's view in list order, then appends a spacer at
     * the end.
     */
    private void rebuildContainer() {
        mContainer.removeAllViews();
        for (HomeHelper helper : helpers) {
            View view = helper.getView();
            // Remove this view from its old parent, if it has one.
            ViewGroup parent = ((ViewGroup) view.getParent());
            // A view can have only one parent, so a helper view kept from an earlier build has to
            // be detached before addView, or the add would throw.
            if (parent != null) {
                parent.removeView(view);
            }

            // Always call resume.
            helper.onResume();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            int yMargin = context.getResources().getDimensionPixelSize(R.dimen.spacing_small);

            int xMargin = context.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
            // These four section types span the full width with no side margin; every other
            // section gets the medium spacing on both sides, and all of them get the small spacing
            // below.
            if (helper instanceof HomeCampaignSectionHelper
                    || helper instanceof HomeBookmarkSectionHelper
                    || helper instanceof HomeBrowsingHistorySectionHelper
                    || helper instanceof HomeSmartCouponSectionHelper) {
                xMargin = 0;
            }

            params.setMargins(xMargin, 0, xMargin, yMargin);

            view.setLayoutParams(params);

            mContainer.addView(view);
        }

        // The spacer's height comes from the bottom margin dimension, which leaves room under the
        // last section.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.home_main_tab_bottom_margin));
        View view = new View(context);
        view.setLayoutParams(params);
        // Invisible View is used to give some space between last section and screen bottom.
        view.setVisibility(View.INVISIBLE);
        mContainer.addView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading is repeated on every start because onStop drops all helpers; the manager replies
        // through onHelpersChanged.
        helperManager.loadHelpers(loginService.isLoggedIn());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each helper is paused before the list is cleared, so none is left running while the
        // fragment is stopped.
        for (HomeHelper helper : helpers) {
            helper.onPause();
        }
        helpers.clear();
        if (asyncTask != null) {
            asyncTask.cancel(true);
            asyncTask = null;
        }
    }

    @Override
    public void onLoginStateChanged(final boolean isLoggedIn) {
        // Passes the new login state on to the helper manager; the fragment keeps no copy of it.
        helperManager.setLoggedIn(isLoggedIn);
    }

    /**
     * The tab's visibility is its active state.
     */
    @Override
    public void onTabVisibilityChanged(final boolean visible) {
        super.onTabVisibilityChanged(visible);
        onActiveChanged(visible);
    }

    protected void onActiveChanged(final boolean active) {
        // Each current helper receives the same active flag; helpers set later through
        // onHelpersChanged are not told until the next change.
        StreamSupport.stream(helpers)
                .forEach(helper -> helper.setActive(active));
    }

    @Override
    public void onConfigRefreshed(IchibaAppInfo appInfo) {
        super.onConfigRefreshed(appInfo);
    }

    @Override
    public void onHelpersChanged(List<HomeHelper> helpers) {
        // Old helpers are paused before being dropped; the incoming list is copied, so later
        // changes to the caller's list do not affect this fragment.
        for (HomeHelper helper : this.helpers) {
            helper.onPause();
        }
        this.helpers.clear();
        this.helpers = new ArrayList<>(helpers);
        rebuildContainer();
    }

    @Override
    public void onGenreSelected(GenreDefaultType genreType) {
        // A default genre is turned into a genre item with its id and localized name; with no tag
        // information and the UNDEFINED operation, it takes the search-result path of
        // onGenreChosen.
        onGenreChosen(new IchibaGenreItem(genreType.getGenreId(), genreType.toString(getActivity())),
                null, GenreSelectFragment.GenreOperationType.UNDEFINED);
    }

    @Override
    public void onRefresh() {
        // Passes true to setLoading when at least one helper reports content and false otherwise;
        // for example, helpers with content flags false and true give true, and an empty list
        // gives false.
        boolean reloadAll = false;
        for (HomeHelper helper : helpers) {
            if (helper.hasContent()) {
                reloadAll = true;
            }
        }
        setLoading(reloadAll);
    }

    /*****************************************************************
     * HomeHelper Callbacks Implementation
     *****************************************************************/
    @Override
    public void openUrl(final String url) {
        // The URL decides the target: addresses that WebOpenUtil marks as external go to a browser
        // with a fallback, and all others open in the in-app web view.
        if (WebOpenUtil.isExtBrowserUrl(url)) {
            WebOpenUtil.openWithFallback(getActivity(), url);
        } else {
            WebOpenUtil.openInWebView(getActivity(), url);
        }
    }

    @Override
    public void startActivityForResult(final Intent intent, final int requestCode) {
        // Overrides the fragment's own method, so activity starts requested here are carried out
        // by the host activity through the callback.
        callback.startForResult(intent, requestCode);
    }

    @Override
    public void selectTab(final HomeTabType tabType, final boolean animate) {
        callback.selectTab(tabType, animate);
    }

    @Override
    public void onGenreSelected(final IchibaGenreItem genre) {
        callback.openGenreItem(genre);
    }

    @Override
    public void onSearchParamSelected(final SearchParam param) {
        // Opens the genre dialog seeded with the given search parameters and set to load tag
        // information, with this fragment as its target under GENRE_REQUEST_CODE.
        GenreSelectFragment fragment = GenreSelectFragment.newInstance(
                new GenreSelectFragment.Builder(param).setLoadTagInfo(true)
                        .toBundle());
        fragment.setTargetFragment(this, GENRE_REQUEST_CODE);
        fragment.show(getActivity().getSupportFragmentManager(), "refine-genre");
    }

    @Override
    public void showMemberSummary(final int npCash,
                                  final int availablePoints,
                                  final int limitedTermPoints,
                                  final int futureGrantPoints,
                                  final int memberRankId,
                                  final String memberRankName,
                                  final String userName,
                                  final List<PointRateSection> pointRateSections) {
        // Builds the member points dialog from the summary values and shows it under the dialog's
        // own tag.
        new MemberPointRateFragment.Builder()
                .setCash(npCash)
                .setTotalPoints(availablePoints)
                .setLimitPoints(limitedTermPoints)
                .setFutureGrantedPoints(futureGrantPoints)
                .setImageId(memberRankId)
                .setRankType(memberRankName)
                .setUserName(userName)
                .setPointRateSections(pointRateSections)
                .build()
                .show(getActivity().getSupportFragmentManager(), MemberPointRateFragment.TAG);
    }

    @Override
    public void onGenreChosen(final IchibaGenreItem item, final IchibaTagInformation information,
                              final GenreSelectFragment.GenreOperationType operationType) {
        // Ranking choices are passed to the helper manager and saved as the ranking genre; a null
        // item saves the ALL default with its localized name instead.
        if (operationType == GenreSelectFragment.GenreOperationType.RANKING) {
            helperManager.distributeGenreItem(item);
            if (item != null) {
                rankingPreferences.saveGenre(item.getGenreId(), item.getGenreName());
            } else {
                rankingPreferences.saveGenre(GenreDefaultType.ALL.getGenreId(),
                        GenreDefaultType.ALL.toString(context));
            }

        } else {
            // Any other operation type opens a search result for the genre.
            jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam searchParam =
                    new jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam();
            // With a null item, neither genre id nor genre name is set on the search parameters.
            if (item != null) {
                searchParam.setGenreId(item.getGenreId());
                searchParam.setGenreName(item.getGenreName());
            }
            Intent intent = SearchResultActivity.createIntent(context, searchParam);
            // The intent goes through this class's startActivityForResult override, so the host
            // activity starts it.
            startActivityForResult(intent, Activity.RESULT_OK);
        }
    }

    @Override
    public void onBackRequested() {
    }

    @Override
    public void onDismissed() {
    }

    /*****************************************************************
     * End of HomeHelper Callbacks Implementation
     *****************************************************************/
    @Override
    public void showGenreSelector(@Nullable IchibaGenreItem genreItem) {
        // Opens the genre dialog in ranking mode, starting at the given genre, or at id 0 when
        // none is given.
        GenreSelectFragment fragment = GenreSelectFragment.newInstance(
                new GenreSelectFragment.Builder(GenreSelectFragment.GenreOperationType.RANKING)
                        .setInitialGenreId(genreItem != null ? genreItem.getGenreId() : 0)
                .toBundle());
        fragment.setTargetFragment(this, GENRE_REQUEST_CODE);
        fragment.show(getActivity().getSupportFragmentManager(), "refine-genre");
    }

    /*****************************************************************
     * RAT Helpers
     *****************************************************************/
    @Override
    protected AppEffectPointEnum getAppEffectPoint() {
        return AppEffectPointEnum.HOME_HOME_TAB;
    }

    @Override
    protected RatTrackerParam getRatTrackerParam() {
        // Page view parameters for the home page: account id 1, with page name and site section
        // both set to top.
        return new PageViewTrackerParam.Builder()
                .setAccountId(1L)
                .setPageName("top")
                .setSiteSection("top")
                .build();
    }

    /*****************************************************************
     * End of RAT Helpers
     *****************************************************************/
    public interface RakutenHomeFragmentCallback {
        /**
         * Methods the host activity must implement, as checked in onAttach; they receive the
         * activity starts, tab switches and genre openings that helpers request.
         */
        void startForResult(Intent intent, int requestCode);

        void selectTab(final HomeTabType tabType, final boolean animate);

        void openGenreItem(IchibaGenreItem item);
    }
}
