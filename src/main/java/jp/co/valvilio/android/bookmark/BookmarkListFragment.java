/*
 * Shows the user's bookmarked items on a home tab as a list or a grid, loads further pages in the
 * background as the user scrolls, and deletes checked items after a confirmation dialog. Request
 * parameters live in bookmarkParam and paging state in pageInfo and allLoadedFlag; all of these,
 * along with the checked positions, are saved and restored when the fragment is recreated.
 * loadMore starts every fetch and allows only one load at a time, guarded by loadRequest, while
 * requestDelete uses deleteRequest the same way, and onStop cancels both. A change of sort or of
 * the stored request tag restarts from page 1 through resetList. Checkboxes exist only in list
 * mode, and leaving that mode clears the selection.
 */
package jp.co.valvilio.android.bookmark;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.view.ActionMode;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.bookmark.service.BookmarkService;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.bean.BookmarkListSortType;
import jp.co.valvilio.android.common.bean.PageInfo;
import jp.co.valvilio.android.common.bean.ViewModeType;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.ConfirmationFragment;
import jp.co.valvilio.android.common.dialog.SpinnerItemsFragment;
import jp.co.valvilio.android.common.listener.CheckBoxStatusChangeListener;
import jp.co.valvilio.android.common.listener.ItemClickListener;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.android.common.preferences.CommunalService;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.MultiAdapterGridView;
import jp.co.valvilio.android.common.view.SlidingHeaderLayout;
import jp.co.valvilio.android.common.view.ViewModeSwitcher;
import jp.co.valvilio.android.home.HomeTabTrackingFragment;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaPaginatedResult;
import jp.co.valvilio.api.app.ichiba.model.type.ItemType;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * My favorites fragment
 */
@SuppressLint("NewApi")
public class BookmarkListFragment extends HomeTabTrackingFragment implements
        View.OnClickListener, AbsListView.OnScrollListener, AbstractSpinnerFragment.SpinnerDialogListener,
        ConfirmationFragment.ConfirmationFragmentListener, CheckBoxStatusChangeListener,
        ItemClickListener, ViewModeSwitcher.OnViewModeChangedListener {

    /**
     * Start as Async.completed() so isDone() and cancel() always have an object to work on before the
     * first request.
     */
    private Async.Cancelable loadRequest = Async.completed();
    /**
     * requestDelete refuses to start while this is not done, so only one delete runs at a time.
     */
    private Async.Cancelable deleteRequest = Async.completed();
    
    private ActionMode actionMode = null;
    /**
     * Keys are adapter positions and values say whether the row is checked; onStatusChanged
     * replaces the whole map with the one the list adapter reports.
     */
    private SparseBooleanArray itemsToDelete = new SparseBooleanArray();
    
    /**
     * Kept as a field because it holds the checkbox state, which resetList, requestDelete and
     * setViewMode clear.
     */
    private BookmarkItemListAdapter listAdapter;

    private boolean isScrolling = false;
    
    /**
     * The request tag read from BookmarkSharedPreference at the last onResume; if the stored tag
     * differs at a later resume, the list is reloaded from page 1.
     */
    private String requestTag = "";
    
    /**
     * Carries the page, count and sort of the next request; onLoaded advances the page and
     * resetList sets it back to 1.
     */
    BookmarkParam bookmarkParam = new BookmarkParam();
    /**
     * onCreate may replace this with null when the restored bundle has no "pageInfo" entry, which
     * is why loadMore checks it for null.
     */
    PageInfo pageInfo = PageInfo.empty();
    /**
     * Becomes true once the next page to request is beyond the total page count; loadMore then
     * stops fetching.
     */
    boolean allLoadedFlag = false;

    /**
     * The injected fields are package-visible so the inject adapter in this package can assign
     * them directly.
     */
    @Inject
    RequestQueue requestQueue;

    @Inject
    BookmarkItemListAdapterFactory listAdapterFactory;

    @Inject
    BookmarkItemGridAdapterFactory gridAdapterFactory;

    // user setting
    @Inject
    CommunalService communalService;

    // user setting
    @Inject
    BookmarkSharedPreference bookmarkPreference;

    // service
    @Inject
    BookmarkService bookmarkService;
    
    @Inject
    LoginService loginService;

    @Inject
    StateLog stateLog;

    /**
     * View fields are filled by ButterKnife.inject in onCreateView and stay null before that.
     */
    @InjectView(R.id.grid)
    MultiAdapterGridView<FavoriteBookmarkItem> mUiGridView;

    @InjectView(R.id.container_settings) 
    SlidingHeaderLayout mSettingBar;
    
    @InjectView(R.id.delete_button_container) 
    LinearLayout mDeleteButtonContainer;
    
    @InjectView(R.id.btn_delete_bookmark_items) 
    Button mDeleteButton;
    
    @InjectView(R.id.spinner_sort) 
    Button mUiSortButton;
    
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
    
    /**
     * Read from CommunalService in onStart and written back by setViewMode, so the chosen mode is
     * kept in the shared setting.
     */
    ViewModeType viewMode;

    // --- Lifecycle -------------------------------------------------------------------------------
    
    /**
     * Creates display instance
     * 
     * @param bookmarkParam
     * @return BookmarkListFragment
     */
    public static BookmarkListFragment newInstance(final BookmarkParam bookmarkParam) {
        BookmarkListFragment fragment = new BookmarkListFragment();
        
        // argument
        Bundle bundle = new Bundle();
        // The key "bookmarkParam" must match the one read in onCreate and written in
        // onSaveInstanceState.
        bundle.putParcelable("bookmarkParam", bookmarkParam);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over the arguments, so after recreation the page, sort and
        // paging flags continue where they left off.
        if (savedInstanceState != null) {
        
            bookmarkParam = savedInstanceState.getParcelable("bookmarkParam");

            pageInfo = savedInstanceState.getParcelable("pageInfo");
            allLoadedFlag = savedInstanceState.getBoolean("allLoadedFlag", false);
            requestTag = savedInstanceState.getString("requestTag", "");
            
            // Rebuilds the checked-position map from the int array written by onSaveInstanceState,
            // marking each stored position as checked.
            int itemsToDeleteIndices[] = savedInstanceState.getIntArray("bookmarkToDelete");
            if (itemsToDeleteIndices != null) {
                itemsToDelete = new SparseBooleanArray(itemsToDeleteIndices.length);
                for (int i = 0; i < itemsToDeleteIndices.length; i++) {
                    itemsToDelete.put(itemsToDeleteIndices[i], true);
                }
            }
        } else if (getArguments().getParcelable("bookmarkParam") != null) {
            // The arguments are never null here, because onAttach runs before onCreate and
            // supplies an empty Bundle when none was set.
            bookmarkParam = getArguments().getParcelable("bookmarkParam");
        }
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
        
        // Makes sure onCreate can call getArguments() without a null check when the fragment was
        // created without newInstance.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bookmark_refactored_fragment, container, false);
        // Binds the view fields before any of the setup below, which depends on them.
        ButterKnife.inject(this, view);

        // delete button
        mDeleteButton.setOnClickListener(this);
        
        // grid setting
        mUiGridView.setRestoreItems(true);
        // Multiple-choice mode lets several rows be checked at once for a batch delete.
        mUiGridView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        mUiGridView.setEmptyView(mEmptyStateView);

        // setting bar
        mSettingBar.setScrolledView(mUiGridView);
        mUiSortButton.setOnClickListener(this);
        mUiViewSwitcher.setViewModeChangedListener(this);
        
        // add list view
        listAdapter = listAdapterFactory.createAdapter(getActivity());
        listAdapter.setItemClickListener((ItemClickListener) this);
        listAdapter.setStatusChangeListener((CheckBoxStatusChangeListener) this);
        
        // Guards against a null map before it is handed to the adapter.
        if (itemsToDelete == null) {
            itemsToDelete = new SparseBooleanArray();
        }
        // Reapplies checks restored in onCreate to the new adapter, so checked boxes survive
        // recreation.
        if (itemsToDelete.size() > 0) {
            listAdapter.setCheckedItems(itemsToDelete);
        }

        // add grid view
        BookmarkItemGridAdapter adapter = gridAdapterFactory.createAdapter(getActivity());
        adapter.setItemClickListener(this);
        mUiGridView.addViewMode(ViewModeType.LIST.name(), listAdapter, ViewModeType.LIST.mColumnSpec);
        mUiGridView.addViewMode(ViewModeType.GRID_BIG.name(), adapter, ViewModeType.GRID_BIG.mColumnSpec);
        mUiGridView.addViewMode(ViewModeType.GRID_SMALL.name(), adapter, ViewModeType.GRID_SMALL.mColumnSpec);

        mUiGridView.setOnScrollListener(this);
        
        mSettingBar.showHeader();

        // initialize parameter
        if (bookmarkParam == null) {
            bookmarkParam = new BookmarkParam();
            bookmarkParam.setCount(30);
            mUiGridView.setRestoreItems(false);
        } else {
            mUiGridView.setRestoreItems(true);
        }

        return view;
    }

    @Override
    protected AppEffectPointEnum getAppEffectPoint() {
        return AppEffectPointEnum.HOME_FAVORITES_TAB;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        updateSortLabel();
    }

    @Override
    public void onStart() {
        super.onStart();

        // initialize view
        viewMode = communalService.getViewMode();
        // The mode is read again on every start, so a change stored in CommunalService while the
        // fragment was stopped takes effect.
        updateViewModeUi();
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // load favorites
        if (!isTagChanged()) {
            loadMore();
        } else {
            resetList();
        }

        // The tag is remembered only after the comparison, so the next resume compares against the
        // tag handled now.
        requestTag = bookmarkPreference.getRequestTag();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancels any background load and delete when the fragment stops; onResume later calls
        // loadMore or resetList again.
        loadRequest.cancel();
        deleteRequest.cancel();
    }

    @Override
    protected RatTrackerParam getRatTrackerParam() {
        return new PageViewTrackerParam.Builder()
                .setAccountId(1L)
                .setPageName("bookmark_item")
                .setSiteSection("bookmark")
                .build();
    }
    
    // --- UI Event Handler ------------------------------------------------------------------------

    /**
     * Handles an error while loading the favorite list.
     */
    public void onLoadError(final Exception ex) {
        // Logs the login state as a breadcrumb next to the error.
        stateLog.logBreadcrumb("isLoggedIn : " + loginService.isLoggedIn());
        stateLog.logError("Exception is occurred", ex);

        // The loading indicator is cleared before the check below, so it also goes away for
        // connection errors, which show no message.
        setLoading(false);
        // connection errors are not shown as a message
        if (!(ex instanceof NoConnectionError)) {
            Messages.createErrorMessageFrom(context, ex).show(getActivity());
        }
    }

    public void onLoaded(IchibaPaginatedResult<FavoriteBookmarkItem> result) {
        // The page is advanced only after a successful load, so a failed load leaves it unchanged
        // and the next loadMore asks for the same page again. Example: with 3 total pages, loading
        // page 1 sets the page to 2 and 2 > 3 is false; after page 3 the page becomes 4 and
        // allLoadedFlag turns true.
        pageInfo = PageInfo.fromResult(result);
        bookmarkParam.setPage(bookmarkParam.getPage() + 1);
        setLoading(false);

        // add items
        mUiGridView.addItems(result.getItems());

        // prepare to load
        allLoadedFlag = (bookmarkParam.getPage() > pageInfo.getTotalPages());

        // empty state
        if (pageInfo.getTotalPages() == 0) {
            
            // Zero total pages means the user has no bookmarks at all, so the bookmark empty
            // prompt is shown.
            showEmptyState();
        } else {
            mSettingBar.showHeader();
        }
    }

    private void showEmptyState() {
        // Fills the shared empty-state views with bookmark text and icon and hides the settings
        // bar; the grid shows mEmptyStateView as its empty view, as set in onCreateView.
        mEmptyStateContainer.setBackgroundResource(R.drawable.background_fake_card_no_padding);
        mEmptyStateIcon.setImageResource(R.drawable.ic_home_tab_favorite_empty);
        mEmptyStateMessageTitle.setText(R.string.empty_state_bookmark_message_title);
        mEmptyStateMessage.setText(R.string.empty_state_bookmark_message);
        mSettingBar.setVisibility(View.GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        
        // Only a touch drag sets the flag; onSaveInstanceState and setViewMode save the scroll
        // position only after one.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            isScrolling = true;            
            hideKeyboard();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // Prefetches when fewer than 15 items remain below the visible window: with 60 items,
        // first visible 40 and 8 visible, 12 remain, so loadMore runs; loadMore itself ignores the
        // call while a load is already running.
        if (isTabActive() && 
                totalItemCount - (firstVisibleItem + visibleItemCount) < 15) {
            loadMore();
        }

        // scroll to show header
        mSettingBar.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
    
    void showSortDialog() {
        SpinnerItemsFragment spinnerDialog = SpinnerItemsFragment.newInstance(
                getString(R.string.sort_condition), BookmarkListSortType.values(),
                bookmarkParam.getSort());
        // The target is set so the dialog can reach this fragment, which implements
        // SpinnerDialogListener and receives the choice in onItemSelected.
        spinnerDialog.setTargetFragment(this, 0);
        spinnerDialog.show(getActivity().getSupportFragmentManager(), "bookmark-sort");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.btn_delete_bookmark_items:
            
            AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_FAVORITES_TAB, AppEffectClickPointEnum.HOME_FAVORITE_DELETE);

            // More than 20 checked items only shows a toast and no dialog; at exactly 20 the
            // confirmation still appears.
            if (itemsToDelete.size() > 20) {
                showToast(R.string.toast_bookmark_delete_over, Toast.LENGTH_LONG);
                
            } else {
                // This fragment is the dialog's listener, so the Yes button leads to
                // onPositiveButtonClicked, which starts the delete.
                ConfirmationFragment dialog = new ConfirmationFragment.Builder(
                        getString(R.string.delete_from_bookmark),
                        String.format(getString(R.string.bookmark_delete_check), itemsToDelete.size()))
                        .setOkText(getString(R.string.conf_alert_yes))
                        .setCancelText(getString(R.string.conf_alert_no))
                        .listener(this)
                        .build();

                dialog.show(getFragmentManager(), "delete_bookmark");
            }
            
            break;
            
        case R.id.spinner_sort:
        {
            AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_FAVORITES_TAB, AppEffectClickPointEnum.HOME_FAVORITE_FILTER);

            showSortDialog();
        }

        break;
        default:
            break;
        }
    }

    // --- Dialog Callback -------------------------------------------------------------------------

    @Override
    public void onItemSelected(Object value) {
        // The value is cast to Enum, so a non-enum value throws here; enums other than
        // BookmarkListSortType are ignored by onEnumSelected.
        onEnumSelected((Enum) value);
    }

    public void onEnumSelected(Enum value) {
        if (value instanceof BookmarkListSortType) {
            setSortType((BookmarkListSortType) value);
        }
    }

    @Override
    public void onTabVisibilityChanged(boolean resume) {
        super.onTabVisibilityChanged(resume);

        // When the tab becomes visible again, loading continues if more pages remain.
        if (resume)
            loadMore();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The scroll position is saved only after a touch scroll.
        if (isScrolling) {
            saveScrollPosition();
        }

        outState.putParcelable("bookmarkParam", bookmarkParam);
        
        outState.putParcelable("pageInfo", pageInfo);
        outState.putBoolean("allLoadedFlag", allLoadedFlag);
        outState.putString("requestTag", requestTag);
        outState.putBoolean("actionModeFlag", (actionMode != null));
        
        // Flattens the checked map into an int array of positions in key order; onCreate turns it
        // back into a map.
        int[] itemsToDeleteIndices = new int[itemsToDelete.size()];
        for (int i = 0; i < itemsToDelete.size(); i++) {
            int key = itemsToDelete.keyAt(i);
            if (itemsToDelete.get(key)) {
                itemsToDeleteIndices[i] = key;
            }
        }
        outState.putIntArray("bookmarkToDelete", itemsToDeleteIndices);
        
        mUiGridView.setRestoreItems(true);
    }

    // ---------------------------------------------------------------------------------------------
    /**
     * Resets item
     */
    protected void resetList() {
        // The cancelled request is replaced by a completed one, so the isDone check in loadMore
        // passes and the page 1 request starts at once.
        loadRequest.cancel();
        loadRequest = Async.completed();
        bookmarkParam.setPage(1);
        allLoadedFlag = false;
        mUiGridView.setScrollItemPosition(0);
        mUiGridView.clearItems();
        // Checks and the delete bar are cleared because their positions refer to the list being
        // discarded.
        listAdapter.clearCheckedItems();
        mDeleteButtonContainer.setVisibility(View.GONE);
        mSettingBar.showHeader();
                
        loadMore();
    }

    /**
     * Loads the next page of favorites
     */
    protected void loadMore() {
        // Runs only while the fragment is active and no load is pending; once all pages are loaded
        // it only shows the empty state again when there are no bookmarks at all.
        if (isActive() && loadRequest.isDone()) {
            if (allLoadedFlag) {
                if (pageInfo != null && pageInfo.getTotalPages() == 0) {
                    showEmptyState();    
                }
            } else {
                setLoading(true);
                // fetchBookmarks runs as an Async task; its result goes to onLoaded and any
                // exception goes to onLoadError.
                loadRequest = Async.task(() -> fetchBookmarks())
                        .listener((Async.Listener) result ->
                                onLoaded((IchibaPaginatedResult<FavoriteBookmarkItem>) result))
                        .errorListener(error -> onLoadError(error))
                        .start();
            }
        }
    }

    /**
     * Reads bookmarkParam when the task runs, so it uses the page and sort in effect at that
     * moment.
     */
    final IchibaPaginatedResult<FavoriteBookmarkItem> fetchBookmarks() throws Exception {
        return bookmarkService.listBookmarks(bookmarkParam);
    }

    /**
     * Requests delete item
     * 
     * @param items
     */
    private void requestDelete(final List<FavoriteBookmarkItem> items) {
        // Does nothing for an empty selection or while a delete is still running, and the checks
        // then stay as they are.
        if (items.size() == 0 || !deleteRequest.isDone()) {
            return;
        }

        // request
        final List<Long> itemIds = StreamSupport.stream(items)
                .map(item -> item.getSbmItemId())
                .collect(Collectors.toList());
        
        setLoading(true);
        
        // The original items are passed on to onDeleted so that the same objects can be removed
        // from the adapter.
        deleteRequest = Async.task(() -> deleteBookmarks(itemIds))
                .listener((Async.Listener) result -> onDeleted(items, (Integer) result))
                .errorListener(error -> onDeleteError(error))
                .start();
        
        // Checks and the delete bar are cleared as soon as the request starts; the selection map
        // itself is cleared only on success, in onDeleted.
        listAdapter.clearCheckedItems();
        mDeleteButtonContainer.setVisibility(View.GONE);
    }

    private Integer deleteBookmarks(final List<Long> itemIds) throws Exception {
        return bookmarkService.removeBookmarks(itemIds);
    }

    /**
     * Favorites deleted
     */
    private void onDeleted(List<FavoriteBookmarkItem> items, Integer deletedCount) {
        setLoading(false);

        // remove from adapter
        mUiGridView.getAdapter().setNotifyOnChange(false);
        for (FavoriteBookmarkItem item : items) {
            mUiGridView.getAdapter().remove(item);
        }
        mUiGridView.getAdapter().setNotifyOnChange(true);
        mUiGridView.getAdapter().notifyDataSetChanged();

        mSettingBar.showHeader();
        // empty state
        if (mUiGridView.getAdapter().getCount() == 0) {
            showEmptyState();
        }

        // cleanup
        itemsToDelete.clear();

        // notify
        Messages.create(context).setMessageResId(R.string.toast_bookmark_delete).showSnackBar(getActivity());
    }

    private void onDeleteError(Exception ex) {
        setLoading(false);
        // Checks were already cleared by requestDelete, so after a failed delete the user has to
        // select the items again.
        Messages.createErrorMessageFrom(context, ex).show(getActivity());
    }

    // --- Utilities -------------------------------------------------------------------------------
    /** Updates sort menu */
    protected void updateSortLabel() {
        // The button label comes from the sort enum's context-aware toString.
        mUiSortButton.setText(bookmarkParam.getSort().toString(context));
    }

    /**
     * Updates view mode pane
     */
    protected void updateViewModeUi() {
        // The switcher uses the ViewModeType from the common utils package, so this package's mode
        // is converted to it by its view mode id.
        mUiViewSwitcher.setCurrentViewMode(
                jp.co.valvilio.ichiba.common.utils.ViewModeType.getTypeViaId(viewMode.getViewModeId()));
        if (mUiGridView != null) {
            mUiGridView.setViewMode(viewMode.name());
        }
    }

    void setSortType(BookmarkListSortType sort) {
        // Choosing the current sort again does nothing; a new sort reloads from page 1 before
        // updating the label.
        if (sort != bookmarkParam.getSort()) {
            bookmarkParam.setSort(sort);
            resetList();
            updateSortLabel();
        }
    }

    public void setViewMode(ViewModeType value) {
        if (value != viewMode) {
            viewMode = value;

            // The scroll position is saved before the column count changes, so the item at the top
            // can be restored in the new layout.
            if (isScrolling) {
                saveScrollPosition();
                isScrolling = false;
            }

            // update UI
            communalService.setViewMode(value);
            updateViewModeUi();
            mSettingBar.showHeader();

            // Cleanup if list is not selected
            if (value != ViewModeType.LIST) {
                listAdapter.clearCheckedItems();
                mDeleteButtonContainer.setVisibility(View.GONE);
                itemsToDelete.clear();
            }
        }
    }

    @Override
    public void onViewModeChanged(jp.co.valvilio.ichiba.common.utils.ViewModeType viewMode) {
        AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_FAVORITES_TAB, AppEffectClickPointEnum.HOME_FAVORITE_VIEW_SELECTOR);

        // Converts back from the utils ViewModeType by id; setViewMode ignores a mode that is
        // already current.
        setViewMode(ViewModeType.getTypeViaId(viewMode.getViewModeId()));
    }

    // --- ItemClickListener -----------------------------------------------------------------------
    @Override
    public void onItemClick(Object vm) {
        final FavoriteBookmarkItem item = (FavoriteBookmarkItem) vm;
        // The position is used only as the tracking value for the click.
        int position = mUiGridView.getAdapter().getPosition(item);

        AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_FAVORITES_TAB,
                AppEffectClickPointEnum.HOME_FAVORITE_ITEM_POS,
                String.valueOf(position));

        final String url = item.getItemUrl();
        // Product-type items with a non-blank URL open that web page with the encoded scid string
        // appended; every other item opens ItemDetailActivity.
        if (url != null && !"".equals(url.trim())
                && item.getItemType() == ItemType.RAKUTEN_PRODUCT) {
            // Web側での商品の、商品ページ移動
            String scid = getResources().getString(R.string.scid_bookmark_product);
            try {
                // UTF-8 is a charset that every Java platform must support, so this encoding call
                // is not expected to throw.
                scid = URLEncoder.encode(scid, "UTF-8");
                String activateUrl = WebOpenUtil.appendScid(url, scid, true);
                WebOpenUtil.openUrl(getActivity(), activateUrl);
            } catch (final UnsupportedEncodingException e) {
            }
        } else {
            Intent intent = new ItemDetailActivity.Builder()
                    .setItem(item)
                    .setSearchFrom(1)
                    .build(BookmarkListFragment.this.context);

            startActivity(intent);
        }
    }

    @Override
    public void onStatusChanged(SparseBooleanArray bookmarkToDelete) {
        // A map with at least one entry shows the delete bar, and an empty map hides it.
        itemsToDelete = bookmarkToDelete;

        if (bookmarkToDelete.size() > 0) {
            mDeleteButtonContainer.setVisibility(View.VISIBLE);
        } else {
            mDeleteButtonContainer.setVisibility(View.GONE);
        }
    }

    // --- ConfirmationFragmentListener ------------------------------------------------------------
    @Override
    public void onPositiveButtonClicked(DialogFragment fragment) {
        List<FavoriteBookmarkItem> items = new ArrayList<>();

        // Collects only entries set to true, and skips positions at or beyond the adapter count.
        // Example: {2:true, 5:false, 9:true} with 8 items yields only the item at position 2.
        for (int i = 0; i < itemsToDelete.size(); i++) {
            if (itemsToDelete.valueAt(i)) {
                int index = itemsToDelete.keyAt(i);
                if (mUiGridView.getAdapter() != null && index < mUiGridView.getAdapter().getCount()) {
                    items.add(mUiGridView.getAdapter().getItem(index));
                }
            }
        }

        requestDelete(items);
        // The dialog is dismissed after the delete has been requested.
        fragment.dismiss();
    }

    @Override
    public void onNegativeButtonClicked(DialogFragment fragment) {
        fragment.dismiss();
    }

    // --- util methods --------------------------------------------------------------------------------
    private void saveScrollPosition() {
        // Steps through the visible children one row, that is numColumns children, at a time until
        // a child's bottom lies below the header height. Example: 2 columns, children 0 and 1
        // under the header and first visible position 10 give 2 + 10 = 12.
        int firstVisibleItem = 0;
        int numColumns = mUiGridView.getColumnsCount();
        
        // skip rows hidden under the header, one row at a time
        if ( mUiGridView.getChildCount() > 0 && numColumns > 0) {
            while (firstVisibleItem < mUiGridView.getChildCount()
                    && (mUiGridView.getChildAt(firstVisibleItem) == null
                        || mUiGridView.getChildAt(firstVisibleItem).getBottom() <= getResources()
                                .getDimensionPixelSize(R.dimen.home_tab_holder_height))) {
                // move to next row
                firstVisibleItem += numColumns;
            }
        }
        
        // Calculate scroll position
        firstVisibleItem = firstVisibleItem + mUiGridView.getFirstVisiblePosition();
        
        // New view index of first item on the screen
        // which should be saved and restored
        mUiGridView.setScrollItemPosition(firstVisibleItem);
    }

    private boolean isTagChanged() {
        // If the stored tag is null, equals returns false and the tag counts as changed.
        return !requestTag.equals(bookmarkPreference.getRequestTag());
    }
}
