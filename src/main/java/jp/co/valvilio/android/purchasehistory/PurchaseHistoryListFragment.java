/*
 * Shows the user's purchase orders in a ListView that fetches further pages as the user scrolls
 * near the end. A header offers quick and advanced search, and a footer appears once paging stops
 * at its limit. requestLoad runs fetchPurchaseHistory through Async; onOrdersLoaded or onLoadError
 * then move the State value that decides whether more pages are fetched, and resetSearch returns
 * to INITIAL and page 1. Search conditions, page info, state, loaded orders and the request tag
 * are read from the arguments and saved with instance state. Adapter callbacks open item details,
 * reviews, shop pages and share screens, and the purchase-again flow loads item info before
 * building a cart intent whose result may come back through onActivityResult.
 */
package jp.co.valvilio.android.purchasehistory;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import java8.util.Optional;

import javax.annotation.Nullable;
import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.CartUtils;
import jp.co.valvilio.android.common.ErrorUtils;
import jp.co.valvilio.android.common.NetworkUtils;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.bean.CartAddItemModel;
import jp.co.valvilio.android.common.bean.PageInfo;
import jp.co.valvilio.android.common.bean.SearchResult;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.task.ItemDetailSearchTask;
import jp.co.valvilio.android.common.task.ItemDetailSearchTaskFactory;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.SpecialGenresManager;
import jp.co.valvilio.android.home.HomeTabTrackingFragment;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.item.OverlayPurchaseOptionActivity;
import jp.co.valvilio.android.item.helper.HelperProvider;
import jp.co.valvilio.android.item.repository.ItemDetailDataManager;
import jp.co.valvilio.android.item.repository.ItemInfoHolder;
import jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariService;
import jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryParam;
import jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.api.app.ichiba.model.IchibaPaginatedResult;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryItem;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryOrder;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Fragment showing a list of available purchase history orders.
 */
public class PurchaseHistoryListFragment extends HomeTabTrackingFragment
        implements AbsListView.OnScrollListener, PurchaseHistoryListAdapter.PurchaseHistoryListListener {

    /**
     * INITIAL and PAGING let requestLoad fetch another page; LOADED_ALL, LOADED_UNTIL_LIMIT and
     * ERROR stop fetching until resetSearch sets INITIAL again. Network failures are recorded as
     * PAGING instead of ERROR, so scrolling retries the same page.
     */
    enum State {
        INITIAL,
        PAGING,
        LOADED_ALL,
        LOADED_UNTIL_LIMIT,
        ERROR
    }

    /**
     * Activities that host a purchase history fragment must implement this callback so the
     * fragment can request authentication again when the API reports an authentication error.
     */
    public interface PurchaseHistoryListAuthCallback {

        /**
         * Called from onLoadError when an API error carries status -3.
         */
        void onAuthRequired();

    }

    /**
     * Bound by ButterKnife.inject in onCreateView; mRootContainer starts hidden and is shown once
     * a load finishes.
     */
    @InjectView(R.id.purchase_history_container)
    View mRootContainer;
    @InjectView(R.id.list)
    ListView mListView;

    /**
     * The empty-state views are filled only by showEmptyState, for a default search that found
     * nothing.
     */
    @InjectView(R.id.empty_state_container)
    View mEmptyStateView;
    @InjectView(R.id.empty_state_linear_layout)
    LinearLayout mEmptyStateContainer;
    @InjectView(R.id.login_or_empty_prompt_ic)
    ImageView mEmptyStateIcon;
    @InjectView(R.id.login_or_empty_prompt_message_title)
    TextView mEmptyStateMessageTitle;
    @InjectView(R.id.login_or_empty_prompt_message)
    TextView mEmptyStateMessage;

    /**
     * Holds views of the inflated list header; as an inner class, its click handlers can reach
     * searchParam and the fragment's navigation methods directly.
     */
    class HeaderViewHolder {
        @InjectView(R.id.purchase_history_quick_search)
        Button mQuickSearchView;

        @InjectView(R.id.purchase_history_quick_search_clear)
        View mQuickSearchClearView;

        @OnClick(R.id.purchase_history_quick_search)
        void onQuickSearch() {
            openQuickSearch();
        }

        @OnClick(R.id.purchase_history_quick_search_clear)
        void onQuickSearchClear() {
            // Emptying the text also hides the clear control through the TextWatcher set in
            // onCreateView. Only the item name is cleared from searchParam; the other conditions
            // stay, and resetSearch reloads from page 1.
            mQuickSearchView.setText("");
            // Clear quick search.
            searchParam = searchParam.toBuilder().setItemName("").build();
            AppMeasurementWrapper.create().sendClickPoint(  AppEffectPointEnum.HOME_PURCHASE_TAB,
                                                            AppEffectClickPointEnum
                                                                    .HOME_PURCHASE_QUICK_SEARCH_CLEAR);
            resetSearch();
        }

        @OnClick(R.id.purchase_history_advanced_search)
        void onDetailSearch() {
            openSearchConditions();
        }

        @OnClick(R.id.purchase_history_info_text_link)
        void onInfoTextLink() {
            showInfoDialog();
        }
    }

    /**
     * The footer is visible only in LOADED_UNTIL_LIMIT (see updateFooter); tapping it opens the
     * advanced search, where the user can narrow a result that went past the paging limit.
     */
    class FooterViewHolder {
        @InjectView(R.id.footer_container)
        View mFooterContainerView;

        @OnClick(R.id.footer_container)
        void onDetailSearch() {
            openSearchConditions();
        }
    }

    /**
     * The injected fields below are filled by Services.getGraph().inject in injectDependencies and
     * are null before that.
     */
    @Inject
    PurchaseHistoryListAdapterFactory adapterFactory;

    @Inject
    OpenWebViewHelper openWebViewHelper;

    @Inject
    PurchaseHistoryService purchaseHistoryService;

    @Inject
    KaimawariService kaimawariService;

    @Inject
    PurchaseHistorySharedPreference sharedPreference;

    @Inject
    LoginService loginService;

    @Inject
    StateLog stateLog;

    @Inject
    ItemDetailSearchTaskFactory itemDetailSearchTaskFactory;

    @Inject
    ConfigManager configManager;

    @Inject
    SpecialGenresManager specialGenresManager;

    @Inject
    ItemDetailDataManager itemDetailDataManager;

    /**
     * The item-detail lookup currently running, if any; a new lookup cancels the previous one, and
     * onStop cancels it too.
     */
    ItemDetailSearchTask itemDetailSearchTask;

    /**
     * Recreated on every onResume, with the old helper reset first; null until the first resume,
     * and used by the share and cart paths.
     */
    private HelperProvider helperProvider;

    /**
     * Created in onCreateView; resetSearch and the load callbacks push the orders list into it.
     */
    PurchaseHistoryListAdapter adapter;

    /**
     * The current query, including page and hits; after each full page the page number is
     * advanced, so the next requestLoad fetches the following page.
     */
    PurchaseHistoryParam searchParam;

    /**
     * Starts completed, so the first requestLoad sees no load in flight; isDone() gates every new
     * load.
     */
    Async.Cancelable loadCancelable = Async.completed();

    Async.Cancelable addToCartCancelable = Async.completed();

    /**
     * Metadata of the last loaded page, replaced from each result and kept across recreation.
     */
    PageInfo pageInfo = PageInfo.empty();

    /**
     * All orders loaded so far, capped at 300; the same list object is handed to the adapter.
     */
    List<PurchaseHistoryOrder> orders;

    /**
     * Request tag of the user the list was loaded for; onResume compares it with the stored tag.
     */
    private String requestTag = "";

    State state = State.INITIAL;

    /**
     * The host activity, cast in onAttach; used to ask for re-authentication.
     */
    PurchaseHistoryListAuthCallback authCallback;

    /**
     * Both holders exist with the fragment, but their views are bound only in onCreateView.
     */
    HeaderViewHolder headerViewHolder = new HeaderViewHolder();

    FooterViewHolder footerViewHolder = new FooterViewHolder();

    /**
     * Item info from the last purchase-again lookup, kept and saved until the confirmation returns
     * with request code 128, then cleared.
     */
    private ItemInfoHolder itemInfoHolder;

    /**
     * Stores the parameter in the arguments bundle for onAttach to read; a null param later
     * becomes a default PurchaseHistoryParam in onCreate.
     */
    public static PurchaseHistoryListFragment newInstance(@Nullable PurchaseHistoryParam param) {
        PurchaseHistoryListFragment fragment = new PurchaseHistoryListFragment();
        fragment.setArguments(new Bundle());
        fragment.getArguments().putParcelable("purchaseHistoryParam", param);
        return fragment;
    }

    public PurchaseHistoryListFragment() {
    }

    /**
     * The legacy graph fills the fields that this fragment injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        // Superclass injection runs first, then this class's fields are filled from the graph.
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time if the host activity does not implement
        // PurchaseHistoryListAuthCallback, since onLoadError calls it directly.
        try {
            authCallback = (PurchaseHistoryListAuthCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() +
                    " must implement PurchaseHistoryAuthCallback");
        }

        //noinspection ConstantConditions
        if (getArguments() == null) {
            // Arguments are absent when the fragment was built without newInstance; with an empty
            // bundle every read below returns null or the empty tag, and onCreate replaces the
            // nulls with defaults.
            setArguments(new Bundle());
        }
        // Arguments use the same keys as saved state, so a caller can seed pageInfo, state and
        // orders as well as the search parameter.
        searchParam = getArguments().getParcelable("purchaseHistoryParam");
        pageInfo = getArguments().getParcelable("pageInfo");
        state = (State) getArguments().getSerializable("state");
        orders = getArguments().getParcelableArrayList("orders");
        requestTag = getArguments().getString("requestTag", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state overrides what onAttach read from the arguments, restoring the list after
        // recreation; the item info for a pending cart confirmation is restored only from here.
        if (savedInstanceState != null) {
            searchParam = savedInstanceState.getParcelable("purchaseHistoryParam");
            pageInfo = savedInstanceState.getParcelable("pageInfo");
            state = (State) savedInstanceState.getSerializable("state");
            orders = savedInstanceState.getParcelableArrayList("orders");
            requestTag = savedInstanceState.getString("requestTag", "");
            itemInfoHolder = savedInstanceState.getParcelable("item_info_holder");
        }

        // Defaults fill only values still missing after the arguments and saved state. Example:
        // newInstance(null) with no saved state gives a default param, State.INITIAL and an empty
        // ArrayList.
        if (searchParam == null) {
            searchParam = new PurchaseHistoryParam.Builder()
                    .build();
        }
        if (state == null) {
            state = State.INITIAL;
        }
        if (orders == null) {
            orders = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.purchase_history_list_fragment,
                viewGroup, false);

        ButterKnife.inject(this, view);

        // create header view
        LayoutInflater headerInflater = inflater;
        View headerView = headerInflater.inflate(R.layout.purchase_history_list_header, null);
        // Header and footer rows are added to the ListView before setAdapter and are counted in
        // the totalItemCount that onScroll receives.
        mListView.addHeaderView(headerView);
        ButterKnife.inject(headerViewHolder, headerView);

        // The clear control is shown only while the quick-search text is non-empty.
        headerViewHolder.mQuickSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                headerViewHolder.mQuickSearchClearView.setVisibility(
                        editable.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });

        // This runs after the watcher is added, so restoring the text also sets the clear
        // control's visibility to match.
        if (savedInstanceState != null) {
            // Preserve quick search string if possible
            headerViewHolder.mQuickSearchView.setText(savedInstanceState.getString(
                    "quick_search_text", null));
        }

        // create footer view
        View footerView = inflater.inflate(R.layout.purchase_history_list_footer, null);
        mListView.addFooterView(footerView);
        ButterKnife.inject(footerViewHolder, footerView);

        // create adapter
        adapter = adapterFactory.createAdapter(getActivity(), this);
        // The adapter receives the possibly restored orders list, so previously loaded orders show
        // without a new fetch.
        adapter.setOrders(orders);
        mListView.setAdapter(adapter);
        // The fragment itself drives paging through onScroll.
        mListView.setOnScrollListener(this);

        // Stays hidden until a load result, or an error while rows already exist, makes it
        // visible.
        mRootContainer.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected AppEffectPointEnum getAppEffectPoint() {
        return AppEffectPointEnum.HOME_PURCHASE_TAB;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Footer visibility follows the restored state; for example, LOADED_UNTIL_LIMIT shows it
        // right away.
        updateFooter();
    }

    @Override
    public void onResume() {
        super.onResume();

        // With the same tag, the current search continues, and requestLoad does nothing if
        // everything is already loaded. With a different tag, resetSearch clears the old orders
        // and reloads from page 1.
        if (!hasUserChanged()) {
            requestLoad();
        } else {
            resetSearch();
        }

        // Records the current tag so that the next resume compares against it.
        requestTag = sharedPreference.currentRequestTag();

        // The previous helper is reset before a new one is initialized.
        if (helperProvider != null) {
            helperProvider.reset();
            helperProvider = null;
        }

        helperProvider = HelperProvider.initialize( context, configManager, specialGenresManager);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the in-flight page load, purchase-again lookup and item-detail search.
        // searchParam's page advances only on a successful result, so a cancelled page is
        // requested again by the next requestLoad.
        loadCancelable.cancel();
        if (addToCartCancelable != null) {
            addToCartCancelable.cancel();
        }
        if (itemDetailSearchTask != null) {
            itemDetailSearchTask.cancel(true);
        }
    }

    @Override
    protected RatTrackerParam getRatTrackerParam() {
        return new PageViewTrackerParam.Builder()
                .setAccountId(1L).setPageName("order_top").setSiteSection("order")
                .build();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("purchaseHistoryParam", searchParam);
        outState.putParcelable("pageInfo", pageInfo);
        outState.putSerializable("state", state);
        // The cast relies on orders being an ArrayList, which onCreate and the bundle reads
        // provide.
        outState.putParcelableArrayList("orders", (ArrayList<PurchaseHistoryOrder>) orders);
        outState.putString("requestTag", requestTag);
        // The quick-search text is saved separately from searchParam and restored into the header
        // in onCreateView.
        outState.putString("quick_search_text",
                headerViewHolder.mQuickSearchView.getText().toString());
        // Keeps a pending purchase-again item across recreation while the confirmation screen is
        // open.
        outState.putParcelable("item_info_holder", itemInfoHolder);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK leaves the search and cart state unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Result of the purchase-again confirmation that addItemToCart starts with code 128:
            // the chosen conditions and the saved itemInfoHolder build the add-to-cart intent, and
            // the holder is cleared once it has been used.
            case 128: {
                CartAddItemModel model = (CartAddItemModel) data.getSerializableExtra(
                        "add_dart_conditions");
                Intent intent = CartUtils.createAddToCartIntent(context, helperProvider, model, itemInfoHolder);
                startActivity(intent);
                itemInfoHolder = null;
                AppMeasurementWrapper.create().sendClickPoint( AppEffectPointEnum
                                                               .PURCHASE_HISTORY_ADD_TO_CART,
                                                               AppEffectClickPointEnum.
                                                                       HOME_PURCHASE_AGAIN_ITEM_OPEN_CONFIRMATION_ADD_TO_CART);
                break;
            }
            // Result of the search-condition screen from openSearchConditions: the returned
            // parameters replace searchParam entirely, the header text mirrors their item name,
            // and the list reloads from page 1.
            case 1: {
                searchParam = data.getParcelableExtra(
                        "purchaseHistoryParams");
                headerViewHolder.mQuickSearchView.setText(searchParam.getItemName());
                resetSearch();
                break;
            }

            // Result of quick search from openQuickSearch: only the item name changes, the other
            // conditions stay, and the list reloads from page 1.
            case 2: {
                String quickSearchText = data.getStringExtra(
                        "result_search_query");
                headerViewHolder.mQuickSearchView.setText(quickSearchText);
                searchParam = searchParam.toBuilder()
                        .setItemName(quickSearchText)
                        .build();
                resetSearch();
            }
        }
    }

    @Override
    public void onTabVisibilityChanged(boolean visible) {
        super.onTabVisibilityChanged(visible);

        // Becoming visible resumes loading; requestLoad also checks isTabActive itself.
        if (visible) {
            requestLoad();
        }
    }

    /**
     * Returns to page 1 with 10 hits per page and an empty list, cancels the running load, hides
     * the footer and requests the first page. The list is cleared in place, so the adapter keeps
     * the same instance.
     */
    public void resetSearch() {
        state = State.INITIAL;
        // reset page and hits to defaults
        searchParam = searchParam.toBuilder()
                .setPage(1)
                .setHits(10)
                .build();
        orders.clear();

        adapter.setOrders(orders);
        loadCancelable.cancel();
        updateFooter();
        requestLoad();
    }

    /**
     * Fetches the next page only when the tab is active, no load is running and the state still
     * allows paging. Repeated calls, such as onScroll firing on each scroll event, return early
     * while a load runs.
     */
    protected void requestLoad() {
        if (!isTabActive()) {
            return;
        }

        if (!loadCancelable.isDone()) {
            return;
        }

        // We have loaded them all so just show empty view if needed
        if (state != State.INITIAL && state != State.PAGING) {
            // ERROR also ends up here, so after a non-network error no more pages are fetched
            // until resetSearch.
            showEmptyState();
            updateFooter();
            mRootContainer.setVisibility(View.VISIBLE);
            return;
        }

        // setLoading(true) here is matched by setLoading(false) in both result callbacks.
        setLoading(true);
        loadCancelable =
                Async.task(new Callable<IchibaPaginatedResult<PurchaseHistoryOrder>>() {
                    @Override
                    public IchibaPaginatedResult<PurchaseHistoryOrder> call() throws Exception {
                        return fetchPurchaseHistory();
                    }
                })
                        .listener(new Async.Listener<IchibaPaginatedResult<PurchaseHistoryOrder>>() {
                            @Override
                            public void onResult(IchibaPaginatedResult<PurchaseHistoryOrder> result) {
                                onOrdersLoaded(result);
                            }
                        })
                        .errorListener(new Async.ErrorListener() {
                            @Override
                            public void onError(Exception exception) {
                                onLoadError(exception);
                            }
                        })
                        .start();
    }

    /**
     * Runs inside the Async task and reads searchParam at call time, so it uses the page advanced
     * by the previous result.
     */
    final IchibaPaginatedResult fetchPurchaseHistory() throws Exception {
        return purchaseHistoryService.fetchPurchaseHistory(searchParam);
    }

    private void onOrdersLoaded(IchibaPaginatedResult<PurchaseHistoryOrder> result) {
        setLoading(false);

        // Orders beyond the 300 cap are dropped from this page; they are not kept for later.
        for (PurchaseHistoryOrder order : result.getItems()) {
            if (orders.size() < 300) {
                orders.add(order);
            }
        }

        adapter.setOrders(orders);

        // Example with 10 hits: page 30 returning 10 orders fills the list to 300, giving
        // LOADED_UNTIL_LIMIT; page 3 returning 4 orders means none are left, giving LOADED_ALL; a
        // full page of 10 below both limits gives PAGING and page 4.
        if (orders.size() == 300 || searchParam.getPage() == 100) {
            // Paging stops at 300 orders or at page 100; beyond that the user has to
            // search with more specific conditions.
            state = State.LOADED_UNTIL_LIMIT;
        } else if (result.getItems().size() < searchParam.getHits()) {
            // We got less than we asked for, so there are none left even on next paged calls.
            // If nothing matched non-default search conditions, show a toast instead of the
            // empty state.

            state = State.LOADED_ALL;
            if (orders.size() == 0 && !searchParam.isDefault()) {
                showToast(R.string.purchase_history_empty, Toast.LENGTH_SHORT);
            } else {
                showEmptyState();
            }
        } else {
            state = State.PAGING;
            // Increment page number
            searchParam = searchParam.toBuilder()
                    .setPage(searchParam.getPage() + 1)
                    .build();
        }

        pageInfo = PageInfo.fromResult(result);
        updateFooter();
        // Also shown when LOADED_ALL comes with an empty list; showEmptyState has then set the
        // list's empty view.
        mRootContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Logs the failure together with the login state, then records ERROR, which stops further
     * loads unless the failure was a network error.
     */
    private void onLoadError(Exception exception) {
        stateLog.logBreadcrumb("isLoggedIn : " + loginService.isLoggedIn());
        stateLog.logError("Exception is occurred", exception);
        setLoading(false);

        state = State.ERROR;

        ErrorUtils.ErrorInfo errorInfo = ErrorUtils.analyze(exception);
        if (errorInfo.isNetworkError()) {
            // no network connection nor time out
            // if network connection was lost partway through paging don't lose results
            state = State.PAGING;
        } else if (errorInfo.isApiError()) {
            // API error
            showToast(R.string.toast_purchasehistory_get_exception, Toast.LENGTH_LONG);
            int status = errorInfo.getErrorCode();
            // -3 asks the host to authenticate again
            if (status == -3) {
                authCallback.onAuthRequired();
            }
        } else if (errorInfo.isMaintenance()) {
            // Maintenance
            showToast(R.string.toast_app_maintenance, Toast.LENGTH_LONG);
        } else {
            //No clue so show the generic
            showToast(R.string.toast_purchasehistory_get_exception, Toast.LENGTH_LONG);
        }

        if (adapter.getCount() > 0) {
            // If we already showed results show them
            mRootContainer.setVisibility(View.VISIBLE);
        }
        // State is ERROR or PAGING at this point, so the footer is hidden.
        updateFooter();
    }

    // Scroll Listener

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // Example: with 30 rows including header and footer, 10 visible and the first at 16, 30 -
        // 26 = 4 < 5, so a load is requested; with the first at 14 the gap is 6 and nothing
        // happens.
        if ((totalItemCount - (firstVisibleItem + visibleItemCount) < 5)) {
            // Only actually load if the list is not already loading
            requestLoad();
        }
    }

    // Data Context

    private boolean hasUserChanged() {
        // Any difference between the tag kept with this list and the tag currently stored in
        // preferences counts as a change.
        return !requestTag.equals(sharedPreference.currentRequestTag());
    }

    // View

    private void showEmptyState() {
        // The illustrated empty state is used only when everything is loaded, nothing was found
        // and the search uses default conditions; an empty result for custom conditions gets a
        // toast in onOrdersLoaded instead.
        if (state == State.LOADED_ALL && orders.size() == 0 && searchParam.isDefault()) {
            mListView.setEmptyView(mEmptyStateView);
            mEmptyStateContainer.setBackgroundResource(
                    R.drawable.background_fake_card_no_padding);
            mEmptyStateIcon.setImageResource(
                    R.drawable.ic_home_tab_purchase_history_empty);
            mEmptyStateMessageTitle.setText(
                    R.string.empty_state_purchase_history_message_title);
            mEmptyStateMessage.setText(
                    R.string.empty_state_purchase_history_message);

        }
    }

    private void updateFooter() {
        // Shown only in LOADED_UNTIL_LIMIT, when more orders may exist than paging will fetch.
        footerViewHolder.mFooterContainerView.setVisibility(
                state == State.LOADED_UNTIL_LIMIT ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemScreenButton(PurchaseHistoryOrder order, PurchaseHistoryItem item) {

        // Returns early when no network is available.
        if(!NetworkUtils.isNetworkAvailable(this.context)){return;}

        // The progress dialog opens when the search starts and is dismissed on maintenance or
        // success; on success the result's status string selects a toast or opens the item detail
        // screen.
        ItemDetailSearchTask.ItemDetailSearch searchCallback =
                new ItemDetailSearchTask.ItemDetailSearch() {
                    @Override
                    public void onStart(int index) {
                        showProgressDialog(null);
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onMaintenance() {
                        showToast(R.string.toast_itemdetail_error, Toast.LENGTH_SHORT);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(SearchResult searchResult,
                            String docType, String shopId, int status, String shopName) {
                        dismissProgressDialog();
                        // Only Success opens ItemDetailActivity; unknown statuses fall back to the
                        // generic item-detail error toast.
                        switch (searchResult.getStatus()) {
                            case "Maintenance":
                                showToast(R.string.toast_app_maintenance, Toast.LENGTH_SHORT);
                                break;
                            case "NotFound":
                                showToast(R.string.toast_notfound_item, Toast.LENGTH_SHORT);
                                break;
                            case "Success":
                                Intent intent = new ItemDetailActivity.Builder()
                                        .setItem(searchResult.getItemInfo())
                                        .setSearchFrom(11)
                                        .build(context);
                                startActivity(intent);
                                break;
                            default:
                                showToast(R.string.toast_itemdetail_error, Toast.LENGTH_SHORT);
                                break;
                        }
                    }
                };

        // A new tap cancels the previous task, so only one lookup runs at a time.
        if (itemDetailSearchTask != null) {
            itemDetailSearchTask.cancel(true);
        }
        // The shop id goes to the factory as a string together with the shop name; the item code
        // is the execute argument.
        String shopId = String.valueOf(order.getShopId());
        itemDetailSearchTask =
                itemDetailSearchTaskFactory.create(searchCallback, shopId, order.getShopName());
        itemDetailSearchTask.execute(item.getItemCode());
    }

    @Override
    public void onWriteReview(PurchaseHistoryOrder order, PurchaseHistoryItem item) {
        startActivity(openWebViewHelper.createItemReviewIntent(order, item));
    }

    @Override
    public void onApplyCoverage(PurchaseHistoryOrder order) {
        startActivity(openWebViewHelper.createFaqIntent(order));
    }

    @Override
    public void onOrderAskShop(PurchaseHistoryOrder order, String sourceTag) {
        startActivity(openWebViewHelper.createInquiryIntent(order, sourceTag));
    }

    @Override
    public void onItemRoomShare(PurchaseHistoryItem item) {
        Optional<Intent> startIntent = helperProvider.getShareHelper().createRoomIntent(item.getItemCode());

        FragmentActivity activity = getActivity();

        // An empty Optional starts nothing.
        startIntent.ifPresent(activity::startActivity);

    }

    @Override
    public void onItemExternalShare(PurchaseHistoryItem item) {
        Optional<Intent> startIntent =
                helperProvider
                        .getShareHelper()
                        .createShareIntent(item.getItemUrl(), item.getItemName());

        FragmentActivity activity = getActivity();

        startIntent.ifPresent(activity::startActivity);
    }

    @Override
    public void onWriteShopReview(PurchaseHistoryOrder order) {
        startActivity(openWebViewHelper.createShopReviewIntent(order));
    }

    /**
     * Fetches item info for the tapped item in the background, then addItemToCart decides where to
     * send the user. A tap while a lookup is running cancels that lookup, and the stored holder is
     * cleared until the new result arrives.
     */
    @Override
    public void onItemPurchaseAgain(final PurchaseHistoryItem item, final String sourceTag) {

        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }

        if (!addToCartCancelable.isDone()) {
            addToCartCancelable.cancel();
        }

        showProgressDialog(null);
        itemInfoHolder = null;

        addToCartCancelable = Async.task(new Callable<ItemInfoHolder>() {
            @Override
            public ItemInfoHolder call() throws Exception {
                return fetchItemInfo(item);
            }
        }).listener(new Async.Listener<ItemInfoHolder>() {
            @Override
            public void onResult(ItemInfoHolder itemInfoHolder) {
                onItemInfoLoaded(item, sourceTag, itemInfoHolder);
            }
        }).errorListener(new Async.ErrorListener() {
            @Override
            public void onError(Exception exception) {
                onItemInfoError(exception);
            }
        }).start();
    }

    private ItemInfoHolder fetchItemInfo(PurchaseHistoryItem item) throws Exception {
        return itemDetailDataManager.fetchItemInfo(item.getItemCode(), null);
    }

    private void onItemInfoLoaded(PurchaseHistoryItem item, String sourceTag,
            ItemInfoHolder itemInfoHolder) {
        dismissProgressDialog();

        // Stored so that a confirmation result with request code 128 can build the cart intent
        // from the same item info.
        this.itemInfoHolder = itemInfoHolder;

        addItemToCart(itemInfoHolder, item, sourceTag);
    }

    /**
     * Every failure of the lookup is reported to the user as item not found.
     */
    private void onItemInfoError(Exception error) {
        showToast(R.string.toast_notfound_item, Toast.LENGTH_SHORT);
        dismissProgressDialog();
    }

    /**
     * Builds the purchase-again intent, then either shows its warning or records the cart action
     * and starts the intent. Cart actions record whether the confirmation overlay opens or the
     * item is added directly, web-page actions record the web view, sold-out and out-of-period
     * record the item page, and anything else records an error click point.
     */
    private void addItemToCart(final ItemInfoHolder itemInfoHolder, final PurchaseHistoryItem
            item, final String sourceTag) {

        Intent intent = CartUtils.createPurchaseAgainIntent(context, helperProvider, itemInfoHolder, item);

        String warning = CartUtils.getPurchaseAgainError(intent);

        // A non-empty warning ends the flow: nothing is started, only a toast is shown and an
        // error click point is recorded.
        if (!TextUtils.isEmpty(warning)) {

            showToastMessage(warning, Toast.LENGTH_SHORT);
            AppMeasurementWrapper.create().
                    sendClickPoint( AppEffectPointEnum.HOME_PURCHASE_TAB,
                                    AppEffectClickPointEnum.HOME_PURCHASE_AGAIN_ITEM_ERROR,
                                    sourceTag
                    );

        } else {

            switch (CartUtils.getCartAction(intent)) {
                case ADD_TO_WEB_CART:
                case ADD_TO_NATIVE_CART:

                    // double check if the component is pointing to checkout dialog
                    if (OverlayPurchaseOptionActivity.class.getName().equals(
                            intent.getComponent().getClassName())) {

                        AppMeasurementWrapper.create().
                                sendClickPoint( AppEffectPointEnum.HOME_PURCHASE_TAB,
                                        AppEffectClickPointEnum.HOME_PURCHASE_AGAIN_ITEM_OPEN_CONFIRMATION,
                                        sourceTag
                                );
                    } else {

                        AppMeasurementWrapper.create().
                                sendClickPoint( AppEffectPointEnum.HOME_PURCHASE_TAB,
                                        AppEffectClickPointEnum.HOME_PURCHASE_AGAIN_ITEM_ADD,
                                        sourceTag
                                );
                    }
                    break;

                case WEB_ITEM_PAGE:
                case DOCUMENT_REQUEST:
                case PRE_ORDER:

                    AppMeasurementWrapper.create().
                            sendClickPoint( AppEffectPointEnum.HOME_PURCHASE_TAB,
                                    AppEffectClickPointEnum.HOME_PURCHASE_AGAIN_ITEM_OPEN_ITEM_PAGE_IN_WEBVIEW,
                                    sourceTag
                            );

                    break;

                case SOLD_OUT:
                case OUT_OF_SALES_PERIOD:

                    AppMeasurementWrapper.create().
                            sendClickPoint( AppEffectPointEnum.HOME_PURCHASE_TAB,
                                    AppEffectClickPointEnum.HOME_PURCHASE_AGAIN_ITEM_OPEN_ITEM_PAGE,
                                    sourceTag
                            );
                    break;

                default:

                    AppMeasurementWrapper.create().
                            sendClickPoint( AppEffectPointEnum.HOME_PURCHASE_TAB,
                                    AppEffectClickPointEnum.HOME_PURCHASE_AGAIN_ITEM_ERROR,
                                    sourceTag
                            );
                    break;
            }


            // Intents that need a result report back to onActivityResult with request code 128;
            // the others are started directly.
            if (CartUtils.shouldStartForResult(intent)) {
                startActivityForResult(intent, 128);
            } else {
                startActivity(intent);
            }
        }
    }

    @Override
    public void onShopTopClicked(PurchaseHistoryOrder order) {
        startActivity(openWebViewHelper.createShopIntent(order));
    }

    @Override
    public void onOrderDetailsClicked(PurchaseHistoryOrder order) {
        startActivity(openWebViewHelper.createOrderDetailIntent(order));
    }

    /**
     * Passes the current header text as the latest query; the quick-search result arrives with
     * request code 2.
     */
    private void openQuickSearch() {
        // record analytics
        AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_PURCHASE_TAB, AppEffectClickPointEnum.
                HOME_PURCHASE_QUICK_SEARCH);

        Bundle extras = new Bundle();
        extras.putString("latest_search_query",
                headerViewHolder.mQuickSearchView.getText().toString());
        Intent intent = PurchaseHistoryQuickSearchActivity.createIntent(getActivity(), extras);
        startActivityForResult(intent, 2);
    }

    /**
     * Passes the whole current searchParam; the result with request code 1 replaces it.
     */
    private void openSearchConditions() {
        // record analytics
        AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_PURCHASE_TAB, AppEffectClickPointEnum.
                HOME_PURCHASE_SEARCH);

        Intent intent = PurchaseHistorySearchConditionActivity.createIntent(context, searchParam);
        startActivityForResult(intent, 1);
    }

    private void showInfoDialog() {
        // record analytic
        AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_PURCHASE_TAB, AppEffectClickPointEnum.
                HOME_PURCHASE_INFO_TEXT_LINK);

        Messages.create(getActivity())
                .setMessageResId(R.string.purchase_history_info_text)
                .showDialog(getActivity(), new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        onInfoDialogOk(dialog, which);
                    }
                });
    }

    /**
     * Only records an analytics click point for the OK button.
     */
    private void onInfoDialogOk(DialogInterface dialog, int which) {
        // record analytic
        AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_PURCHASE_TAB, AppEffectClickPointEnum.
                HOME_PURCHASE_INFO_OK_BUTTON);
    }
}
