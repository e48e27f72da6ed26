/*
 * Lets the user browse a genre tree and choose a genre, shown either as a dialog or embedded.
 * onAttach reads its setup from the argument bundle, usually built by Builder, and genre data is
 * loaded asynchronously through GenreService. Children are listed by descending item count, and
 * the user can drill down, go up or step back through naviHistory. A choice is reported to a
 * GenreListener, either right away, after loading tag information, or in ranking mode only after
 * RankingService returns ranked items. loadTask holds the single in-flight genre load, and each
 * new load cancels the previous one. Shown state is written back into the arguments so that a
 * recreated fragment resumes where it left off.
 */
package jp.co.valvilio.android.genre;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.android.common.message.SimpleMessage;
import jp.co.valvilio.android.common.misc.CycleFreeStack;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.ListItemTagGenreView;
import jp.co.valvilio.android.genre.service.GenreLoadSpec;
import jp.co.valvilio.android.genre.service.GenreService;
import jp.co.valvilio.android.ranking.service.RankingParam;
import jp.co.valvilio.android.ranking.service.RankingService;
import jp.co.valvilio.android.search.SearchRefineActivity;
import jp.co.valvilio.android.search.SearchResultActivity;
import jp.co.valvilio.api.app.ichiba.model.GenreItem;
import jp.co.valvilio.api.app.ichiba.model.GenreSearchResponse;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreInformation;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagInformation;
import jp.co.valvilio.api.app.ichiba.model.ItemRankingResponse;

public class GenreSelectFragment extends BaseFragment implements View.OnClickListener,
        GenreSelectNaviAdapter.GenreClickListener {

    /**
     * Sorts by descending item count, so counts 5, 12 and 3 become 12, 5, 3. Ties return 0, and
     * because Collections.sort is stable, equal counts keep the server's order.
     */
    static final Comparator<IchibaGenreItem> itemCountComparator =
            new Comparator<IchibaGenreItem>() {
                @Override
                public int compare(IchibaGenreItem lhs, IchibaGenreItem rhs) {
                    return compareByItemCount(lhs, rhs);
                }

                /**
                 * Compare genre items by item count, largest first.
                 */
                public int compareByItemCount(IchibaGenreItem lhs, IchibaGenreItem rhs) {
                    // A larger count on the right returns 1, which places lhs after rhs and puts
                    // the bigger genre first.
                    if (rhs.getItemCount() > lhs.getItemCount()) {
                        return 1;
                    }
                    if (rhs.getItemCount() < lhs.getItemCount()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            };

    /**
     * The bundle is required, because onAttach reads getArguments() without a null check.
     */
    public static GenreSelectFragment newInstance(Bundle bundle) {
        GenreSelectFragment fragment = new GenreSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    GenreService genreService;

    @Inject
    RankingService rankingService;

    /**
     * Holds the attaching activity and is used for the adapter, toasts and snack bars.
     */
    Context context;

    /**
     * Never null once onAttach returns, because onAttach throws when no listener is found.
     */
    GenreListener listener;

    @Nullable
    IchibaGenreInformation genreInformation;

    /**
     * When present, every navigation load goes through this parameter, and searchGenre rewrites
     * its genre, tags and page in place.
     */
    @Nullable
    SearchParam searchParam;

    boolean loadTagInfo;

    GenreSelectNaviAdapter naviAdapter;

    /**
     * This same list instance is given to the adapter, so showGenreInformation clears and refills
     * it rather than replacing it.
     */
    List<IchibaGenreItem> genreItems = new ArrayList<IchibaGenreItem>();
    List<IchibaGenreItem> topGenres = new ArrayList<IchibaGenreItem>();

    /**
     * The genre preselected by the caller. It is the first load target when nothing is restored,
     * it checks the header when it matches the current genre, and outside ranking mode it decides
     * whether the reset button shows.
     */
    IchibaGenreItem initialGenre = null;

    /**
     * Holds the genres shown so far, with the current one on top. showGenreInformation pushes and
     * navigateBack pops.
     */
    CycleFreeStack<IchibaGenreItem> naviHistory;

    ListView listView;
    Button backButton;
    Button resetButton;
    View topSpacingView;

    ListItemTagGenreView genreHeaderView;

    /**
     * Starts as an already completed task, so cancel() is harmless before the first real load.
     */
    Async.Cancelable loadTask = Async.completed();
    // Not cancelled on stop, so a genre picked in ranking mode is still reported.
    Async.Cancelable rankingTask = Async.completed();
    /**
     * The Builder always puts a value in the bundle, but a bundle without the key leaves this null
     * after onAttach.
     */
    GenreOperationType operationType = GenreOperationType.UNDEFINED;

    /**
     * The legacy graph fills the fields that this fragment injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        // Fills genreService and rankingService, which must be set before onStart begins loading.
        Services.getGraph().inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;

        // Prefer the target fragment as listener, otherwise the activity
        if (getTargetFragment() instanceof GenreListener) {
            listener = (GenreListener) getTargetFragment();
        } else if (activity instanceof GenreListener) {
            listener = (GenreListener) activity;
        }

        // Fails at attach time instead of at the first callback.
        if (listener == null) {
            throw new ClassCastException(activity.getClass().getCanonicalName()
                    + " does not implement " + GenreListener.class.getCanonicalName());
        }

        // On recreation, onSaveInstanceState has written searchParam, genreInformation and
        // naviHistory into this same bundle, so these reads restore the previous state.
        genreInformation = getArguments().getParcelable("genreInformation");
        searchParam = getArguments().getParcelable("searchParam");
        topGenres = getArguments().getParcelableArrayList("topGenres");
        initialGenre = getArguments().getParcelable("initialGenre");
        loadTagInfo = getArguments().getBoolean("loadTagInfo", false);
        naviHistory = getArguments().getParcelable("naviHistory");
        operationType = (GenreOperationType) getArguments().getSerializable("operationType");

        // A fresh fragment has no history in its arguments.
        if (naviHistory == null) {
            naviHistory = new CycleFreeStack<>();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Use full layout
        View view = inflater.inflate(R.layout.search_select_genre_fragment, container, false);

        // List views
        naviAdapter = new GenreSelectNaviAdapter(context, genreItems, initialGenre, operationType);
        // Row clicks come back as onGenreSelected, which chooses a genre, or onGenreNavigate,
        // which drills down.
        naviAdapter.setClickListener(this);

        // Header view: just pass along button clicks
        View headerView = inflater.inflate(R.layout.search_select_genre_fragment_header, null);
        topSpacingView = headerView.findViewById(R.id.genre_fragment_top_spacing);
        genreHeaderView = (ListItemTagGenreView) headerView.findViewById(R.id.genre_title_and_button);
        genreHeaderView.setActionType(ListItemTagGenreView.ActionType.HEADER);
        // Clicks on the header's title and on its up action both reach onClick, which tells them
        // apart by view id.
        genreHeaderView.setNavigationListener(this);
        genreHeaderView.setOnClickListener(this);

        // Footer view: navigation buttons
        View footerView = inflater.inflate(R.layout.search_select_fragment_footer, null);
        backButton = (Button) footerView.findViewById(R.id.button_back);
        backButton.setOnClickListener(this);
        // getBackButtonText reads the activity's calling activity, which is available here because
        // the fragment is attached.
        backButton.setText(getBackButtonText());
        resetButton = (Button) footerView.findViewById(R.id.button_reset);
        resetButton.setOnClickListener(this);

        listView = (ListView) view.findViewById(android.R.id.list);

        // The header and footer are added before setAdapter, which older Android versions require.
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);
        listView.setAdapter(naviAdapter);

        // The root view must be focusable and focused to receive the back key events handled
        // below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of back is handled. When navigateBack returns false at the top
                // level, the press is not consumed and the default back handling, such as closing
                // the dialog, proceeds.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    trackClick(AppEffectClickPointEnum.GENRE_BACK);
                    return navigateBack();
                }
                return false;
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Before layout the view's width and height are 0, and adjustSize then leaves the window
        // alone.
        adjustSize(view.getWidth(), view.getHeight());
    }

    /**
     * Sizes the dialog's window to the given content size. Shown embedded, or with a size not
     * measured yet (0), the window keeps its own size.
     */
    void adjustSize(int width, int height) {
        // getDialog() is null when the fragment is embedded rather than shown as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null && width > 0 && height > 0) {
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restored or previously loaded information is shown again without a network call.
        if (genreInformation != null) {
            showGenreInformation(genreInformation);
        } else {
            // Show spinner
            loadGenre(initialGenre);
            // genreInformation is still null here, so the list and buttons stay hidden while the
            // first load runs.
            updateViews();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops a pending genre load from updating views after the fragment stops.
        loadTask.cancel();
    }

    /**
     * Try to navigate back a level
     *
     * @return true if handled a back press
     */
    protected boolean navigateBack() {
        // At least one entry always remains, because that entry is the genre on screen. With
        // history [root, A, B], pop removes B, peek gives A, and searchGenre reloads A, which
        // showGenreInformation then pushes again as current.
        if (naviHistory.size() > 1) {
            naviHistory.pop();
            searchGenre(naviHistory.peek());
            return true;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // State goes into the arguments rather than outState because onAttach restores only from
        // the arguments.
        getArguments().putParcelable("searchParam", searchParam);
        getArguments().putParcelable("genreInformation", genreInformation);
        getArguments().putParcelable("naviHistory", naviHistory);
    }

    /**
     * A null genre goes straight to the root listing. Otherwise the genre is fetched first to find
     * where to navigate, and searchGenre then does a second, full load.
     */
    private void loadGenre(final IchibaGenreItem genre) {
        if (genre == null) {
            // Load the root genre information
            searchGenre(null);
        } else {
            // Load specified genre
            setLoading(true);

            final GenreLoadSpec spec = GenreLoadSpec.createSpecNoTags(true, true, false);

            // Cancelling first ensures that only this load's response is applied.
            loadTask.cancel();
            loadTask = Async
                    .task(() -> fetchGenre(genre, spec))
                    .listener(genreResponse -> applyGenreResponse(genreResponse))
                    .errorListener(e -> onLoadError(e))
                    .start();
        }
    }

    private GenreSearchResponse fetchGenre(IchibaGenreItem genre, GenreLoadSpec spec) throws Exception {
        return genreService.loadGenre(genre.getGenreId(), spec);
    }

    private void applyGenreResponse(GenreSearchResponse genreResponse) {
        // A lowest-level genre has no children to list, so the view goes to its parent, which
        // shows the genre among its siblings.
        IchibaGenreItem navigateToGenre = genreResponse.getGenreInformation().getCurrent().isLowest()
                ? genreResponse.getGenreInformation().getParent()
                : genreResponse.getGenreInformation().getCurrent();
        searchGenre(navigateToGenre);
    }

    /**
     * The progress dialog and loading state are cleared even when the fragment is no longer
     * active. Only the message itself needs an active fragment.
     */
    protected void onLoadError(Exception ex) {
        dismissProgressDialog();
        setLoading(false);
        if (isActive()) {
            SimpleMessage message = Messages.createErrorMessageFrom(context, ex);
            // In ranking mode, a generic system error is recognised by comparing its text with
            // toast_system_error and is replaced by a ranking-specific snack bar.
            if (operationType == GenreOperationType.RANKING
                    && getString(R.string.toast_system_error).equals(message.message)) {
                Messages.create(context).setMessageResId(R.string.toast_system_error_for_ranking_genre).showSnackBar(context);
            } else {
                message.show(getActivity());
            }
        }
    }

    private boolean hasSearchParam() {
        return searchParam != null;
    }

    private void searchGenre(@Nullable IchibaGenreItem genre) {
        setLoading(true);
        final GenreLoadSpec spec = GenreLoadSpec.defaultSpec();

        // Load any specified genre
        Async.Task task;
        // With a search parameter, the genre is loaded within that search. The tags are cleared
        // and the page is reset to 1 because they belonged to the previous genre. This changes the
        // same object that onSaveInstanceState stores.
        if (hasSearchParam()) {
            searchParam.setGenre(genre);
            searchParam.setSearchTags(null);
            searchParam.setPage(1);

            task = Async.task(() -> searchWithParam(spec));
        } else {
            // Id 0 requests the root genre.
            final int genreId = genre == null ? 0 : genre.getGenreId();
            task = Async.task(() -> fetchGenreById(genreId, spec));
        }

        // Cancelling here means a quick second navigation discards the first response, so only the
        // latest genre is shown.
        loadTask.cancel();
        loadTask = task
                .listener(result -> onGenreLoaded(genre, (GenreSearchResponse) result))
                .errorListener(e -> onLoadError(e))
                .start();
    }

    private GenreSearchResponse searchWithParam(GenreLoadSpec spec) throws Exception {
        return genreService.loadGenre(searchParam, spec);
    }

    private GenreSearchResponse fetchGenreById(int genreId, GenreLoadSpec spec) throws Exception {
        return genreService.loadGenre(genreId, spec);
    }

    private void onGenreLoaded(IchibaGenreItem genre, GenreSearchResponse result) {
        onGenreResponse(genre, result);
    }

    private void onGenreResponse(@Nullable GenreItem genre,
                                 GenreSearchResponse genreResponse) {
        setLoading(false);
        // A requested genre with zero items is not shown. If nothing has been shown yet, the root
        // is loaded instead; otherwise a toast is shown and the current listing stays. A root
        // request (null genre) is always shown.
        if (genre != null && genreResponse.getGenreInformation().getCurrent().getItemCount() == 0) {
            if (genreInformation == null) {
                // Nothing shown yet: fall back to the root genre
                searchGenre(null);
            } else {
                String message = getResources().getText(R.string.toast_genre_none).toString();
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        } else {
            showGenreInformation(genreResponse.getGenreInformation());
        }
    }

    /**
     * Display the given genre information.
     */
    private void showGenreInformation(IchibaGenreInformation genreInformation) {
        // The field is set before the steps below because updateViews and the tracking level both
        // read it.
        this.genreInformation = genreInformation;

        setLoading(false);
        List<IchibaGenreItem> children = genreInformation.getChildren();
        // Sorts the response's own children list in place before copying it into the adapter's
        // list.
        Collections.sort(children, itemCountComparator);
        genreItems.clear();
        genreItems.addAll(children);
        naviAdapter.notifyDataSetChanged();

        // Scrolls back to the top so a new level does not open at the previous level's scroll
        // position.
        listView.setSelection(0);
        naviHistory.push(genreInformation.getCurrent());
        updateViews();

        int level = getTrackingGenreLevel(genreInformation);
        if (level != 0) {
            AppMeasurementWrapper.create().trackParams(
                    AppEffectPointEnum.SEARCH_DETAIL_GENRE,
                    String.valueOf(level));
        }
    }

    /**
     * Root information, or information whose current genre has id 0, hides the header. The spacing
     * view stays visible in both cases.
     */
    private void updateViews() {
        // set header genre name
        if (genreInformation != null
                && genreInformation.getCurrent() != null
                && genreInformation.getCurrent().getGenreId() != 0) {
            IchibaGenreItem current = genreInformation.getCurrent();
            genreHeaderView.setTitle(getString(R.string.select_item, current.getGenreName()));
            genreHeaderView.setVisibility(View.VISIBLE);
            topSpacingView.setVisibility(View.VISIBLE);

            if (initialGenre != null) {
                // The header is checked only when the current genre is the preselected one.
                boolean checked = initialGenre.getGenreId() == current.getGenreId();
                genreHeaderView.setChecked(checked);
            }
        } else {
            genreHeaderView.setVisibility(View.GONE);
            topSpacingView.setVisibility(View.VISIBLE);
        }

        if (genreInformation != null) {
            listView.setVisibility(View.VISIBLE);

            backButton.setVisibility(View.VISIBLE);
            // Outside ranking mode, reset only appears when there is an initial genre to clear.
            // Ranking mode always offers it.
            if (operationType != GenreOperationType.RANKING) {
                resetButton.setVisibility(initialGenre == null ? View.GONE : View.VISIBLE);
            } else {
                resetButton.setVisibility(View.VISIBLE);
            }
        } else {
            listView.setVisibility(View.GONE);

            backButton.setVisibility(View.GONE);
            resetButton.setVisibility(View.GONE);
        }

        if (getDialog() != null) {
            // A missing current genre or an empty name falls back to the generic genre_select
            // title.
            getDialog().setTitle(genreInformation != null
                    && genreInformation.getCurrent() != null
                    && !"".equals(genreInformation.getCurrent().getGenreName())
                    ? genreInformation.getCurrent().getGenreName()
                    : getString(R.string.genre_select));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                trackClick(AppEffectClickPointEnum.GENRE_BACK_NOCHANGE);
                returnToCaller();
                break;
            case R.id.button_reset:
                // A null genre clears the selection
                trackClick(AppEffectClickPointEnum.GENRE_CLEARGENRE);
                selectGenre(null);
                break;
            case R.id.genre_title_and_button:
                trackClick(AppEffectClickPointEnum.GENRE_SELECTPARENT);
                // The header is only visible while genreInformation is set, so getCurrent() here
                // has information to read.
                selectGenre(genreInformation.getCurrent());
                break;
            case R.id.genre_tag_header_action_view_id:
                trackClick(AppEffectClickPointEnum.GENRE_UP);
                // getParent() may be null at the top level, and searchGenre then loads the root.
                searchGenre(genreInformation.getParent());
                break;
        }
    }

    /**
     * There are three outcomes. With loadTagInfo and a genre, tag information is fetched first and
     * reported with the genre. In ranking mode, the genre is reported only if its ranking has
     * items. Otherwise the genre is reported at once without tags. A null genre, meaning reset,
     * never takes the tag path.
     */
    private void selectGenre(final @Nullable IchibaGenreItem genre) {
        if (loadTagInfo && genre != null) {
            showProgressDialog(null);
            GenreLoadSpec spec = GenreLoadSpec.tagInformationSpec();
            loadTask.cancel();
            loadTask = Async.task(() -> fetchChildGenre(genre, spec))
                    .listener(response -> onGenreSelected(genre, response))
                    .errorListener(e -> onLoadError(e))
                    .start();
        } else {
            if (operationType == GenreOperationType.RANKING) {
                RankingParam param = new RankingParam.Builder()
                        .setGenre(genre)
                        .build();

                // Uses its own task so a ranking check is not cancelled by genre loads or by
                // onStop.
                rankingTask.cancel();
                rankingTask = Async.task(() -> fetchRanking(param))
                        .listener(response -> onRankingLoaded(genre, response))
                        .errorListener(e -> onLoadError(e))
                        .start();
            } else {
                listener.onGenreChosen(genre, null, operationType);
                close();
            }
        }
    }

    private GenreSearchResponse fetchChildGenre(final @Nullable IchibaGenreItem genre, GenreLoadSpec spec) throws Exception {
        // The genre is non-null here because selectGenre only takes this path when genre != null.
        return genreService.loadGenre(genre.getGenreId(), spec);
    }

    private void onGenreSelected(IchibaGenreItem genre, GenreSearchResponse response) {
        dismissProgressDialog();
        listener.onGenreChosen(genre, response.getTagInformation(), operationType);
        close();
    }

    private ItemRankingResponse fetchRanking(RankingParam param) throws Exception {
        return rankingService.fetchRanking(param);
    }

    private void onRankingLoaded(IchibaGenreItem genre, ItemRankingResponse response) {

        onRankingResponse(response, genre);
    }

    private void onRankingResponse(ItemRankingResponse rankingResponse, IchibaGenreItem item) {
        // With no ranked items the picker stays open, so the user can choose another genre.
        if (rankingResponse.getItems().isEmpty()) {
            Messages.create(context).setMessageResId(R.string.toast_ranking_none_select).showSnackBar(context);
        } else {
            listener.onGenreChosen(item, null, operationType);
            close();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs only when the fragment is shown as a dialog. The listener is told about every
        // dismissal, including ones that follow a choice.
        super.onDismiss(dialog);
        listener.onDismissed();
    }

    /**
     * Notify the listener that back was requested and close.
     */
    protected void returnToCaller() {
        // The listener is notified before close() so it can react while the fragment is still
        // attached.
        listener.onBackRequested();
        close();
    }

    /**
     * Get the back button text depending on the calling activity
     */
    private String getBackButtonText() {
        // getCallingActivity() is non-null only when the activity was started for a result. Its
        // component string then contains the caller's class name, which is matched below. A call
        // from SearchResultActivity, for example, yields back_to_search_result.
        String backText = "";
        if (getActivity().getCallingActivity() != null) {
            backText = getActivity().getCallingActivity().toString();
        }

        if (backText.indexOf(SearchRefineActivity.class.getSimpleName()) != -1) {
            backText = getString(R.string.back_to_detail_search);
        } else if (backText.indexOf(SearchResultActivity.class.getSimpleName()) != -1) {
            backText = getString(R.string.back_to_search_result);
        } else {
            backText = getString(R.string.back_to_screen);
        }
        return backText;
    }

    /**
     * Callback when a child genre is selected
     */
    @Override
    public void onGenreSelected(IchibaGenreItem item) {
        trackClick(AppEffectClickPointEnum.GENRE_SELECTCHILD);
        selectGenre(item);
    }

    /**
     * Callback when a child genre is navigated to
     */
    @Override
    public void onGenreNavigate(IchibaGenreItem item) {
        trackClick(AppEffectClickPointEnum.GENRE_DOWN);
        searchGenre(item);
    }

    /**
     * Records an interaction with the page.
     *
     * @param pointEnum The enum describing the component where the user interacted.
     */
    private void trackClick(AppEffectClickPointEnum pointEnum) {
        // Clicks made before any information has loaded give level 0 and are not tracked.
        int level = getTrackingGenreLevel(genreInformation);
        if (level != 0) {
            AppMeasurementWrapper.trackClickPoint(
                    pointEnum,
                    String.valueOf(level));
        }
    }

    /**
     * Return the level of the current genre, counting the root as 1 and no information as 0.
     */
    static int getTrackingGenreLevel(@Nullable IchibaGenreInformation genreInformation) {
        if (genreInformation == null) {
            return 0;
        }
        if (genreInformation.getCurrent() == null) {
            return 1;
        }
        // The server's genre level is shifted by one, so a current genre at level 2 reports 3,
        // while a null current, which is the root, reports 1.
        return genreInformation.getCurrent().getGenreLevel() + 1;
    }

    /**
     * A simple builder to create the arguments of GenreSelectFragment
     */
    public static class Builder {

        // SearchParam to be used to limit genre search results
        @Nullable
        SearchParam searchParam;

        // Genre items for the top level
        ArrayList<IchibaGenreItem> topGenres = new ArrayList<IchibaGenreItem>();

        // Genre Item for initial genre
        IchibaGenreItem initialGenre = null;

        // Flag to load tag information as well as genre information
        boolean loadTagInfo = false;

        // Type of operation this search query is used for
        GenreOperationType operationType = GenreOperationType.UNDEFINED;

        /**
         * Create a new empty builder instance
         */
        public Builder() {
        }

        /**
         * Create a new builder instance from a SearchParams
         *
         * @param searchParam the search params being performed, such as keyword and genre
         */
        public Builder(SearchParam searchParam) {
            // The caller's parameter is cloned, and the search's own genre becomes the initial
            // genre.
            this.searchParam = searchParam.clone();
            setInitialGenre(this.searchParam.getGenre());
        }

        /**
         * Create a new builder instance from a genre operation
         *
         * @param operationType type of operation to perform on successful genre search
         */
        public Builder(GenreOperationType operationType) {
            // The only constructor that sets an operation type, which is how ranking mode is
            // chosen.
            this.operationType = operationType;
        }

        // Sets the initial genre by id; 0 means no initial genre
        public Builder setInitialGenreId(int genreId) {
            // The placeholder carries only the id. On start, loadGenre fetches the genre's real
            // data by that id.
            setInitialGenre(genreId != 0 ? new IchibaGenreItem(genreId, "") : null);
            return this;
        }

        /**
         * Sets the initial genre item
         */
        public Builder setInitialGenre(IchibaGenreItem genre) {
            this.initialGenre = genre;
            return this;
        }

        /**
         * Set the flag to load tag information in addition to genre metadata
         *
         * @return the builder, with loading of tag information configured as given
         */
        public Builder setLoadTagInfo(boolean loadTagInfo) {
            this.loadTagInfo = loadTagInfo;
            return this;
        }

        /**
         * Create a bundle to initialize the Fragment instance
         *
         * @return a bundle
         */
        public Bundle toBundle() {
            // The keys must match those read in onAttach. genreInformation and naviHistory are
            // left unset, so a new fragment starts with an empty history and loads from the
            // network.
            Bundle bundle = new Bundle();
            bundle.putParcelable("searchParam", searchParam);
            bundle.putParcelableArrayList("topGenres", topGenres);
            bundle.putParcelable("initialGenre", initialGenre);
            bundle.putBoolean("loadTagInfo", loadTagInfo);
            bundle.putSerializable("operationType", operationType);
            return bundle;
        }
    }

    /**
     * Operation types for GenreListener
     */
    public enum GenreOperationType {
        /**
         * RANKING makes a choice wait for a non-empty ranking, always shows reset and swaps in a
         * ranking error message. UNDEFINED reports choices directly.
         */
        UNDEFINED, RANKING
    }

    /**
     * Interface for callbacks
     */
    public interface GenreListener {
        /**
         * Called on selection of a genre item depending on the selected operationType
         *
         * @param genre      the selected genre, null when the selection is cleared
         * @param tagInfo    tag information, or null
         * @param operation  operation to be performed on selected genre
         */
        void onGenreChosen(IchibaGenreItem genre, IchibaTagInformation tagInfo, GenreOperationType operation);

        /**
         * Called when back button is selected
         */
        void onBackRequested();

        /**
         * Called on dismiss of the Genre Search
         */
        void onDismissed();
    }
}
