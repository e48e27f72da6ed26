/*
 * Shows a paged ranking of items in a grid that switches between a list and two grid sizes,
 * filtered either by genre or by gender and age group. Filter and paging state live in
 * rankingParam, and each change replaces it with a copy built through toBuilder(). applyGenreItem
 * and applyGenderAndAge change the filters and call resetAndLoad, which restarts at page 1, while
 * onScroll and onStart call loadNextPage to append further pages. Three background tasks run
 * through Async (ranking page, member info, genre name), and onStop cancels all of them. The
 * scrollReset flag and a one-shot layout listener move the grid back to the top after a new
 * selection.
 */
package jp.co.valvilio.android.ranking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.RequestQueue;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.account.member.MemberInfoService;
import jp.co.valvilio.android.common.VersionCompatibleUtil;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment;
import jp.co.valvilio.android.common.bean.GenreDefaultType;
import jp.co.valvilio.android.common.bean.ViewModeType;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.SpinnerItemsFragment;
import jp.co.valvilio.android.common.listener.ItemClickListener;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.android.common.preferences.CommunalServicePrefs;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.MultiAdapterGridView;
import jp.co.valvilio.android.common.view.SlidingHeaderLayout;
import jp.co.valvilio.android.common.view.ViewModeSwitcher;
import jp.co.valvilio.android.genre.GenreSelectFragment;
import jp.co.valvilio.android.genre.service.GenreLoadSpec;
import jp.co.valvilio.android.genre.service.GenreService;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.ranking.service.RankingAgeType;
import jp.co.valvilio.android.ranking.service.RankingGenderType;
import jp.co.valvilio.android.ranking.service.RankingParam;
import jp.co.valvilio.android.ranking.service.RankingService;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.api.app.ichiba.model.GenreSearchResponse;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaRankingItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagInformation;
import jp.co.valvilio.api.app.ichiba.model.ItemRankingResponse;
import jp.co.valvilio.api.app.ichiba.model.MemberBasicInfo;
import jp.co.valvilio.sdtd.user.LoginService;

import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

public class RankingFragment extends BaseTabTrackingFragment implements
        AbsListView.OnScrollListener,
        AbstractSpinnerFragment.SpinnerDialogListener,
        ItemClickListener, ViewModeSwitcher.OnViewModeChangedListener,
        GenreSelectFragment.GenreListener, OnRefreshListener {

    /**
     * The view mode currently applied to the grid. onAttach seeds it from prefs, and setViewMode
     * compares against it to skip a mode that is unchanged.
     */
    ViewModeType viewMode;

    /**
     * The hosting activity, cast in onAttach; it is told about each genre picked in the genre
     * dialog.
     */
    RankingFragmentCallback callback;

    @Inject RequestQueue requestQueue;

    @Inject RankingItemListAdapterFactory listAdapterFactory;
    @Inject RankingItemGridAdapterFactory gridAdapterFactory;
    @Inject RankingService rankingService;
    @Inject GenreService genreService;
    @Inject LoginService loginService;
    @Inject MemberInfoService memberInfoService;
    @Inject CommunalServicePrefs prefs;

    @InjectView(R.id.container_settings) SlidingHeaderLayout mSettingBar;
    @InjectView(R.id.grid) MultiAdapterGridView<IchibaRankingItem> mUiGridView;

    @InjectView(R.id.spinner_genre) Button mUiGenreButton;
    @InjectView(R.id.spinner_gender) Button mUiGenderButton;
    @InjectView(R.id.spinner_age) Button mUiAgeButton;
    @InjectView(R.id.gender_age_separator) View mUiGenderAgeSeparator;
    @InjectView(R.id.button_viewmode) ViewModeSwitcher mUiViewSwitcher;

    /**
     * Set when the user starts a touch scroll, and only then is the scroll position saved;
     * setViewMode clears it after saving.
     */
    private boolean userScrolled = false;

    /**
     * Starting from completed tasks gives loadNextPage an object to test with isDone() and gives
     * onStop an object to cancel before any request has been made.
     */
    Async.Cancelable rankingRequest = Async.completed();
    Async.Cancelable memberRequest = Async.completed();
    Async.Cancelable genreNameRequest = Async.completed();

    /**
     * onCreate replaces this from saved state or arguments. Its page number is the next page to
     * fetch, so page 1 means nothing has been appended since the last reset.
     */
    RankingParam rankingParam = new RankingParam.Builder().build();
    /**
     * Read from the arguments only on a fresh start; onSaveInstanceState does not store it, so
     * after a restore it stays false.
     */
    boolean viaDeeplink = false;
    /**
     * True once no more pages should be fetched: after an error, an empty page, a real-time
     * ranking, or once the page counter passes 10. resetAndLoad clears it.
     */
    boolean allLoaded = false;
    /**
     * Prevents member info from being fetched more than once, and is kept across state restores.
     */
    boolean memberRequested = false;
    /**
     * Set when the grid must return to the top on its next layout; while it is set, scrolling
     * fetches no pages.
     */
    boolean scrollReset = false;

    /**
     * The argument keys here match the ones read in onCreate and getRatTrackerParam.
     */
    public static RankingFragment newInstance(RankingParam param, boolean viaDeeplink,
                                              RankingTabType rankingTabType) {
        RankingFragment frag = new RankingFragment();
        Bundle args  = new Bundle();
        args.putParcelable("rankingParam", param);
        args.putBoolean("viaDeeplink", viaDeeplink);
        args.putSerializable("rankingTabType", rankingTabType);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a recreated fragment keeps its filters, page and
        // flags rather than the ones it was opened with.
        if (savedInstanceState != null) {
            rankingParam = savedInstanceState.getParcelable("rankingParam");
            allLoaded = savedInstanceState.getBoolean("allLoadedFlag", false);
            scrollReset = savedInstanceState.getBoolean("scrollResetFlag", false);
            memberRequested = savedInstanceState.getBoolean("memberRequestedFlag", false);
        } else {
            rankingParam = getArguments().getParcelable("rankingParam");
            viaDeeplink = getArguments().getBoolean("viaDeeplink");
        }
        // Either source can yield null, so an unfiltered default param is used in that case.
        rankingParam = rankingParam == null ? new RankingParam.Builder().build() : rankingParam;
    }

    /**
     * The legacy graph fills the fields that this fragment injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An empty bundle lets onCreate and getRatTrackerParam read the arguments even when the
        // fragment was built without newInstance.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        try {
            // The activity must implement RankingFragmentCallback; otherwise the cast error is
            // rethrown with the activity's class name.
            callback = (RankingFragmentCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getCanonicalName()
                + " does not implement RakutenHomeFragmentCallback");
        }
        // prefs is used here, so injection must already have happened by the time the fragment
        // attaches.
        viewMode = prefs.getViewMode();
    }

    @Override
    @SuppressLint("NewApi")
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View fragRootView = inflater.inflate(R.layout.ranking_refactored_fragment,
                container, false);
        ButterKnife.inject(this, fragRootView);

        mUiGridView.setRestoreItems(true);
        mUiGridView.setChoiceMode(AbsListView.CHOICE_MODE_NONE);

        mSettingBar.setScrolledView(mUiGridView);
        mUiViewSwitcher.setViewModeChangedListener(this);

        // Both adapters report item taps to this fragment's onItemClick.
        RankingItemListAdapter listAdapter = listAdapterFactory.create(getActivity());
        listAdapter.setItemClickListener(this);

        RankingItemGridAdapter gridAdapter = gridAdapterFactory.create(getActivity());
        gridAdapter.setItemClickListener(this);

        // LIST uses the list adapter, while GRID_BIG and GRID_SMALL share one grid adapter and
        // differ only in their column spec.
        mUiGridView.addViewMode(ViewModeType.LIST.name(), listAdapter,
                ViewModeType.LIST.mColumnSpec);
        mUiGridView.addViewMode(ViewModeType.GRID_BIG.name(), gridAdapter,
                ViewModeType.GRID_BIG.mColumnSpec);
        mUiGridView.addViewMode(ViewModeType.GRID_SMALL.name(), gridAdapter,
                ViewModeType.GRID_SMALL.mColumnSpec);
        // Scroll events drive both paging and the sliding header in onScroll.
        mUiGridView.setOnScrollListener(this);
        mSettingBar.showHeader();
        return fragRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initRanking runs first because it may change rankingParam and the view mode, which
        // applyViewMode and updateSpinners then display. restoreScrollPosition runs last and
        // handles a jump to the top that is still pending.
        initRanking();
        applyViewMode();
        updateSpinners();
        restoreScrollPosition();
    }

    private void initRanking() {
        // Reapplies the stored mode; setViewMode does nothing when it equals viewMode.
        setViewMode(prefs.getViewMode());

        // There are three cases. An unfiltered ranking follows the activity's genre, a deep link
        // reloads with its given filters, and otherwise a logged-in user's gender is fetched once
        // to filter by.
        if (rankingParam.isUnfiltered()) {
            // The param is rebuilt at page 1 and a jump to the top is scheduled only when the
            // genre is missing or differs from the activity's. The list is not cleared here;
            // onRankingResponse clears it when the page 1 answer arrives.
            if (rankingParam.getGenre() == null
                    || rankingParam.getGenre().getGenreId()
                != ((RankingActivity) getActivity()).getGenreItem().getGenreId()) {
                rankingParam = rankingParam.toBuilder()
                    .setGenre(((RankingActivity) getActivity()).getGenreItem())
                    .setPage(1)
                    .build();

                scrollReset = true;
                allLoaded = false;
                restoreScrollPosition();
            }
        } else if (viaDeeplink) {
            updateSpinners();
            resetAndLoad();
            memberRequested = true;
        } else if (loginService.isLoggedIn() && !memberRequested) {

            // Copied to a final local so the Callable can use it.
            final MemberInfoService service = memberInfoService;
            memberRequest = Async.task(new Callable<MemberBasicInfo>() {
                @Override
                public MemberBasicInfo call() throws Exception {
                    return service.fetchBasicInfo();
                }
            }).listener(new Async.Listener<MemberBasicInfo>() {
                @Override
                public void onResult(MemberBasicInfo memberBasicInfo) {
                    applyMemberGender(memberBasicInfo);
                }
            }).errorListener(new Async.ErrorListener() {
                @Override
                public void onError(Exception e) {
                    onMemberInfoError(e);
                }
            }).start();

            // Set when the task starts rather than when it finishes, so repeated initRanking
            // calls, for example from setUserVisibleHint, do not start a second lookup.
            memberRequested = true;
        }
    }

    /**
     * Filters by the member's gender and keeps the current age group. If that changes the filter,
     * applyGenderAndAge resets and loads. If it does not, the page 1 check starts the first load,
     * which loadNextPage may have skipped while the lookup was running.
     */
    private void applyMemberGender(MemberBasicInfo memberBasicInfo) {
        applyGenderAndAge(RankingGenderType.of(memberBasicInfo.getGender()),
            rankingParam.getAgeType());
        if (rankingParam.getPage() == 1) {
            loadNextPage();
        }
    }

    /**
     * On a failed lookup the gender filter falls back to ALL without a reset, and loading starts
     * if nothing has been loaded yet.
     */
    private void onMemberInfoError(Exception e) {
        rankingParam = rankingParam.toBuilder().setGenderType(RankingGenderType.ALL).build();
        if (rankingParam.getPage() == 1) {
            loadNextPage();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes paging after onStop cancelled the requests; this does nothing when allLoaded is
        // set or any other check in loadNextPage fails.
        loadNextPage();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels all three background tasks and clears the loading indicator that loadNextPage
        // set when a request started.
        memberRequest.cancel();
        rankingRequest.cancel();
        genreNameRequest.cancel();
        setLoading(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Re-runs initRanking when the fragment becomes visible, so an unfiltered ranking picks up
        // a genre the activity changed in the meantime.
        if (isVisible()) {
            initRanking();
        }
    }

    @Override
    protected void trackPageView() {
        // The page name is the genre id as text, or null when there is no genre; the URI and title
        // come from the activity's launching intent.
        AppMeasurementWrapper.create()
            .withPageName(rankingParam.getGenre() != null ? String.valueOf(rankingParam.getGenre().getGenreId()) : null)
            .withUri(getActivity().getIntent().getData())
            .withTitle(getActivity().getIntent().getStringExtra(Intent.EXTRA_REFERRER_NAME))
            .trackParams(getAppEffectPoint());
    }

    @Override
    public void startPageTracking() {
        if (isTabActive() && !isTrackingScheduled) {
            // isTrackingScheduled prevents posting the same 1000 ms task twice.
            isTrackingScheduled = trackingHandler.postDelayed(trackingRunnable, 1000);
        }
    }

    @Override
    public void onTabVisibilityChanged(boolean isVisibleToUser) {
        // Becoming visible schedules the delayed tracking task once, and becoming hidden before it
        // runs removes it. The task therefore runs only if the tab stays visible for 1000 ms.
        if (isVisibleToUser && !isTrackingScheduled) {
            isTrackingScheduled = trackingHandler.postDelayed(trackingRunnable, 1000);
        } else if (!isVisibleToUser && isTrackingScheduled) {
            trackingHandler.removeCallbacks(trackingRunnable);
            isTrackingScheduled = false;
        }
    }

    @Override
    protected AppEffectPointEnum getAppEffectPoint() {
        // Unfiltered rankings report real-time or genre according to isRealTime(); any other param
        // reports demographics.
        return rankingParam.isUnfiltered() ?
                rankingParam.isRealTime() ? AppEffectPointEnum.RANKING_REALTIME : AppEffectPointEnum.RANKING_GENRE
                : AppEffectPointEnum.RANKING_DEMOGRAPHICS;
    }

    @Override
    public void onRefreshStarted(View view) {
        // A pull-to-refresh reloads from page 1 and also clears allLoaded, which is how paging
        // resumes after an error.
        resetAndLoad();
    }

    @Override
    public void onItemSelected(Object o) {
        // Both the gender and the age dialog report here; applySpinnerChoice tells them apart by
        // enum type.
        applySpinnerChoice((Enum) o);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only a finger drag counts; it marks the position worth saving and cancels a pending jump
        // to the top.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            userScrolled = true;
            onUserScrollStarted();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (isScrollLoadEnabled()) {
            // Loads when fewer than 15 items remain below the visible ones. For example, with 60
            // items, first visible 40 and 6 visible, 60 - 46 = 14, so a load is triggered.
            // loadNextPage refuses a new request while one is still running.
            if (totalItemCount - (firstVisibleItem + visibleItemCount) < 15) {
                loadNextPage();
            }
        }
        // The sliding header gets every scroll event, even while paging is off.
        mSettingBar.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @OnClick(R.id.spinner_genre)
    public void onGenreSpinnerClicked(View view) {
        // Opens the genre picker at the current genre id, or 0 when there is none. This fragment
        // is set as the target, and as a GenreListener it applies the pick in onGenreChosen.
        GenreSelectFragment genreFrag = GenreSelectFragment.newInstance(new
                GenreSelectFragment.Builder(GenreSelectFragment.GenreOperationType.RANKING)
            .setInitialGenreId(rankingParam.getGenre() != null
                ? rankingParam.getGenre().getGenreId() : 0)
            .setLoadTagInfo(false)
            .toBundle());
        genreFrag.setTargetFragment(this, 0);
        genreFrag.show(getActivity().getSupportFragmentManager(), "ranking-genre");
    }

    @OnClick(R.id.spinner_gender)
    public void onGenderSpinnerClicked(View view) {
        // Lists every gender type with the current one selected; the pick comes back through
        // onItemSelected.
        SpinnerItemsFragment frag = SpinnerItemsFragment.newInstance(RankingGenderType.values(),
                rankingParam.getGenderType());
        frag.setTargetFragment(this, 0);
        frag.show(getActivity().getSupportFragmentManager(), "ranking-gender");
    }

    @OnClick(R.id.spinner_age)
    public void onAgeSpinnerClicked(View view) {
        // Works like the gender dialog, but with every age type.
        SpinnerItemsFragment frag = SpinnerItemsFragment.newInstance(RankingAgeType.values(),
                rankingParam.getAgeType());
        frag.setTargetFragment(this, 0);
        frag.show(getActivity().getSupportFragmentManager(), "ranking-age");
    }

    /**
     * Only the chosen half of the filter changes, and the other half is taken from rankingParam;
     * any other enum type is ignored.
     */
    public void applySpinnerChoice(Enum val) {
        if (val instanceof RankingAgeType) {
            applyGenderAndAge(rankingParam.getGenderType(), (RankingAgeType) val);
        }
        if (val instanceof RankingGenderType) {
            applyGenderAndAge((RankingGenderType) val, rankingParam.getAgeType());
        }
    }

    @Override
    public void onGenreChosen(IchibaGenreItem genreItem, IchibaTagInformation tagInformation,
                              GenreSelectFragment.GenreOperationType genreOperationType) {
        // applyGenreItem reloads only when the genre id differs. The activity is told about the
        // genre, and a jump to the top is scheduled either way.
        applyGenreItem(genreItem);

        callback.setGenreItem(genreItem);

        resetRecoverPosition();
    }

    @Override
    public void onBackRequested() {

    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The scroll position is stored only if the user has scrolled; the keys below are the ones
        // onCreate reads back.
        super.onSaveInstanceState(bundle);
        if (userScrolled) {
            saveScrollPosition();
        }
        bundle.putParcelable("rankingParam", rankingParam);
        bundle.putBoolean("allLoadedFlag", allLoaded);
        bundle.putBoolean("scrollResetFlag", scrollReset);
        bundle.putBoolean("memberRequestedFlag", memberRequested);
    }

    protected void resetAndLoad() {
        // The running page request is cancelled first. Paging then restarts at page 1 with
        // allLoaded off, on an emptied list scrolled to position 0.
        rankingRequest.cancel();
        rankingParam = rankingParam.toBuilder().setPage(1).build();
        allLoaded = false;
        mUiGridView.setScrollItemPosition(0);
        mUiGridView.clearItems();
        mSettingBar.showHeader();
        loadNextPage();
    }

    protected void loadNextPage() {
        // Java groups this as (no gender and no age filter) || member lookup done. An unfiltered
        // request goes ahead at once, while a gender or age filter waits until the member lookup
        // has finished.
        boolean memberInfoReady = rankingParam.getGenderType() == null
                && rankingParam.getAgeType() == null || memberRequest.isDone();
        // A request also needs the fragment active and visible, no ranking request running and
        // pages still left. Repeated scroll-driven calls therefore start one request at a time.
        if (memberInfoReady && isActive() && isVisible()
            && rankingRequest.isDone() && !allLoaded) {
            setLoading(true);

            rankingRequest = Async.task(new Callable<ItemRankingResponse>() {
                @Override public ItemRankingResponse call() throws Exception {
                    return requestRanking();
                }
            }).listener(new Async.Listener<ItemRankingResponse>() {
                @Override public void onResult(ItemRankingResponse itemRankingResponse) {
                    onRankingResponse(itemRankingResponse);
                }
            }).errorListener(new Async.ErrorListener() {
                @Override public void onError(Exception mayCancelError) {
                    onRankingError(mayCancelError);
                }
            }).start();

            // The spinner texts and visibility follow the param that is being requested.
            updateSpinners();
        }
    }

    final ItemRankingResponse requestRanking() throws Exception {
        return rankingService.fetchRanking(rankingParam);
    }

    private void onRankingError(Exception error) {
        // Marking everything loaded stops scrolling from retrying; only resetAndLoad, through
        // pull-to-refresh or a filter change, clears this.
        allLoaded = true;
        setLoading(false);
        Messages.createErrorMessageFrom(context, error).show(getActivity());
    }

    private void onRankingResponse(ItemRankingResponse response) {
        // A page 1 answer replaces the list; this covers initRanking, which resets the page
        // without clearing the list.
        if (rankingParam.getPage() == 1) {
            mUiGridView.clearItems();
            mSettingBar.showHeader();
        }
        // The page counter moves on only after a successful answer, so after an error it still
        // names the page that failed.
        rankingParam = rankingParam.toBuilder().setPage(rankingParam.getPage() + 1).build();
        setLoading(false);
        mUiGridView.addItems(response.getItems());
        // Real-time rankings stop after one page. Other rankings stop on an empty page or once the
        // counter passes 10, which happens when the tenth page has been added.
        allLoaded = rankingParam.isRealTime()
                || response.getItems().size() == 0 || rankingParam.getPage() > 10;
    }

    protected void updateSpinners() {
        // A missing age or gender filter is shown as ALL.
        mUiAgeButton.setText(rankingParam.getAgeType() != null
            ? rankingParam.getAgeType().toString(context)
            : RankingAgeType.ALL.toString(context));

        mUiGenderButton.setText(rankingParam.getGenderType() != null
            ? rankingParam.getGenderType().toString(context)
            : RankingGenderType.ALL.toString(context));

        // An unfiltered param shows only the genre button; any other param shows only the gender
        // and age buttons and their separator.
        mUiAgeButton.setVisibility(rankingParam.isUnfiltered() ? View.GONE : View.VISIBLE);
        mUiGenderAgeSeparator.setVisibility(rankingParam.isUnfiltered() ? View.GONE : View.VISIBLE);
        mUiGenderButton.setVisibility(rankingParam.isUnfiltered() ? View.GONE : View.VISIBLE);
        mUiGenreButton.setVisibility(!rankingParam.isUnfiltered() ? View.GONE : View.VISIBLE);

        // No genre, or the ALL genre id, shows a fixed label, and a named genre shows its name. A
        // genre without a name starts a background lookup, and the button keeps its old text until
        // the lookup returns.
        if (rankingParam.getGenre() == null
                || rankingParam.getGenre().getGenreId() == GenreDefaultType.ALL.getGenreId()) {
            mUiGenreButton.setText(R.string.ranking_all_round);
        } else {
            if (!TextUtils.isEmpty(rankingParam.getGenre().getGenreName())) {
                mUiGenreButton.setText(rankingParam.getGenre().getGenreName());
            } else {
                // genre name is required for mUiGenreButton, so load it
                loadGenreName(rankingParam.getGenre().getGenreId());
            }
        }
    }

    private void loadGenreName(final int genreId) {
        // Only one lookup runs at a time; a call made while one is pending is dropped, not queued.
        if (genreNameRequest.isDone()) {
            genreNameRequest = Async.task(new Callable<GenreSearchResponse>() {
                @Override public GenreSearchResponse call() throws Exception {
                    return fetchGenreById(genreId);
                }
            }).listener(new Async.Listener<GenreSearchResponse>() {
                @Override public void onResult(GenreSearchResponse genreSearchResponse) {
                    applyGenreName(genreSearchResponse);
                }
            }).errorListener(new Async.ErrorListener() {
                @Override public void onError(Exception mayCancelError) {
                    ignoreError(mayCancelError);
                }
            }).start();
        }
    }

    private GenreSearchResponse fetchGenreById(int id) throws Exception {
        return genreService.loadGenre(id,
            GenreLoadSpec.createSpecNoTags(false, true, false));
    }

    /**
     * Any failure is dropped, and the genre button keeps its previous text.
     */
    private static void ignoreError(Exception error) {
    }

    private void applyGenreName(GenreSearchResponse response) {

        // The name is stored on the genre object returned by rankingParam.getGenre() and also
        // shown on the button. Nothing happens if any part of the response, or the param's genre,
        // is null.
        if (response.getGenreInformation() != null
                && response.getGenreInformation().getCurrent() != null
                && rankingParam.getGenre() != null) {
            String name = response.getGenreInformation().getCurrent().getGenreName();
            rankingParam.getGenre().setGenreName(name);
            mUiGenreButton.setText(name);
        }
    }

    protected void applyViewMode() {
        // The switcher uses a different ViewModeType enum, so the mode is converted through its
        // id.
        mUiViewSwitcher.setCurrentViewMode(
                jp.co.valvilio.ichiba.common.utils.ViewModeType.getTypeViaId(viewMode.getViewModeId()));
        if (mUiGridView != null) {
            mUiGridView.setViewMode(viewMode.name());
        }
        if (mSettingBar != null) {
            mSettingBar.showHeader();
        }
    }

    void applyGenreItem(IchibaGenreItem genreItem) {
        // Two null genres, or two genres with the same id, count as unchanged and return without a
        // reload.
        if ((genreItem == null && rankingParam.getGenre() == null)
            || (genreItem != null && rankingParam.getGenre() != null
                && genreItem.getGenreId() == rankingParam.getGenre().getGenreId())) {
            return; // unchanged
        }

        // Choosing a genre drops any gender and age filter; applyGenderAndAge does the reverse and
        // drops the genre.
        rankingParam = rankingParam.toBuilder()
                .setGenre(genreItem)
                .setAgeType((RankingAgeType) null)
                .setGenderType((RankingGenderType) null)
                .build();
        resetAndLoad();
        updateSpinners();
    }

    void applyGenderAndAge(RankingGenderType genderType, RankingAgeType ageType) {
        // Enum values can be compared by identity. Any change clears the genre and reloads from
        // page 1.
        if (genderType != rankingParam.getGenderType() || ageType != rankingParam.getAgeType()) {
            rankingParam = rankingParam.toBuilder()
                    .setGenre((IchibaGenreItem) null)
                    .setAgeType(ageType)
                    .setGenderType(genderType)
                    .build();
            resetAndLoad();
            updateSpinners();
        }
    }

    public void setViewMode(ViewModeType viewModeType) {
        // When the user has scrolled, the position is saved before the switch. The new mode is
        // then stored in prefs and applied to the views.
        if (viewModeType != viewMode) {
            viewMode = viewModeType;
            if (userScrolled) {
                saveScrollPosition();
                userScrolled = false;
            }

            prefs.setViewMode(viewModeType);
            applyViewMode();
        }
    }

    @Override
    protected RatTrackerParam getRatTrackerParam() {
        // Returns null when there are no arguments or no tab type. REALTIME tabs get the page name
        // realtime and every other tab gets daily, both under the ranking site section with the
        // current genre id.
        RatTrackerParam r = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            RankingTabType rankingTabType = (RankingTabType) arguments
                    .getSerializable("rankingTabType");
            if (rankingTabType != null) {
                PageViewTrackerParam.Builder builder =
                        new PageViewTrackerParam.Builder();
                builder.setSiteSection("ranking")
                        .setGenreId(rankingParam.getGenre() != null ? String.valueOf(
                                rankingParam.getGenre().getGenreId()) : null);
                switch (rankingTabType) {
                    case REALTIME:
                        builder.setPageName("realtime");
                        break;
                    default:
                        builder.setPageName("daily");
                        break;
                }
                r = builder.build();
            }
        }
        return r;
    }

    /**
     * Implemented by the hosting activity, and onAttach enforces it.
     */
    public interface RankingFragmentCallback {
        void setGenreItem(IchibaGenreItem genreItem);
    }

    @Override
    public void onViewModeChanged(jp.co.valvilio.ichiba.common.utils.ViewModeType viewModeType) {
        // The mode is converted back by id to this package's ViewModeType before setViewMode
        // compares it.
        setViewMode(ViewModeType.getTypeViaId(viewModeType.getViewModeId()));
    }

    @Override
    public void onItemClick(final Object item) {
        // The adapters report IchibaRankingItem objects, and the item detail screen is opened with
        // the tapped one.
        IchibaRankingItem rankingItem = (IchibaRankingItem) item;
        Intent intent = new ItemDetailActivity.Builder()
            .setItem(rankingItem)
            .setSearchFrom(2)
            .build(context);
        startActivity(intent);
    }

    // Stores the position of the first row whose bottom edge is still on screen
    private void saveScrollPosition() {
        int firstVisible = 0;
        int columns = mUiGridView.getColumnsCount();
        // The loop checks the first child of each row, stepping by the column count. With 2
        // columns, a child 0 with bottom -20 and a child 2 with bottom 150 give 2, and adding
        // getFirstVisiblePosition() of 30 stores 32. With no children or zero columns, only the
        // first visible position is stored.
        if (mUiGridView.getChildCount() > 0 && columns > 0) {
            for (; firstVisible < mUiGridView.getChildCount(); firstVisible += columns) {
                View view = mUiGridView.getChildAt(firstVisible);
                if (view != null && view.getBottom() > 0) {
                    break;
                }
            }
        }
        mUiGridView.setScrollItemPosition(firstVisible + mUiGridView.getFirstVisiblePosition());
    }

    /**
     * A new selection starts at the top: the jump waits for the next layout, as in initRanking.
     */
    private void resetRecoverPosition() {
        scrollReset = true;
        restoreScrollPosition();
    }

    /**
     * The user's own drag wins over a jump to the top that is still waiting for a layout.
     */
    private void onUserScrollStarted() {
        scrollReset = false;
    }

    /**
     * Scrolling fetches further pages, but not while the list is about to jump to the top.
     */
    private boolean isScrollLoadEnabled() {
        return !scrollReset;
    }

    private void restoreScrollPosition() {
        // The jump waits for the next layout pass, and the listener removes itself after one run.
        // If the grid does not exist yet, scrollReset stays set, so the call in onViewCreated
        // registers the jump.
        if (mUiGridView != null && scrollReset) {
            ViewTreeObserver viewTreeObserver = mUiGridView.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mUiGridView.scrollToItem(0);
                    VersionCompatibleUtil.removeOnGlobalLayoutListener(mUiGridView.getViewTreeObserver(), this);
                }
            });
            // The flag is cleared when the listener is registered, not when the jump happens, so
            // scroll-driven paging resumes right away.
            scrollReset = false;
        }
    }
}
