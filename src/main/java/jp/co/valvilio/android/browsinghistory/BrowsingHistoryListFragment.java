/*
 * Shows a paged browsing-history list with sorting, a list or grid view mode, and multi-select
 * deletion. loadNextPage fetches the page held in param through BrowsingHistoryService on an Async
 * task. handleResponse then appends the items to the adapter, advances the page, and sets
 * allLoaded after two pages, 90 items, a short page or a no-data reply. Selection changes arrive
 * through onStatusChanged and drive the delete bar; a confirmed delete removes the items through
 * the service and then from the adapter. onResume compares a stored request tag with the one in
 * preferences, either continuing to page or reloading from page 1. param, allLoaded, the tag, the
 * selection and the loaded items survive in saved instance state.
 */
package jp.co.valvilio.android.browsinghistory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.account.LoginActivity;
import jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment;
import jp.co.valvilio.android.common.bean.BrowsingHistoryListSortType;
import jp.co.valvilio.android.common.bean.DialogButtonType;
import jp.co.valvilio.android.common.bean.ViewModeType;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.ConfirmationFragment;
import jp.co.valvilio.android.common.dialog.IchibaDialog;
import jp.co.valvilio.android.common.dialog.SpinnerItemsFragment;
import jp.co.valvilio.android.common.listener.CheckBoxStatusChangeListener;
import jp.co.valvilio.android.common.listener.OnItemClickListener;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.android.common.misc.SlidingHeaderBehavior;
import jp.co.valvilio.android.common.preferences.CommunalService;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.MultiViewModeRecyclerView;
import jp.co.valvilio.android.common.view.ViewModeSwitcher;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryItem;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryResponse;
import jp.co.valvilio.api.app.ichiba.model.type.BrowsingHistoryStatus;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.NotLoggedInException;

/**
 * Class displaying the browsing history
 */
public class BrowsingHistoryListFragment extends BaseTabTrackingFragment implements View.OnClickListener,
        AbstractSpinnerFragment.SpinnerDialogListener, ConfirmationFragment.ConfirmationFragmentListener,
        CheckBoxStatusChangeListener, OnItemClickListener, ViewModeSwitcher.OnViewModeChangedListener {

    /* Parameters of the next page request */
    BrowsingHistoryParam param;

    /**
     * Holds the current list or grid mode. onCreateView reads it from communalService, and
     * applyViewMode writes it back there, so the choice is kept outside this fragment.
     */
    ViewModeType viewMode;

    @Inject
    RequestQueue requestQueue;

    @Inject
    CommunalService communalService;

    /**
     * Supplies the request tag that onResume stores and hasLoginChanged compares against.
     */
    @Inject
    BrowsingHistorySharedPreferences browsingHistoryPreferences;

    @Inject
    BrowsingHistoryService browsingHistoryService;

    @Inject
    LoginService loginService;

    @Inject
    StateLog stateLog;

    /**
     * A new one-column manager is created in each onCreateView; the scroll listener reads its item
     * counts.
     */
    private GridLayoutManager layoutManager;

    @InjectView(R.id.container_settings)
    View mSettingsBar;

    @InjectView(R.id.browsing_history_recycler_view)
    MultiViewModeRecyclerView mRecyclerView;

    @InjectView(R.id.delete_button_container)
    LinearLayout mDeleteButtonContainer;

    @InjectView(R.id.btn_delete_browsing_history_items)
    Button mDeleteButton;

    /* A button to sort browsing history items */
    @InjectView(R.id.spinner_sort)
    Button mUiSortButton;

    /* Switcher changing view style of browsing history items */
    @InjectView(R.id.button_viewmode)
    ViewModeSwitcher mUiViewSwitcher;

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

    // flag for when this screen has been fully loaded
    boolean allLoaded = false;

    /**
     * The adapter is built only when null, so it outlives a recreated view while the fragment
     * instance lives.
     */
    private BrowsingHistoryAdapter adapter;

    // ActionMode
    private ActionMode actionMode = null;

    // Flags to indicate whether an item is in selected state or not
    private SparseBooleanArray itemsToDelete = new SparseBooleanArray();

    /**
     * Holds the tag read from browsingHistoryPreferences in the last onResume. A different value
     * on a later resume makes the fragment reload from page 1.
     */
    private String requestTag = "";

    /**
     * Both tasks start as completed tasks, so isDone is true and the first load or delete can
     * start. Each new task replaces the field.
     */
    private Async.Cancelable loadTask = Async.completed();

    private Async.Cancelable deleteTask = Async.completed();

    /**
     * Passes param through the fragment arguments under the key that onAttach reads.
     */
    public static BrowsingHistoryListFragment newInstance(BrowsingHistoryParam param) {
        BrowsingHistoryListFragment fragment = new BrowsingHistoryListFragment();
        Bundle args = new Bundle();
        args.putParcelable("browsingHistoryParam", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The legacy graph fills the fields that this fragment injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        // Superclass injection runs first, then the graph fills this class's @Inject fields.
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (getArguments() != null) {
            param = getArguments().getParcelable("browsingHistoryParam");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, paging position, the loaded flag, the tag and the selection all come from
        // the bundle written by onSaveInstanceState.
        boolean hasSavedInstance = savedInstanceState != null;
        if (hasSavedInstance) {
            param = savedInstanceState.getParcelable("browsingHistoryParam");
            allLoaded = savedInstanceState.getBoolean("allLoadedFlag", false);
            requestTag = savedInstanceState.getString("requestTag", "");
            // Each saved key becomes a selected position. For example, saved ids {3, 7} give a
            // selection with 3 and 7 set to true. With no array, the default empty selection
            // stays.
            int[] arrayIds = savedInstanceState.getIntArray("itemsToDelete");
            if (arrayIds != null) {
                itemsToDelete = new SparseBooleanArray(arrayIds.length);
                for (int i = 0; i < arrayIds.length; i++) {
                    itemsToDelete.put(arrayIds[i], true);
                }
            }
        } else {
            // A fresh screen starts at page 1 with the param's default sort.
            param = new BrowsingHistoryParam();
            param.setPage(1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View browsingHistoryFragmentView = inflater.inflate(R.layout.browsing_history_refactored_fragment, container,
                false);
        ButterKnife.inject(this, browsingHistoryFragmentView);
        // A one-column grid makes a plain list; updateViewMode then applies the stored mode to the
        // recycler view.
        layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setEmptyView(mEmptyStateView);
        if (adapter == null) {
            adapter = new BrowsingHistoryAdapter();
        }
        adapter.setStatusChangeListener(this);
        adapter.setOnItemClickListener(this);
        // Guards against a null selection before its size is read below.
        if (itemsToDelete == null) {
            itemsToDelete = new SparseBooleanArray();
        }
        // Pushes a restored selection back into the adapter so the checked rows show it.
        if (itemsToDelete.size() > 0) {
            adapter.setCheckedItems(itemsToDelete);
        }
        mRecyclerView.setAdapter(adapter);

        // The settings bar's behavior follows the recycler view's scrolling. Its layout params
        // must be CoordinatorLayout params, or the cast fails.
        SlidingHeaderBehavior slidingHeaderBehavior = new SlidingHeaderBehavior(mRecyclerView);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mSettingsBar
                .getLayoutParams();
        layoutParams.setBehavior(slidingHeaderBehavior);
        mRecyclerView.addOnScrollListener(scrollListener);
        viewMode = communalService.getViewMode();
        updateViewMode();
        mDeleteButton.setOnClickListener(this);

        mUiSortButton.setOnClickListener(this);
        mUiViewSwitcher.setViewModeChangedListener(this);
        // Sets the delete bar to match the current selection before the user touches anything.
        onStatusChanged(itemsToDelete);
        // Restores the items that were showing when state was saved, to match the page and
        // allLoaded values restored in onCreate.
        if (savedInstanceState != null) {
            adapter.addAll(savedInstanceState.getParcelableArrayList("loaded_browsing_histories"));
        }
        return browsingHistoryFragmentView;
    }

    @Override
    protected AppEffectPointEnum getAppEffectPoint() {
        return AppEffectPointEnum.BROWSING_HISTORY;
    }

    /**
     * The page view goes to SiteCatalyst too when it is sent.
     */
    @Override
    public void sendTracking(RatTrackerParam param) {
        super.sendTracking(param);
        if (param != null) {
            sendPageTrack();
        }
    }

    protected void sendPageTrack() {
        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.BROWSING_HISTORY);
    }

    /**
     * These are fixed page-view values sent with every tracked view of this screen.
     */
    @Override
    protected RatTrackerParam getRatTrackerParam() {
        return new PageViewTrackerParam.Builder()
                .setAccountId(1L)
                .setPageName("ashiato_item")
                .setSiteSection("ashiato")
                .build();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // updateSortLabel needs mUiSortButton, bound in onCreateView, and param, set in onCreate,
        // so it runs only after both.
        updateSortLabel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the same tag, paging continues, which does nothing if a load is running or all
        // pages are in. With a different tag, the list is cleared and starts again from page 1.
        // Either way the current tag is stored afterwards for the next comparison.
        if (!hasLoginChanged()) {
            loadNextPage();
        } else {
            reload();
        }
        requestTag = browsingHistoryPreferences.getRequestTag();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 301: login request
        if (301 == requestCode && resultCode == Activity.RESULT_OK) {
            reload();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops both background tasks when the fragment stops.
        loadTask.cancel();
        deleteTask.cancel();
    }

    /**
     * Schedules only when the fragment is visible and nothing is pending, so repeated calls add at
     * most one page view.
     */
    public void scheduleLoadMore() {
        // schedule the page view unless one is already scheduled
        if (getUserVisibleHint() && !hasPendingTracking()) {
            // scheduleTracking sends it 1000 ms later.
            scheduleTracking(createTrackerParam());
        }
    }

    @Override
    public void updateTracking(boolean isVisibleToUser) {
        // if the tab is now visible, schedule the page view
        if (isVisibleToUser && !hasPendingTracking()) {
            scheduleTracking(createTrackerParam());
        } else if (!isVisibleToUser && hasPendingTracking()) {
            // The tab is hidden, so the pending page view is dropped and not sent while
            // invisible.
            cancelScheduledTracking();
        }
    }

    /* Handles errors while loading the browsing history */
    public void handleLoadError(Exception exception) {
        // Records whether the user was logged in, then the error itself.
        String bagInfo = "isLoggedIn : " + loginService.isLoggedIn();
        stateLog.logBreadcrumb(bagInfo);
        stateLog.logError("Exception is occurred", exception);
        // The loading indicator is cleared before either branch, so it is off whichever path
        // follows.
        setLoading(false);
        // If user is not logged in, Show the Login Screen
        if (exception != null && exception.getCause() instanceof NotLoggedInException) {
            // Login is started with request code 301, the same code onActivityResult checks before
            // reloading.
            Intent intent = LoginActivity.createIntent(getActivity());
            getActivity().startActivityForResult(intent, 301);
        } else if (!(exception instanceof NoConnectionError)) {
            // Connection errors show no message. Any other error, including a null exception, gets
            // an error message.
            Messages.createErrorMessageFrom(context, exception).show(getActivity());
        }
    }

    /**
     * Handles success case.
     */
    public void handleResponse(BrowsingHistoryResponse response) {
        if (response != null) {
            // When the history feature is off, only a dialog is shown. page and allLoaded stay as
            // they were, so the next loadNextPage asks again.
            if (response.getCode() == BrowsingHistoryStatus.BH_OFF_CODE) {
                // Show alert dialog that Browsing history is turned off
                new IchibaDialog.Builder(getActivity())
                        .setTitleResId(R.string.browsing_history_option_off_dialog_title)
                        .setMessageResId(R.string.toast_browsinghistory_no_use)
                        .addButtonFromResId(R.string.conf_alert_ok, null, DialogButtonType.NEGATIVE)
                        .create()
                        .show();
                setLoading(false);
            } else {
                List<BrowsingHistoryItem> responseItems = response.getItems();
                // An empty page with the no-data code ends paging. The empty state appears only
                // for page 1, so a later empty page keeps the items already listed.
                if (responseItems.isEmpty() && response.getCode() ==  BrowsingHistoryStatus.BH_NO_DATA_CODE) {
                    // the first load returned a no data response
                    if (param.getPage() == 1) {
                        showEmptyState();
                    }
                    allLoaded = true;
                } else {
                    // Any other response counts as a page, even when empty. The page number is
                    // advanced before the stop check below reads it.
                    param.setPage(param.getPage() + 1);

                    // Adjust responseItems size so at most 90 items are shown
                    if ((responseItems.size() + adapter.getItemCount()) > 90) {
                        // For example, with 60 items shown and 50 received, 110 is over 90, so
                        // only the first 30 are kept and paging stops.
                        responseItems = responseItems.subList(0, 90 - adapter.getItemCount());
                        allLoaded = true;
                    }

                    // Stop loading after the second page or when the API returned fewer than 50 items
                    allLoaded = allLoaded || (param.getPage() > 2 || responseItems.size() < 50);
                    // Traced: a first page of 50 moves page to 2 and loading continues; a second
                    // page moves it to 3, which is over 2, so allLoaded becomes true. A first page
                    // of 40 stops at once.
                    adapter.addAll(responseItems);
                }
                setLoading(false);
            }
        }
    }

    /**
     * Shows the empty state
     */
    private void showEmptyState() {
        // Swaps in the empty-history icon and title. The settings bar is hidden, since there is
        // nothing to sort or switch.
        mEmptyStateContainer.setBackgroundResource(R.drawable.background_fake_card_no_padding);
        mEmptyStateIcon
                .setImageResource(R.drawable.ic_home_tab_browsinghistory_empty);
        mEmptyStateMessageTitle
                .setText(R.string.empty_state_browsing_history_message_title);
        mEmptyStateMessage.setVisibility(View.INVISIBLE);
        mSettingsBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Displays a dialog to select the sort order
     */
    void showSortDialog() {
        // The current sort is passed so the dialog can show it; the chosen value comes back
        // through onItemSelected.
        final SpinnerItemsFragment spinnerFragment = SpinnerItemsFragment.newInstance(
                getString(R.string.sort_condition),
                BrowsingHistoryListSortType.values(),
                param.getSort());

        // The target fragment lets the dialog report the choice back through
        // onItemSelected.
        spinnerFragment.setTargetFragment(this, 0);
        spinnerFragment.show(getActivity().getSupportFragmentManager(), "browsing-history-sort");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.spinner_sort:
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.BROWSING_HISTORY,
                        AppEffectClickPointEnum.BROWSING_HISTORY_ITEM_ORDERING_SELECTOR);
                showSortDialog();
                break;
            case R.id.btn_delete_browsing_history_items:
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.BROWSING_HISTORY, AppEffectClickPointEnum.DELETE_BUTTON);
                // More than 20 selected entries are refused with a toast and no dialog; 20 or
                // fewer go on to confirmation.
                if (itemsToDelete.size() > 20) {
                    showToast(R.string.toast_browsinghistory_delete_over, Toast.LENGTH_LONG);
                    break;
                }
                // Deletion waits for onPositiveButtonClicked. The message shows the number of selected entries.
                new ConfirmationFragment.Builder(getString(R.string.browsing_history_button_delete),
                        String.format(getString(R.string.conf_itemhistory_clear), itemsToDelete.size()))
                        .setOkText(getString(R.string.conf_alert_yes))
                        .setCancelText(getString(R.string.conf_alert_no))
                        .listener(this)
                        .build()
                        .show(getFragmentManager(), null);
                break;
            default:
                break;
        }
    }

    /**
     * Every value from the dialog is cast to Enum. Only BrowsingHistoryListSortType values change
     * anything.
     */
    @Override
    public void onItemSelected(Object item) {
        onEnumSelected((Enum) item);
    }

    public void onEnumSelected(Enum pattern) {
        if (pattern instanceof BrowsingHistoryListSortType) {
            setSortType((BrowsingHistoryListSortType) pattern);

        }
    }

    /**
     * A pull-to-refresh continues paging from the current page and does not reset to page 1.
     */
    protected void onRefresh(boolean pullToRefresh) {
        if (pullToRefresh) {
            loadNextPage();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("browsingHistoryParam", param);
        outState.putBoolean("allLoadedFlag", allLoaded);
        outState.putString("requestTag", requestTag);
        // The adapter's items are copied into an ArrayList, the type putParcelableArrayList takes.
        outState.putParcelableArrayList("loaded_browsing_histories", new ArrayList<>(adapter.items));
        // Saves the selection keys in array order; onCreate turns each saved key back into a
        // selected position.
        int[] selectedIds = new int[itemsToDelete.size()];
        for (int i = 0; i < itemsToDelete.size(); i++) {
            int key = itemsToDelete.keyAt(i);
            if (itemsToDelete.get(key)) {
                selectedIds[i] = key;
            }
        }
        outState.putIntArray("itemsToDelete", selectedIds);
    }

    /**
     * page and allLoaded are reset before loadNextPage, because its allLoaded check would
     * otherwise return at once. Items and selection are cleared so page 1 starts from an empty
     * list.
     */
    protected void reload() {
        param.setPage(1);
        allLoaded = false;
        mRecyclerView.scrollToPosition(0);
        adapter.clearSelection();
        adapter.clear();
        mDeleteButtonContainer.setVisibility(View.GONE);
        mSettingsBar.setVisibility(View.VISIBLE);
        loadNextPage();
    }

    protected void loadNextPage() {
        // Calls are ignored while the fragment is inactive or a load is still running, so scroll
        // events cannot start overlapping page requests.
        if (!isActive() || !loadTask.isDone()) {
            return;
        }

        // Once everything is loaded, a call only shows the empty state, and only when the list
        // holds no items.
        if (allLoaded) {
            // this view is finished loading
            if (adapter.getItemCount() == 0) {
                showEmptyState();
            }
            return;
        }

        setLoading(true);

        // fetchHistory reads param inside the task. Its result goes to handleResponse and any
        // failure goes to handleLoadError, each of which turns the loading indicator off.
        loadTask = Async.task(this::fetchHistory)
                .listener(o -> handleResponse(o))
                .errorListener(this::handleLoadError)
                .start();
    }

    final BrowsingHistoryResponse fetchHistory() throws Exception {
        return browsingHistoryService.fetchHistory(param);
    }

    private void deleteItems(List<BrowsingHistoryItem> deleteItems) {
        // Skips empty requests and any request made while a delete is still running.
        if (deleteItems.size() == 0 || !deleteTask.isDone()) {
            return;
        }
        setLoading(true);
        // The selection and delete bar are cleared right after the task starts, without waiting
        // for the service. The items leave the list only in onItemsDeleted.
        deleteTask = Async
                .<Object>task(() -> deleteHistoryItems(deleteItems))
                .listener((Object o) -> onItemsDeleted(deleteItems, (Void) o))
                .errorListener(this::onDeleteError)
                .start();

        adapter.clearSelection();
        mDeleteButtonContainer.setVisibility(View.GONE);
    }

    private Void deleteHistoryItems(List deleteItems) throws Exception {
        return browsingHistoryService.removeItems(deleteItems);
    }

    private void onItemsDeleted(List deleteItems, Void response) {
        setLoading(false);
        // Per-change notification is switched off while items are removed one by one, then the
        // whole list is refreshed once. Removal is by object, so BrowsingHistoryItem equality
        // decides which entry goes.
        adapter.notifyOnChange = false;
        for (BrowsingHistoryItem item : (List<BrowsingHistoryItem>) deleteItems) {
            adapter.items.remove(item);
        }
        adapter.notifyOnChange = true;
        mRecyclerView.getAdapter().notifyDataSetChanged();
        // An empty list after deletion shows the same empty state as an empty first page.
        if (adapter.getItemCount() == 0) {
            showEmptyState();
        }
        Messages.create(context)
                .setMessageResId(R.string.toast_browsinghistory_detete)
                .showSnackBar(getActivity());
    }

    private void onDeleteError(Exception exception) {
        // The selection was already cleared in deleteItems, so after a failure the user selects
        // again.
        setLoading(false);
        Messages.createErrorMessageFrom(context, exception).show(getActivity());
    }

    protected void updateSortLabel() {
        mUiSortButton.setText(param.getSort().toString(context));
    }

    /**
     * Converts between the two ViewModeType enums through their shared view mode id.
     */
    protected void updateViewMode() {
        mUiViewSwitcher.setCurrentViewMode(
                jp.co.valvilio.ichiba.common.utils.ViewModeType.getTypeViaId(viewMode.getViewModeId()));
        mRecyclerView.setViewMode(viewMode);
    }

    /**
     * Applies the sort order.
     * @param sort the sort order.
     */
    protected void setSortType(BrowsingHistoryListSortType sort) {
        // Choosing the current sort again does nothing. A new sort restarts paging at page 1 and
        // relabels the button.
        if (sort != param.getSort()) {
            param.setSort(sort);
            reload();
            updateSortLabel();
        }
    }

    /**
     * The new mode is saved through communalService. Only list mode shows the delete bar, and only
     * when the selection is non-empty.
     */
    public void applyViewMode(ViewModeType viewMode) {
        if (viewMode != this.viewMode) {
            this.viewMode = viewMode;
            communalService.setViewMode(viewMode);
            updateViewMode();
            if (viewMode != ViewModeType.LIST) {
                mDeleteButtonContainer.setVisibility(View.GONE);
            } else {
                onStatusChanged(itemsToDelete);
            }
        }
    }

    @Override
    public void onViewModeChanged(jp.co.valvilio.ichiba.common.utils.ViewModeType viewMode) {
        AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.BROWSING_HISTORY,
                AppEffectClickPointEnum.BROWSING_HISTORY_LIST_STYLE_SELECTOR);
        // The click is tracked even when the mode does not change, because applyViewMode does the
        // comparison.
        applyViewMode(ViewModeType.getTypeViaId(viewMode.getViewModeId()));
    }

    @Override
    public void onItemClick(int position, Object item) {
        final BrowsingHistoryItem browsingHistoryItem = (BrowsingHistoryItem) item;
        // The tapped position goes into the click tracking as a string.
        AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.BROWSING_HISTORY,
                AppEffectClickPointEnum.BROWSING_HISTORY_RECENTLY_VIEWED_ITEM, String.valueOf(position));
        startActivity(new ItemDetailActivity.Builder().setItem(browsingHistoryItem)
                .setSearchFrom(9)
                .build(context));
    }

    @Override
    public void onStatusChanged(SparseBooleanArray status) {
        // The adapter's array becomes the selection that onClick, onPositiveButtonClicked and
        // onSaveInstanceState read.
        itemsToDelete = status;
        // Any entry in the array shows the delete bar, whatever its value.
        if (status.size() > 0) {
            mDeleteButtonContainer.setVisibility(View.VISIBLE);
        } else {
            mDeleteButtonContainer.setVisibility(View.GONE);
        }
    }

    /**
     * When tapping the yes button, delete all selected items.
     *
     * @param dialog the confirmation dialog to dismiss
     */
    @Override
    public void onPositiveButtonClicked(DialogFragment dialog) {
        // Only positions whose value is true are collected, each looked up in the adapter at
        // confirmation time. For example, {2: true, 5: false} deletes only item 2.
        List<BrowsingHistoryItem> deleteItems = new ArrayList<>();
        for (int index = 0; index < itemsToDelete.size(); index++) {
            if (itemsToDelete.valueAt(index)) {
                deleteItems.add((BrowsingHistoryItem) adapter.getItem(itemsToDelete.keyAt(index)));
            }
        }
        deleteItems(deleteItems);
        dialog.dismiss();
    }

    @Override
    public void onNegativeButtonClicked(DialogFragment dialog) {
        dialog.dismiss();
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            // Starting a drag hides the soft keyboard.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                hideKeyboard();
            }
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            // For example, 100 items with position 80 first on screen gives 20, which is under 25,
            // so the next page is requested. A list of fewer than 50 items never triggers loading
            // here.
            int visibleItemCount = layoutManager.getItemCount();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            if (isTabActive() && visibleItemCount >= 50
                    && (visibleItemCount - firstVisibleItem) < 25) {
                loadNextPage();
            }
        }
    };

    /**
     * A null tag from preferences counts as changed, because equals returns false for null.
     */
    private boolean hasLoginChanged() {
        String requestTag = browsingHistoryPreferences.getRequestTag();
        return !this.requestTag.equals(requestTag);
    }
}
